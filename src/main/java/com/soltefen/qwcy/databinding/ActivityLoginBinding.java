/*
 * Declares typed handles for two views of the activity_login layout and an activity variable, and
 * builds instances through static inflate and bind factories. Each overload without a component
 * fetches DataBindingUtil's default component and forwards to the matching overload that takes
 * one. That overload either inflates activity_login through inflateInternal or wraps an existing
 * root. A concrete subclass fills the final view fields in its constructor and implements
 * setActivity.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.LoginActivity;

/**
 * Binding for R.layout.activity_login. It exposes the agreement tick and the agreement row.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Image handle set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout xieyiLayou;

  /**
   * Read by getActivity; stays null until a subclass's setActivity stores a value.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Stores the views in argument order, checkBox then xieyiLayou; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, LinearLayout xieyiLayou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.xieyiLayou = xieyiLayou;
  }

  /**
   * Abstract, so the subclass decides whether storing a new activity also marks a dirty flag and
   * requests a rebind.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers inflate without holding a component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and the layout id is fixed to
    // activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
