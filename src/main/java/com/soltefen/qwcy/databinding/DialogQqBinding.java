/*
 * Binds the dialog_qq layout to a close ImageView and a TextViewAlibaba, and carries two bindable
 * variables, an InviteFriendsBean and an InviteFriendsActivity. The static inflate overloads build
 * the view tree from R.layout.dialog_qq, and bind wraps a view already inflated from it. Each
 * shorter overload supplies DataBindingUtil's default component and forwards to a longer one.
 * Storing the variables is left to the concrete subclass, and the getters return the last stored
 * value, or null before any set.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.InviteFriendsBean;
import com.soltefen.qwcy.ui.activity.InviteFriendsActivity;
import com.soltefen.qwcy.ui.widget.TextViewAlibaba;

public abstract class DialogQqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextViewAlibaba tianjia;

  @Bindable
  protected InviteFriendsBean mBean;

  @Bindable
  protected InviteFriendsActivity mActivity;

  /**
   * The subclass resolves the views and passes them in, and they are assigned once here and never
   * change. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextViewAlibaba tianjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tianjia = tianjia;
  }

  public abstract void setBean(@Nullable InviteFriendsBean bean);

  @Nullable
  public InviteFriendsBean getBean() {
    return mBean;
  }

  public abstract void setActivity(@Nullable InviteFriendsActivity activity);

  @Nullable
  public InviteFriendsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static DialogQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogQqBinding>inflateInternal(inflater, R.layout.dialog_qq, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one.
    return ViewDataBinding.<DialogQqBinding>inflateInternal(inflater, R.layout.dialog_qq, null, false, component);
  }

  public static DialogQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to dialog_qq.
    return (DialogQqBinding)bind(component, view, R.layout.dialog_qq);
  }
}
