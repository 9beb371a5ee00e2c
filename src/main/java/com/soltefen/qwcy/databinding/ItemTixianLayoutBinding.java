/*
 * Declares the views of item_tixian_layout, a root LinearLayout and one TextView, plus a bindable
 * LoginActivity, and offers static factories to inflate or bind that layout. Overloads without a
 * component argument delegate to the ones passing DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds the views, passes them to the constructor and implements setActivity.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.LoginActivity;

public abstract class ItemTixianLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvItemName;

  /**
   * Protected so the subclass's setActivity can assign it; getActivity returns null until one is
   * set.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Both views are located by the subclass before this constructor runs and are then fixed.
   */
  protected ItemTixianLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvItemName = tvItemName;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemTixianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so layout parameters on the layout's root are
    // not applied by the inflater.
    return (ItemTixianLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tixian_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on this layout resource being mapped to this binding type.
    return (ItemTixianLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tixian_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemTixianLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTixianLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an already inflated item_tixian_layout.
    return (ItemTixianLayoutBinding)bind(_bindingComponent, view, R.layout.item_tixian_layout);
  }
}
