/*
 * Maps the login layout's views into six slots, attaches four click listeners and forwards clicks
 * to the bound activity. Pending work is kept as bits in mDirtyFlags, which is read and written
 * under this object's lock. The constructor creates each listener with its own source id and then
 * calls invalidateAll, which sets bit 0x2 so the next executeBindings attaches all four. A click
 * reaches _internalCallbackOnClick, which reads mActivity at that moment and passes a fixed code
 * to its onClick. Because the activity is read at click time, setActivity never needs to reattach
 * anything.
 */
package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

/**
 * Routes the login button, the agreement tick and the two agreement links to the activity.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 is found by view id; slots 0 to 4 are filled from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xieyi_layou, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    /**
     * The numbers in these field names do not match the source ids: mCallback18 carries 1,
     * mCallback19 2, mCallback20 3 and mCallback21 4.
     */
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5, which covers the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is watched; this is why onFieldChange
        // returns false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags of slots 0 to 4 are cleared once those views are mapped; slot 5 is found by id
        // and has no tag to clear.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so the root view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback20 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 2);
        // Runs after all four listener fields are assigned, so the first pass has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit. No work is lost,
                // because 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false and leaves state unchanged. A
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((com.soltefen.qwcy.ui.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.soltefen.qwcy.ui.activity.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests. Example: with flags at 0x1, 0x1 &
            // 0x2 = 0, so the rebind makes no setOnClickListener call, yet later clicks still
            // reach the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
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
            // Reading and zeroing the flags under one lock means a bit that another thread sets
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.activity.LoginActivity activity = mActivity;
        // Listeners are attached only on full invalidation (0x2).
        if ((dirtyFlags & 0x2L) != 0) {

            // Source 2 goes to slot 2, source 1 to slot 1, source 3 to slot 3 and source 4 to slot
            // 4; slots 0 and 5 get no listener.
            this.checkBox.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the login button (onClick(4)); 2 the tick (1); 3 and 4 the two links (2, 3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // If no activity is set, the click is dropped without an error.
                if (activityJavaLangObjectNull) {



                    // The code sent is not the source id; here source 1 sends 4.
                    activity.onClick(4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source 2 sends code 1.
                    activity.onClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source 3 sends code 2.
                    activity.onClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.soltefen.qwcy.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source 4 sends code 3; a sourceId outside 1 to 4 matches no case and does
                    // nothing.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
