/*
 * Binds goid_record_item_layout: a root LinearLayout llRoot with four TextViews, tvItemName0
 * through tvItemName3, plus a bindable LoginActivity. The static inflate overloads create the tree
 * from R.layout.goid_record_item_layout, and bind attaches to a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default one. The concrete subclass
 * implements setActivity, and getActivity hands back the stored value, or null before the first
 * set.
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

public abstract class GoidRecordItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvItemName0;

  @NonNull
  public final TextView tvItemName1;

  @NonNull
  public final TextView tvItemName2;

  @NonNull
  public final TextView tvItemName3;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * The four TextViews are passed in index order 0 to 3 and kept as final fields. Their text is
   * set only by code that uses these fields, since executeBindings in the concrete binding writes
   * nothing.
   */
  protected GoidRecordItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvItemName0, TextView tvItemName1, TextView tvItemName2,
      TextView tvItemName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvItemName0 = tvItemName0;
    this.tvItemName1 = tvItemName1;
    this.tvItemName2 = tvItemName2;
    this.tvItemName3 = tvItemName3;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static GoidRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever component DataBindingUtil currently holds as the default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoidRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoidRecordItemLayoutBinding>inflateInternal(inflater, R.layout.goid_record_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoidRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoidRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<GoidRecordItemLayoutBinding>inflateInternal(inflater, R.layout.goid_record_item_layout, null, false, component);
  }

  public static GoidRecordItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoidRecordItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under goid_record_item_layout's layout id.
    return (GoidRecordItemLayoutBinding)bind(component, view, R.layout.goid_record_item_layout);
  }
}
