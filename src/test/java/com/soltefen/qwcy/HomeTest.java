/*
 * Robolectric tests of the main screen against a StubServer started for each test. Each test logs
 * in through the server, launches MainActivity, and drives the quiz tab and the my tab by clicking
 * views found through child-index paths. Helpers read server state back through post, so
 * assertions compare the UI with what the server stored. Started activities are collected in
 * started and destroyed after each test. Intents launched by clicks are read with nextStarted
 * after older ones are drained.
 */
package com.soltefen.qwcy;

import static com.soltefen.qwcy.TestSupport.login;
import static com.soltefen.qwcy.TestSupport.nextStarted;
import static com.soltefen.qwcy.TestSupport.post;
import static com.soltefen.qwcy.TestSupport.toastText;
import static com.soltefen.qwcy.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.soltefen.qwcy.mvc.model.HomeModel;
import com.soltefen.qwcy.mvc.model.WtfkModel;
import com.soltefen.qwcy.ui.activity.GoldRecordActivity;
import com.soltefen.qwcy.ui.activity.H5Activity;
import com.soltefen.qwcy.ui.activity.InviteFriendsActivity;
import com.soltefen.qwcy.ui.activity.InviteFriendsRecordActivity;
import com.soltefen.qwcy.ui.activity.LoginActivity;
import com.soltefen.qwcy.ui.activity.MainActivity;
import com.soltefen.qwcy.ui.activity.MoreGoldActivity;
import com.soltefen.qwcy.ui.activity.TiXianDialogActivity;
import com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity;
import com.soltefen.qwcy.ui.activity.WtfkActivity;
import com.soltefen.qwcy.ui.dialog.BaseDialog;
import com.soltefen.qwcy.ui.fragment.HomeFragment;
import com.soltefen.qwcy.ui.fragment.MyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The tall screen lets every row of the my-tab list be laid out as a child at once, which entries
 * waits for and names reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class HomeTest {
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private String token;
    private StubServer server;

    /**
     * Each test starts its own server with optional key=value settings and clears the shared
     * dialog list so that shown finds only this test's dialogs. It then logs in before launching.
     */
    private MainActivity start(String... settings) throws Exception {
        server = TestSupport.startServer(settings);
        BaseDialog.mDialogs.clear();
        token = login("wx-home");
        return launch();
    }

    /**
     * Returns only once the first question and the nickname have loaded from the server, so tests
     * start from a filled screen.
     */
    private MainActivity launch() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).visible().resume();
        started.add(c);
        MainActivity a = c.get();
        waitFor(() -> text(question(a), 0, 0).equals("第一题") && !text(home(a).mBind.getRoot(), 0, 1, 0).isEmpty());
        while (nextStarted() != null) ;
        return a;
    }

    @After
    public void tearDown() {
        // Destroys every launched activity, including ones created in the test body, so none
        // outlive the test.
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
    }

    /**
     * Fragment 0 is the quiz tab and fragment 1 the my tab, matching the pager positions that tabs
     * checks.
     */
    private static HomeFragment home(MainActivity a) {
        return (HomeFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    private static MyFragment my(MainActivity a) {
        return (MyFragment) a.getSupportFragmentManager().getFragments().get(1);
    }

    private static View question(MainActivity a) {
        return home(a).mBind.llDialogRoot;
    }

    /**
     * Follows child indexes from v: at(q, 0, 1) is the second child of q's first child.
     */
    private static View at(View v, int... path) {
        for (int i : path) v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    private static String text(View v, int... path) {
        return String.valueOf(((TextView) at(v, path)).getText());
    }

    /**
     * Matches by a view id unique to the dialog's layout, since all dialogs are kept in one shared
     * static list.
     */
    private static BaseDialog shown(int viewId) {
        for (BaseDialog d : BaseDialog.mDialogs) if (d.isShowing() && d.findViewById(viewId) != null) return d;
        return null;
    }

    private static JSONObject user() throws Exception {
        return post("Index/getUserInfo", "", null).getJSONObject("result");
    }

    /**
     * Logs in a second user, reads its invite code and binds it as the test user's agent; returns
     * the code the my tab should then show.
     */
    private String setAgentCode() throws Exception {
        String inviter = post("user/login", "code=wx-other&mobile_code=x", null).getJSONObject("result").getString("token");
        String code = post("Index/getUserInfo", "", inviter).getJSONObject("result").getString("code");
        post("user/agent", "code=" + code, token);
        return code;
    }

    /**
     * Checks both the clipboard content and the toast that confirms the copy.
     */
    private static void copied(String code) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> "复制成功!".equals(toastText()));
    }

    /**
     * Returns the page index plus the resource ids of both tab icons, so one assert covers both
     * the selection and the icon swap.
     */
    private static List<Integer> tabs(MainActivity a) {
        return Arrays.asList(a.mBind.viewPager.getCurrentItem(), shadowOf(a.mBind.ivTab0.getDrawable()).getCreatedFromResId(),
                shadowOf(a.mBind.ivTab1.getDrawable()).getCreatedFromResId());
    }

    /**
     * Switches to the my tab and waits until all adapter rows are attached, since names and row
     * read children by index.
     */
    private static RecyclerView entries(MainActivity a) {
        ((View) a.mBind.ivTab1.getParent()).performClick();
        RecyclerView rv = my(a).mBind.recyclerView;
        waitFor(() -> rv.getChildCount() == rv.getAdapter().getItemCount());
        return rv;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Child 1 of each row holds its title.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), 1));
        return out;
    }

    private static View row(RecyclerView rv, String name) {
        return rv.getChildAt(names(rv).indexOf(name));
    }

    /**
     * Clears earlier intents first, so the result is the activity this click started, or null when
     * it started none.
     */
    private static Intent tap(View v) {
        while (nextStarted() != null) ;
        v.performClick();
        TestSupport.advance(10);
        return nextStarted();
    }

    private static void opens(Class<?> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    /** both tabs exist, tabs switch by tap only and swap icons, no upgrade at the same version, back goes home. */
    @Test
    public void tabsSwitchByTapOnlyAndBackGoesHome() throws Exception {
        MainActivity a = start();
        assertTrue(home(a).getView() != null && my(a).getView() != null);
        // Gives the version check time to answer before asserting that no upgrade dialog appeared.
        Thread.sleep(300);
        TestSupport.advance(10);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ((View) a.mBind.ivTab1.getParent()).performClick();
        assertEquals(Arrays.asList(1, R.drawable.main_tab_dati_u, R.drawable.main_tab_my), tabs(a));
        ((View) a.mBind.ivTab0.getParent()).performClick();
        assertEquals(Arrays.asList(0, R.drawable.main_tab_dati, R.drawable.main_tab_my_u), tabs(a));

        // A horizontal drag that both intercept and touch handling must refuse, so only tab taps
        // change pages.
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, 100, 0);
        assertFalse(a.mBind.viewPager.onInterceptTouchEvent(move));
        assertFalse(a.mBind.viewPager.onTouchEvent(move));

        // Back sends the user to the launcher instead of finishing the activity.
        a.onBackPressed();
        Intent home = nextStarted();
        assertTrue(Intent.ACTION_MAIN.equals(home.getAction()) && home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(a.isFinishing());
    }

    /** user info is fetched again on resume and reaches both tabs, also after a recreate on the my tab. */
    @Test
    public void userInfoRefetchedOnResumeReachesBothTabs() throws Exception {
        MainActivity a = start();
        String nick = user().getString("nickname");
        assertEquals(nick, text(home(a).mBind.getRoot(), 0, 1, 0));
        assertEquals(nick, text(my(a).mBind.getRoot(), 0, 1, 0));
        // Child 2 of the header shows the gold balance, which is zero for a new user.
        assertEquals("0", text(home(a).mBind.getRoot(), 0, 2));

        String code = setAgentCode();
        // Answering question 1 with C and then claiming the money with ecpm 0 credits 1000 gold on
        // the server.
        String id = post("Index/setTM", "problem_id=1&answer=C", token).getJSONObject("result").getString("location_log_id");
        post("Index/setMoney", "location_log_id=" + id + "&json_data={}&ecpm=0", token);

        // Pause and resume trigger the user info refetch that the header waits on below.
        started.get(0).pause().resume();
        waitFor(() -> text(home(a).mBind.getRoot(), 0, 2).equals("1000"));
        RecyclerView rv = entries(a);
        waitFor(() -> text(row(rv, "填写邀请码"), 2).equals(code));

        // The activity is recreated while the my tab is selected, since entries switched to it.
        MainActivity b = started.get(0).recreate().get();
        String own = user().getString("code");
        waitFor(() -> text(my(b).mBind.getRoot(), 0, 1, 0).equals(nick) && text(my(b).mBind.getRoot(), 0, 1, 1, 0).equals("邀请码:" + own));
        assertEquals(Arrays.asList(nick, own), Arrays.asList(text(home(b).mBind.getRoot(), 0, 1, 0), text(home(b).mBind.getRoot(), 0, 1, 1, 0)));
        ((View) b.mBind.ivTab0.getParent()).performClick();
        assertEquals(Arrays.asList(0, R.drawable.main_tab_dati, R.drawable.main_tab_my_u), tabs(b));
        ((View) b.mBind.ivTab1.getParent()).performClick();
        assertEquals(1, b.mBind.viewPager.getCurrentItem());
    }

    /** a newer server version shows a non-cancellable 版本升级 dialog whose button opens app_package and stays. */
    @Test
    public void newerVersionShowsBlockingUpgradeDialog() throws Exception {
        // app_vs=2 makes the server report a newer version than the app's.
        MainActivity a = start("app_vs=2");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本升级", shadowOf(d).getTitle().toString());
        assertFalse(shadowOf(d).isCancelable());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Read straight from the shadow, since the dialog's button starts the download link.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.com/download/qwcy.apk"), open.getData());
        // The dialog stays up after its button is tapped, so the upgrade cannot be skipped.
        assertTrue(d.isShowing());
    }

    /** the quiz shows user and question; a right answer with is_look 1 plays the video, credits gold, shows it, then loads the next question. */
    @Test
    public void rightAnswerWithAdCreditsGoldAndShowsReward() throws Exception {
        MainActivity a = start();
        View head = home(a).mBind.getRoot();
        View q = question(a);
        JSONObject u = user();
        assertEquals(u.getString("nickname"), text(head, 0, 1, 0));
        assertEquals(u.getString("code"), text(head, 0, 1, 1, 0));
        assertEquals("0", text(head, 0, 2));
        waitFor(() -> ((ImageView) at(head, 0, 0)).getDrawable() != null);
        assertEquals(Arrays.asList("第一题", "答对：0", "一年有几个月？", "10个", "11个", "12个", "13个"),
                Arrays.asList(text(q, 0, 0), text(q, 0, 1), text(q, 1), text(q, 2), text(q, 3), text(q, 4), text(q, 5)));

        // Child 4 is the third option, 12个, which is the right answer; children 2 to 5 hold the
        // four options.
        at(q, 4).performClick();
        waitFor(() -> shown(R.id.tv_money) != null);
        BaseDialog reward = shown(R.id.tv_money);
        assertEquals("1000", ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
        // The server balance already matches the dialog while the dialog is showing.
        assertEquals("1000", user().getString("credit6"));
        // The next question appears after the reward dialog's button is tapped.
        reward.findViewById(R.id.but).performClick();
        waitFor(() -> text(q, 0, 0).equals("第二题"));
        assertEquals("水在标准大气压下的沸点是多少摄氏度？", text(q, 1));
        assertEquals("答对：1", text(q, 0, 1));
    }

    /** a wrong answer toasts the server message and keeps the question; a tap within 1 s is dropped; is_look 0 moves on at once. */
    @Test
    public void wrongAnswerDebounceAndNoAdNextQuestion() throws Exception {
        MainActivity a = start("is_look=0");
        View q = question(a);
        // Taps a wrong option, then the right one at once; the second tap falls inside the 1 s
        // window and is ignored.
        at(q, 2).performClick();
        at(q, 4).performClick();
        waitFor(() -> "回答错误，再想想吧".equals(toastText()));
        Thread.sleep(300);
        TestSupport.advance(10);
        // order_by is still 1, which shows the server never moved past the first question.
        assertEquals(1, post("Index/getTM", "", null).getJSONObject("result").getInt("order_by"));
        assertEquals("第一题", text(q, 0, 0));

        // Waits past the 1 s window so that this tap counts.
        Thread.sleep(1100);
        at(q, 4).performClick();
        waitFor(() -> text(q, 0, 0).equals("第二题"));
        // With is_look 0 there is no video and no reward dialog, and gold stays at 0.
        assertNull(shown(R.id.tv_money));
        assertEquals("0", user().getString("credit6"));
    }

    /** a rewarded video that fails to load toasts the error and moves to the next question without gold. */
    @Test
    public void adLoadErrorToastsAndLoadsNextQuestion() throws Exception {
        MainActivity a = start("g_id=");
        View q = question(a);
        at(q, 4).performClick();
        // The next question arrives even though the video failed, and the toast carries the error
        // prefix.
        waitFor(() -> text(q, 0, 0).equals("第二题"));
        assertTrue(toastText().startsWith("发生错误:"));
        assertNull(shown(R.id.tv_money));
        assertEquals("0", user().getString("credit6"));
    }

    /** with the server gone, loading a question and sending an answer give up after a few tries: the loading dialog closes, the error shows. */
    @Test
    public void unreachableServerEndsLoadingWithError() throws Exception {
        // The first launch runs with no server listening, which covers the loading done at
        // startup.
        TestSupport.startServer().stop();
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        // Success means the loading dialog (tv_msg) is closed and some error toast has appeared.
        waitFor(() -> shown(R.id.tv_msg) == null && toastText() != null);
        MainActivity a = start("is_look=0");
        server.stop();
        // Resets toasts so that the one awaited below must come from sending the answer.
        ShadowToast.reset();
        at(question(a), 4).performClick();
        waitFor(() -> shown(R.id.tv_msg) == null && toastText() != null);
        // The failed answer leaves the first question in place.
        assertEquals("第一题", text(question(a), 0, 0));
    }

    /** the question number spells each digit in Chinese with no place words. */
    @Test
    public void numberToChineseSpellsEachDigit() {
        HomeModel m = new HomeModel();
        // Each digit maps to its own character: 305 gives three characters with the zero spelled
        // too, and 10 gives two.
        assertEquals("三零五", m.numberToChinese(305));
        assertEquals("一零", m.numberToChinese(10));
        assertEquals("九", m.numberToChinese(9));
        assertEquals("", m.numberToChinese(0));
    }

    /** copy copies the invite code; the withdraw icon and its word show only with status 1 and open TiXianDialogActivity. */
    @Test
    public void copyCodeAndWithdrawIconOnlyWithStatus1() throws Exception {
        MainActivity a = start();
        View head = home(a).mBind.getRoot();
        // Without status 1 stored, neither the withdraw icon nor its word is visible.
        assertFalse(home(a).mBind.ivHomeTixian.isShown() || TestSupport.texts(head).contains("提现"));
        // This path reaches the copy button beside the invite code in the header.
        at(head, 0, 1, 1, 1, 0).performClick();
        copied(user().getString("code"));

        // The status is read from SPUtils when the screen is built, so a new activity is launched
        // after setting it.
        SPUtils.getInstance().put("WithdrawStatusBeanStatus", 1);
        MainActivity b = launch();
        assertTrue(home(b).mBind.ivHomeTixian.isShown() && TestSupport.texts(home(b).mBind.getRoot()).contains("提现"));
        opens(TiXianDialogActivity.class, tap(home(b).mBind.ivHomeTixian));
    }

    /** with status 1 the my tab lists every entry, each opens its page, copy copies, links open the H5 pages. */
    @Test
    public void myTabEntriesOpenTheirPages() throws Exception {
        // This test sets the status before the first launch, so it starts the server and logs in
        // itself instead of calling start.
        TestSupport.startServer();
        token = login("wx-home");
        SPUtils.getInstance().put("WithdrawStatusBeanStatus", 1);
        MainActivity a = launch();
        RecyclerView rv = entries(a);
        assertEquals(Arrays.asList("金币记录", "更多金币", "邀请好友", "邀请记录", "填写邀请码", "问题反馈", "联系客服", "关于应用"), names(rv));
        assertEquals("v1.0.0", text(row(rv, "关于应用"), 2));
        opens(GoldRecordActivity.class, tap(row(rv, "金币记录")));
        opens(MoreGoldActivity.class, tap(row(rv, "更多金币")));
        opens(InviteFriendsActivity.class, tap(row(rv, "邀请好友")));
        opens(InviteFriendsRecordActivity.class, tap(row(rv, "邀请记录")));
        opens(WriteInvitationCodeActivity.class, tap(row(rv, "填写邀请码")));
        opens(WtfkActivity.class, tap(row(rv, "问题反馈")));
        // The about row shows the version and starts no activity.
        assertNull(tap(row(rv, "关于应用")));

        View root = my(a).mBind.getRoot();
        String code = user().getString("code");
        assertEquals("邀请码:" + code, text(root, 0, 1, 1, 0));
        at(root, 0, 1, 1, 1).performClick();
        copied(code);
        // The two links under root child 2 open H5Activity with a type equal to their position
        // plus one.
        for (int type = 1; type <= 2; type++) {
            Intent h5 = tap(at(root, 2, type - 1));
            opens(H5Activity.class, h5);
            assertEquals(type, h5.getIntExtra("type", 0));
        }
    }

    /** without status 1 the gold entries are hidden; with an agent code set the code shows and its entry opens nothing. */
    @Test
    public void goldEntriesHiddenAndSetAgentCodeBlocksEntry() throws Exception {
        MainActivity a = start();
        String code = setAgentCode();
        started.get(0).pause().resume();
        RecyclerView rv = entries(a);
        waitFor(() -> text(row(rv, "填写邀请码"), 2).equals(code));
        // Without status 1, the first two gold entries are missing from the list.
        assertEquals(Arrays.asList("邀请好友", "邀请记录", "填写邀请码", "问题反馈", "联系客服", "关于应用"), names(rv));
        // Once an agent code is set, tapping its entry starts nothing.
        assertNull(tap(row(rv, "填写邀请码")));
    }

    /** 联系客服 fetches user info and shows dialog_qq; its button toasts without QQ and opens the QQ chat with it. */
    @Test
    public void contactServiceShowsQqDialogThatOpensChat() throws Exception {
        MainActivity a = start();
        RecyclerView rv = entries(a);
        row(rv, "联系客服").performClick();
        waitFor(() -> shown(R.id.tianjia) != null);
        BaseDialog d = shown(R.id.tianjia);
        d.findViewById(R.id.tianjia).performClick();
        // The button closes the dialog whether or not QQ can open.
        assertFalse(d.isShowing());
        waitFor(() -> "请先安装QQ".equals(toastText()));

        // Registers a resolvable activity for exactly the chat intent, so resolveActivity succeeds
        // only for that uri and number.
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = qq.activityInfo.name = "com.tencent.mobileqq";
        Uri chat = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=800012345");
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, chat), qq);
        row(rv, "联系客服").performClick();
        waitFor(() -> shown(R.id.tianjia) != null);
        assertEquals(chat, tap(shown(R.id.tianjia).findViewById(R.id.tianjia)).getData());
    }

    /** logout and delete-account ask first; cancelling keeps the token, confirming clears it and opens login. */
    @Test
    public void logoutAndDeleteAccountClearTokenAndOpenLogin() throws Exception {
        MainActivity a = start();
        ((View) a.mBind.ivTab1.getParent()).performClick();
        View root = my(a).mBind.getRoot();
        // Child 3 of the my-tab root is logout and child 4 is delete account.
        at(root, 3).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出登录？", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(token, SPUtils.getInstance().getString("token"));
        // Cancelling neither clears the token nor opens login.
        assertNull(nextStarted());
        at(root, 3).performClick();
        opens(LoginActivity.class, tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)));
        assertEquals("", SPUtils.getInstance().getString("token"));

        // Puts the token back so that the delete-account request runs as the logged-in user.
        SPUtils.getInstance().put("token", token);
        at(root, 4).performClick();
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注销", shadowOf(d).getTitle().toString());
        opens(LoginActivity.class, tap(d.getButton(AlertDialog.BUTTON_POSITIVE)));
        assertEquals("", SPUtils.getInstance().getString("token"));
        waitFor(() -> "注销成功!".equals(toastText()));
    }

    /** wtfk posts the feedback and shows the server's refusal for empty content and its success message otherwise. */
    @Test
    public void feedbackModelShowsServerMessage() throws Exception {
        TestSupport.startServer();
        login("wx-fk");
        // The model posts directly with the stored login; no activity is needed to see its toast.
        new WtfkModel().wtfk("", "", "");
        waitFor(() -> "请填写问题描述和联系方式".equals(toastText()));
        new WtfkModel().wtfk("wx-kefu", "答题后金币没有到账", "");
        waitFor(() -> "提交成功，感谢您的反馈".equals(toastText()));
    }
}
