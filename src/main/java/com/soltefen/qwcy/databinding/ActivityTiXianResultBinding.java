/*
 * Holds the four text views of the activity_ti_xian_result layout and a bindable
 * TiXianResultActivity, and offers inflate and bind factories for that layout. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_ti_xian_result. The overloads
 * without a component pass DataBindingUtil's default one. setActivity is abstract, so the concrete
 * class decides how a new activity is recorded and rebound.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.TiXianResultActivity;

public abstract class ActivityTiXianResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvJxzq;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Written through the subclass's setActivity and returned by getActivity. It is null until set.
   */
  @Bindable
  protected TiXianResultActivity mActivity;

  /**
   * The views arrive already found, in the order tvAccount, tvJxzq, tvMoney, tvType.
   * _localFieldCount gives the number of observed fields.
   */
  protected ActivityTiXianResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvJxzq, TextView tvMoney, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvJxzq = tvJxzq;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  public abstract void setActivity(@Nullable TiXianResultActivity activity);

  @Nullable
  public TiXianResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTiXianResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityTiXianResultBinding>inflateInternal(inflater, R.layout.activity_ti_xian_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiXianResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityTiXianResultBinding>inflateInternal(inflater, R.layout.activity_ti_xian_result, null, false, component);
  }

  public static ActivityTiXianResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiXianResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of this layout.
    return (ActivityTiXianResultBinding)bind(component, view, R.layout.activity_ti_xian_result);
  }
}
