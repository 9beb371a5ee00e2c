/*
 * Concrete binding for dialog_qq: mapBindings walks the inflated tree into a three-slot array. The
 * private constructor hands slots 2 and 1 to the parent's view fields, keeps slot 0 as the root
 * LinearLayout, then schedules a first rebind. Pending work is tracked in the mDirtyFlags long,
 * guarded by synchronized(this). The variable setters only store their argument and touch no flag,
 * and executeBindings just clears the flags, so neither path changes any view content.
 */
package com.soltefen.qwcy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.R;

public class DialogQqBindingImpl extends DialogQqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is taken by the root, so the two views with ids get slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tianjia, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogQqBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogQqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag(root) then registers this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits rather than adding to them, and
                // hasPendingBindings stays true until executeBindings clears them.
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
        // Any id other than 3 or 2 returns false and changes nothing. A value of the wrong type
        // throws ClassCastException, while null is accepted.
        if (3 == variableId) {
            setBean((com.soltefen.qwcy.baen.InviteFriendsBean) variable);
        }
        else if (2 == variableId) {
            setActivity((com.soltefen.qwcy.ui.activity.InviteFriendsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.soltefen.qwcy.baen.InviteFriendsBean Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setActivity(@Nullable com.soltefen.qwcy.ui.activity.InviteFriendsActivity Activity) {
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
