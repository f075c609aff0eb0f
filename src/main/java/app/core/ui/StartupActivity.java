/*
 * Drives the startup screens as a chain of messages on mGameHandler, where each step posts the
 * next what code. If DependencyGate.hostGate is not yet allowed, a terms page comes first:
 * SUCCESS_REQUEST_TERMS_AND_CONDITIONS flushes the gate's queue and continues, while
 * FAILED_REQUEST_TERMS_AND_CONDITIONS kills the app's processes. A logo page shows for 3000 ms,
 * then a soft-number page shows while runtime permissions are requested. Once a permission result
 * code arrives, that page hides after another 3000 ms, otherOperations runs, and work waiting on
 * mWaitRunHost is released. Pages are inflated lazily into Optional holders and null-checked
 * before use.
 */
package app.core.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvavo.core.R;

import app.analytics.StatisticsProvider;
import app.infra.CollectionUtils;
import app.infra.DependencyGate;
import app.infra.FlagDependencyGate;
import app.infra.MmkvStore;
import app.infra.Optional;
import app.infra.ProcessUtils;
import app.permission.PermissionResultReceiver;

import java.util.ArrayList;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class StartupActivity extends BaseGameActivity {

    // Message what codes for mGameHandler, 1000 to 1012 across the constants below; each must stay
    // distinct because the switch picks the step by value alone.
    public static final int REQUEST_SHOW_TERMS_AND_CONDITIONS_PAGE = 1000;
    public static final int SUCCESS_REQUEST_TERMS_AND_CONDITIONS = 1001;
    public static final int FAILED_REQUEST_TERMS_AND_CONDITIONS = 1002;
    public static final int REQUEST_SHOW_OBVAVO_LOGO_PAGE = 1003;
    public static final int REQUEST_HIDE_OBVAVO_LOGO_PAGE = 1004;
    public static final int REQUEST_SHOW_SOFT_NUMBER_PAGE = 1005;
    public static final int REQUEST_HIDE_SOFT_NUMBER_PAGE = 1006;
    // Key for the time of the last permission request in milliseconds; a read default of 0 means
    // no request was stored yet.
    public static final String LAST_REQUEST_PERMISSION_TIME = "last_request_permission_time";
    public static final int SUCCESS_REQUEST_PERMISSION = 1007;
    public static final int FAILED_REQUEST_PERMISSION = 1008;
    // Each delay is 1500 * 2 = 3000 ms: one for the logo page, one between a permission result and
    // hiding the soft-number page.
    public static final long HIDE_OBVAVO_LOGO_INTERVAL_TIME = 1500 * 2L;
    public static final long HIDE_SOFT_NUMBER_INTERVAL_TIME = 1500 * 2L;
    public static final int REQUEST_SHOW_PRIVACY_POLICY_PAGE = 1009;
    public static final int REQUEST_SHOW_USER_AGREEMENT_PAGE = 1010;
    public static final int REQUEST_HIDE_TERM_AND_CONDITIONS_DISPLAY_PAGE = 1011;
    public static final int NOTIFY_OTHER_TASKS = 1012;
    public static final String split_key = "ZLRab";
    // Holders start empty and the init methods fill them on first use, so each page is inflated
    // once; every show and hide method checks value for null.
    @NonNull
    private final Optional<ConstraintLayout> mRequestTermsAndConditionsPage = new Optional<>();
    @NonNull
    private final Optional<View> mObvavoGameLogoPage = new Optional<>();
    @NonNull
    private final Optional<View> mSoftNumberPageView = new Optional<>();
    @NonNull
    private final Optional<View> mTermsAndConditionsDisplayPage = new Optional<>();
    @NonNull
    private final Optional<WebView> mTermsAndConditionsWebContent = new Optional<>();
    public final WaitRunHost mWaitRunHost = new WaitRunHost();

    // Bound to the looper of the thread constructing the activity, normally the main thread, so
    // all page changes run there one message at a time.
    public final Handler mGameHandler = new Handler(Looper.myLooper()) {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_SHOW_TERMS_AND_CONDITIONS_PAGE:
                    initRequestTermsAndConditionsPage();
                    showRequestTermsAndConditionsPage();
                    break;
                // Releases work held by hostGate now that consent is given. The logo message is
                // only queued, so it runs after the terms page below has been passed to
                // TermsPageFadeOut.
                case SUCCESS_REQUEST_TERMS_AND_CONDITIONS:
                    DependencyGate.hostGate.flushQueue();
                    StatisticsProvider.getInstanceOrFallback().onEvent("user_agreement_agree");
                    mGameHandler.sendEmptyMessage(REQUEST_SHOW_OBVAVO_LOGO_PAGE);
                    hideRequestTermsAndConditionsPage();
                    break;
                // The event is sent before the processes are killed, since nothing runs
                // afterwards.
                case FAILED_REQUEST_TERMS_AND_CONDITIONS:
                    StatisticsProvider.getInstanceOrFallback().onEvent("user_agreement_refuse");
                    ProcessUtils.killAppProcesses(StartupActivity.this);
                    break;
                case REQUEST_SHOW_OBVAVO_LOGO_PAGE:
                    initObvavoLogoPage();
                    showObvavoLogoPage();
                    // Timer for the logo: after 3000 ms the hide message starts the soft-number
                    // step.
                    mGameHandler.sendEmptyMessageDelayed(REQUEST_HIDE_OBVAVO_LOGO_PAGE, HIDE_OBVAVO_LOGO_INTERVAL_TIME);
                    break;
                case REQUEST_HIDE_OBVAVO_LOGO_PAGE:
                    mGameHandler.sendEmptyMessage(REQUEST_SHOW_SOFT_NUMBER_PAGE);
                    hideObvavoLogoPage();
                    break;
                case REQUEST_SHOW_SOFT_NUMBER_PAGE:
                    initSoftNumberPage();
                    showSoftNumberPage();
                    // This step decides when the page goes away: it either posts a permission
                    // result code itself or registers a receiver and asks the system.
                    requestNeedPermission();
                    break;
                case REQUEST_HIDE_SOFT_NUMBER_PAGE:
                    hideSoftNumberPage();
                    mGameHandler.sendEmptyMessage(NOTIFY_OTHER_TASKS);
                    break;
                case NOTIFY_OTHER_TASKS:
                    // The subclass hook runs first, then work waiting on mWaitRunHost is released,
                    // so queued tasks run after whatever the hook did.
                    otherOperations();
                    mWaitRunHost.flushQueue();
                    break;
                // Granted or refused, the flow moves on the same way: the soft-number page stays
                // 3000 ms more, then hides.
                case SUCCESS_REQUEST_PERMISSION:
                case FAILED_REQUEST_PERMISSION:
                    mGameHandler.sendEmptyMessageDelayed(REQUEST_HIDE_SOFT_NUMBER_PAGE, HIDE_SOFT_NUMBER_INTERVAL_TIME);
                    break;
                // Both document pages share one inflated view and WebView; only the title and URL
                // differ.
                case REQUEST_SHOW_PRIVACY_POLICY_PAGE:
                    initTermsAndConditionsDisplayPage();
                    fillDataToTermsAndConditionsDisplayPage("隐私政策", "https://oss.vendor.example/privacy/policy.html");
                    break;
                case REQUEST_SHOW_USER_AGREEMENT_PAGE:
                    initTermsAndConditionsDisplayPage();
                    fillDataToTermsAndConditionsDisplayPage("用户协议", "http://www.vendor.example/agree/user_agreement.html");
                    break;
                case REQUEST_HIDE_TERM_AND_CONDITIONS_DISPLAY_PAGE:
                    if (StartupActivity.this.mTermsAndConditionsDisplayPage.value != null) {
                        StartupActivity.this.mTermsAndConditionsDisplayPage.value.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // Loads url into the WebView when present and sets the title. The findViewById lookup needs
    // the page inflated first, which both callers ensure through
    // initTermsAndConditionsDisplayPage.
    private void fillDataToTermsAndConditionsDisplayPage(@NonNull String title, @NonNull String url) {
        WebView content = mTermsAndConditionsWebContent.value;
        if (content != null) {
            content.loadUrl(url);
        }
        ((TextView) findViewById(R.id.terms_and_conditions_title)).setText(title);
        View page = mTermsAndConditionsDisplayPage.value;
        if (page != null) {
            page.setVisibility(View.VISIBLE);
        }
    }

    // Inflates the ViewStub into the given holder. A ViewStub can be inflated only once and leaves
    // the hierarchy afterwards, so a second call would fail; initTermsAndConditionsDisplayPage
    // skips it once the page exists. The back button posts the hide message and does not touch
    // views directly.
    public void inflateTermsAndConditionsDisplayPage(Optional<View> termsAndConditionsPage) {
        termsAndConditionsPage.value = ((ViewStub) findViewById(R.id.terms_and_conditions_display_content)).inflate();
        findViewById(R.id.terms_and_conditions_back).setOnClickListener(v -> mGameHandler.sendEmptyMessage(REQUEST_HIDE_TERM_AND_CONDITIONS_DISPLAY_PAGE));
        WebView e = (WebView) mTermsAndConditionsWebContent.findTermsView(new HostHolder(this)).value;
        if (e != null) {
            final WebSettings settings = e.getSettings();
            settings.setJavaScriptEnabled(false);
            e.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    // Makes gameView the only full-size child of game_content; nothing happens if that container
    // is absent.
    public void attachGameToWindows(@NonNull View gameView) {
        ViewGroup content = (ViewGroup) Optional.of(findViewById(R.id.game_content)).map(v -> (ViewGroup) v).value;
        if (content != null) {
            content.removeAllViews();
            // A view that already has a parent cannot be added elsewhere, because addView throws
            // IllegalStateException, so it is detached first.
            ViewParent originParent = gameView.getParent();
            if (originParent instanceof ViewGroup) {
                ((ViewGroup) originParent).removeView(gameView);
            }
            content.addView(gameView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void hideSoftNumberPage() {
        ViewFadeOut fadeOut = new ViewFadeOut(this);
        View page = mSoftNumberPageView.value;
        if (page != null) {
            fadeOut.accept(page);
        }
    }

    private void showSoftNumberPage() {
        View page = mSoftNumberPageView.value;
        if (page != null) {
            page.setVisibility(View.VISIBLE);
        }
    }

    // Inflates only once. Because show and hide null-check value, a page left unset after
    // runSafely is simply skipped.
    private void initSoftNumberPage() {
        if (mSoftNumberPageView.value == null) {
            CollectionUtils.runSafely(new SoftNumberInflater(this, mSoftNumberPageView), ErrorIgnorer.INSTANCE);
        }
    }

    // Empty hook called at NOTIFY_OTHER_TASKS before mWaitRunHost is flushed; subclasses can
    // override it to act once the startup pages finish.
    public void otherOperations() {

    }

    private void hideObvavoLogoPage() {
        ViewFadeOut fadeOut = new ViewFadeOut(this);
        View page = mObvavoGameLogoPage.value;
        if (page != null) {
            fadeOut.accept(page);
        }
    }

    private void showObvavoLogoPage() {
        View page = mObvavoGameLogoPage.value;
        if (page != null) {
            page.setVisibility(View.VISIBLE);
        }
    }

    private void initObvavoLogoPage() {
        if (mObvavoGameLogoPage.value == null) {
            CollectionUtils.runSafely(new LogoContentInflater(this, mObvavoGameLogoPage), ErrorIgnorer.INSTANCE);
        }
    }

    private void initTermsAndConditionsDisplayPage() {
        if (mTermsAndConditionsDisplayPage.value == null) {
            inflateTermsAndConditionsDisplayPage(mTermsAndConditionsDisplayPage);
        }
    }

    private void hideRequestTermsAndConditionsPage() {
        TermsPageFadeOut fadeOut = new TermsPageFadeOut(this);
        ConstraintLayout page = mRequestTermsAndConditionsPage.value;
        if (page != null) {
            fadeOut.accept(page);
        }
    }

    // Listeners are set each time the page is shown, and each replaces the earlier one, so showing
    // the page twice does not stack handlers.
    private void showRequestTermsAndConditionsPage() {
        ConstraintLayout page = mRequestTermsAndConditionsPage.value;
        if (page != null) {
            page.setVisibility(View.VISIBLE);
            page.findViewById(R.id.tv_go_privacy_policy_page).setOnClickListener(new ShowPrivacyPolicyClick(this));
            page.findViewById(R.id.tv_go_user_agreement_page).setOnClickListener(new ShowUserAgreementClick(this));
            page.findViewById(R.id.refuse).setOnClickListener(new RecallAgreementClick(this));
            page.findViewById(R.id.agree).setOnClickListener(new AgreeTermsClick(this));
        }
    }

    private void initRequestTermsAndConditionsPage() {
        if (mRequestTermsAndConditionsPage.value == null) {
            CollectionUtils.runSafely(new TermsContentInflater(this, mRequestTermsAndConditionsPage), ErrorIgnorer.INSTANCE);
        }
    }

    // Picks the first step: with hostGate already allowed, consent is skipped and the logo shows;
    // otherwise the terms page comes first. The content view is set beforehand because every step
    // looks up its views in it.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_content);
        if (DependencyGate.hostGate.isAllowed()) {
            mGameHandler.sendEmptyMessage(REQUEST_SHOW_OBVAVO_LOGO_PAGE);
        } else {
            mGameHandler.sendEmptyMessage(REQUEST_SHOW_TERMS_AND_CONDITIONS_PAGE);
        }
    }

    // Empty subclass that gives the activity its own FlagDependencyGate instance, separate from
    // DependencyGate.hostGate.
    public static class WaitRunHost extends FlagDependencyGate {
    }

    // Collects which of three runtime permissions are not yet granted, then filters and
    // rate-limits them. It either posts a result code at once or starts the system request.
    private void requestNeedPermission() {
        int os = Build.VERSION.SDK_INT;
        ArrayList<String> permissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        final long lastRequestTime = MmkvStore.findInstance("obvavoConf").getLong(LAST_REQUEST_PERMISSION_TIME, 0L);

        // After the first request, drop permissions the user asked not to be asked about again
        if (lastRequestTime != 0) {
            // Example: on a later launch with phone-state and location missing, if the user chose
            // not to be asked again about location, shouldShowRequestPermissionRationale returns
            // false for it and only phone-state remains.
            ArrayList<String> needRemove = new ArrayList<>();

            for (String permission : permissions) {
                if (os >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permission)) {
                    needRemove.add(permission);
                }
            }
            // Entries are removed after the loop, since removing inside the for-each would throw
            // ConcurrentModificationException.
            permissions.removeAll(needRemove);
        }

        // On API 22 and below, runtime permissions are granted at install, so nothing is asked; an
        // empty list also counts as success.
        if (permissions.size() == 0 || os <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mGameHandler.sendEmptyMessage(SUCCESS_REQUEST_PERMISSION);
            return;
        }

        // Ask again at most once every 48 hours
        if (lastRequestTime != 0 && (System.currentTimeMillis() - lastRequestTime <= 172800000L)) {
            mGameHandler.sendEmptyMessage(FAILED_REQUEST_PERMISSION);
            return;
        }

        // The time is stored before asking, so the 48-hour window counts from the request whatever
        // the answer is.
        MmkvStore.findInstance("obvavoConf").putLong(LAST_REQUEST_PERMISSION_TIME, System.currentTimeMillis());

        // The same request code 3000101 goes to the receiver and to requestPermissions, and the
        // receiver listens on the local action registered below.
        BroadcastReceiver localPermissionResultReceiver = new PermissionResultReceiver(3000101, new PermissionHostHolder(this));

        LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(this);
        localBroadcaster.registerReceiver(localPermissionResultReceiver, new IntentFilter("listen_on_request_permissions_result"));
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 3000101);
    }
}
