/*
 * Checks the account calls the activity passes to its user center: login, token and ssoid, user
 * info, verified info and exit. It also checks the retry-or-exit dialog shown when a login is
 * cancelled. Answers records every callback as one string, "ok" or "failed", then the operate type
 * or channel, then the payload, so whole results can be compared. A successful login answers under
 * 1001 and exit under 1003. Without a user center, login, token and user info fail under 1000,
 * 1001 and 1002. exitStatus from the harness catches the process exit and reports its status.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;

import com.obvavo.unityplayer.listen.UserCenterApiListener;
import com.obvavo.vivoAdapter.usercenter.VivoUserCenter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.AppHarness;
import app.account.model.UserResult;
import app.infra.IntValueWriter;
import app.infra.MmkvStore;
import start.Host;

public class UserCenterTest extends AppHarness {

    /** The game's listener: keeps what it is told. */
    static class Answers implements UserCenterApiListener, UserCallback {
        /**
         * Every callback appends here in call order, so index 0 is the first answer the game
         * received.
         */
        final List<String> got = new ArrayList<>();

        @Override
        public void onSuccess(int operateType, String result) {
            // result is the raw JSON text from the user center, so it can be parsed back after the
            // prefix.
            got.add("ok " + operateType + " " + result);
        }

        @Override
        public void onFailed(int operateType, String msg, int errorCode) {
            got.add("failed " + operateType + " " + msg + " " + errorCode);
        }

        @Override
        public void onSuccess(int channelId, UserResult userResult) {
            // The UserCallback form records only the result's code, for example "ok 1004 18" for a
            // verified age of 18.
            got.add("ok " + channelId + " " + userResult.code);
        }

        @Override
        public void onFailure(int channelId, UserResult userResult) {
            got.add("failed " + channelId + " " + userResult.code);
        }
    }

    @Test
    public void loginAnswersTheGameWithTheAccountToken() throws Exception {
        startGame();
        Answers game = new Answers();
        activity.doLogin(game);
        Host.idle();

        assertEquals(1, game.got.size());
        assertTrue(game.got.get(0).startsWith("ok 1001 "));
        // Strips the prefix so the rest parses as JSON. Its data field is itself a JSON string
        // holding the ssoid and uid.
        JSONObject result = new JSONObject(game.got.get(0).substring("ok 1001 ".length()));
        assertEquals(1000, result.getInt("code"));
        JSONObject token = new JSONObject(result.getString("data"));
        assertFalse(token.getString("ssoid").isEmpty());
        assertEquals(token.getString("ssoid"), token.getString("uid"));
        assertTrue(logged("MobclickAgent").contains("event loginSuccess"));
    }

    @Test
    public void aCancelledLoginOffersRetryOrExit() throws Exception {
        // Uses launch() rather than startGame(), so the config can be changed before the consent
        // tap starts the sign-in service.
        launch();
        // The sign-in service gets no app id from this config, so it cancels the login.
        MmkvStore adConf = MmkvStore.getInstance(RuntimeEnvironment.getApplication(), "obvavoAdConf");
        adConf.putString("platformConf", "{\"appLoginId\":\"\"}");
        // Source marker 2 is the value a store seeded from the bundled asset carries, here written
        // next to a platformConf whose appLoginId is empty.
        new IntValueWriter("obvavoAdConfSource", 2).accept(adConf.holder.value);
        tap("agree");
        // Runs 7 s of host time for the start pages instead of waiting on initialized, as
        // startGame would.
        Host.advance(7000);

        Answers game = new Answers();
        activity.doLogin(game);
        Host.idle();
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertTrue(game.got.isEmpty());

        // Retry closes the failed dialog, and the login fails again with the same config, so a new
        // dialog opens.
        tap("re_call");
        assertFalse(failed.isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(failed, again);
        assertTrue(again.isShowing());

        // exit_game ends the process with status 0 and finishes the activity.
        assertEquals(Integer.valueOf(0), exitStatus(() -> tap("exit_game")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitIsConfirmedToTheGameBeforeTheAppEnds() throws Exception {
        startGame();
        Answers game = new Answers();
        // doExit answers the game with code 1003 and then exits with status 0. The answer is
        // checked after the exit, so it must come before it.
        assertEquals(Integer.valueOf(0), exitStatus(() -> {
            activity.doExit(game);
            Host.idle();
        }));
        assertEquals("ok 1003 {\"data\":\"success\",\"code\":1003}", game.got.get(0));

        // A fresh launch, where the back key alone also leads to exit status 0.
        launch();
        assertEquals(Integer.valueOf(0), exitStatus(() -> {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Host.idle();
        }));
    }

    @Test
    public void withoutAUserCenterTheGameHearsNotSupported() throws Exception {
        // Removing this meta-data entry before start leaves no user center class name to load.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.remove("ly_user_center_class_name");
        startGame();
        Answers game = new Answers();
        activity.doLogin(game);
        activity.doGetTokenAndSsoid(game);
        activity.doGetUserInfo(game);
        Host.idle();

        // Every failure carries the same JSON and error code -1000, so only the operate type
        // differs.
        String notSupported = " {\"data\":\"not support\",\"code\":-1000} -1000";
        assertEquals("failed 1000" + notSupported, game.got.get(0));
        assertEquals("failed 1001" + notSupported, game.got.get(1));
        assertEquals("failed 1002" + notSupported, game.got.get(2));
        assertTrue(logged("MobclickAgent").contains("event loginFailed {\"data\":\"not support\",\"code\":-1000}"));
    }

    @Test
    public void tokenAndUserInfoAnswerWithWhatTheLoginGave() throws Exception {
        startGame();
        Answers game = new Answers();
        activity.doGetTokenAndSsoid(game);
        Host.idle();
        // Index 0 is this failure before login, so the login's own answer lands at index 1.
        assertEquals("failed 1001 {\"data\":\"not login\",\"code\":-1} -1", game.got.get(0));

        activity.doLogin(game);
        Host.idle();
        // The token string from login; the later token and user-info calls must return exactly
        // this text.
        String token = new JSONObject(game.got.get(1).substring("ok 1001 ".length())).getString("data");
        activity.doGetTokenAndSsoid(game);
        activity.doGetUserInfo(game);
        Host.idle();
        assertEquals("ok 1001 " + token, game.got.get(2));
        assertEquals("ok 1002 " + token, game.got.get(3));
    }

    @Test
    public void verifiedInfoReportsTheAgeOfTheLoggedInUser() throws Exception {
        startGame();
        // Casts the holder's user center to call doGetVerifiedInfo on it directly.
        VivoUserCenter userCenter = (VivoUserCenter) UserCenterHolder.instance.userCenter;
        Answers verified = new Answers();
        userCenter.doGetVerifiedInfo(activity, verified);
        Host.idle();
        activity.doLogin(new Answers());
        Host.idle();
        userCenter.doGetVerifiedInfo(activity, verified);
        Host.idle();

        // Before login the call fails with code 1000. After login the user's age, 18, comes back
        // as the code.
        assertEquals("failed 1004 1000", verified.got.get(0));
        assertEquals("ok 1004 18", verified.got.get(1));
    }
}
