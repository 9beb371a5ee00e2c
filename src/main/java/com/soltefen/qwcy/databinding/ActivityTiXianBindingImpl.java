/*
 * Binds the activity_ti_xian layout to a TiXianActivity and routes four clicks to it. The
 * constructor maps the inflated views into one array, keeps five of them in fields, builds four
 * click callbacks and marks the binding fully dirty. executeBindings runs on each rebind and
 * attaches the callbacks only when the full-invalidation bit 0x4 is set. A click comes back
 * through _internalCallbackOnClick with the id its callback was built with, and mActivity is read
 * at click time, so a later setActivity needs no reattachment. mDirtyFlags is the state shared
 * between setters and binding, and it is guarded by synchronizing on this.
 */
package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

public class ActivityTiXianBindingImpl extends ActivityTiXianBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 5 to 9 of the bindings array. mapBindings fills slots 0
        // to 4 from the layout's bound views, so the two ranges must not overlap and together must
        // fit the size 10 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_alipay_info, 6);
        sViewsWithIds.put(R.id.checkBox1, 7);
        sViewsWithIds.put(R.id.tv_wx_info, 8);
        sViewsWithIds.put(R.id.checkBox2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.soltefen.qwcy.ui.view.MyBut mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The source id a callback is built with picks its click branch, not the number in its name.
     * For example, mCallback5 is built with 2 and mCallback7 with 4.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityTiXianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the array mapBindings fills, and every index cast in the private
        // constructor must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTiXianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. By the ids in
        // sViewsWithIds, slots 7, 9, 6, 5 and 8 are checkBox1, checkBox2, tv_alipay_info, tv_money
        // and tv_wx_info.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.soltefen.qwcy.ui.view.MyBut) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 select the branches in _internalCallbackOnClick. executeBindings puts
        // id 1 on mboundView1, 2 on mboundView2, 3 on mboundView3 and 4 on mboundView4.
        mCallback5 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        // This must run after the callbacks exist, because the pass it requests attaches them. It
        // also narrows mDirtyFlags from its all-bits-set initial value to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x4 covers everything executeBindings does,
                // so a pending 0x1 need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit 0x1 alone, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setActivity and id 1 to setTiXianPageBean. Any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (2 == variableId) {
            setActivity((com.soltefen.qwcy.ui.activity.TiXianActivity) variable);
        }
        else if (1 == variableId) {
            setTiXianPageBean((com.soltefen.qwcy.baen.TiXianPageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.soltefen.qwcy.ui.activity.TiXianActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 changes no view, because clicks look up mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable maps to the activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTiXianPageBean(@Nullable com.soltefen.qwcy.baen.TiXianPageBean TiXianPageBean) {
        this.mTiXianPageBean = TiXianPageBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set by a setter during the
            // pass is kept for the next rebind instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.activity.TiXianActivity activity = mActivity;
        // Listeners are attached only on a full invalidation. Each one reads mActivity when
        // clicked, so setting a new activity needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity is read once per click, and while it is null every click is ignored.
        boolean activityJavaLangObjectNull = false;
        boolean activityJavaLangObjectNull1 = false;
        boolean activityJavaLangObjectNull2 = false;
        boolean activityJavaLangObjectNull3 = false;
        // activity
        com.soltefen.qwcy.ui.activity.TiXianActivity activity = mActivity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        activityJavaLangObjectNull1 = (activity) != (null);
        activityJavaLangObjectNull2 = (activity) != (null);
        activityJavaLangObjectNull3 = (activity) != (null);


        // Worked map: tapping mboundView2 fires id 2 and calls onSelect(3), and mboundView3 fires
        // id 3 and calls onSelect(2). Ids 1 and 4 call onClick(0) and onClick(1). An unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.onClick(0);
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull1) {


                    activity.onSelect(3);
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull2) {


                    activity.onSelect(2);
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull3) {


                    activity.onClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
