/*
 * Binds a home screen layout to four variables: a HomeFragment that receives clicks, a HomeModel,
 * a TMBean question and a GetUserInfoBean user profile. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, then rewrites only the views whose inputs changed. The 0x10 bit, set by invalidateAll,
 * forces every text and all six click listeners to be bound. Clicks pass through numbered callback
 * objects to _internalCallbackOnClick, which forwards them to whichever fragment is held at that
 * moment.
 */
package com.soltefen.qwcy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltefen.qwcy.R;

public class HomeLayoutBindingImpl extends HomeLayoutBinding implements com.soltefen.qwcy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 14 of the bindings array is found by this view id and handed to the base class as
        // its LinearLayout.
        sViewsWithIds.put(R.id.ll_dialog_root, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView10;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView11;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView12;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView5;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView7;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView8;
    @NonNull
    private final com.soltefen.qwcy.ui.widget.TextViewAlibaba mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so no observable field is tracked and a
        // field change never triggers a rebind.
        return false;
    }


    public HomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 15 views, indices 0 to 14, from the inflated root; index 14 comes through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 becomes ivHomeTixian and index 14 the LinearLayout found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Tags used to locate the views are cleared once mapping is done; the views kept below are
        // the ones executeBindings writes text to or attaches listeners to.
        this.ivHomeTixian.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.soltefen.qwcy.ui.widget.TextViewAlibaba) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.soltefen.qwcy.generated.callback.OnClickListener(this, 3);
        // Leaves only the 0x10 bit set, so the first pass binds every text and all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x10 alone is enough because every block in
                // executeBindings also checks that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the home bit 0x1, even though no view reads
            // home.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6, 7, 9 and 5 map to home, homeModel, tmBean and getUserInfoBean; any other
        // id returns false so the caller knows nothing was applied. A value of the wrong type
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setHome((com.soltefen.qwcy.ui.fragment.HomeFragment) variable);
        }
        else if (7 == variableId) {
            setHomeModel((com.soltefen.qwcy.mvc.model.HomeModel) variable);
        }
        else if (9 == variableId) {
            setTmBean((com.soltefen.qwcy.baen.TMBean) variable);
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
    public void setHome(@Nullable com.soltefen.qwcy.ui.fragment.HomeFragment Home) {
        this.mHome = Home;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so setting home changes no view;
            // the click handlers read mHome at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHomeModel(@Nullable com.soltefen.qwcy.mvc.model.HomeModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            // Bit 0x2 only matches mask 0x16, so a new homeModel rebuilds just the question number
            // label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTmBean(@Nullable com.soltefen.qwcy.baen.TMBean TmBean) {
        this.mTmBean = TmBean;
        synchronized(this) {
            // Bit 0x4 matches masks 0x16 and 0x14, so a new tmBean refreshes the answers, title,
            // count and question number label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setGetUserInfoBean(@Nullable com.soltefen.qwcy.baen.GetUserInfoBean GetUserInfoBean) {
        this.mGetUserInfoBean = GetUserInfoBean;
        synchronized(this) {
            // Bit 0x8 matches mask 0x18 only, so a new user bean refreshes just the avatar,
            // nickname, code and credit views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next rebind instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltefen.qwcy.ui.fragment.HomeFragment home = mHome;
        com.soltefen.qwcy.mvc.model.HomeModel homeModel = mHomeModel;
        int tmBeanOrder_by = 0;
        com.soltefen.qwcy.baen.TMBean tmBean = mTmBean;
        int homeModelNumberToChineseTmBeanNum = 0;
        java.lang.String homeModelNumberToChineseTmBeanTitle = null;
        java.lang.String homeModelNumberToChineseTmBeanAnswer_b = null;
        java.lang.String homeModelNumberToChineseTmBeanAnswer_a = null;
        java.lang.String homeModelNumberToChineseTmBeanAnswer_d = null;
        java.lang.String homeModelNumberToChineseTmBeanAnswer_c = null;
        java.lang.String tmBeanNumJavaLangStringFormat = null;
        java.lang.String homeModelNumberToChinese1 = null;
        com.soltefen.qwcy.baen.GetUserInfoBean getUserInfoBean = mGetUserInfoBean;
        java.lang.String getUserInfoBeanAvatar = null;
        java.lang.String getUserInfoBeanNickname = null;
        java.lang.String getUserInfoBeanCode = null;
        java.lang.String getUserInfoBeanCredit6 = null;

        // Mask 0x16 covers homeModel, tmBean or full invalidation. Example: after setHomeModel
        // alone the flags are 0x2, so this block runs, the inner 0x14 block is skipped and only
        // the question number text is rebuilt.
        if ((dirtyFlags & 0x16L) != 0) {
            // Mask 0x14 covers tmBean or full invalidation. With a null tmBean the count stays 0
            // and the title and answers stay null, so the count label shows 0 and the other texts
            // end up empty.
            if ((dirtyFlags & 0x14L) != 0) {

                // read tmBean
                homeModelNumberToChineseTmBeanNum = (tmBean != null) ? tmBean.getNum() : homeModelNumberToChineseTmBeanNum;
                homeModelNumberToChineseTmBeanTitle = (tmBean != null) ? tmBean.getTitle() : homeModelNumberToChineseTmBeanTitle;
                homeModelNumberToChineseTmBeanAnswer_b = (tmBean != null) ? tmBean.getAnswer_b() : homeModelNumberToChineseTmBeanAnswer_b;
                homeModelNumberToChineseTmBeanAnswer_a = (tmBean != null) ? tmBean.getAnswer_a() : homeModelNumberToChineseTmBeanAnswer_a;
                homeModelNumberToChineseTmBeanAnswer_d = (tmBean != null) ? tmBean.getAnswer_d() : homeModelNumberToChineseTmBeanAnswer_d;
                homeModelNumberToChineseTmBeanAnswer_c = (tmBean != null) ? tmBean.getAnswer_c() : homeModelNumberToChineseTmBeanAnswer_c;

                // read String.format("答对：%s", tmBean.num)
                tmBeanNumJavaLangStringFormat = java.lang.String.format("答对：%s", homeModelNumberToChineseTmBeanNum);
            }

                // read tmBean.order_by
                tmBeanOrder_by = (tmBean != null) ? tmBean.getOrder_by() : 0;
                // read String.format("第%s题", homeModel.numberToChinese(tmBean.order_by))
                homeModelNumberToChinese1 = java.lang.String.format("第%s题", (homeModel != null) ? homeModel.numberToChinese(tmBeanOrder_by) : null);
        }
        // Mask 0x18 covers getUserInfoBean or full invalidation; a null bean yields null for all
        // four values.
        if ((dirtyFlags & 0x18L) != 0) {



                // read getUserInfoBean
                getUserInfoBeanNickname = (getUserInfoBean != null) ? getUserInfoBean.getNickname() : null;
                getUserInfoBeanCode = (getUserInfoBean != null) ? getUserInfoBean.getCode() : null;
                getUserInfoBeanCredit6 = (getUserInfoBean != null) ? getUserInfoBean.getCredit6() : null;
                getUserInfoBeanAvatar = (getUserInfoBean != null) ? getUserInfoBean.getAvatar() : null;
        }
        // Listeners are attached only on full invalidation, since the callback objects are fixed
        // at construction and never need re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {

            // ivHomeTixian gets callback 2 and mboundView4 callback 1; views 10 to 13 get
            // callbacks 3 to 6.
            this.ivHomeTixian.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView12.setOnClickListener(mCallback5);
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.soltefen.qwcy.ui.bindingadapter.ViewAdapter.setImageRes(this.mboundView1, getUserInfoBeanAvatar, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getUserInfoBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getUserInfoBeanCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, getUserInfoBeanCredit6);
        }
        // Uses the same mask as the read block, so these views are set only when their values were
        // just recomputed; otherwise they keep their current text.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, homeModelNumberToChineseTmBeanAnswer_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, homeModelNumberToChineseTmBeanAnswer_b);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, homeModelNumberToChineseTmBeanAnswer_c);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, homeModelNumberToChineseTmBeanAnswer_d);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tmBeanNumJavaLangStringFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, homeModelNumberToChineseTmBeanTitle);
        }
        // Also runs on homeModel changes, because this label depends on both
        // homeModel.numberToChinese and tmBean.order_by; a null homeModel lets %s print the text
        // null.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, homeModelNumberToChinese1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHome once into a local and tests that copy, so the fragment cannot turn
        // null between the check and the call; with no fragment set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // home != null
                boolean homeJavaLangObjectNull = false;
                // home
                com.soltefen.qwcy.ui.fragment.HomeFragment home = mHome;



                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {




                    // Callback 1, attached to mboundView4, calls onClick with 2.
                    home.onClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // home != null
                boolean homeJavaLangObjectNull = false;
                // home
                com.soltefen.qwcy.ui.fragment.HomeFragment home = mHome;



                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {




                    // Callback 2, attached to ivHomeTixian, calls onClick with 1.
                    home.onClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // home != null
                boolean homeJavaLangObjectNull = false;
                // home
                com.soltefen.qwcy.ui.fragment.HomeFragment home = mHome;



                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {




                    // Callbacks 3 to 6 pass the letters A to D from the four answer views, in
                    // order mboundView10 to mboundView13.
                    home.onAnswer("A");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // home != null
                boolean homeJavaLangObjectNull = false;
                // home
                com.soltefen.qwcy.ui.fragment.HomeFragment home = mHome;



                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {




                    home.onAnswer("B");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // home != null
                boolean homeJavaLangObjectNull = false;
                // home
                com.soltefen.qwcy.ui.fragment.HomeFragment home = mHome;



                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {




                    home.onAnswer("C");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // home != null
                boolean homeJavaLangObjectNull = false;
                // home
                com.soltefen.qwcy.ui.fragment.HomeFragment home = mHome;



                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {




                    home.onAnswer("D");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): homeModel
        flag 2 (0x4L): tmBean
        flag 3 (0x8L): getUserInfoBean
        flag 4 (0x10L): null
    flag mapping end*/
}
