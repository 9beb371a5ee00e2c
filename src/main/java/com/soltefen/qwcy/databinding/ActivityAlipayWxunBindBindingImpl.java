/*
 * Binds the activity_alipay_wxun_bind layout to a nullable AlipayWXUnBindActivity. It finds five
 * views and sends clicks on three ImageViews to the activity's onClick. The constructor calls
 * invalidateAll, which sets bit 0x2 in mDirtyFlags and schedules executeBindings; that pass
 * attaches one OnClickListener per ImageView. Each listener reports a fixed source id to
 * _internalCallbackOnClick, which looks up mActivity at that moment. setActivity therefore only
 * stores the reference and sets bit 0x1, and rebinding is not needed for clicks to reach a new
 * activity.
 */
package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

public class ActivityAlipayWxunBindBindingImpl extends ActivityAlipayWxunBindBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_account is found by view id, at slot 4, and it becomes tvAccount in the
        // superclass.
        sViewsWithIds.put(R.id.tv_account, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;

    public ActivityAlipayWxunBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 is the root LinearLayout, 1 and 2 are the unnamed
        // ImageViews, 3 is ivClose and 4 is tvAccount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayWxunBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tag is reset on each tag-located view after mapBindings has put it in the array.
        // tvAccount, found by id, keeps its tag.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 rather than OR-ing it in, dropping a pending 0x1.
                // executeBindings never reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll or setActivity until the next executeBindings clears the
            // mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one value this binding accepts, and it matches the id given to
        // notifyPropertyChanged in setActivity. Other ids return false with nothing stored.
        if (2 == variableId) {
            setActivity((com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks bit 0x1 only; listener wiring in executeBindings depends on bit 0x2, so this
            // call does not re-set the listeners.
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
        // The snapshot and reset share one lock, so bits set by another thread after the reset
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity activity = mActivity;

        // Listeners are attached whenever bit 0x2 is in the snapshot: once after construction, and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback17);
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click before setActivity, or after setActivity(null), reaches no handler.
                if (activityJavaLangObjectNull) {



                    // mboundView1 alone passes 1. mboundView2 (case 2) and ivClose (case 3) both
                    // pass 0, so the activity receives the same argument for either view.
                    activity.onClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClick(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.AlipayWXUnBindActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
