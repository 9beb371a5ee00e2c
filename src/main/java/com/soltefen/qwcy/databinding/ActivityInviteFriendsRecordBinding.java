/*
 * Abstract data binding for the invite record layout: static inflate and bind helpers build the
 * concrete binding through ViewDataBinding, while the subclass implements setActivity and the
 * close-button wiring. Its four views are public fields that callers fill and drive themselves.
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
import com.soltefen.qwcy.ui.activity.InviteFriendsRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_invite_friends_record. It exposes the two totals, the list and its
 * refresh wrapper.
 */
public abstract class ActivityInviteFriendsRecordBinding extends ViewDataBinding {
  /**
   * Holds the rows; the binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the list; its refresh and load-more callbacks are not set by the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tvRenshu and tvShouyi take no binding expression; their text is set directly by the caller.
   */
  @NonNull
  public final TextView tvRenshu;

  @NonNull
  public final TextView tvShouyi;

  /**
   * Only written by the subclass's setActivity and read at click time.
   */
  @Bindable
  protected InviteFriendsRecordActivity mActivity;

  /**
   * Argument order follows the field names, not the slot order in which the subclass finds these
   * views.
   */
  protected ActivityInviteFriendsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvRenshu,
      TextView tvShouyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRenshu = tvRenshu;
    this.tvShouyi = tvShouyi;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind.
   */
  public abstract void setActivity(@Nullable InviteFriendsRecordActivity activity);

  @Nullable
  public InviteFriendsRecordActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendsRecordBinding>inflateInternal(inflater, R.layout.activity_invite_friends_record, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places the root view.
   */
  @NonNull
  public static ActivityInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendsRecordBinding>inflateInternal(inflater, R.layout.activity_invite_friends_record, null, false, component);
  }

  /**
   * The cast holds only when the view came from R.layout.activity_invite_friends_record.
   */
  public static ActivityInviteFriendsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteFriendsRecordBinding)bind(component, view, R.layout.activity_invite_friends_record);
  }
}
