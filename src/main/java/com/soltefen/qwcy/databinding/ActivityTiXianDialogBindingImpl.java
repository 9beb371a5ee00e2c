/*
 * Fills the dialog layout from a TXPageDialogInFoBean and routes three clicks to a
 * TiXianDialogActivity. Setters record which input changed in mDirtyFlags and request a rebind.
 * executeBindings snapshots the flags, writes two texts when the bean bit 0x2 or the full bit 0x4
 * is set, and attaches the click callbacks only on 0x4. Clicks reach _internalCallbackOnClick with
 * the callback's source id and call the activity's onClick with a code, reading mActivity at that
 * moment. The constructor's invalidateAll makes the first pass set both the texts and the
 * listeners.
 */
package com.soltefen.qwcy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.TXPageDialogInFoBean;
import com.soltefen.qwcy.generated.callback.OnClickListener;
import com.soltefen.qwcy.ui.activity.TiXianDialogActivity;
import com.soltefen.qwcy.ui.widget.TextViewAlibaba;

public class ActivityTiXianDialogBindingImpl extends ActivityTiXianDialogBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id, into slot 6. Slots 0 to 5 are the layout's bound
    // views, which is why mapBindings gets size 7.
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextViewAlibaba mboundView3;

  @NonNull
  private final TextViewAlibaba mboundView4;

  @NonNull
  private final ImageView mboundView5;

  // listeners
  private final View.OnClickListener mCallback36;

  /**
   * The id a callback is built with decides its click branch, not the number in its name:
   * mCallback35 is 1, mCallback36 is 2 and mCallback37 is 3.
   */
  private final View.OnClickListener mCallback37;

  private final View.OnClickListener mCallback35;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): dialogInFoBean
      flag 2 (0x4L): null
  flag mapping end*/

  public ActivityTiXianDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTiXianDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvMoney comes from slot 1, one of the bound views, so its tag is cleared below like those of
    // the private views.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (TextViewAlibaba) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextViewAlibaba) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextViewAlibaba) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvMoney.setTag(null);
    setRootTag(root);
    // listeners
    mCallback36 = new OnClickListener(this, 2);
    mCallback37 = new OnClickListener(this, 3);
    mCallback35 = new OnClickListener(this, 1);
    // Narrows mDirtyFlags from its all-bits-set initial value to 0x4, the bit that drives both the
    // text and the listener work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is enough, because executeBindings tests it in both the 0x6 text mask and the
      // listener check.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 maps to the activity and id 4 to the bean. Other ids return false.
    if (2 == variableId) {
      setActivity((TiXianDialogActivity) variable);
    }
    else if (4 == variableId) {
      setDialogInFoBean((TXPageDialogInFoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable TiXianDialogActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x1 alone changes no view, since clicks read mActivity directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setDialogInFoBean(@Nullable TXPageDialogInFoBean DialogInFoBean) {
    this.mDialogInFoBean = DialogInFoBean;
    synchronized(this) {
      // Bit 0x2 is the half of the 0x6 mask that makes executeBindings rewrite both texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a setter running during the pass re-marks its bit and gets
      // a further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidStringFormatCreditR = null;
    com.soltefen.qwcy.ui.activity.TiXianDialogActivity activity = mActivity;
    int dialogInFoBeanCredit = 0;
    com.soltefen.qwcy.baen.TXPageDialogInFoBean dialogInFoBean = mDialogInFoBean;
    java.lang.String dialogInFoBeanCredit6 = null;
    java.lang.String dialogInFoBeanMoney = null;
    java.lang.String javaLangStringFormatSCreditDialogInFoBeanMoneyFormatStringCreditDialogInFoBeanMoney = null;

    // 0x6 is the bean bit 0x2 plus the full bit 0x4. With a null bean, credit stays 0 and the
    // strings stay null. The template then gets 0 and null, and String.valueOf gives tvMoney the
    // text null. Example: credit 500 and money "5" fill the template's two slots with 500 and 5.
    if ((dirtyFlags & 0x6L) != 0) {



        if (dialogInFoBean != null) {
          // read dialogInFoBean.credit6
          dialogInFoBeanCredit6 = dialogInFoBean.getCredit6();
          // read dialogInFoBean.credit
          dialogInFoBeanCredit = dialogInFoBean.getCredit();
          // read dialogInFoBean.money
          dialogInFoBeanMoney = dialogInFoBean.getMoney();
        }
        // read String.valueOf(dialogInFoBean.credit6)
        androidStringFormatCreditR = java.lang.String.valueOf(dialogInFoBeanCredit6);


        // read String.format("%s金币=%s元人民币", dialogInFoBean.credit, dialogInFoBean.money)
        javaLangStringFormatSCreditDialogInFoBeanMoneyFormatStringCreditDialogInFoBeanMoney = java.lang.String.format("%s金币=%s元人民币", dialogInFoBeanCredit, dialogInFoBeanMoney);
    }
    // Repeats the same 0x6 test, so the values built above are applied only when they were just
    // recomputed.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatSCreditDialogInFoBeanMoneyFormatStringCreditDialogInFoBeanMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, androidStringFormatCreditR);
    }
    // Listeners are attached once per full invalidation, and a new activity needs no reattachment.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView3.setOnClickListener(mCallback35);
      this.mboundView4.setOnClickListener(mCallback36);
      this.mboundView5.setOnClickListener(mCallback37);
    }
  }

  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mActivity is read once per click, and with no activity set the click does nothing.
    boolean activityJavaLangObjectNull1 = false;
    com.soltefen.qwcy.ui.activity.TiXianDialogActivity activity = null;
    boolean activityJavaLangObjectNull2 = false;
    boolean activityJavaLangObjectNull = false;
    // activity
    activity = mActivity;
    // activity != null
    activityJavaLangObjectNull1 = (activity) != (null);
    // activity != null
    activityJavaLangObjectNull2 = (activity) != (null);
    // activity != null
    activityJavaLangObjectNull = (activity) != (null);
    // Worked map: mboundView3 carries id 1 and calls onClick(1), mboundView4 carries id 2 and
    // calls onClick(2), and mboundView5 carries id 3 and calls onClick(0).
    switch(sourceId) {
      case 1: {
        if (activityJavaLangObjectNull1) {

        activity.onClick(1);
        }
        break;
      }
      case 2: {
        if (activityJavaLangObjectNull2) {

        activity.onClick(2);
        }
        break;
      }
      case 3: {
        if (activityJavaLangObjectNull) {

        activity.onClick(0);
        }
        break;
      }
    }
  }
}
