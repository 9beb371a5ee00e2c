/*
 * Holds typed references to the views of activity_wtfk and the bindable activity, and leaves the
 * wiring of those views to the concrete subclass. The constructor only stores what the subclass
 * passes in. setActivity is abstract, so the subclass decides what a new activity triggers. Each
 * static inflate or bind overload without a component argument uses DataBindingUtil's default
 * component and ends in inflateInternal or the base bind with this layout's id.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.WtfkActivity;
import com.soltefen.qwcy.ui.widget.PublicImagePicker;

/**
 * Binding for R.layout.activity_wtfk. It exposes the two fields, their counters and the image
 * picker.
 */
public abstract class ActivityWtfkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etJianyi;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final PublicImagePicker publicImagePicker1;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvJianyiLen;

  @Bindable
  protected WtfkActivity mActivity;

  /**
   * The view parameters come in name order, not slot order. The subclass must pass each view in
   * the matching position: two EditTexts and two TextViews share types, so a swap would still
   * compile.
   */
  protected ActivityWtfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etJianyi, EditText etPhoneNum, PublicImagePicker publicImagePicker1,
      TextView tvImageNum, TextView tvJianyiLen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJianyi = etJianyi;
    this.etPhoneNum = etPhoneNum;
    this.publicImagePicker1 = publicImagePicker1;
    this.tvImageNum = tvImageNum;
    this.tvJianyiLen = tvJianyiLen;
  }

  public abstract void setActivity(@Nullable WtfkActivity activity);

  @Nullable
  public WtfkActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWtfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout params for the inflated root view
    // without the view being added to it.
    return ViewDataBinding.<ActivityWtfkBinding>inflateInternal(inflater, R.layout.activity_wtfk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWtfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWtfkBinding>inflateInternal(inflater, R.layout.activity_wtfk, null, false, component);
  }

  public static ActivityWtfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWtfkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wtfk.
    return (ActivityWtfkBinding)bind(component, view, R.layout.activity_wtfk);
  }
}
