/*
 * Concrete dialog_reward binding: mapBindings fills a three-slot array from the inflated tree. The
 * constructor passes slot 2 as but, slot 0 as llRoot and slot 1 as tvMoney, then schedules a first
 * rebind. Only the activity can be set, and it is stored without touching mDirtyFlags.
 * executeBindings merely zeroes the flags, so no view is ever updated from bound data.
 */
package com.soltefen.qwcy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;

public class DialogRewardBindingImpl extends DialogRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_money and but get slots 1 and 2; slot 0 is the root, which needs no id entry here.
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.but, 2);
    }

    public DialogRewardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[1]
            );
        // The root is also llRoot, so its tag is cleared through that field before setRootTag
        // registers this binding on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit set on invalidation here is 0x2, not the 0x4 used for dialog_qq;
                // hasPendingBindings only checks that the value is nonzero.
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
        // Only variable id 2 is accepted; every other id reports false and leaves the activity
        // unchanged.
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
