/*
 * Declares the views of more_goid_item_layout, a root FrameLayout, two ImageViews and a TextView,
 * plus a bindable LoginActivity, and offers static factories to inflate or bind that layout.
 * Overloads without a component argument delegate to the ones passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must find the views, pass them to the
 * constructor and implement setActivity; tvItemName1 is an ImageView despite its name.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.LoginActivity;

public abstract class MoreGoidItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final ImageView tvItemName1;

  /**
   * Protected so the subclass's setActivity can assign it; getActivity returns null until one is
   * set.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * All four views are located by the subclass before this runs and are fixed afterwards.
   */
  protected MoreGoidItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icIcon, FrameLayout llRoot, TextView tvItemName, ImageView tvItemName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.llRoot = llRoot;
    this.tvItemName = tvItemName;
    this.tvItemName1 = tvItemName1;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MoreGoidItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreGoidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so layout parameters on the layout's root are
    // not applied by the inflater.
    return (MoreGoidItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_goid_item_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static MoreGoidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreGoidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on this layout resource being mapped to this binding type.
    return (MoreGoidItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.more_goid_item_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MoreGoidItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreGoidItemLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an already inflated more_goid_item_layout.
    return (MoreGoidItemLayoutBinding)bind(_bindingComponent, view, R.layout.more_goid_item_layout);
  }
}
