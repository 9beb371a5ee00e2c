/*
 * Declares the typed binding for my_layout. It keeps a reference to the recycler view and two
 * variables, a MyFragment and a GetUserInfoBean, both set through abstract setters that the
 * subclass implements. The getters return the stored values, which are null until set. The inflate
 * and bind factories pass this layout id, plus DataBindingUtil's default component when none is
 * given, to the ViewDataBinding helpers.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.ui.fragment.MyFragment;

/**
 * Binding for R.layout.my_layout. Only recyclerView has an id, and there are two variables:
 * myFragment and getUserInfoBean.
 */
public abstract class MyLayoutBinding extends ViewDataBinding {
  /**
   * Filled once from the constructor argument and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass reads this when a click arrives, not when it is set.
   */
  @Bindable
  protected MyFragment mMyFragment;

  /**
   * Supplies the avatar, nickname and invite code that the subclass writes into the views.
   */
  @Bindable
  protected GetUserInfoBean mGetUserInfoBean;

  /**
   * _localFieldCount is passed on unchanged; the subclass passes 0.
   */
  protected MyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass marks its own dirty bit here and requests a rebind.
   */
  public abstract void setMyFragment(@Nullable MyFragment myFragment);

  @Nullable
  public MyFragment getMyFragment() {
    return mMyFragment;
  }

  /**
   * Uses a separate dirty bit, so the next pass rewrites the user fields without re-attaching the
   * click listeners.
   */
  public abstract void setGetUserInfoBean(@Nullable GetUserInfoBean getUserInfoBean);

  @Nullable
  public GetUserInfoBean getGetUserInfoBean() {
    return mGetUserInfoBean;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes the inflater return a MyLayoutBinding.
    return ViewDataBinding.<MyLayoutBinding>inflateInternal(inflater, R.layout.my_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyLayoutBinding>inflateInternal(inflater, R.layout.my_layout, null, false, component);
  }

  public static MyLayoutBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a my_layout.
    return (MyLayoutBinding)bind(component, view, R.layout.my_layout);
  }
}
