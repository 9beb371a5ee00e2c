/*
 * Connects the record layout to a TiXianRecordActivity through a single click callback on
 * mboundView1. There is only one variable, so the full-invalidation bit here is 0x2 and 0x1
 * records a new activity. executeBindings attaches the listener only on 0x2. The click handler
 * fetches mActivity when tapped and calls onClick(0). The recycler view, refresh layout and
 * tvZonge are mapped by id but receive no bound values.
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
import com.soltefen.qwcy.generated.callback.OnClickListener;
import com.soltefen.qwcy.ui.activity.TiXianRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTiXianRecordBindingImpl extends ActivityTiXianRecordBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 come from these ids and slots 0 and 1 from the layout's bound views, giving the
    // array size 5 used below.
    sViewsWithIds.put(R.id.tv_zonge, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  // listeners
  private final View.OnClickListener mCallback13;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
  flag mapping end*/

  public ActivityTiXianRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTiXianRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0. The casts follow the slot numbers set in sViewsWithIds.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new OnClickListener(this, 1);
    // Narrows the all-bits-set initial flags to 0x2, so the first pass attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full bit is 0x2 here because 0x1 is taken by the activity.
      mDirtyFlags = 0x2L;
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
    // Only id 2 is accepted, and any other id returns false.
    if (2 == variableId) {
      setActivity((TiXianRecordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable TiXianRecordActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // 0x1 requests a rebind that changes no view, since executeBindings tests only 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Snapshots and clears under the lock, so a bit set during the pass survives for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltefen.qwcy.ui.activity.TiXianRecordActivity activity = mActivity;

    // The listener is attached only on a full invalidation. It reads mActivity when clicked, so a
    // new activity takes effect without reattaching.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback13);
    }
  }

  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The callback is built with source id 1, but as the only callback its sourceId is never
    // checked.
    boolean activityJavaLangObjectNull = false;
    com.soltefen.qwcy.ui.activity.TiXianRecordActivity activity = null;
    // activity
    activity = mActivity;
    // activity != null
    activityJavaLangObjectNull = (activity) != (null);
    // Any click with an activity set calls onClick(0). While mActivity is null, nothing is called.
    if (activityJavaLangObjectNull) {

    activity.onClick(0);
    }
  }
}
