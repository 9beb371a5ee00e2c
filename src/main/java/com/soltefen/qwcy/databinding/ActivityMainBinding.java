/*
 * Holds typed handles to the activity_main layout's pager and two tab images, plus an activity
 * variable. Instances are created through static inflate and bind factories. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one, which
 * inflate activity_main through inflateInternal or wrap a root that is already inflated. A
 * subclass assigns the three final view fields in its constructor and implements setActivity.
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
import com.soltefen.qwcy.ui.activity.MainActivity;
import com.soltefen.qwcy.ui.view.PublicViewPager;

/**
 * Binding for R.layout.activity_main. It exposes the page container and the two tab icons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Tab image handle, final and set once at construction.
   */
  @NonNull
  public final ImageView ivTab0;

  @NonNull
  public final ImageView ivTab1;

  /**
   * Typed as the app's own pager class, so the subclass's cast of its slot requires the layout to
   * declare that class there.
   */
  @NonNull
  public final PublicViewPager viewPager;

  /**
   * Null until a subclass's setActivity stores an activity; getActivity returns it as is.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * Views are stored in argument order: ivTab0, ivTab1, viewPager.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab0, ImageView ivTab1, PublicViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab0 = ivTab0;
    this.ivTab1 = ivTab1;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the subclass supplies the storage and any rebind behaviour.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_main, and root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
