/*
 * Main screen with two ViewPager pages, home and "my", switched by two tab icons. initData asks
 * MainModel for the app version, builds the pager and registers a listener that logs foreground
 * and background changes. onResume asks for user info each time. The MainListener callback stores
 * it in the static field and passes it on to both fragments. onDestroy releases the model and
 * unregisters the listener.
 */
package com.soltefen.qwcy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.databinding.ActivityMainBinding;
import com.soltefen.qwcy.mvc.interfaces.MainListener;
import com.soltefen.qwcy.mvc.model.MainModel;
import com.soltefen.qwcy.ui.adapter.FragmentAdapter;
import com.soltefen.qwcy.ui.fragment.BaseFragment;
import com.soltefen.qwcy.ui.fragment.HomeFragment;
import com.soltefen.qwcy.ui.fragment.MyFragment;
import com.soltefen.qwcy.util.Logs;

import java.util.ArrayList;

/**
 * app 主界面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements MainListener {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MainModel mainModel;
    private int tabIndex = 0;

    /**
     * Static so other classes can read the latest user info; it stays null until the first
     * callback arrives.
     */
    public static GetUserInfoBean mGetUserInfoBean;

    private long mPressedTime;
    private Utils.OnAppStatusChangedListener mAppStatusListener;

    @Override
    public void initData(Bundle savedInstanceState) {
        // These calls change ToastUtils' default maker, so toasts shown through it are centred and
        // carry the app icon.
        ToastUtils.getDefaultMaker().setLeftIcon(R.drawable.ic_icon);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

        mBind.setActivity(this);
        mainModel = new MainModel();
        mainModel.getAPPVersion(this, this);

        // After a recreate the pager shows the fragments that the FragmentManager restored, so
        // the list takes those and user info reaches the pages on screen.
        Fragment home = new HomeFragment(), my = new MyFragment();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof HomeFragment) home = restored;
            if (restored instanceof MyFragment) my = restored;
        }
        fragments.add(home);
        fragments.add(my);
        mBind.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments));
        // The limit equals the page count (2), so both fragments stay created and get user info
        // even when off screen.
        mBind.viewPager.setOffscreenPageLimit(fragments.size());

        AppUtils.registerAppStatusChangedListener(mAppStatusListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                Logs.i("onForeground");
            }

            @Override
            public void onBackground(Activity activity) {
                Logs.i("onBackground");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen fetches the user info again.
        mainModel.getUserInfo(this);
    }

    @Override
    public void onGetUserInfoBean(GetUserInfoBean getUserInfoBean) {
        MainActivity.mGetUserInfoBean = getUserInfoBean;

        // Both pages must extend BaseFragment or the cast throws; action 1 carries the user info
        // and action 2 this activity.
        for (Fragment baseFragment : fragments) {
            ((BaseFragment)baseFragment).callAction(1, MainActivity.mGetUserInfoBean);//类似EventBus功能
            ((BaseFragment)baseFragment).callAction(2, this);//类似EventBus功能
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    public void onClick(int flag) {

        // The selected tab gets its filled icon and the other its "_u" icon; the page changes
        // without a scroll animation, and flags other than 0 and 1 do nothing.
        if (flag == 0) {
            mBind.ivTab0.setImageResource(R.drawable.main_tab_dati);
            mBind.ivTab1.setImageResource(R.drawable.main_tab_my_u);
            mBind.viewPager.setCurrentItem(0,false);
        } else if (flag == 1) {
            mBind.ivTab0.setImageResource(R.drawable.main_tab_dati_u);
            mBind.ivTab1.setImageResource(R.drawable.main_tab_my);
            mBind.viewPager.setCurrentItem(1,false);
        }
    }

    @Override
    public void onBackPressed() {
        // Brings up the home screen instead of finishing, as the login screen does.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the model and the app-status listener when the activity is destroyed.
        mainModel.onDestroy();
        AppUtils.unregisterAppStatusChangedListener(mAppStatusListener);
    }
}
