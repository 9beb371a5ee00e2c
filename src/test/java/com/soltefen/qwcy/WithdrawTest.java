/*
 * Robolectric tests drive the withdrawal screens against a stub HTTP server started fresh before
 * each test: the amount picker, the withdraw page with its Alipay and WeChat rows, the bind and
 * unbind screens, the result screen and the paged record list. Each test first seeds server state
 * through helpers that post forms with the logged-in token. earn answers quiz questions to collect
 * rewards, and bind registers an account. The test then opens an activity with string extras,
 * clicks views by their visible label, and waits for toasts or for the next started intent. Static
 * state on MainActivity and BaseDialog is reset in setUp, so one test's user info or dialogs never
 * reach the next.
 */
package com.soltefen.qwcy;

import static com.soltefen.qwcy.TestSupport.nextStarted;
import static com.soltefen.qwcy.TestSupport.post;
import static com.soltefen.qwcy.TestSupport.screenTexts;
import static com.soltefen.qwcy.TestSupport.texts;
import static com.soltefen.qwcy.TestSupport.toastText;
import static com.soltefen.qwcy.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.TiXianBean;
import com.soltefen.qwcy.baen.TiXianPageBean;
import com.soltefen.qwcy.ui.activity.AlipayWXBindActivity;
import com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity;
import com.soltefen.qwcy.ui.activity.MainActivity;
import com.soltefen.qwcy.ui.activity.TiXianActivity;
import com.soltefen.qwcy.ui.activity.TiXianDialogActivity;
import com.soltefen.qwcy.ui.activity.TiXianRecordActivity;
import com.soltefen.qwcy.ui.activity.TiXianResultActivity;
import com.soltefen.qwcy.ui.dialog.BaseDialog;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * recordsPageAndLoadMore restarts the server and logs in again mid-test, so both values are
     * reassigned there, and the helpers read whichever is current.
     */
    private String token;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        token = TestSupport.login("withdrawer");
        // Static user info outlives a test; it is cleared so each test only sees the copy it sets
        // from the server itself.
        MainActivity.mGetUserInfoBean = null;
        // Dialogs collect in this static list. Clearing it lets the last-entry and isEmpty checks
        // see only this test's dialogs.
        BaseDialog.mDialogs.clear();
    }

    /** texts, 3-column grid, single selection, none chosen; QQ tip sets qq and opens TiXianActivity (money, qqNum). */
    @Test
    public void pickAmountThroughQqTipOpensWithdraw() throws Exception {
        // Three rewards give the 3000 coins asserted below; at 10000 coins per yuan that exactly
        // covers the ￥0.3 cell.
        earn(3);
        MainActivity.mGetUserInfoBean = userInfo();
        TiXianDialogActivity a = open(TiXianDialogActivity.class).get();
        RecyclerView rv = a.mBind.recyclerView;
        // All four amount cells must be laid out before texts are read or children are clicked by
        // index.
        waitFor(() -> rv.getChildCount() == 4);
        assertEquals("3000", str(a.mBind.tvMoney));
        assertTrue(screenTexts(a).contains("10000金币=1元人民币"));
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(List.of("￥0.3", "￥1", "￥5", "￥10"), texts(rv));
        // With no cell chosen yet, the submit is refused with a toast.
        click(a, "立即提现");
        toast("请选择提现金额");

        // Selecting cell 2 and then cell 0 checks single selection: afterwards cells 1 to 3 all
        // show the plain background again.
        select(rv, 2);
        select(rv, 0);
        for (int i = 1; i < 4; i++) assertEquals(R.drawable.tixian_item_but, res(cell(rv, i).getBackground()));
        click(a, "立即提现");
        // The QQ-group tip is the most recently registered dialog.
        BaseDialog tip = BaseDialog.mDialogs.get(BaseDialog.mDialogs.size() - 1);
        assertTrue(tip.isShowing() && texts(tip.getWindow().getDecorView()).contains("提现前请先加入官方QQ群"));
        // Confirming the tip starts TiXianActivity with the chosen amount and the server's QQ
        // number, and closes the picker. The last assertion reads is_qq back from the server to
        // show it was set.
        tip.findViewById(R.id.tv_but).performClick();
        Intent next = started(TiXianActivity.class);
        assertEquals("0.3", next.getStringExtra("money"));
        assertEquals("800012345", next.getStringExtra("qqNum"));
        assertTrue(a.isFinishing());
        assertEquals(1, userInfo().getIs_qq());
    }

    /** is_qq 1: refused setSubmit toasts; with gold the video opens TiXianActivity; record link. */
    @Test
    public void submitRefusedOrAfterVideoOpensWithdraw() throws Exception {
        // With is_qq already 1, no tip dialog appears. With zero coins the submit is refused and
        // its message is toasted instead.
        post("Index/qq", "is_qq=1", token);
        MainActivity.mGetUserInfoBean = userInfo();
        TiXianDialogActivity a = open(TiXianDialogActivity.class).get();
        waitFor(() -> a.mBind.recyclerView.getChildCount() == 4);
        select(a.mBind.recyclerView, 0);
        click(a, "立即提现");
        toast("金币不足，无法提现该金额");
        assertTrue(BaseDialog.mDialogs.isEmpty());
        click(a, "提现记录");
        started(TiXianRecordActivity.class);

        // Coins earned after the screen opened are enough for the second submit. That submit opens
        // TiXianActivity without a qqNum extra.
        earn(3);
        click(a, "立即提现");
        Intent next = started(TiXianActivity.class);
        assertEquals("0.3", next.getStringExtra("money"));
        assertFalse(next.hasExtra("qqNum"));
        assertTrue(a.isFinishing());
    }

    /** ￥money, rows (info clear of the word), none chosen, Alipay withdrawal -> result with 支付宝; qqNum without QQ toasts. */
    @Test
    public void withdrawToAlipayOpensResult() throws Exception {
        earn(3);
        bind(3, "ali@pay.cn");
        // A qqNum extra makes the screen toast at once, since no QQ app is installed on the test
        // device.
        TiXianActivity a = open(TiXianActivity.class, "money", "0.3", "qqNum", "800012345").get();
        toast("请先安装QQ");
        // The row texts are filled only after the page data arrives from the server.
        waitFor(() -> a.mBind.tvWxInfo.getText().length() > 0);
        assertEquals("￥0.3", str(a.mBind.tvMoney));
        // A row's texts are read in child order: the label, then the info text.
        assertEquals(List.of("支付宝", "已绑定:ali@pay.cn   解绑>"), texts((View) a.mBind.tvAlipayInfo.getParent()));
        assertEquals(List.of("微信", "去绑定"), texts((View) a.mBind.tvWxInfo.getParent()));
        // This layout check relies on native graphics: the info text must start at or right of the
        // row's second child, so it doesn't overlap the label.
        assertTrue(a.mBind.tvAlipayInfo.getLeft() >= ((ViewGroup) a.mBind.tvAlipayInfo.getParent()).getChildAt(1).getRight());
        click(a, "立即提现");
        toast("请选择提现到哪里");
        ((View) a.mBind.tvAlipayInfo.getParent()).performClick();
        // Clicking the Alipay row marks checkBox1 and unmarks checkBox2; the drawable resource ids
        // tell the two states apart.
        assertEquals(R.drawable.login_xieyi, res(a.mBind.checkBox1.getDrawable()));
        assertEquals(R.drawable.login_xieyi_u, res(a.mBind.checkBox2.getDrawable()));
        click(a, "立即提现");
        Intent result = started(TiXianResultActivity.class);
        assertTrue(a.isFinishing());
        // The withdrawal of ￥0.3 spent all 3000 coins, so credit6 on the server is now 0.
        assertEquals("0", userInfo().getCredit6());

        // The result screen is built from the very intent the withdraw screen started, so it sees
        // the same extras.
        TiXianResultActivity r = Robolectric.buildActivity(TiXianResultActivity.class, result).setup().get();
        assertEquals("￥0.3", str(r.mBind.tvMoney));
        assertEquals("支付宝", str(r.mBind.tvType));
        assertEquals("(ali@pay.cn)", str(r.mBind.tvAccount));
    }

    /** rows open bind / unbind with type, WeChat choice, refusal toasted, page reloaded on resume. */
    @Test
    public void rowsOpenBindScreensAndRefusalsShowMessage() throws Exception {
        // Nothing is bound for this user yet, so both info texts show the bind prompt. Clicking
        // them opens the bind screen with type 3 for Alipay and 2 for WeChat.
        ActivityController<TiXianActivity> c = open(TiXianActivity.class, "money", "0.3");
        TiXianActivity a = c.get();
        waitFor(() -> "去绑定".contentEquals(a.mBind.tvAlipayInfo.getText()));
        a.mBind.tvAlipayInfo.performClick();
        assertEquals("3", started(AlipayWXBindActivity.class).getStringExtra("type"));
        a.mBind.tvWxInfo.performClick();
        assertEquals("2", started(AlipayWXBindActivity.class).getStringExtra("type"));
        ((View) a.mBind.tvWxInfo.getParent()).performClick();
        // Choosing the WeChat row flips the two checkbox drawables the other way.
        assertEquals(R.drawable.login_xieyi_u, res(a.mBind.checkBox1.getDrawable()));
        assertEquals(R.drawable.login_xieyi, res(a.mBind.checkBox2.getDrawable()));
        click(a, "立即提现");
        // WeChat is chosen but unbound, so the submit is refused.
        toast("请先绑定微信账号");

        bind(3, "ali@pay.cn");
        // Pausing and resuming reloads the page, which picks up the Alipay binding made directly
        // on the server.
        c.pause().resume();
        waitFor(() -> str(a.mBind.tvAlipayInfo).startsWith("已绑定:ali@pay.cn"));
        // Once bound, the same text opens the unbind screen with the type and the bound account.
        a.mBind.tvAlipayInfo.performClick();
        Intent i = started(AlipayWXUnBindActivity.class);
        assertEquals("3", i.getStringExtra("type"));
        assertEquals("ali@pay.cn", i.getStringExtra("account"));
        assertFalse(a.isFinishing());
    }

    /** empty field refused; binding sends type, name, account; message shown; closes on success. */
    @Test
    public void bindAccountClosesOnSuccess() throws Exception {
        // With the name still empty, the submit is refused with a toast and the screen stays open.
        AlipayWXBindActivity a = open(AlipayWXBindActivity.class, "type", "2").get();
        a.mBind.etCode.setText("wx_123");
        click(a, "提交");
        toast("请输入完整");
        a.mBind.etName.setText("张三");
        click(a, "提交");
        waitFor(a::isFinishing);
        assertEquals("绑定成功", toastText());
        // The binding is checked on the server itself: WeChat holds wx_123 and Alipay stays
        // unbound.
        TiXianPageBean page = result("Withdraw/index", "", TiXianPageBean.class);
        assertEquals("wx_123", page.getWx().getAccount());
        assertEquals(0, page.getAlipay().getIs_binding());
    }

    /** a refused binding or unbinding toasts the server message and the screen stays. */
    @Test
    public void refusedBindOrUnbindStaysOpen() throws Exception {
        AlipayWXBindActivity b = open(AlipayWXBindActivity.class, "type", "3").get();
        b.mBind.etCode.setText("ali@pay.cn");
        // A name of one space gets past the screen's own empty check. The server then refuses it,
        // and its message is toasted.
        b.mBind.etName.setText(" ");
        click(b, "提交");
        toast("请填写完整的姓名和账号");
        assertFalse(b.isFinishing());
        AlipayWXUnBindActivity u = open(AlipayWXUnBindActivity.class, "type", "3", "account", "ali@pay.cn").get();
        // Nothing is bound for this user, so the server refuses the unbinding.
        click(u, "解绑");
        toast("该账号尚未绑定");
        assertFalse(u.isFinishing());
    }

    /** shows 支付宝账户(account); unbinding toasts the message and closes on success. */
    @Test
    public void unbindAccountClosesOnSuccess() throws Exception {
        bind(3, "ali@pay.cn");
        AlipayWXUnBindActivity a = open(AlipayWXUnBindActivity.class, "type", "3", "account", "ali@pay.cn").get();
        assertEquals("支付宝账户(ali@pay.cn)", str(a.mBind.tvAccount));
        click(a, "解绑");
        waitFor(a::isFinishing);
        assertEquals("解绑成功", toastText());
        // is_binding 0 on the server confirms the unbinding.
        assertEquals(0, result("Withdraw/index", "", TiXianPageBean.class).getAlipay().getIs_binding());
    }

    /** WeChat result: ￥money, 微信 (account); back does nothing; button opens MainActivity. */
    @Test
    public void resultShowsWeChatAndButtonGoesHome() throws Exception {
        earn(3);
        bind(3, "ali@pay.cn");
        bind(2, "wx_123");
        // Both extras are server results deserialized with Gson. This tests the result screen on
        // its own; the submit is type 2, so the WeChat account is shown.
        Intent in = new Intent().putExtra("TiXianPageBean", result("Withdraw/index", "", TiXianPageBean.class))
                .putExtra("TiXianBean", result("Withdraw/submit", "type=2&money=0.3", TiXianBean.class));
        TiXianResultActivity a = Robolectric.buildActivity(TiXianResultActivity.class, in).setup().get();
        assertEquals("￥0.3", str(a.mBind.tvMoney));
        assertEquals("微信", str(a.mBind.tvType));
        assertEquals("(wx_123)", str(a.mBind.tvAccount));
        // Back is swallowed: the activity does not finish.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.mBind.tvJxzq.performClick();
        started(MainActivity.class);
    }

    /** sum, rows, 20 a page, load-more appends, no more after a short page, refresh restarts; with the server gone a load-more is asked for again and a refresh leaves no row. */
    @Test
    public void recordsPageAndLoadMore() throws Exception {
        // 21 withdrawals of 0.3 fill one full page of 20 plus one more row, and sum to 6.3.
        withdraw21();
        TiXianRecordActivity a = open(TiXianRecordActivity.class).get();
        RecyclerView rv = a.mBind.recyclerView;
        waitFor(() -> rv.getAdapter().getItemCount() == 20 && rv.getChildCount() > 0);
        assertEquals("总提现额:6.3", str(a.mBind.tvZonge));
        List<String> row = texts(rv.getChildAt(0));
        // The first column starts with a yyyy-MM-dd date followed by a space.
        assertTrue(row.get(0).matches("\\d{4}-\\d\\d-\\d\\d .*"));
        assertEquals(List.of("0.3", "支付宝"), row.subList(1, 3));

        // The second page holds only the 21st row.
        assertTrue(a.mBind.smartRefreshLayout.autoLoadMore());
        waitFor(() -> settled(rv, 21));
        // Lets 3000 ms of scheduled time pass. After a page shorter than 20 rows there is nothing
        // more to load, so the next autoLoadMore returns false.
        TestSupport.advance(3000);
        assertFalse(a.mBind.smartRefreshLayout.autoLoadMore());
        // A refresh starts again from page one, leaving 20 rows.
        assertTrue(a.mBind.smartRefreshLayout.autoRefresh());
        waitFor(() -> settled(rv, 20));

        // With the server stopped, the load-more fails; the 20 rows stay and loading ends.
        server.stop();
        assertTrue(a.mBind.smartRefreshLayout.autoLoadMore());
        waitFor(() -> settled(rv, 20) && !a.mBind.smartRefreshLayout.isLoading());
        // After the restart, the login and the 21 withdrawals are redone. autoLoadMore is retried
        // until it starts, so the page that failed before is asked for again and brings the 21st
        // row.
        server = TestSupport.startServer();
        token = TestSupport.login("withdrawer");
        withdraw21();
        waitFor(() -> settled(rv, 20) && a.mBind.smartRefreshLayout.autoLoadMore());
        waitFor(() -> settled(rv, 21));
        // A refresh that fails with the server gone clears the list to 0 rows.
        server.stop();
        waitFor(() -> settled(rv, 21) && a.mBind.smartRefreshLayout.autoRefresh());
        waitFor(() -> settled(rv, 0) && !a.mBind.smartRefreshLayout.isRefreshing());
        // Scrolling an empty list triggers no load and shows no child.
        rv.scrollBy(0, 3000);
        assertEquals(0, rv.getChildCount());
    }

    /**
     * 63 rewards make 63000 coins, exactly 21 × 3000 for 21 withdrawals of 0.3; Alipay is bound
     * before the submits.
     */
    private void withdraw21() throws Exception {
        earn(63);
        bind(3, "ali@pay.cn");
        for (int i = 0; i < 21; i++) post("Withdraw/submit", "type=3&money=0.3", token);
    }

    /** no records: 总提现额:0, public_empty_page (its icon showing) as the empty view, no load-more. */
    @Test
    public void noRecordsShowsEmptyPage() throws Exception {
        TiXianRecordActivity a = open(TiXianRecordActivity.class).get();
        waitFor(() -> texts(a.mBind.recyclerView).contains("暂无数据"));
        assertEquals("总提现额:0", str(a.mBind.tvZonge));
        // A width above 1 pixel shows the empty page's icon was really measured with its image.
        assertTrue(a.mBind.recyclerView.findViewById(R.id.iv_icon).getWidth() > 1);
        assertFalse(a.mBind.smartRefreshLayout.autoLoadMore());
    }

    /**
     * Each reward answers the server's next question correctly, then claims the reward for that
     * answer's log id. Right answers come from column index 5 of questions.tsv, skipping blank and
     * # lines. The answer for id N is the N-th data line, so for example id 1 reads right.get(0).
     */
    private void earn(int rewards) throws Exception {
        List<String> right = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/server/questions.tsv"))) {
            if (!line.isBlank() && !line.startsWith("#")) right.add(line.split("\t")[5]);
        }
        for (int i = 0; i < rewards; i++) {
            int id = post("Index/getTM", "", token).getJSONObject("result").getInt("id");
            String log = post("Index/setTM", "problem_id=" + id + "&answer=" + right.get(id - 1), token)
                    .getJSONObject("result").getString("location_log_id");
            post("Index/setMoney", "location_log_id=" + log + "&json_data=x&ecpm=1", token);
        }
    }

    /**
     * Binds an account directly on the server. Type 3 is Alipay and 2 is WeChat, matching the
     * bind-screen extras checked above.
     */
    private void bind(int type, String account) throws Exception {
        post("Withdraw/binding", "type=" + type + "&name=Zhang&account=" + account, token);
    }

    private GetUserInfoBean userInfo() throws Exception {
        return result("Index/getUserInfo", "", GetUserInfoBean.class);
    }

    /**
     * Posts the form and turns the response's result object into cls with Gson. The Serializable
     * bound lets results go straight into Intent extras.
     */
    private <T extends Serializable> T result(String path, String form, Class<T> cls) throws Exception {
        return new Gson().fromJson(post(path, form, token).getJSONObject("result").toString(), cls);
    }

    /**
     * Polls until the latest toast equals text. click resets toasts first, so an older toast with
     * the same text cannot match.
     */
    private static void toast(String text) {
        waitFor(() -> text.equals(toastText()));
    }

    /**
     * extras are key, value pairs and must have even length. setup() takes the activity through
     * create, start and resume.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> cls, String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, in).setup();
    }

    /**
     * The one-element array lets the lambda keep the intent it found; the intent must target cls.
     */
    private static Intent started(Class<?> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = nextStarted()) != null);
        assertEquals(cls.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /**
     * Each poll advances the clock by 100 ms so pending loads can finish. It then compares the
     * adapter's item count, not the laid-out children.
     */
    private static boolean settled(RecyclerView rv, int rows) {
        TestSupport.advance(100);
        return rv.getAdapter().getItemCount() == rows;
    }

    /**
     * Waits until the clicked cell shows the selected background.
     */
    private static void select(RecyclerView rv, int i) {
        rv.getChildAt(i).performClick();
        waitFor(() -> res(cell(rv, i).getBackground()) == R.drawable.tixian_item_but_d);
    }

    private static TextView cell(RecyclerView rv, int i) {
        return rv.getChildAt(i).findViewById(R.id.tv_item_name);
    }

    private static String str(TextView v) {
        return v.getText().toString();
    }

    private static int res(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * If the labelled view has no click listener, its siblings are tried in order and the first
     * with one is clicked; if none has one, the last sibling is clicked. Toasts are reset just
     * before the click so toast() only sees what this click produced.
     */
    private static void click(Activity a, String label) {
        waitFor(() -> find(a.getWindow().getDecorView(), label) != null);
        View v = find(a.getWindow().getDecorView(), label);
        ViewGroup parent = (ViewGroup) v.getParent();
        for (int i = 0; i < parent.getChildCount() && !v.hasOnClickListeners(); i++) v = parent.getChildAt(i);
        ShadowToast.reset();
        v.performClick();
    }

    /**
     * A depth-first search that returns the first TextView whose text equals label, or null.
     */
    private static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }
}
