/*
 * Holds typed references to the views of activity_write_invitation_code and the bindable activity,
 * and offers static factories that build the concrete binding. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes this layout's id to inflateInternal or to the base bind. The
 * concrete subclass supplies the EditText to the constructor and implements setActivity.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity;

/**
 * Binding for R.layout.activity_write_invitation_code. It exposes the code field.
 */
public abstract class ActivityWriteInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @Bindable
  protected WriteInvitationCodeActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected ActivityWriteInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
  }

  public abstract void setActivity(@Nullable WriteInvitationCodeActivity activity);

  @Nullable
  public WriteInvitationCodeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWriteInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_write_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached and its root gets no container to
    // resolve layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_write_invitation_code, null, false, component);
  }

  public static ActivityWriteInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_write_invitation_code
    // layout.
    return (ActivityWriteInvitationCodeBinding)bind(component, view, R.layout.activity_write_invitation_code);
  }
}
