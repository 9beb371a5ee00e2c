/*
 * Gives typed access to the views of the activity_alipay_wxbind layout, namely etCode, etName and
 * ivClose, and to the AlipayWXBindActivity variable the layout binds against. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, while the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Setting the variable is abstract here:
 * ActivityAlipayWxbindBindingImpl stores it in mActivity and wires the click listeners.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.AlipayWXBindActivity;

public abstract class ActivityAlipayWxbindBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stays null until setActivity is called on the implementing subclass, and getActivity hands
   * back whatever is stored, null included.
   */
  @Bindable
  protected AlipayWXBindActivity mActivity;

  protected ActivityAlipayWxbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etName, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
  }

  public abstract void setActivity(@Nullable AlipayWXBindActivity activity);

  @Nullable
  public AlipayWXBindActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAlipayWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayWxbindBinding>inflateInternal(inflater, R.layout.activity_alipay_wxbind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlipayWxbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the returned binding's root view is
    // attached nowhere and the caller has to place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayWxbindBinding>inflateInternal(inflater, R.layout.activity_alipay_wxbind, null, false, component);
  }

  public static ActivityAlipayWxbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayWxbindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view passed in must come from the
    // activity_alipay_wxbind layout for the cast to succeed.
    return (ActivityAlipayWxbindBinding)bind(component, view, R.layout.activity_alipay_wxbind);
  }
}
