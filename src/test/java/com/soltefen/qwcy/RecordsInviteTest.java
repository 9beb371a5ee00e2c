/*
 * Robolectric tests for the gold log, extra-gold tasks, invite card, invite records, invite-code
 * entry and feedback screens, each run against a fresh stub server. Server-side state is built
 * first through TestSupport.post: users, answered questions, claimed rewards and invite bindings.
 * The screen under test is then opened and polled with `until`, which moves the looper forward 20
 * ms per check. List screens are checked for page size, load-more and an emptied list after a
 * refresh fails against the stopped server. Feedback tests feed picked images into the activity
 * through a simulated GET_CONTENT result.
 */
package com.soltefen.qwcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soltefen.qwcy.ui.activity.GoldRecordActivity;
import com.soltefen.qwcy.ui.activity.InviteFriendsActivity;
import com.soltefen.qwcy.ui.activity.InviteFriendsRecordActivity;
import com.soltefen.qwcy.ui.activity.MoreGoldActivity;
import com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity;
import com.soltefen.qwcy.ui.activity.WtfkActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecordsInviteTest {
    /**
     * Correct answers indexed by question id minus one; for example, question 3 is answered with
     * RIGHT.charAt(2), which is 'A'.
     */
    private static final String RIGHT = "CBADBCADBC";
    /**
     * Image bytes that png() writes to cache files for the picker. One test later overwrites such
     * a file with text to make it unreadable.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    /**
     * Kept so refreshFails can stop the server partway through a test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Resets Glide's singleton after each test, since several screens here load images through
        // it.
        Glide.tearDown();
    }

    private static void until(BooleanSupplier cond) {
        TestSupport.waitFor(() -> {
            // Moving the clock before each check lets posted UI work and animations make progress
            // while waiting.
            TestSupport.advance(20);
            return cond.getAsBoolean();
        });
    }

    private static <T extends Activity> T open(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        TestSupport.advance(20);
        return a;
    }

    private static String newUser(String wx) throws Exception {
        // Creates a server-side user and returns its token without touching the stored session.
        return TestSupport.post("user/login", "code=" + wx + "&mobile_code=x", "").getJSONObject("result").getString("token");
    }

    private static String code(String token) throws Exception {
        return TestSupport.post("Index/getUserInfo", "", token).getJSONObject("result").getString("code");
    }

    /** Answers and claims n rewards for the user; answers the last reward id. */
    private static String earn(String token, int n) throws Exception {
        String id = null;
        for (int i = 0; i < n; i++) {
            int q = TestSupport.post("Index/getTM", "", token).getJSONObject("result").getInt("id");
            id = TestSupport.post("Index/setTM", "problem_id=" + q + "&answer=" + RIGHT.charAt(q - 1), token)
                    .getJSONObject("result").getString("location_log_id");
            TestSupport.post("Index/setMoney", "location_log_id=" + id + "&json_data=%7B%7D&ecpm=0", token);
        }
        return id;
    }

    private static View at(View parent, int i) {
        return ((ViewGroup) parent).getChildAt(i);
    }

    private static int rows(RecyclerView rv) {
        // Counts adapter data and not laid-out children, since a RecyclerView only lays out
        // visible rows.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static void loadMore(SmartRefreshLayout srl, RecyclerView rv, int expected) {
        // autoLoadMore returns true only when a load can start; once paging has ended, the callers
        // assert false.
        assertTrue(srl.autoLoadMore());
        until(() -> rows(rv) == expected && !srl.isLoading());
    }

    /** Refreshes with the server gone: the cleared list takes its rows along, so no stale row is left to scroll to or tap. */
    private void refreshFails(SmartRefreshLayout srl, RecyclerView rv) {
        // Stopping the server makes the next refresh fail.
        server.stop();
        // Retried until accepted, because autoRefresh refuses while the layout is still busy.
        until(srl::autoRefresh);
        until(() -> !srl.isRefreshing());
        // A long scroll would bring any leftover row into view, so zero children shows the list
        // really is empty.
        rv.scrollBy(0, 3000);
        assertEquals(0, rv.getChildCount());
    }

    private static int httpStatus(String path) throws Exception {
        // A raw request shows whether an uploaded file exists on the stub server.
        return ((HttpURLConnection) new URL("http://127.0.0.1:8080" + path).openConnection()).getResponseCode();
    }

    /** the gold log shows the sum and rows money/type/set_id/time, 20 a page, load-more to the end; a failed refresh leaves no row. */
    @Test
    public void goldRecordsShowSumRowsAndLoadMore() throws Exception {
        // Twenty-one rewards make one full page of 20 plus one row for load-more.
        String last = earn(TestSupport.login("gold"), 21);
        GoldRecordActivity a = open(GoldRecordActivity.class);
        RecyclerView rv = a.mBind.recyclerView;
        // 21 claims × 1000 gives the 21000 shown in the header.
        until(() -> "当前金币数量:21000".equals(a.mBind.tvCount.getText().toString()) && rv.getChildCount() > 0);
        assertEquals(20, rows(rv));
        List<String> first = TestSupport.texts(rv.getChildAt(0));
        // Newest first: the top row carries the id of the last claim.
        assertEquals(Arrays.asList("+1000", "答题奖励", last), first.subList(0, 3));
        // The time column uses the yyyy-MM-dd HH:mm:ss pattern.
        assertTrue(first.get(3).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        loadMore(a.mBind.smartRefreshLayout, rv, 21);
        // After the 21st row arrives, no further page may start.
        assertFalse(a.mBind.smartRefreshLayout.autoLoadMore());
        refreshFails(a.mBind.smartRefreshLayout, rv);
    }

    /** no gold log shows the empty page with gold_record_empty_icon; a refresh starts over from page 1. */
    @Test
    public void noGoldShowsEmptyIconAndRefreshReloads() throws Exception {
        String token = TestSupport.login("poor");
        GoldRecordActivity a = open(GoldRecordActivity.class);
        // The empty page is in place once its icon view can be found.
        until(() -> a.findViewById(R.id.iv_icon) != null);
        assertEquals("当前金币数量:0", a.mBind.tvCount.getText().toString());
        ImageView icon = a.findViewById(R.id.iv_icon);
        assertEquals(R.drawable.gold_record_empty_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        earn(token, 2);
        // A refresh must reload from page 1: the two new claims appear as 2 rows and 2000 gold.
        assertTrue(a.mBind.smartRefreshLayout.autoRefresh());
        until(() -> rows(a.mBind.recyclerView) == 2 && !a.mBind.smartRefreshLayout.isRefreshing());
        assertEquals("当前金币数量:2000", a.mBind.tvCount.getText().toString());
        assertFalse(a.mBind.smartRefreshLayout.autoLoadMore());
    }

    /** rows show icon and name, a short page ends paging; a tap opens the url only when some app can; a failed refresh leaves no row. */
    @Test
    public void moreGoldRowsOpenUrlWhenSomeAppCan() throws Exception {
        TestSupport.login("more");
        MoreGoldActivity a = open(MoreGoldActivity.class);
        RecyclerView rv = a.mBind.recyclerView;
        until(() -> rv.getChildCount() > 0 && ((ImageView) rv.getChildAt(0).findViewById(R.id.ic_icon)).getDrawable() != null);
        // Five rows is fewer than a page of 20, which ends paging at once.
        assertEquals(5, rows(rv));
        assertEquals("每日签到领金币", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        assertFalse(a.mBind.smartRefreshLayout.autoLoadMore());
        rv.getChildAt(0).performClick();
        // No app resolves the row's VIEW intent yet, so the tap starts nothing.
        assertNull(TestSupport.nextStarted());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/tasks/sign"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        // Registering a resolver for exactly that intent makes the same tap start it.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(view, browser);
        rv.getChildAt(0).performClick();
        Intent started = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(view.getData(), started.getData());
        refreshFails(a.mBind.smartRefreshLayout, rv);
    }

    /** the card shows the invite code and image; records opens the list; save writes the card to the gallery. */
    @Test
    public void inviteCardShowsCodeOpensRecordsAndSaves() throws Exception {
        String code = code(TestSupport.login("inviter"));
        InviteFriendsActivity a = open(InviteFriendsActivity.class);
        // In the saved card, child 0 holds the image and child 1 the code text.
        TextView codeText = (TextView) a.mBind.saveView.getChildAt(1);
        ImageView img = (ImageView) a.mBind.saveView.getChildAt(0);
        until(() -> code.equals(codeText.getText().toString()) && img.getDrawable() != null);
        // Child 2 of the root holds the buttons: 0 opens the records list and 1 saves the card.
        View buttons = at(a.mBind.getRoot(), 2);
        at(buttons, 0).performClick();
        assertEquals(InviteFriendsRecordActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        at(buttons, 1).performClick();
        until(() -> TestSupport.toastText() != null);
        assertEquals("已保存到相册", TestSupport.toastText());
        // No alert dialog may appear on the way to saving.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Saving shows up as an insert into the external images collection of MediaStore.
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
    }

    /** a user who entered the inviter's code shows in the inviter's records with the gold earned; a failed refresh leaves no row. */
    @Test
    public void inviteeShowsInInviterRecords() throws Exception {
        String code = code(TestSupport.login("boss"));
        String friend = newUser("friend");
        // The friend earns one reward, 1000 gold, before binding to the inviter's code.
        earn(friend, 1);
        TestSupport.post("user/agent", "code=" + code, friend);
        InviteFriendsRecordActivity a = open(InviteFriendsRecordActivity.class);
        RecyclerView rv = a.mBind.recyclerView;
        until(() -> rv.getChildCount() > 0);
        assertEquals("邀请人数：1人", a.mBind.tvRenshu.getText().toString());
        assertEquals("好友金币总收益：1000", a.mBind.tvShouyi.getText().toString());
        List<String> row = TestSupport.texts(rv.getChildAt(0));
        // In a record row, text 0 is the name and text 2 the gold earned.
        assertEquals("答题达人1002", row.get(0));
        assertEquals("1000", row.get(2));
        assertFalse(a.mBind.smartRefreshLayout.autoLoadMore());
        refreshFails(a.mBind.smartRefreshLayout, rv);
    }

    /** no invitees shows the empty page; after 21 join, a refresh shows 20 and load-more the 21st, then no more. */
    @Test
    public void emptyRecordsThenPagesOfTwenty() throws Exception {
        String code = code(TestSupport.login("host"));
        InviteFriendsRecordActivity a = open(InviteFriendsRecordActivity.class);
        // The empty page is in place once its hint view exists.
        until(() -> a.findViewById(R.id.tvEmtyHit) != null);
        assertEquals("邀请人数：0人", a.mBind.tvRenshu.getText().toString());
        assertTrue(TestSupport.screenTexts(a).contains("暂无数据"));
        // Each guest is a new server-side user bound to the host's code; the open screen does not
        // see them until a refresh.
        for (int i = 0; i < 21; i++) {
            TestSupport.post("user/agent", "code=" + code, newUser("guest" + i));
        }
        SmartRefreshLayout srl = a.mBind.smartRefreshLayout;
        assertTrue(srl.autoRefresh());
        // The refresh brings a full first page of 20 out of 21.
        until(() -> rows(a.mBind.recyclerView) == 20 && !srl.isRefreshing());
        assertEquals("邀请人数：21人", a.mBind.tvRenshu.getText().toString());
        loadMore(srl, a.mBind.recyclerView, 21);
        assertFalse(srl.autoLoadMore());
    }

    /** the typed code goes to the server, its message toasts and the screen closes. */
    @Test
    public void writtenCodeIsSentAndCloses() throws Exception {
        // The code belongs to another, freshly made user, so the binding is valid.
        String inviter = code(newUser("someone"));
        String me = TestSupport.login("newbie");
        WriteInvitationCodeActivity a = open(WriteInvitationCodeActivity.class);
        a.mBind.etCode.setText(inviter);
        // Child 2 of the root is the submit button.
        at(a.mBind.getRoot(), 2).performClick();
        until(() -> a.isFinishing());
        assertEquals("填写成功", TestSupport.toastText());
        assertEquals(inviter, TestSupport.post("Index/getUserInfo", "", me).getJSONObject("result").getString("agent_code"));
    }

    /** a refused code (unknown) toasts the server's message and the screen stays. */
    @Test
    public void refusedCodeToastsAndStays() throws Exception {
        String me = TestSupport.login("newbie");
        WriteInvitationCodeActivity a = open(WriteInvitationCodeActivity.class);
        // A code that no user holds is refused.
        a.mBind.etCode.setText("000000");
        at(a.mBind.getRoot(), 2).performClick();
        until(() -> "邀请码不存在".equals(TestSupport.toastText()));
        assertFalse(a.isFinishing());
        // A refused code leaves the user's agent_code empty.
        assertEquals("", TestSupport.post("Index/getUserInfo", "", me).getJSONObject("result").getString("agent_code"));
    }

    private static Uri png(Activity a, String name) throws Exception {
        // Files with the same name overwrite each other, which the later test uses to corrupt
        // shot0.
        File f = new File(a.getCacheDir(), name);
        Files.write(f.toPath(), PNG);
        return Uri.fromFile(f);
    }

    private static Intent pick(WtfkActivity a, int count) throws Exception {
        // Child 0 of the picker is its grid. The last cell is the add cell that asks for images.
        RecyclerView grid = (RecyclerView) a.mBind.publicImagePicker1.getChildAt(0);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The first URI creates the ClipData and the rest are added as items, so count must be at
        // least 1.
        ClipData clip = ClipData.newRawUri("", png(a, "shot0.png"));
        for (int i = 1; i < count; i++) clip.addItem(new ClipData.Item(png(a, "shot" + i + ".png")));
        Intent data = new Intent();
        data.setClipData(clip);
        // The RESULT_OK reply goes back to the exact request the add cell made.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, data);
        TestSupport.advance(20);
        return asked;
    }

    /** counter follows the text; only the add cell reads 添加; picked images upload, then the feedback posts, toasts and closes. */
    @Test
    public void feedbackUploadsChosenImagesAndCloses() throws Exception {
        TestSupport.login("critic");
        WtfkActivity a = open(WtfkActivity.class);
        a.mBind.etJianyi.setText("闪退了");
        // The text has 3 characters, so the counter reads 3 of 300.
        assertEquals("3/300", a.mBind.tvJianyiLen.getText().toString());
        Intent asked = pick(a, 3);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());
        assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals("问题截图(3/9)", a.mBind.tvImageNum.getText().toString());
        RecyclerView grid = (RecyclerView) a.mBind.publicImagePicker1.getChildAt(0);
        // Clicking grid child 1 removes that image, leaving 2.
        grid.getChildAt(1).performClick();
        TestSupport.advance(20);
        assertEquals("问题截图(2/9)", a.mBind.tvImageNum.getText().toString());
        // Two images plus the add cell make 3 cells, and only the add cell shows text.
        assertEquals(3, grid.getChildCount());
        assertEquals(List.of("添加"), TestSupport.texts(grid));
        a.mBind.etPhoneNum.setText("13800000000");
        // Child 6 of the root is the submit button.
        at(a.mBind.getRoot(), 6).performClick();
        until(() -> a.isFinishing());
        assertEquals("提交成功，感谢您的反馈", TestSupport.toastText());
        // Two images remain, so u1 and u2 were uploaded and u3 was not.
        assertEquals(200, httpStatus("/uploads/u1.png"));
        assertEquals(200, httpStatus("/uploads/u2.png"));
        assertEquals(404, httpStatus("/uploads/u3.png"));
    }

    /** empty text or phone -> 请填写完整 and the screen stays; more than 9 picks keep 9; an unreadable image ends the sending with an error; no images posts at once. */
    @Test
    public void formRefusesGapsCapsNineAndSendsWithoutImages() throws Exception {
        TestSupport.login("critic");
        WtfkActivity a = open(WtfkActivity.class);
        View submit = at(a.mBind.getRoot(), 6);
        a.mBind.etJianyi.setText("卡顿");
        // Text without a phone number is refused.
        submit.performClick();
        assertEquals("请填写完整", TestSupport.toastText());
        a.mBind.etJianyi.setText("");
        a.mBind.etPhoneNum.setText("13800000000");
        submit.performClick();
        assertEquals("请填写完整", TestSupport.toastText());
        TestSupport.advance(200);
        assertFalse(a.isFinishing());
        // Ten picks are kept to 9. The adapter then holds 9 items, so the add cell is no longer in
        // the grid.
        pick(a, 10);
        assertEquals("问题截图(9/9)", a.mBind.tvImageNum.getText().toString());
        assertEquals(9, ((RecyclerView) a.mBind.publicImagePicker1.getChildAt(0)).getAdapter().getItemCount());
        // Overwriting the first picked file with text makes it unreadable when the form is sent.
        Files.write(new File(a.getCacheDir(), "shot0.png").toPath(), "not an image".getBytes());
        a.mBind.etJianyi.setText("卡顿");
        submit.performClick();
        until(() -> "图片读取失败".equals(TestSupport.toastText()));
        assertFalse(a.isFinishing());
        // A fresh screen with no images posts the feedback without any upload, so u1 does not
        // exist.
        WtfkActivity b = open(WtfkActivity.class);
        b.mBind.etJianyi.setText("卡顿");
        b.mBind.etPhoneNum.setText("13800000000");
        at(b.mBind.getRoot(), 6).performClick();
        until(() -> b.isFinishing());
        assertEquals("提交成功，感谢您的反馈", TestSupport.toastText());
        assertEquals(404, httpStatus("/uploads/u1.png"));
    }
}
