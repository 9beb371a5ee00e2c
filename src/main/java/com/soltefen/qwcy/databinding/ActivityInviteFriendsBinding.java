/*
 * Abstract data binding for the invite layout: static inflate and bind helpers create the concrete
 * binding through ViewDataBinding, and the subclass implements the two setters, which store a
 * variable, mark a dirty bit and ask for a rebind.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.InviteFriendsBean;
import com.soltefen.qwcy.ui.activity.InviteFriendsActivity;

/**
 * Binding for R.layout.activity_invite_friends. It exposes the invite card that is saved as an
 * image, plus the activity and bean variables.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  /**
   * Public so the caller can reach the card view directly; the binding never writes to it.
   */
  @NonNull
  public final LinearLayout saveView;

  /**
   * Read by the subclass's click callbacks each time a button is tapped.
   */
  @Bindable
  protected InviteFriendsActivity mActivity;

  /**
   * Source of the image and code text shown on the card; null leaves both bound to null.
   */
  @Bindable
  protected InviteFriendsBean mBean;

  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout saveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveView = saveView;
  }

  /**
   * Must go through the subclass so the matching dirty bit is set and a rebind requested.
   */
  public abstract void setActivity(@Nullable InviteFriendsActivity activity);

  @Nullable
  public InviteFriendsActivity getActivity() {
    return mActivity;
  }

  public abstract void setBean(@Nullable InviteFriendsBean bean);

  @Nullable
  public InviteFriendsBean getBean() {
    return mBean;
  }

  /**
   * Delegates with the global default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from R.layout.activity_invite_friends.
   */
  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
