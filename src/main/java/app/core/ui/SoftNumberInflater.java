/*
 * Task that inflates the soft-number ViewStub into the shared Optional. It then splits the
 * company_info string on split_key and shows each piece as its own centered, black, 15sp TextView
 * in other_text_container, replacing whatever that container held.
 */
package app.core.ui;

import android.view.Gravity;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvavo.core.R;

import app.infra.CollectionUtils;
import app.infra.Optional;

public final class SoftNumberInflater implements CollectionUtils.Task {
    public final StartupActivity host;
    public final Optional holder;

    @Override
    public final void run() {
        holder.value = ((ViewStub) host
            .findViewById(R.id.soft_number_content)).inflate();
        // String.split treats split_key as a regular expression, not literal text. For example,
        // "A#B" split on "#" gives A and B, which become two lines.
        String splitKey = host.getResources().getString(R.string.split_key);
        final String[] others = host.getResources()
                .getString(R.string.company_info).split(splitKey);
        // Trailing empty pieces are dropped, so an info string made only of separators, such as
        // "##", yields length 0, and the container keeps its old children.
        if (others.length > 0) {
            final LinearLayout left_head_ll = host.findViewById(R.id.other_text_container);
            left_head_ll.removeAllViews();
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            for (String other_item : others) {
                TextView textView = new TextView(host);
                textView.setText(other_item);
                textView.setTextSize(15f);
                textView.setTextColor(host.getResources().getColor(android.R.color.black));
                left_head_ll.addView(textView, params);
            }
        }
    }

    public SoftNumberInflater(StartupActivity host, Optional optional) {
        this.host = host;
        this.holder = optional;
    }
}
