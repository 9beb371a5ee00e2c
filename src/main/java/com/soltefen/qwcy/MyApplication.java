/*
 * Sets up process-wide services when the application starts: BuglyManager and DoraemonKit are
 * initialized with this Application, and then LoadSir is given three status callbacks.
 */
package com.soltefen.qwcy;

import android.app.Application;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.kingja.loadsir.core.LoadSir;
import com.soltefen.qwcy.manager.BuglyManager;
import com.soltefen.qwcy.ui.widget.LoadSirView;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //Bugly统计
        BuglyManager.getInstance().init(this);
        //DoraemonKit监控
        DoraemonKit.install(this);
        // The default status is loading, one of the three callbacks registered just above, and
        // commit applies the finished setup.
        LoadSir.beginBuilder()
                .addCallback(new LoadSirView.ErrorCallback())//添加各种状态页
                .addCallback(new LoadSirView.EmptyCallback())
                .addCallback(new LoadSirView.LoadingCallback())
                .setDefaultCallback(LoadSirView.LoadingCallback.class)//设置默认状态页
                .commit();
    }
}
