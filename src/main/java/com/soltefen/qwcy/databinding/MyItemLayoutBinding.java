/*
 * Declares the typed binding for my_item_layout. It holds four public view references, filled once
 * by the subclass constructor, and a LoginActivity variable that the subclass stores. The static
 * factories differ only in parent, attach flag and binding component; those without a component
 * use DataBindingUtil's default. All of them end in ViewDataBinding helpers called with this
 * layout id.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.LoginActivity;

/**
 * Binding for R.layout.my_item_layout. It holds the root LinearLayout, the icon iv and two text
 * views, tvItemName and tvItem2.
 */
public abstract class MyItemLayoutBinding extends ViewDataBinding {
  /**
   * The icon view, taken from the slot the subclass maps to R.id.iv.
   */
  @NonNull
  public final ImageView iv;

  /**
   * The layout root itself, taken from slot 0.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * No expression in this binding sets the icon or the texts.
   */
  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItemName;

  /**
   * Holds the value from setActivity; it is null until one is set.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * The view arguments come in field order, not slot order, so the subclass must reorder its
   * mapped array to match.
   */
  protected MyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llRoot, TextView tvItem2, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llRoot = llRoot;
    this.tvItem2 = tvItem2;
    this.tvItemName = tvItemName;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only lends layout params and the new view is not added to it.
   */
  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemLayoutBinding>inflateInternal(inflater, R.layout.my_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyItemLayoutBinding>inflateInternal(inflater, R.layout.my_item_layout, null, false, component);
  }

  public static MyItemLayoutBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a my_item_layout.
    return (MyItemLayoutBinding)bind(component, view, R.layout.my_item_layout);
  }
}
