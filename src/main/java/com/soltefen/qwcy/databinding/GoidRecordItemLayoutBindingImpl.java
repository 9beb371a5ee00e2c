/*
 * Concrete binding for goid_record_item_layout: mapBindings collects five views into an array,
 * with slot 0 as the root and slots 1 to 4 as the item-name TextViews in id order. The constructor
 * forwards them to the parent before calling invalidateAll. The dirty-flag long is read and
 * written under synchronized(this): invalidateAll sets it, executeBindings zeroes it, and
 * hasPendingBindings reports whether it is nonzero. setActivity stores the activity without
 * marking anything dirty.
 */
package com.soltefen.qwcy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;

public class GoidRecordItemLayoutBindingImpl extends GoidRecordItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_name0, 1);
        sViewsWithIds.put(R.id.tv_item_name1, 2);
        sViewsWithIds.put(R.id.tv_item_name2, 3);
        sViewsWithIds.put(R.id.tv_item_name3, 4);
    }

    public GoidRecordItemLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four TextViews that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoidRecordItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tag is cleared through llRoot because that field is the root view, bindings[0].
        this.llRoot.setTag(null);
        setRootTag(root);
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
        // Id 2 routes to setActivity with a cast to LoginActivity; other ids return false.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
