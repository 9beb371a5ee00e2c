package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

/**
 * Binds the my tab: avatar, nickname and invite code from getUserInfoBean, and five click targets
 * that forward to the MyFragment in mMyFragment. Dirty bits are 0x1 myFragment, 0x2
 * getUserInfoBean and 0x4 full rebind.
 */
public class MyLayoutBindingImpl extends MyLayoutBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has no expression, so it is found by id at slot 9. Slots 0 to 8 are found by
        // tag.
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public MyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        // Ids 1 to 3 call myFragment.onClick with 2 to 4, id 4 calls exitGame and id 5
        // deleteAccountBut.
        mCallback49 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 is myFragment and id 5 is getUserInfoBean. Any other id returns false.
        if (8 == variableId) {
            setMyFragment((com.soltefen.qwcy.ui.fragment.MyFragment) variable);
        }
        else if (5 == variableId) {
            setGetUserInfoBean((com.soltefen.qwcy.baen.GetUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyFragment(@Nullable com.soltefen.qwcy.ui.fragment.MyFragment MyFragment) {
        // The click handlers read mMyFragment at click time, so no view changes here.
        this.mMyFragment = MyFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setGetUserInfoBean(@Nullable com.soltefen.qwcy.baen.GetUserInfoBean GetUserInfoBean) {
        this.mGetUserInfoBean = GetUserInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.fragment.MyFragment myFragment = mMyFragment;
        com.soltefen.qwcy.baen.GetUserInfoBean getUserInfoBean = mGetUserInfoBean;
        java.lang.String getUserInfoBeanAvatar = null;
        java.lang.String getUserInfoBeanNickname = null;
        java.lang.String getUserInfoBeanCode = null;
        java.lang.String javaLangStringFormatGetUserInfoBeanCode = null;

        // 0x6 covers getUserInfoBean or a full rebind. With a null bean the values stay null and
        // the code line reads 邀请码:null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read getUserInfoBean
                getUserInfoBeanAvatar = (getUserInfoBean != null) ? getUserInfoBean.getAvatar() : null;
                getUserInfoBeanNickname = (getUserInfoBean != null) ? getUserInfoBean.getNickname() : null;
                getUserInfoBeanCode = (getUserInfoBean != null) ? getUserInfoBean.getCode() : null;

                // read String.format("邀请码:%s", getUserInfoBean.code)
                javaLangStringFormatGetUserInfoBeanCode = java.lang.String.format("邀请码:%s", getUserInfoBeanCode);
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
            this.mboundView6.setOnClickListener(mCallback49);
            this.mboundView7.setOnClickListener(mCallback50);
            this.mboundView8.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.soltefen.qwcy.ui.bindingadapter.ViewAdapter.setImageRes(this.mboundView1, getUserInfoBeanAvatar, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getUserInfoBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatGetUserInfoBeanCode);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mMyFragment to a local before the null check. With a null fragment,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myFragment != null
                boolean myFragmentJavaLangObjectNull = false;
                // myFragment
                com.soltefen.qwcy.ui.fragment.MyFragment myFragment = mMyFragment;



                myFragmentJavaLangObjectNull = (myFragment) != (null);
                if (myFragmentJavaLangObjectNull) {




                    myFragment.onClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myFragment != null
                boolean myFragmentJavaLangObjectNull = false;
                // myFragment
                com.soltefen.qwcy.ui.fragment.MyFragment myFragment = mMyFragment;



                myFragmentJavaLangObjectNull = (myFragment) != (null);
                if (myFragmentJavaLangObjectNull) {




                    myFragment.onClick(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // myFragment != null
                boolean myFragmentJavaLangObjectNull = false;
                // myFragment
                com.soltefen.qwcy.ui.fragment.MyFragment myFragment = mMyFragment;



                myFragmentJavaLangObjectNull = (myFragment) != (null);
                if (myFragmentJavaLangObjectNull) {




                    myFragment.onClick(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // myFragment != null
                boolean myFragmentJavaLangObjectNull = false;
                // myFragment
                com.soltefen.qwcy.ui.fragment.MyFragment myFragment = mMyFragment;



                myFragmentJavaLangObjectNull = (myFragment) != (null);
                if (myFragmentJavaLangObjectNull) {


                    myFragment.exitGame();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // myFragment != null
                boolean myFragmentJavaLangObjectNull = false;
                // myFragment
                com.soltefen.qwcy.ui.fragment.MyFragment myFragment = mMyFragment;



                myFragmentJavaLangObjectNull = (myFragment) != (null);
                if (myFragmentJavaLangObjectNull) {


                    myFragment.deleteAccountBut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myFragment
        flag 1 (0x2L): getUserInfoBean
        flag 2 (0x4L): null
    flag mapping end*/
}
