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
import com.soltefen.qwcy.baen.TiXianPageBean;
import com.soltefen.qwcy.ui.activity.TiXianActivity;

/**
 * Base binding for activity_ti_xian. It exposes the two check images, the money text and the two
 * account texts, plus the activity and TiXianPageBean variables.
 */
public abstract class ActivityTiXianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox1;

  @NonNull
  public final ImageView checkBox2;

  @NonNull
  public final TextView tvAlipayInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWxInfo;

  @Bindable
  protected TiXianActivity mActivity;

  @Bindable
  protected TiXianPageBean mTiXianPageBean;

  /**
   * Arguments after _localFieldCount are assigned to the public view fields in order: checkBox1,
   * checkBox2, alipay info, money, wx info.
   */
  protected ActivityTiXianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox1, ImageView checkBox2, TextView tvAlipayInfo, TextView tvMoney,
      TextView tvWxInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.tvAlipayInfo = tvAlipayInfo;
    this.tvMoney = tvMoney;
    this.tvWxInfo = tvWxInfo;
  }

  public abstract void setActivity(@Nullable TiXianActivity activity);

  @Nullable
  public TiXianActivity getActivity() {
    return mActivity;
  }

  public abstract void setTiXianPageBean(@Nullable TiXianPageBean TiXianPageBean);

  @Nullable
  public TiXianPageBean getTiXianPageBean() {
    return mTiXianPageBean;
  }

  @NonNull
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout is fixed to activity_ti_xian.
    return ViewDataBinding.<ActivityTiXianBinding>inflateInternal(inflater, R.layout.activity_ti_xian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and parent-dependent layout parameters
    // are ignored.
    return ViewDataBinding.<ActivityTiXianBinding>inflateInternal(inflater, R.layout.activity_ti_xian, null, false, component);
  }

  public static ActivityTiXianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiXianBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ti_xian, or the cast fails.
    return (ActivityTiXianBinding)bind(component, view, R.layout.activity_ti_xian);
  }
}
