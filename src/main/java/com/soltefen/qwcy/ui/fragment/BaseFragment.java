/*
 * Base for fragments built on data binding. onCreateView asks the subclass for a layout id,
 * inflates it into the shared mBind, and only then calls initData, so initData can rely on mBind
 * being set.
 */
package com.soltefen.qwcy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    public VB mBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = initView(savedInstanceState);
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root view itself.
        mBind = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
        initData(savedInstanceState);
        return mBind.getRoot();
    }

    abstract int initView(Bundle savedInstanceState);

    abstract void initData(Bundle savedInstanceState);

    /**
     * 供Activity向Fragment传递数据或指令，子类按需重写
     */
    public Object callAction(int code, Object... obj) {
        return null;
    }
}
