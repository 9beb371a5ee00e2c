/*
 * Declares the typed binding for the dialog_add_qqqun_tip layout. It holds the close image and the
 * button text and keeps a TiXianDialogActivity variable, while a concrete subclass supplies
 * setActivity and the rebind logic. Every static inflate and bind method ends in a ViewDataBinding
 * helper called with this layout id. The overloads without a component pass on DataBindingUtil's
 * default component.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.TiXianDialogActivity;

/**
 * Binding for R.layout.dialog_add_qqqun_tip. It exposes the two views that have ids, ivClose and
 * tvBut, plus the activity variable.
 */
public abstract class DialogAddQqqunTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBut;

  @Bindable
  protected TiXianDialogActivity mActivity;

  /**
   * Called by the subclass with views it has already located through mapBindings. _localFieldCount
   * is handed to the base class unchanged as the number of observable fields it tracks.
   */
  protected DialogAddQqqunTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBut = tvBut;
  }

  /**
   * Implemented by the subclass, which decides whether storing the activity marks anything dirty.
   */
  public abstract void setActivity(@Nullable TiXianDialogActivity activity);

  @Nullable
  public TiXianDialogActivity getActivity() {
    // Returns whatever was last stored, or null before any activity is set.
    return mActivity;
  }

  /**
   * With attachToRoot false, root only lends layout params and the new view is not added to it.
   */
  @NonNull
  public static DialogAddQqqunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddQqqunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the inflater build the binding type that matches this layout.
    return ViewDataBinding.<DialogAddQqqunTipBinding>inflateInternal(inflater, R.layout.dialog_add_qqqun_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddQqqunTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root view gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddQqqunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddQqqunTipBinding>inflateInternal(inflater, R.layout.dialog_add_qqqun_tip, null, false, component);
  }

  public static DialogAddQqqunTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddQqqunTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a dialog_add_qqqun_tip layout.
    return (DialogAddQqqunTipBinding)bind(component, view, R.layout.dialog_add_qqqun_tip);
  }
}
