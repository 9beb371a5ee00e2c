/*
 * Exposes the activity_gold_record layout to code: a RecyclerView, a SmartRefreshLayout, the
 * tvCount TextView, and a GoldRecordActivity variable. Each static inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the binding
 * attached to an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setActivity is abstract here;
 * ActivityGoldRecordBindingImpl keeps the variable and connects a single click listener to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.GoldRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoldRecordBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the imported SmartRefreshLayout class, so the layout's view at this slot must be that
   * class or the constructor's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Holds the bound activity, or null before setActivity is called on the implementing subclass;
   * getActivity returns it directly.
   */
  @Bindable
  protected GoldRecordActivity mActivity;

  protected ActivityGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCount = tvCount;
  }

  public abstract void setActivity(@Nullable GoldRecordActivity activity);

  @Nullable
  public GoldRecordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldRecordBinding>inflateInternal(inflater, R.layout.activity_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent passes null and attachToRoot false, leaving the returned root
    // view unattached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldRecordBinding>inflateInternal(inflater, R.layout.activity_gold_record, null, false, component);
  }

  public static ActivityGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_gold_record, because
    // ViewDataBinding.bind is looked up by that layout id.
    return (ActivityGoldRecordBinding)bind(component, view, R.layout.activity_gold_record);
  }
}
