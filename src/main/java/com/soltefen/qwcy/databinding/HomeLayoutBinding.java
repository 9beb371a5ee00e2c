/*
 * Binds home_layout, exposing an ImageView ivHomeTixian and a LinearLayout llDialogRoot, and
 * carries four bindable variables: a TMBean, a HomeModel, a GetUserInfoBean and a HomeFragment.
 * The abstract setters are for a subclass to implement. Each getter returns its matching protected
 * field, which stays null until set. Instances come from inflate, which creates the tree from
 * R.layout.home_layout, or from bind on a view already inflated from it. Overloads that lack a
 * component forward with DataBindingUtil's default one.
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
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.TMBean;
import com.soltefen.qwcy.mvc.model.HomeModel;
import com.soltefen.qwcy.ui.fragment.HomeFragment;

public abstract class HomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeTixian;

  @NonNull
  public final LinearLayout llDialogRoot;

  @Bindable
  protected TMBean mTmBean;

  @Bindable
  protected HomeModel mHomeModel;

  @Bindable
  protected GetUserInfoBean mGetUserInfoBean;

  @Bindable
  protected HomeFragment mHome;

  /**
   * Only the two views are passed in; the four variables start null and are filled through the
   * setters.
   */
  protected HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeTixian, LinearLayout llDialogRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeTixian = ivHomeTixian;
    this.llDialogRoot = llDialogRoot;
  }

  public abstract void setTmBean(@Nullable TMBean tmBean);

  @Nullable
  public TMBean getTmBean() {
    return mTmBean;
  }

  public abstract void setHomeModel(@Nullable HomeModel homeModel);

  @Nullable
  public HomeModel getHomeModel() {
    return mHomeModel;
  }

  public abstract void setGetUserInfoBean(@Nullable GetUserInfoBean getUserInfoBean);

  @Nullable
  public GetUserInfoBean getGetUserInfoBean() {
    return mGetUserInfoBean;
  }

  public abstract void setHome(@Nullable HomeFragment home);

  @Nullable
  public HomeFragment getHome() {
    return mHome;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.home_layout is the only layout this class inflates; attachToRoot chooses whether
    // root becomes the parent or only lends layout parameters.
    return ViewDataBinding.<HomeLayoutBinding>inflateInternal(inflater, R.layout.home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutBinding>inflateInternal(inflater, R.layout.home_layout, null, false, component);
  }

  public static HomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from home_layout, cast to this type.
    return (HomeLayoutBinding)bind(component, view, R.layout.home_layout);
  }
}
