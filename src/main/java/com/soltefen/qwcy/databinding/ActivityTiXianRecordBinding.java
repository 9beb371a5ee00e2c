/*
 * Exposes the activity_ti_xian_record layout's recycler view, refresh layout and tvZonge text
 * view, plus a bindable TiXianRecordActivity, to code that inflates or binds it. Every inflate and
 * bind overload resolves to ViewDataBinding with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component. setActivity is left to the concrete subclass, which also
 * flags and requests the rebind.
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
import com.soltefen.qwcy.ui.activity.TiXianRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTiXianRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvZonge;

  /**
   * Read by getActivity. Only the subclass setter both writes the field and marks it dirty.
   */
  @Bindable
  protected TiXianRecordActivity mActivity;

  /**
   * The three views arrive already mapped by the subclass from its bindings array.
   * _localFieldCount gives the number of observed fields.
   */
  protected ActivityTiXianRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvZonge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvZonge = tvZonge;
  }

  public abstract void setActivity(@Nullable TiXianRecordActivity activity);

  @Nullable
  public TiXianRecordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so adapters registered on it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityTiXianRecordBinding>inflateInternal(inflater, R.layout.activity_ti_xian_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiXianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityTiXianRecordBinding>inflateInternal(inflater, R.layout.activity_ti_xian_record, null, false, component);
  }

  public static ActivityTiXianRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiXianRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityTiXianRecordBinding)bind(component, view, R.layout.activity_ti_xian_record);
  }
}
