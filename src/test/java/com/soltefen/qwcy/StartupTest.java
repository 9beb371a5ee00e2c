/*
 * Robolectric tests that drive SplashActivity's startup against a stub server, plus the H5Activity
 * pages and the empty JiLiADActivity. Before each test, the static dialog list is emptied and a
 * fresh server starts with is_look=1 and withdraw_status=1; some tests restart it with other
 * settings. Tests launch the splash, then step the main looper through TestSupport.advance or
 * waitFor while the network threads answer. They check each outcome through the next started
 * intent, the stored preferences and direct posts to the server.
 */
package com.soltefen.qwcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.kingja.loadsir.core.LoadSir;
import com.soltefen.qwcy.baen.KaiPingBean;
import com.soltefen.qwcy.manager.BuglyManager;
import com.soltefen.qwcy.ui.activity.H5Activity;
import com.soltefen.qwcy.ui.activity.LoginActivity;
import com.soltefen.qwcy.ui.activity.SplashActivity;
import com.soltefen.qwcy.ui.activity.ad.JiLiADActivity;
import com.soltefen.qwcy.ui.dialog.BaseDialog;
import com.soltefen.qwcy.ui.widget.LoadSirView;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Kept so that a test can stop this server or lock on it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // mDialogs is static, so without this, dialogs from an earlier test would stay in the list
        // that agreement() scans.
        BaseDialog.mDialogs.clear();
        // TestSupport.startServer also clears the preferences, so isShowXieYi starts absent and a
        // launch shows the agreement dialog unless a test stores it first.
        server = TestSupport.startServer("is_look=1", "withdraw_status=1");
    }

    /**
     * Returns the first dialog in mDialogs that is showing and has an R.id.tv_content view, or
     * null when none does, as on a launch after agreeing.
     */
    private static BaseDialog agreement() {
        for (BaseDialog d : BaseDialog.mDialogs) {
            if (d.isShowing() && d.findViewById(R.id.tv_content) != null) return d;
        }
        return null;
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Takes one intent off the application's started-activity queue, so inside waitFor each poll
     * drains another entry; it returns false when the queue is empty.
     */
    private static boolean started(Class<?> cls) {
        Intent i = TestSupport.nextStarted();
        return i != null && i.getComponent().getClassName().equals(cls.getName());
    }

    /**
     * Reads the private mKaiPingBean by reflection; this fails with a NullPointerException if the
     * splash has not set it yet.
     */
    private static String splashId(SplashActivity a) throws Exception {
        Field f = SplashActivity.class.getDeclaredField("mKaiPingBean");
        f.setAccessible(true);
        return ((KaiPingBean) f.get(a)).getLocation_log_id();
    }

    /**
     * Storing isShowXieYi first skips the agreement dialog, so the launch goes straight to the ad;
     * the wait ends once the ad view is added to mSplashContainer.
     */
    private SplashActivity splashAdShown() {
        SPUtils.getInstance().put("isShowXieYi", true);
        SplashActivity a = launch();
        TestSupport.waitFor(() -> a.mBind.mSplashContainer.getChildCount() > 0);
        return a;
    }

    /** the application initialises Bugly and LoadSir, and the launcher is SplashActivity. */
    @Test
    public void appStartInitialisesBuglyAndLoadSirAndLaunchesSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // isEnable is private, so it is read by reflection.
        Field enabled = BuglyManager.class.getDeclaredField("isEnable");
        enabled.setAccessible(true);
        assertTrue(enabled.getBoolean(BuglyManager.getInstance()));
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        assertEquals(LoadSirView.LoadingCallback.class, LoadSir.getDefault().getDefaultCallback());
        assertEquals(3, LoadSir.getDefault().getCallbacks().size());
        // The launch intent resolves to the manifest's MAIN/LAUNCHER activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }

    /** the agreement dialog's links open both pages, 同意 saves and goes on, a later launch skips it. */
    @Test
    public void agreementLinksOpenPagesAgreeSavesAndLaterLaunchSkipsIt() throws Exception {
        // The restart with is_look=0 means no ad follows the agreement, so agreeing leads directly
        // to LoginActivity.
        TestSupport.startServer("is_look=0", "withdraw_status=1");
        SplashActivity a = launch();
        BaseDialog d = agreement();
        assertNotNull(d);
        TextView content = d.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("请仔细阅读《用户协议》和《隐私政策》"));
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans promises no order, so the links are sorted by start position; links[0] is then
        // the first link in the text and must open type 1.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals(2, links.length);
        for (int type = 1; type <= 2; type++) {
            links[type - 1].onClick(content);
            Intent page = TestSupport.nextStarted();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(type, page.getIntExtra("type", 0));
        }
        // Opening the linked pages must not count as agreeing.
        assertFalse(SPUtils.getInstance().getBoolean("isShowXieYi", false));
        d.findViewById(R.id.tv_yes).performClick();
        assertFalse(d.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("isShowXieYi", false));
        TestSupport.waitFor(() -> started(LoginActivity.class));
        assertEquals(1, SPUtils.getInstance().getInt("WithdrawStatusBeanStatus", -1));
        assertTrue(a.isFinishing());

        // isShowXieYi stays stored because no server restart cleared the preferences, so this
        // launch shows no dialog.
        SplashActivity again = launch();
        assertNull(agreement());
        TestSupport.waitFor(() -> started(LoginActivity.class));
        assertTrue(again.isFinishing());
    }

    /** 不同意 finishes the activities and exits the app without saving the agreement. */
    @Test
    @SuppressWarnings("removal")
    public void disagreeExitsApp() {
        SplashActivity a = launch();
        BaseDialog d = agreement();
        SecurityManager before = System.getSecurityManager();
        // checkExit throws, so the System.exit call behind 不同意 surfaces as a SecurityException
        // instead of ending the test JVM. checkPermission allows everything else, which includes
        // putting the old manager back in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class, () -> d.findViewById(R.id.tv_no).performClick());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(a.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isShowXieYi", false));
        assertNull(TestSupport.nextStarted());
    }

    /** status stored, splash ad shown in the container, closed after 1 s, reported, then LoginActivity. */
    @Test
    public void splashAdShownAndReportedBeforeLogin() throws Exception {
        SplashActivity a = splashAdShown();
        assertEquals(1, SPUtils.getInstance().getInt("WithdrawStatusBeanStatus", -1));
        String id = splashId(a);
        // The quick-close test advances the looper by 3000 ms without this real sleep and gets no
        // report. So the one-second threshold is met only by real elapsed time.
        Thread.sleep(1100);
        // While this test holds the server's monitor and the clock has passed the ad's close, no
        // activity may start yet. Once the lock is released, waitFor lets the flow reach
        // LoginActivity.
        synchronized (server) {
            TestSupport.advance(3000);
            assertNull(TestSupport.nextStarted());
        }
        TestSupport.waitFor(() -> started(LoginActivity.class));
        assertTrue(a.isFinishing());
        // Posting the same id again answers that it was already reported, which shows the app sent
        // it.
        assertEquals("该广告已上报", TestSupport.post("Index/setKaiping", "location_log_id=" + id, null).getString("message"));
    }

    /** an ad closed within 1 s goes to login unreported; is_look 0 goes to login without an ad. */
    @Test
    public void quickCloseSkipsReportAndNoAdGoesStraightToLogin() throws Exception {
        SplashActivity a = splashAdShown();
        TestSupport.advance(3000);
        assertTrue(started(LoginActivity.class));
        assertTrue(a.isFinishing());
        // Here the same post succeeds, which shows this id had not been reported.
        assertEquals(200, TestSupport.post("Index/setKaiping", "location_log_id=" + splashId(a), null).getInt("code"));

        // The restart clears the preferences again, so isShowXieYi has to be stored a second time.
        TestSupport.startServer("is_look=0", "withdraw_status=0");
        SPUtils.getInstance().put("isShowXieYi", true);
        SplashActivity b = launch();
        TestSupport.waitFor(() -> started(LoginActivity.class));
        assertEquals(0, b.mBind.mSplashContainer.getChildCount());
        assertEquals(0, SPUtils.getInstance().getInt("WithdrawStatusBeanStatus", -1));
    }

    /** requests that fail while the server is down are retried each second until the flow completes. */
    @Test
    public void failedRequestsRetryUntilServerAnswers() throws Exception {
        server.stop();
        SPUtils.getInstance().put("isShowXieYi", true);
        SplashActivity a = launch();
        // For 1500 ms of real time, the looper clock moves on 100 ms per step, with 50 ms sleeps
        // that let the failing requests return. That lets the retries come due on the looper.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            TestSupport.advance(100);
            Thread.sleep(50);
        }
        // While the server is down, nothing starts and no status is stored.
        assertNull(TestSupport.nextStarted());
        assertFalse(SPUtils.getInstance().contains("WithdrawStatusBeanStatus"));
        // The new server listens on the same port as the app's base_url, so the pending retries
        // reach it.
        TestSupport.startServer("is_look=0", "withdraw_status=1");
        TestSupport.waitFor(() -> started(LoginActivity.class));
        assertEquals(1, SPUtils.getInstance().getInt("WithdrawStatusBeanStatus", -1));
        assertTrue(a.isFinishing());
    }

    /** type 1 shows 用户协议 with yonghu.html, other types 隐私政策 with zhuce.html; close finishes. */
    @Test
    public void h5ShowsAgreementOrPrivacyAndCloses() throws Exception {
        // Both arrays are indexed by type - 1.
        String[] files = {"yonghu.html", "zhuce.html"};
        String[] titles = {"用户协议", "隐私政策"};
        for (int type = 1; type <= 2; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("type", type);
            H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
            assertEquals(titles[type - 1], h5.mBind.tvTitle.getText().toString());
            // The wait goes on until the WebView's loadDataWithBaseURL has been called.
            TestSupport.waitFor(() -> shadowOf(h5.mBind.webView).getLastLoadDataWithBaseURL() != null);
            // The expected page is the stub server's file, read as UTF-8 relative to the working
            // directory.
            String html = new String(Files.readAllBytes(Paths.get("stubs/server", files[type - 1])), "UTF-8");
            assertEquals(html, shadowOf(h5.mBind.webView).getLastLoadDataWithBaseURL().data);
            ((ViewGroup) h5.mBind.tvTitle.getParent()).getChildAt(0).performClick();
            assertTrue(h5.isFinishing());
        }
    }

    /** JiLiADActivity opens with no content and no binding. */
    @Test
    public void emptyAdScreenOpensWithoutContent() {
        JiLiADActivity a = Robolectric.buildActivity(JiLiADActivity.class).setup().get();
        assertNull(a.mBind);
        assertFalse(a.isFinishing());
        assertEquals(0, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
    }
}
