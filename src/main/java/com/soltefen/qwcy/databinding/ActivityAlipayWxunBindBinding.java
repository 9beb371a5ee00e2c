/*
 * Gives typed access to the activity_alipay_wxun_bind layout: ivClose, the tvAccount TextView, and
 * an AlipayWXUnBindActivity variable. The inflate overloads all delegate to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the binding of
 * an existing view. Calls without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setActivity is abstract and is implemented by
 * ActivityAlipayWxunBindBindingImpl, which records the variable and hooks up clicks.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity;

public abstract class ActivityAlipayWxunBindBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccount;

  /**
   * Null until setActivity runs on the implementing subclass. getActivity returns this reference
   * unchanged.
   */
  @Bindable
  protected AlipayWXUnBindActivity mActivity;

  protected ActivityAlipayWxunBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAccount = tvAccount;
  }

  public abstract void setActivity(@Nullable AlipayWXUnBindActivity activity);

  @Nullable
  public AlipayWXUnBindActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAlipayWxunBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayWxunBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayWxunBindBinding>inflateInternal(inflater, R.layout.activity_alipay_wxun_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlipayWxunBindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the root view comes back detached, and the caller
    // must add it to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayWxunBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayWxunBindBinding>inflateInternal(inflater, R.layout.activity_alipay_wxun_bind, null, false, component);
  }

  public static ActivityAlipayWxunBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayWxunBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns, which only holds when the view was inflated from
    // activity_alipay_wxun_bind.
    return (ActivityAlipayWxunBindBinding)bind(component, view, R.layout.activity_alipay_wxun_bind);
  }
}
