/*
 * Concrete binding for the invite page. It maps the seven inflated views into slots, tracks three
 * dirty bits under a lock, and on each binding pass pushes the bean's image and code into their
 * views and, on full invalidation, attaches three click listeners. Clicks reach
 * _internalCallbackOnClick with a source id and are forwarded to the activity current at that
 * moment, so changing the activity needs no rebind.
 */
package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

/**
 * Binds the invite card (image and code from the bean) and routes the close, records and save
 * buttons to the activity.
 */
public class ActivityInviteFriendsBindingImpl extends ActivityInviteFriendsBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only saveView is found by id, in slot 6; slots 0 to 5 are tagged views bound below.
        sViewsWithIds.put(R.id.saveView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;

    public ActivityInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six tagged views and saveView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is bound, so only the setters trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 3 are what the switch in _internalCallbackOnClick dispatches on; they
        // are not the values sent to onClick.
        mCallback27 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        // Called after the views and callbacks exist, so the first pass can attach and fill them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4, replacing the all-ones start value; 0x4
                // alone still passes both masks below.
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
        // Variable id 2 is the activity and 3 the bean, matching the ids passed to
        // notifyPropertyChanged in the setters.
        if (2 == variableId) {
            setActivity((com.soltefen.qwcy.ui.activity.InviteFriendsActivity) variable);
        }
        else if (3 == variableId) {
            setBean((com.soltefen.qwcy.baen.InviteFriendsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.soltefen.qwcy.ui.activity.InviteFriendsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings, since the callbacks read mActivity
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.soltefen.qwcy.baen.InviteFriendsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 makes the next pass refill the image and code without reattaching listeners:
            // 0x2 & 0x6 is nonzero, 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during this pass set a
            // new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.activity.InviteFriendsActivity activity = mActivity;
        java.lang.String beanImg = null;
        com.soltefen.qwcy.baen.InviteFriendsBean bean = mBean;
        java.lang.String beanCode = null;

        // Mask 0x6 is the bean bit 0x2 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, beanImg and beanCode stay null and are still pushed to the
                // views below.
                if (bean != null) {
                    // read bean.img
                    beanImg = bean.getImg();
                    // read bean.code
                    beanCode = bean.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Source 1 goes on view 1, 2 on view 4 and 3 on view 5; views 2 and 3 get data, not
            // clicks.
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image and code are written together, so both refresh whenever either the bean or
            // everything is invalidated.
            com.soltefen.qwcy.ui.bindingadapter.ViewAdapter.setImageRes(this.mboundView2, beanImg, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is close (onClick(0)), 2 the records button (2), 3 the save button (3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.InviteFriendsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Each case rechecks the activity, so taps before setActivity or after
                // setActivity(null) are dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClick(0);
                }
                // Without break the case would fall through and send a second onClick.
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.InviteFriendsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.InviteFriendsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
