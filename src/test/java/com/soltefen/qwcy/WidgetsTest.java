/*
 * Robolectric tests of the app's background music manager, the stacked BaseDialog family, the
 * loading dialog shown during requests, custom views and pagers, and the BuglyManager gate. Each
 * test gets a fresh stub server, which also clears preferences, an emptied static dialog list and
 * an empty JiLiADActivity as the host context. ShadowMediaPlayer gives every data source a 500 ms
 * duration and records each MediaPlayer created, so tests can reach the player the manager builds
 * internally. Private helpers simulate a leftward swipe, check which dialog is visible, build a
 * PublicBgColorGradientGroup from attribute pairs and collect views of a class.
 */
package com.soltefen.qwcy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.ConfigBean;
import com.soltefen.qwcy.manager.BackgroundMusicManager;
import com.soltefen.qwcy.manager.BuglyManager;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.ui.activity.ad.JiLiADActivity;
import com.soltefen.qwcy.ui.dialog.BaseDialog;
import com.soltefen.qwcy.ui.dialog.LoadingDialog;
import com.soltefen.qwcy.ui.dialog.LoginOutDialog;
import com.soltefen.qwcy.ui.dialog.UnregisterDialog;
import com.soltefen.qwcy.ui.view.MyBut;
import com.soltefen.qwcy.ui.view.PublicViewPager;
import com.soltefen.qwcy.ui.widget.ClipPathCircleImage;
import com.soltefen.qwcy.ui.widget.CustomViewPager;
import com.soltefen.qwcy.ui.widget.MyImageView;
import com.soltefen.qwcy.ui.widget.PublicBgColorGradientGroup;
import com.soltefen.qwcy.ui.widget.TextViewAlibaba;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener in creation order, so index 0 is the first player built.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Kept so the request test can stop it and make the second request fail.
     */
    private StubServer server;
    /**
     * JiLiADActivity opens with no content, so it serves as a plain context and window for dialogs
     * and views.
     */
    private JiLiADActivity host;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        BaseDialog.mDialogs.clear();
        host = Robolectric.buildActivity(JiLiADActivity.class).setup().get();
        // MediaInfo(500, 0) means a 500 ms duration and no preparation delay, so prepare finishes
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** raw/bg1 plays looping once focus is granted; transient loss pauses, gain resumes, stop releases. */
    @Test
    public void musicPlaysLoopingPausesOnTransientLossAndStopReleases() {
        BackgroundMusicManager music = new BackgroundMusicManager(host);
        music.startBackgroundMusic(host);
        MediaPlayer player = players.get(0);
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        // The manager registers itself as the focus listener, so the test can call
        // onAudioFocusChange on it directly.
        assertSame(music, audio.getLastAudioFocusRequest().listener);
        assertEquals(R.raw.bg1, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying() && player.isLooping() && music.isPlaying());
        music.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(State.PAUSED, shadowOf(player).getState());
        music.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
        // Stopping releases the player (state END) and gives up audio focus with the same
        // listener.
        music.stopBackgroundMusic();
        assertEquals(State.END, shadowOf(player).getState());
        assertSame(music, audio.getLastAbandonedAudioFocusListener());
        assertFalse(music.isPlaying());
    }

    /** refused focus plays nothing; ducking pauses; loss releases even while paused; a new start builds a new player. */
    @Test
    public void refusedFocusDuckingAndLossRules() {
        BackgroundMusicManager music = new BackgroundMusicManager(host);
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        // A refused focus request still builds a player (players.get(0) exists), but it must not
        // play.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        music.startBackgroundMusic(host);
        assertFalse(players.get(0).isPlaying() || music.isPlaying());
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        music.startBackgroundMusic(host);
        // After focus is granted, the second start reuses the player that already exists;
        // players.size() stays 1.
        assertTrue(players.size() == 1 && players.get(0).isPlaying());
        music.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(State.PAUSED, shadowOf(players.get(0)).getState());
        // A full loss releases the player even while it is paused from ducking.
        music.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        // A gain after a full loss does not bring the released player back.
        music.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(music.isPlaying());
        // The next start builds a second player because the first one was released.
        music.startBackgroundMusic(host);
        assertTrue(players.size() == 2 && players.get(1).isPlaying());
    }

    /** only the newest shown dialog is visible (one built, never shown, counts not), dismiss shows the previous; account dialogs open with their layouts. */
    @Test
    public void newestDialogVisibleAndDismissShowsPrevious() {
        LoginOutDialog loginOut = new LoginOutDialog(host);
        loginOut.show();
        assertNotNull(loginOut.findViewById(R.id.iv_loginout_sure));
        UnregisterDialog unregister = new UnregisterDialog(host);
        unregister.show();
        assertNotNull(unregister.findViewById(R.id.iv_unregister_sure));
        LoadingDialog loading = new LoadingDialog(host, "正在加载...");
        // This dialog is built but never shown; the final list holds only loginOut and unregister,
        // so building a dialog alone does not add it to mDialogs.
        new BaseDialog(host);
        loading.show();
        assertTrue(TestSupport.texts(loading.getWindow().getDecorView()).contains("正在加载..."));
        // Only the newest shown dialog has a visible decor view; each older one is GONE.
        assertVisible(loading, loginOut, unregister);
        // Dismissing removes the dialog from mDialogs and makes the previous one, unregister,
        // visible again.
        loading.dismiss();
        assertVisible(unregister, loginOut);
        assertEquals(List.of(loginOut, unregister), BaseDialog.mDialogs);
    }

    /** dismissOtherAllDialog spares exactly the class given, dismissAllDialog none; LoadingDialog hides an empty text, ignores back. */
    @Test
    public void dismissRulesAndLoadingText() {
        BaseDialog plain = new BaseDialog(host);
        plain.show();
        LoadingDialog loading = new LoadingDialog(host, null);
        loading.show();
        // A null message hides tv_msg; an empty one does the same below.
        assertEquals(View.GONE, loading.findViewById(R.id.tv_msg).getVisibility());
        loading.onBackPressed();
        assertFalse(shadowOf(loading).hasBeenDismissed());
        LoginOutDialog loginOut = new LoginOutDialog(host);
        loginOut.show();
        // LoadingDialog and LoginOutDialog are dismissed even though they extend BaseDialog, so
        // only dialogs of exactly the class given are spared.
        BaseDialog.dismissOtherAllDialog(BaseDialog.class);
        assertTrue(shadowOf(loading).hasBeenDismissed() && shadowOf(loginOut).hasBeenDismissed());
        assertEquals(List.of(plain), BaseDialog.mDialogs);
        assertTrue(plain.isShowing());
        LoadingDialog empty = new LoadingDialog(host, "");
        empty.show();
        assertEquals(View.GONE, empty.findViewById(R.id.tv_msg).getVisibility());
        BaseDialog.dismissAllDialog();
        assertTrue(shadowOf(plain).hasBeenDismissed() && shadowOf(empty).hasBeenDismissed());
        assertTrue(BaseDialog.mDialogs.isEmpty());
    }

    /** a request shows a LoadingDialog with its message until it ends or fails (server stopped). */
    @Test
    public void requestShowsLoadingDialogUntilItEndsOrFails() {
        // Records each request's result or error in order: first a ConfigBean with the server up,
        // then a Throwable after the stop at the end of the first pass.
        List<Object> outcomes = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Api.getInstance().create(ApiService.class).getConfig().compose(new RxUtils<BaseResponse<ConfigBean>>().applySchedulers("正在加载配置..."))
                    .subscribe(new MyObserver<BaseResponse<ConfigBean>>() {
                        @Override
                        public void onNext(BaseResponse<ConfigBean> response) {
                            outcomes.add(response.getResult());
                        }

                        @Override
                        public void onError(Throwable e) {
                            outcomes.add(e);
                        }
                    });
            // setUp emptied the list, so the loading dialog from applySchedulers is its only
            // entry, and it is already showing right after subscribe.
            LoadingDialog loading = (LoadingDialog) BaseDialog.mDialogs.get(0);
            assertTrue(loading.isShowing() && TestSupport.texts(loading.getWindow().getDecorView()).contains("正在加载配置..."));
            // The copy is effectively final, as the lambda needs.
            int n = i;
            TestSupport.waitFor(() -> outcomes.size() == n);
            // The dialog is dismissed and removed from the list both after a success and after a
            // failure.
            assertTrue(shadowOf(loading).hasBeenDismissed() && BaseDialog.mDialogs.isEmpty());
            server.stop();
        }
        assertTrue(outcomes.get(0) instanceof ConfigBean && outcomes.get(1) instanceof Throwable);
    }

    /** MyBut, TextViewAlibaba, MyImageView inflate from the app's layouts; MyImageView is square from its width. */
    @Test
    public void widgetsInflateFromTheAppLayouts() {
        LayoutInflater inflater = LayoutInflater.from(host);
        // find walks the tree root-first, so get(0) is the first MyBut in layout order.
        MyBut but = find(inflater.inflate(R.layout.activity_ti_xian, null), MyBut.class).get(0);
        assertEquals("立即提现", but.getText().toString());
        // 18 sp is converted to pixels with the host's display metrics; the text size is compared
        // within 0.01 px.
        float sp18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, host.getResources().getDisplayMetrics());
        assertEquals(sp18, but.getTextSize(), 0.01f);
        assertEquals(sp18, find(inflater.inflate(R.layout.home_layout, null), TextViewAlibaba.class).get(0).getTextSize(), 0.01f);
        MyImageView image = inflater.inflate(R.layout.public_item_imagepicker, null).findViewById(R.id.piv_image);
        // With an exact width of 120 and an exact height of 40, MyImageView still reports a height
        // of 120, taken from its width.
        image.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        assertEquals(120, image.getMeasuredWidth());
        assertEquals(120, image.getMeasuredHeight());
    }

    /** PublicBgColorGradientGroup builds its gradient colours, orientation and corners from its attributes. */
    @Test
    public void gradientGroupDrawsItsAttributes() throws Exception {
        // gradient() adds the PublicBgColorGradientGroup_ prefix to each attribute name; the
        // orientation value is an enum name with the same prefix.
        GradientDrawable bg = gradient("gradientStartColor", "#ff0000", "gradientCenterColor", "#00ff00", "gradientEndColor", "#0000ff",
                "gradientOrientation", "PublicBgColorGradientGroup_rightToLeft", "radius_left_top_left", "1px", "radius_left_top_top", "2px",
                "radius_right_top_top", "3px", "radius_right_top_right", "4px", "radius_right_bottom_right", "5px",
                "radius_right_bottom_bottom", "6px", "radius_left_bottom_bottom", "7px", "radius_left_bottom_left", "8px");
        assertArrayEquals(new int[]{0xffff0000, 0xff00ff00, 0xff0000ff}, bg.getColors());
        assertEquals(GradientDrawable.Orientation.RIGHT_LEFT, bg.getOrientation());
        // GradientDrawable keeps x,y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. Top-left takes left 1 and top 2, top-right takes right 4 and top 3,
        // bottom-right takes right 5 and bottom 6, and bottom-left takes left 8 and bottom 7.
        assertArrayEquals(new float[]{1, 2, 4, 3, 5, 6, 8, 7}, bg.getCornerRadii(), 0f);
        // With no attributes, the group gets two zero colours, TOP_BOTTOM and all corner radii at
        // 0.
        GradientDrawable plain = gradient();
        assertArrayEquals(new int[]{0, 0}, plain.getColors());
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, plain.getOrientation());
        assertArrayEquals(new float[8], plain.getCornerRadii(), 0f);
        // The names follow the order of GradientDrawable.Orientation's constants, so names[i] must
        // give Orientation.values()[i].
        String[] names = {"topToBottom", "topRightToBottomLeft", "rightToLeft", "bottomRightToTopLeft", "bottomToTop", "bottomLeftToTopRight", "leftToRight", "topLeftToBottomRight"};
        for (int i = 0; i < names.length; i++) {
            // Without a centre colour, exactly two colours are set.
            GradientDrawable two = gradient("gradientStartColor", "#ff0000", "gradientEndColor", "#0000ff", "gradientOrientation", "PublicBgColorGradientGroup_" + names[i]);
            assertEquals(GradientDrawable.Orientation.values()[i], two.getOrientation());
            assertArrayEquals(new int[]{0xffff0000, 0xff0000ff}, two.getColors());
        }
    }

    /** PublicViewPager and CustomViewPager neither intercept nor consume touches; a swipe keeps the page, unless PublicViewPager is made scrollable. */
    @Test
    public void pagersIgnoreSwipes() {
        // The PublicViewPager comes from activity_main; the CustomViewPager is built in code.
        host.setContentView(R.layout.activity_main);
        PublicViewPager publicPager = host.findViewById(R.id.viewPager);
        for (ViewPager pager : new ViewPager[]{publicPager, new CustomViewPager(host)}) {
            // Two pages; instantiateItem adds no views and returns the position, which together
            // with isViewFromObject always true is enough for paging state.
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return true;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    return position;
                }
            });
            // A 400×400 layout gives the pager a width to scroll against.
            pager.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
            pager.layout(0, 0, 400, 400);
            MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 350, 200, 0);
            assertFalse(pager.onInterceptTouchEvent(down) || pager.onTouchEvent(down));
            swipeLeft(pager);
            assertEquals(0, pager.getCurrentItem());
        }
        // Once scrolling is enabled, the same 350 px swipe moves the pager to page 1.
        publicPager.setScrollable(true);
        swipeLeft(publicPager);
        assertEquals(1, publicPager.getCurrentItem());
    }

    /** ClipPathCircleImage clips its drawing to a centred circle of half its width. */
    @Test
    public void circleImageClipsACircle() {
        ClipPathCircleImage image = new ClipPathCircleImage(host);
        image.setImageDrawable(new ColorDrawable(0xffff0000));
        // A 100×100 layout means the circle should have its centre at (50, 50) and a radius of 50.
        image.layout(0, 0, 100, 100);
        List<Object> calls = new ArrayList<>();
        // The canvas records clipPath and drawRect arguments in call order, keeping copies that
        // hold their values as they were at each call.
        image.draw(new Canvas() {
            @Override
            public boolean clipPath(Path path) {
                return calls.add(new Path(path));
            }

            @Override
            public void drawRect(Rect r, Paint paint) {
                calls.add(new Rect(r));
            }
        });
        // The second call is the ColorDrawable filling its 100×100 bounds, drawn after the clip.
        assertEquals(new Rect(0, 0, 100, 100), calls.get(1));
        Path clip = (Path) calls.get(0);
        RectF bounds = new RectF();
        clip.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 100, 100), bounds);
        // approximate returns (fraction, x, y) triples; every point must lie 50 ± 1 from (50, 50).
        float[] points = clip.approximate(0.5f);
        for (int i = 0; i < points.length; i += 3) assertEquals(50f, (float) Math.hypot(points[i + 1] - 50, points[i + 2] - 50), 1f);
    }

    /** a BuglyManager not yet initialised passes nothing to CrashReport; after init putUserData and setUserId reach it. */
    @Test
    public void userDataReachesCrashReportOnlyAfterInit() throws Exception {
        // Setting the static instance to null makes getInstance build a fresh, uninitialised
        // manager instead of the one from app start.
        Field single = BuglyManager.class.getDeclaredField("mBuglyManager");
        single.setAccessible(true);
        single.set(null, null);
        BuglyManager bugly = BuglyManager.getInstance();
        bugly.putUserData(app, "stage", "1");
        bugly.setUserId("before");
        assertNull(CrashReport.getUserData(app, "stage"));
        // Only a mismatch is checked, since CrashReport may already hold some other user id.
        assertNotEquals("before", CrashReport.getUserId());
        bugly.init(app);
        bugly.putUserData(app, "stage", "2");
        bugly.setUserId("after");
        assertEquals("2", CrashReport.getUserData(app, "stage"));
        assertEquals("after", CrashReport.getUserId());
    }

    /**
     * Sends DOWN at x=350, then MOVE events at 300, 250, … 0 with event times 0 to 350 ms, then UP
     * at x=0 at 400 ms, all at y=200: a 350 px leftward swipe.
     */
    private static void swipeLeft(ViewPager pager) {
        for (int x = 350; x >= 0; x -= 50) pager.dispatchTouchEvent(MotionEvent.obtain(0, 350 - x, x == 350 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_UP, 0, 200, 0));
    }

    /**
     * Visibility is read from each dialog's decor view.
     */
    private static void assertVisible(BaseDialog newest, BaseDialog... hidden) {
        assertEquals(View.VISIBLE, newest.getWindow().getDecorView().getVisibility());
        for (BaseDialog d : hidden) assertEquals(View.GONE, d.getWindow().getDecorView().getVisibility());
    }

    /**
     * Takes name/value pairs and resolves each name as a static R.attr field after adding the
     * prefix; an odd number of arguments overruns the array. The built group's background must be
     * a GradientDrawable.
     */
    private GradientDrawable gradient(String... attrs) throws Exception {
        AttributeSetBuilder set = Robolectric.buildAttributeSet();
        for (int i = 0; i < attrs.length; i += 2) set.addAttribute(R.attr.class.getField("PublicBgColorGradientGroup_" + attrs[i]).getInt(null), attrs[i + 1]);
        return (GradientDrawable) new PublicBgColorGradientGroup(host, set.build()).getBackground();
    }

    /**
     * Collects depth-first, root before children and children in index order.
     */
    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), type));
        return out;
    }
}
