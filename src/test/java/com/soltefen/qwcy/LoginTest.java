/*
 * Robolectric tests that drive LoginActivity, the WeChat callback screen and the request layer
 * against the stub server that setUp starts before each test. Helpers open the login screen, find
 * its views by position in the binding root, and read the intents started so far through
 * TestSupport. A full login runs a chain: tick the agreement, tap login, build WXEntryActivity
 * from the intent LoginActivity started, then hand its reply back to LoginActivity as a new
 * intent. Session state is set up and checked by reading and writing the "token" entry in SPUtils
 * directly.
 */
package com.soltefen.qwcy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.soltefen.qwcy.manager.UserManager;
import com.soltefen.qwcy.net.LoggingInterceptor;
import com.soltefen.qwcy.ui.activity.H5Activity;
import com.soltefen.qwcy.ui.activity.LoginActivity;
import com.soltefen.qwcy.ui.activity.MainActivity;
import com.soltefen.qwcy.ui.activity.TiXianActivity;
import com.soltefen.qwcy.wxapi.WXEntryActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /**
     * setup() runs create, start and resume; idling the main looper afterwards runs whatever the
     * activity posted during startup before the test looks at it.
     */
    private static ActivityController<LoginActivity> open() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return c;
    }

    private static View loginButton(LoginActivity a) {
        // The login button is the first child of the binding root, so a reordered layout would
        // make these clicks land on another view.
        return ((ViewGroup) a.mBind.getRoot()).getChildAt(0);
    }

    private static int checkBoxRes(LoginActivity a) {
        // The resource the drawable was created from tells the two states apart: login_xieyi when
        // ticked, login_xieyi_u when not.
        return shadowOf(a.mBind.checkBox.getDrawable()).getCreatedFromResId();
    }

    private static String startedClass(Intent i) {
        // Gives null for no intent, so assertEquals reports a mismatch instead of the helper
        // throwing.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static Intent awaitStarted() {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] got = new Intent[1];
        // Each poll takes one entry, and polling stops at the first non-null one.
        TestSupport.waitFor(() -> (got[0] = TestSupport.nextStarted()) != null);
        return got[0];
    }

    private static void weChatLogin(ActivityController<LoginActivity> c) {
        c.get().mBind.checkBox.performClick();
        loginButton(c.get()).performClick();
        // Building WXEntryActivity from the intent LoginActivity started plays the WeChat side of
        // the exchange.
        Robolectric.buildActivity(WXEntryActivity.class, TestSupport.nextStarted()).create();
        // The intent WXEntryActivity started is delivered to the still-open LoginActivity as
        // onNewIntent, as the real handoff would.
        c.newIntent(TestSupport.nextStarted());
        assertEquals(MainActivity.class.getName(), startedClass(awaitStarted()));
    }

    private static String inviteCode() throws Exception {
        // The invite code shows which account a session belongs to, so two logins can be compared.
        return TestSupport.post("Index/getUserInfo", "", null).getJSONObject("result").getString("code");
    }

    /** unticked login shakes and vibrates and sends nothing; ticked login sends the WeChat request. */
    @Test
    public void loginNeedsTheTickThenAsksWeChat() {
        // With the choreographer paused, TestSupport.advance steps the shake animation frame by
        // frame, so a mid-animation offset can be read.
        ShadowChoreographer.setPaused(true);
        LoginActivity a = open().get();
        assertEquals(R.drawable.login_xieyi_u, checkBoxRes(a));
        loginButton(a).performClick();
        // Eight steps of 20 ms put the clock 160 ms into the shake, where the layout must still be
        // displaced.
        for (int k = 0; k < 8; k++) TestSupport.advance(20);
        assertNotEquals(0f, a.mBind.xieyiLayou.getTranslationX(), 0.01f);
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        // A refused tap must vibrate for exactly 500 ms.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        assertNull(TestSupport.nextStarted());
        // Thirty more steps of 20 ms, 760 ms in all, let the shake settle back to zero offset.
        for (int k = 0; k < 30; k++) TestSupport.advance(20);
        assertEquals(0f, a.mBind.xieyiLayou.getTranslationX(), 0.01f);

        a.mBind.checkBox.performClick();
        assertEquals(R.drawable.login_xieyi, checkBoxRes(a));
        loginButton(a).performClick();
        assertEquals(WXEntryActivity.class.getName(), startedClass(TestSupport.nextStarted()));
    }

    /** a second tick unticks (login refused again); the two links open H5Activity type 1 and 2. */
    @Test
    public void untickAgainAndAgreementLinks() {
        LoginActivity a = open().get();
        a.mBind.checkBox.performClick();
        a.mBind.checkBox.performClick();
        assertEquals(R.drawable.login_xieyi_u, checkBoxRes(a));
        loginButton(a).performClick();
        assertNull(TestSupport.nextStarted());

        // The two agreement links are children 1 and 2 of xieyiLayou, and each child's index
        // equals the "type" extra it sends.
        for (int type = 1; type <= 2; type++) {
            a.mBind.xieyiLayou.getChildAt(type).performClick();
            Intent i = TestSupport.nextStarted();
            assertEquals(H5Activity.class.getName(), startedClass(i));
            assertEquals(type, i.getIntExtra("type", 0));
        }
    }

    /** at most one WeChat request per 3 s: two taps in a row start one, a tap after 3 s another. */
    @Test
    public void loginTapsDebouncedForThreeSeconds() throws Exception {
        LoginActivity a = open().get();
        a.mBind.checkBox.performClick();
        loginButton(a).performClick();
        loginButton(a).performClick();
        assertEquals(WXEntryActivity.class.getName(), startedClass(TestSupport.nextStarted()));
        // The second tap fell inside the 3 s window, so nothing further was started.
        assertNull(TestSupport.nextStarted());
        // The wait is on the real clock, 100 ms past the window, and is not a looper advance.
        Thread.sleep(3100);
        loginButton(a).performClick();
        assertEquals(WXEntryActivity.class.getName(), startedClass(TestSupport.nextStarted()));
    }

    /** a stored token opens MainActivity at once; back goes to the home screen. */
    @Test
    public void storedTokenOpensMainAndBackGoesHome() throws Exception {
        // The first screen is opened with no token, so it stays put; it is reused below for the
        // back-key check.
        LoginActivity fresh = open().get();
        assertNull(TestSupport.nextStarted());
        TestSupport.login("wx_stored");
        // A second LoginActivity opened after login sees the stored token and goes straight to
        // MainActivity.
        open();
        assertEquals(MainActivity.class.getName(), startedClass(TestSupport.nextStarted()));

        // Both key actions are sent because back handling may react to either one. The expected
        // result is a launcher intent while the activity keeps running.
        fresh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        fresh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent home = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(fresh.isFinishing());
    }

    /** the WeChat answer reaches LoginActivity, the token is saved and held, MainActivity opens; same account after logout. */
    @Test
    public void weChatLoginCompletesAndKeepsTheAccount() throws Exception {
        weChatLogin(open());
        // The token saved in SPUtils must match the one UserManager holds in memory.
        String token = SPUtils.getInstance().getString("token");
        assertFalse(token.isEmpty());
        assertEquals(token, UserManager.getInstance().getUserBean().getToken());
        String code = inviteCode();

        // Removing only the stored token forces a fresh login through the same chain.
        SPUtils.getInstance().remove("token");
        weChatLogin(open());
        // The new login issues a new token but keeps the same invite code, so it is the same
        // account.
        assertNotEquals(token, SPUtils.getInstance().getString("token"));
        assertEquals(code, inviteCode());
    }

    /** a refused login shows the server's message and stays; a denied WeChat answer or another type hands nothing on. */
    @Test
    public void refusedOrDeniedLoginStays() throws Exception {
        ActivityController<LoginActivity> c = open();
        c.get().mBind.checkBox.performClick();
        loginButton(c.get()).performClick();
        Intent wx = TestSupport.nextStarted();
        // A negative error code in the reply makes WXEntryActivity finish without passing anything
        // on.
        wx.putExtra("wx_stand_in_err_code", -4);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wx).create().get();
        assertTrue(entry.isFinishing());
        assertNull(TestSupport.nextStarted());

        // A type other than 1 is ignored even when it carries a code.
        c.newIntent(new Intent(c.get(), LoginActivity.class).putExtra("type", 2).putExtra("code", "wx_other"));
        // Type 1 with an empty code is refused with a toast and the screen stays.
        c.newIntent(new Intent(c.get(), LoginActivity.class).putExtra("type", 1).putExtra("code", ""));
        TestSupport.waitFor(() -> "登录失败：未获取到微信授权码".equals(TestSupport.toastText()));
        // The pause and idle give any late asynchronous work the chance to start an activity
        // before the test asserts that none was started.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(TestSupport.nextStarted());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(c.get().isFinishing());
    }

    /** a token the server does not know gets body code 401: toast, token cleared, LoginActivity opened. */
    @Test
    public void unknownTokenExpiresTheSession() {
        // A token the server does not know, so the first authenticated request comes back with
        // body code 401.
        SPUtils.getInstance().put("token", "not-a-token");
        // TiXianActivity is opened only because its setup sends a request; "money" is the extra it
        // reads.
        Robolectric.buildActivity(TiXianActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TiXianActivity.class).putExtra("money", "1")).setup();
        assertEquals(LoginActivity.class.getName(), startedClass(awaitStarted()));
        assertEquals("", SPUtils.getInstance().getString("token"));
        // The toast is checked after the loading dialog is dismissed, once the expiry handling has
        // finished.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("登录过期 请重新登录", TestSupport.toastText());
    }

    /** a normal request carries the saved token as header "token": the server answers the user's own binding. */
    @Test
    public void savedTokenIsSentAsHeader() throws Exception {
        TestSupport.login("wx_header");
        // The binding is posted directly with the logged-in session. TiXianActivity can only show
        // it if its own request carries the same token.
        TestSupport.post("Withdraw/binding", "type=3&name=Li&account=li@pay.test", null);
        TiXianActivity a = Robolectric.buildActivity(TiXianActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TiXianActivity.class).putExtra("money", "1")).setup().get();
        TestSupport.waitFor(() -> a.mBind.tvAlipayInfo.getText().toString().contains("已绑定:li@pay.test"));
        assertNull(TestSupport.nextStarted());
    }

    /** a body that is not JSON (a plain error page) reaches the caller as it is, with no logout. */
    @Test
    public void nonJsonBodyReachesTheCaller() throws Exception {
        SPUtils.getInstance().put("token", "kept");
        // A bare client with only LoggingInterceptor isolates the interceptor from the app's
        // request wrapper.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();
        try (Response r = client.newCall(new Request.Builder().url("http://127.0.0.1:8080/uploads/none.png").build()).execute()) {
            assertEquals(404, r.code());
            // The plain-text 404 body passes through unchanged, and the stored token and started
            // intents below show that no logout ran.
            assertEquals("not found", r.body().string());
        }
        assertEquals("kept", SPUtils.getInstance().getString("token"));
        assertNull(TestSupport.nextStarted());
    }
}
