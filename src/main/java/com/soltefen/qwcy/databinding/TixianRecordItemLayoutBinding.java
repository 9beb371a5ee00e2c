/*
 * Base binding for one row of tixian_record_item_layout: it keeps final references to the root
 * LinearLayout and three TextViews, which a subclass finds and passes in, plus a LoginActivity
 * variable that only the subclass's setActivity can write. Every static factory uses the same
 * layout id. Each overload without a binding component fills in
 * DataBindingUtil.getDefaultComponent() and then calls its deprecated twin, which does the real
 * inflate or bind.
 */
package com.soltefen.qwcy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.ui.activity.LoginActivity;

/**
 * Base binding for tixian_record_item_layout: the root row, three text views and a
 * LoginActivity variable.
 */
public abstract class TixianRecordItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvItemName0;

  @NonNull
  public final TextView tvItemName1;

  @NonNull
  public final TextView tvItemName2;

  /**
   * Holds what setActivity was last given; getActivity returns it, or null before any set.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected TixianRecordItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvItemName0, TextView tvItemName1,
      TextView tvItemName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvItemName0 = tvItemName0;
    this.tvItemName1 = tvItemName1;
    this.tvItemName2 = tvItemName2;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TixianRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TixianRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return (TixianRecordItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tixian_record_item_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static TixianRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TixianRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The caller's root and attachToRoot go straight to the inflater; the cast relies on this
    // layout id producing this binding type.
    return (TixianRecordItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tixian_record_item_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static TixianRecordItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TixianRecordItemLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (TixianRecordItemLayoutBinding)bind(_bindingComponent, view, R.layout.tixian_record_item_layout);
  }
}
