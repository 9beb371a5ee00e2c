/*
 * Binds the dialog_reward layout to an ImageView named but, the root FrameLayout llRoot and a
 * TextViewAlibaba tvMoney, with one bindable variable, a LoginActivity. inflate builds the tree
 * from R.layout.dialog_reward, and bind wraps a view already inflated from it. When no component
 * is passed, DataBindingUtil's default component is filled in. setActivity is abstract, and
 * getActivity returns the last stored activity, or null until one is set.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.LoginActivity;
import com.soltefen.qwcy.ui.widget.TextViewAlibaba;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView but;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextViewAlibaba tvMoney;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * llRoot is the layout's root view itself (slot 0 in the concrete binding), so callers reach the
   * top FrameLayout through it.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView but, FrameLayout llRoot, TextViewAlibaba tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.but = but;
    this.llRoot = llRoot;
    this.tvMoney = tvMoney;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only lends layout
    // parameters.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under the dialog_reward layout id and casts it to
    // this type.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
