/*
 * Wires the invitation-code screen's two text views to the activity through numbered click
 * callbacks. The constructor takes the views from the array that mapBindings fills, hands the
 * EditText up to the base class, creates both callbacks and calls invalidateAll, which sets dirty
 * bit 0x2 and requests a rebind. executeBindings then attaches the callbacks. On a click,
 * _internalCallbackOnClick reads mActivity at that moment, so a later setActivity takes effect
 * without re-attaching anything.
 */
package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

/**
 * Routes the close button (onClick(0)) and the submit button (onClick(1)) to the activity.
 */
public class ActivityWriteInvitationCodeBindingImpl extends ActivityWriteInvitationCodeBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the only view found by id; slots 0 to 2 are the root and the two text views,
        // which are found by tag.
        sViewsWithIds.put(R.id.et_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback30;

    public ActivityWriteInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the largest index used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWriteInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only mapBindings, so they are cleared here; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setActivity is replaced by
                // the full-rebind bit.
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
        // 2 is the same id that setActivity reports through notifyPropertyChanged; any other id
        // returns false to show the variable was not applied.
        if (2 == variableId) {
            setActivity((com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings change no view, because the click callbacks read
            // mActivity when clicked rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base constructor received a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setActivity that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity activity = mActivity;
        // Listeners are attached only on full invalidation (0x2).
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 gets callback id 1 and mboundView2 gets id 2; for example, a tap on
            // mboundView2 reaches case 2 and calls activity.onClick(1).
            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click that arrives while no activity is set is ignored.
                if (activityJavaLangObjectNull) {



                    activity.onClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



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
        flag 1 (0x2L): null
    flag mapping end*/
}
