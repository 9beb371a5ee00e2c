/*
 * Implements the activity_gold_record binding. It finds five views, stores a nullable
 * GoldRecordActivity in mActivity, and forwards clicks on one ImageView to the activity's
 * onClick(1). mDirtyFlags records pending work: invalidateAll sets 0x2, setActivity sets 0x1, and
 * executeBindings takes and clears the mask, acting on 0x2 by attaching the listener. The listener
 * carries source id 1 back to _internalCallbackOnClick, which reads mActivity when the click
 * happens.
 */
package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

public class ActivityGoldRecordBindingImpl extends ActivityGoldRecordBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id: tv_count at slot 2, smartRefreshLayout at 3 and
        // recyclerView at 4. The private constructor passes them to the superclass fields.
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public ActivityGoldRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 is the root LinearLayout, 1 the clickable ImageView,
        // and 2 to 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoldRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two tag-located views, slots 0 and 1, have their tag cleared; the id-mapped
        // views keep theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the only accepted one. Other ids return false, and an object of the
        // wrong class throws ClassCastException on the cast.
        if (2 == variableId) {
            setActivity((com.soltefen.qwcy.ui.activity.GoldRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.soltefen.qwcy.ui.activity.GoldRecordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test, so a new activity is picked
            // up at click time without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a concurrent setActivity sets its bit
            // either before this snapshot or after it, for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.activity.GoldRecordActivity activity = mActivity;

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltefen.qwcy.ui.activity.GoldRecordActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // Without an activity the click does nothing. With one, onClick always receives 1,
        // whatever view or source id triggered it.
        if (activityJavaLangObjectNull) {



            activity.onClick(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
