/*
 * Exposes the activity_more_gold layout's list and its refresh wrapper as typed handles, along
 * with an activity variable. Instances come from static factories. The inflate and bind overloads
 * that take no component forward DataBindingUtil's default component to the overloads that take
 * one. Those overloads inflate activity_more_gold through inflateInternal or wrap an existing
 * root. A subclass must assign the two final view fields in its constructor and implement
 * setActivity.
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
import com.soltefen.qwcy.ui.activity.MoreGoldActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_more_gold. It exposes the list and its refresh wrapper.
 */
public abstract class ActivityMoreGoldBinding extends ViewDataBinding {
  /**
   * List handle, assigned once from the subclass's mapped slot.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh wrapper typed as the library's SmartRefreshLayout, so the layout must declare that
   * class for the subclass's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Returned by getActivity; null until setActivity stores a value.
   */
  @Bindable
  protected MoreGoldActivity mActivity;

  /**
   * Stores recyclerView then smartRefreshLayout, in the order received.
   */
  protected ActivityMoreGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass implements this and decides whether a change triggers a rebind.
   */
  public abstract void setActivity(@Nullable MoreGoldActivity activity);

  @Nullable
  public MoreGoldActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to activity_more_gold, and root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ActivityMoreGoldBinding>inflateInternal(inflater, R.layout.activity_more_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ActivityMoreGoldBinding>inflateInternal(inflater, R.layout.activity_more_gold, null, false, component);
  }

  public static ActivityMoreGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of an inflated activity_more_gold layout.
    return (ActivityMoreGoldBinding)bind(component, view, R.layout.activity_more_gold);
  }
}
