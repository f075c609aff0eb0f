/*
 * Click listener that shows the recall-user-agreement dialog over its StartupActivity host and
 * wires two of the dialog's views. One view only dismisses the dialog. The other is handled by a
 * RefuseTermsDialogClick bound to the same host.
 */
package app.core.ui;

import android.view.View;

import com.obvavo.core.R;

import app.dialog.DialogBinder;
import app.widget.DialogHelper;

public final class RecallAgreementClick implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        DialogBinder binder = DialogHelper.showDialog(host, R.layout.dialog_recall_user_agreement);
        /* 点击btn1，关闭弹框 */
        binder.setClickCallback(R.id.btn1,
                DismissDialogClick.INSTANCE);
        /* 点击tv3，关闭弹框并下发1002事件 */
        binder.setClickCallback(R.id.tv3,
                new RefuseTermsDialogClick(host));
    }

    public RecallAgreementClick(StartupActivity host) {
        this.host = host;
    }
}
