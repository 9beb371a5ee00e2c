/*
 * Declares the bound views and bindable variables of the activity_ti_xian_dialog layout, plus
 * static factories that create a binding for it. The inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default component. The concrete subclass supplies setActivity and
 * setDialogInFoBean, which there also mark the binding dirty and request a rebind.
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
import com.soltefen.qwcy.baen.TXPageDialogInFoBean;
import com.soltefen.qwcy.ui.activity.TiXianDialogActivity;
import com.soltefen.qwcy.ui.widget.TextViewAlibaba;

public abstract class ActivityTiXianDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewAlibaba tvMoney;

  /**
   * Returned by getActivity. Only the subclass setter also flags a rebind, so writing this field
   * directly updates nothing.
   */
  @Bindable
  protected TiXianDialogActivity mActivity;

  @Bindable
  protected TXPageDialogInFoBean mDialogInFoBean;

  /**
   * _localFieldCount is how many observable fields the binding watches. recyclerView and tvMoney
   * arrive already mapped by the subclass from its bindings array.
   */
  protected ActivityTiXianDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextViewAlibaba tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
  }

  public abstract void setActivity(@Nullable TiXianDialogActivity activity);

  public abstract void setDialogInFoBean(@Nullable TXPageDialogInFoBean dialogInFoBean);

  @Nullable
  public TiXianDialogActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public TXPageDialogInFoBean getDialogInFoBean() {
    return mDialogInFoBean;
  }

  @NonNull
  public static ActivityTiXianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so any binding adapters registered on it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is also added to the given parent.
    return ViewDataBinding.<ActivityTiXianDialogBinding>inflateInternal(inflater, R.layout.activity_ti_xian_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiXianDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityTiXianDialogBinding>inflateInternal(inflater, R.layout.activity_ti_xian_dialog, null, false, component);
  }

  public static ActivityTiXianDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiXianDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast only holds when the view is the root of this
    // layout.
    return (ActivityTiXianDialogBinding)bind(component, view, R.layout.activity_ti_xian_dialog);
  }
}
