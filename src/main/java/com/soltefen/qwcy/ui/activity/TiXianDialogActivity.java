/*
 * Lets the user pick a withdrawal amount from a grid and then sends the request on one of several
 * paths. initData asks TiXianDialogModel for page info, which comes back through
 * onGetTXDialogPageInFo to fill the binding and build the grid, and a tap stores the chosen row in
 * publicBean. The withdraw button either shows a QQ-group tip whose confirm calls setQQ, answered
 * through onSetQQ, or submits the amount straight to the model. The onSetTMBean callback loads a
 * rewarded video ad, and closing that ad after a valid reward opens TiXianActivity with the same
 * selected amount.
 */
package com.soltefen.qwcy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.PublicBean;
import com.soltefen.qwcy.baen.SetTMBean;
import com.soltefen.qwcy.baen.TXPageDialogInFoBean;
import com.soltefen.qwcy.databinding.ActivityTiXianDialogBinding;
import com.soltefen.qwcy.mvc.interfaces.TiXianDialogListener;
import com.soltefen.qwcy.mvc.model.TiXianDialogModel;
import com.soltefen.qwcy.ui.dialog.BaseDialog;
import com.soltefen.qwcy.ui.dialog.LoadingDialog;
import com.soltefen.qwcy.util.Logs;

import java.util.ArrayList;
import java.util.List;

public class TiXianDialogActivity extends BaseActivity<ActivityTiXianDialogBinding> implements TiXianDialogListener {
    /**
     * Created in initData and released in onDestroy. Every page request and submit goes through
     * it, and its results come back through the listener methods below.
     */
    private TiXianDialogModel tiXianDialogModel;
    /**
     * The amount row the user selected last, and null until the first tap. onClick(1) and toTiXian
     * both read it, so toTiXian must not run before a selection exists.
     */
    private PublicBean<String> publicBean;

    /**
     * Kept so loadRewardVideoAd can pass its location log id to the mediation slot, so it must be
     * set before the load starts.
     */
    private SetTMBean mSetTMBean;
    /**
     * Starts false and is only set by onRewardArrived. The ad's close callback reads it to decide
     * whether to continue to the withdrawal page.
     */
    private boolean isRewardValid;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_dialog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout's click bindings call onClick on this activity. The model request that
        // follows answers through onGetTXDialogPageInFo.
        mBind.setActivity(this);
        tiXianDialogModel = new TiXianDialogModel();
        tiXianDialogModel.getTXDialogPageInFo(this);
    }

    @Override
    public void onGetTXDialogPageInFo(TXPageDialogInFoBean bean) {
        mBind.setDialogInFoBean(bean);
        initRV(bean);
    }

    @Override
    public void onSetTMBean(SetTMBean mSetTMBean) {
        this.mSetTMBean = mSetTMBean;
        // The bean is stored first because loadRewardVideoAd reads mSetTMBean while it builds the
        // ad slot.
        loadRewardVideoAd(mSetTMBean.getG_id());
    }

    @Override
    public void onSetQQ(GetUserInfoBean getUserInfoBean) {
        // The QQ number is forwarded, and toTiXian adds it as an extra only when it is non-empty.
        toTiXian(getUserInfoBean.getQq_num());
    }

    /**
     * Turns each withdraw entry into a PublicBean with id 1 and the money string as its name. For
     * example, five entries fill one full row and one row of two in the 3-column grid.
     */
    private void initRV(TXPageDialogInFoBean bean) {
        List<TXPageDialogInFoBean.WithdrawDataBean> withdraw_data = bean.getWithdraw_data();
        ArrayList<PublicBean<String>> listBeans = new ArrayList<>();

        for (TXPageDialogInFoBean.WithdrawDataBean withdraw_datum : withdraw_data) {
            listBeans.add(new PublicBean<String>().setId(1).setName(withdraw_datum.getMoney()));
        }

        mBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBind.recyclerView.setHasFixedSize(true);
        mBind.recyclerView.setItemAnimator(new DefaultItemAnimator());

        ListAdapter listAdapter = new ListAdapter(listBeans);
        listAdapter.addChildClickViewIds(R.id.ll_root);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every row is cleared, then only the tapped row is marked. The
                // full redraw removes the highlight from the row chosen before.
                publicBean = listBeans.get(position);
                for (PublicBean<String> listBean : listBeans) {
                    listBean.setSelect(false);
                }
                publicBean.setSelect(true);
                adapter.notifyDataSetChanged();
            }

        });
        mBind.recyclerView.setAdapter(listAdapter);


    }

    public class ListAdapter extends BaseQuickAdapter<PublicBean<String>, BaseViewHolder> {
        public ListAdapter(List<PublicBean<String>> data) {
            super(R.layout.item_tixian_layout, data);
        }


        @Override
        protected void convert(BaseViewHolder baseViewHolder, PublicBean<String> listBean) {
            // A name of "10" shows as "￥10".
            baseViewHolder.setText(R.id.tv_item_name, String.format("￥%s", listBean.getName()));


            // The selected row gets the "_d" background drawable, and every other row gets the
            // plain one.
            baseViewHolder.setBackgroundResource(R.id.tv_item_name, listBean.isSelect() ? R.drawable.tixian_item_but_d : R.drawable.tixian_item_but);
        }
    }

    /**
     * Closes this dialog first, then opens TiXianActivity with the selected amount as "money". The
     * ad path calls it with null, so no "qqNum" extra is sent.
     */
    public void toTiXian(String qqNum) {
        finish();
        Intent intent = new Intent(mActivity, TiXianActivity.class);
        intent.putExtra("money", publicBean.getName());
        if (!TextUtils.isEmpty(qqNum))
            intent.putExtra("qqNum", qqNum);
        startActivity(intent);
    }


    /**
     * 0 closes, 1 withdraws, 2 opens the record list, and any other value does nothing.
     */
    public void onClick(int i) {
        if (i == 0) {
            finish();
        } else if (i == 1) {
            if (publicBean == null) {
                LogUtils.d("请选择提现金额");
                ToastUtils.showShort("请选择提现金额");
                return;
            }


            // The QQ tip appears only when user info is loaded and is_qq is 0. Missing user info
            // goes straight to submit.
            if (MainActivity.mGetUserInfoBean != null && MainActivity.mGetUserInfoBean.getIs_qq() == 0) {
                BaseDialog baseDialog = new BaseDialog(mActivity);
                // Not cancelable, so only the close icon or the confirm button dismisses it.
                baseDialog.setCancelable(false);
                baseDialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                baseDialog.setContentView(R.layout.dialog_add_qqqun_tip);
                baseDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                    }
                });
                // The dialog is dismissed before setQQ runs, and the model's answer then arrives
                // in onSetQQ.
                baseDialog.findViewById(R.id.tv_but).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                        tiXianDialogModel.setQQ(TiXianDialogActivity.this, "1");
                    }
                });
                baseDialog.show();

            } else {
                // Sends the selected amount's name string as the amount to withdraw.
                tiXianDialogModel.tiXianSubmit(this, publicBean.getName());

            }
        } else if (i == 2) {
            startActivity(new Intent(mActivity, TiXianRecordActivity.class));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is released after the base teardown, so its callbacks stop with the activity.
        tiXianDialogModel.onDestroy();
    }

    /**
     * -----------------------------------穿山甲广告start---------------------------------
     */

    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * A new dialog is made on each load. The listener callbacks close it, but only on error, when
     * the ad shows, or when a cached ad is not ready.
     */
    private LoadingDialog loadRewardVideoAdProgressDialog;
    /**
     * Both listeners are rebuilt by initListeners on every load, so each load has its own callback
     * objects.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    /**
     * 加载激励视频广告
     */

    private void loadRewardVideoAd(String rewardTAdId) {
        // The dialog is attached to the top activity. It is dismissed on load error, video error,
        // ad show, or a cached ad that is not ready.
        loadRewardVideoAdProgressDialog = new LoadingDialog(ActivityUtils.getTopActivity(), "正在加载广告...");
        loadRewardVideoAdProgressDialog.show();

        // The slot uses g_id as the code id and a vertical orientation. Its mediation part carries
        // a reward of 100 under "rewardName" and the stored location log id as the "gromoreExtra"
        // extra.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardTAdId)//广告位id
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setRewardName("rewardName")
                                .setRewardAmount(100)
                                .setExtraObject("gromoreExtra", mSetTMBean.getLocation_log_id())
                                .build()
                )
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);

        //初始化监听器
        initListeners();

        // The load uses mRewardVideoListener, so initListeners must run before this call or a null
        // listener would be passed.
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }


    /**
     * 显示激励视频广告
     */
    private void showRewardVideoAd() {
        // This guards against showing before any load or cache callback has stored an ad.
        if (mTTRewardVideoAd == null) {
            Logs.e("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //监听器
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);


        // The interaction listener is attached just before showing, so the show, close and reward
        // callbacks reach this activity.
        mTTRewardVideoAd.showRewardVideoAd(mActivity);

    }


    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logs.e("发生错误reward load fail: errCode: " + code + ", errMsg: " + message);
                // A failed load only logs and closes the loading dialog, leaving the user on the
                // amount picker.
                loadRewardVideoAdProgressDialog.dismiss();
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logs.e("reward load success");
                // The ad is stored here but not shown. Showing waits for the cached callback
                // below.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Logs.e("reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logs.e("reward cached success 2");
                // The ad is shown only when the mediation manager reports it ready. Otherwise the
                // dialog closes and nothing else happens.
                mTTRewardVideoAd = ad;

                //判断mTTRewardVideoAd完全准备好
                if (mTTRewardVideoAd.getMediationManager().isReady()) {
                    showRewardVideoAd();
                } else {
                    loadRewardVideoAdProgressDialog.dismiss();
                }
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logs.e("reward show");
                // The loading dialog closes as soon as the ad is on screen.
                loadRewardVideoAdProgressDialog.dismiss();
            }

            @Override
            public void onAdVideoBarClick() {
                Logs.e("reward click");
            }

            @Override
            public void onAdClose() {
                Logs.e("reward close");
                // A valid reward leads on to the withdrawal page with no QQ number. Otherwise only
                // a toast appears and the picker stays open.
                if (isRewardValid) {
                    toTiXian(null);
                } else {
                    ToastUtils.showShort("需要看完才能提现哦~");

                }
            }

            @Override//播放完毕回调
            public void onVideoComplete() {
                Logs.e("reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Logs.e("reward onVideoError");
                // A playback error closes the loading dialog, and isRewardValid keeps its last
                // value.
                loadRewardVideoAdProgressDialog.dismiss();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg) {
                Logs.e("reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logs.e("用户的观看行为满足了奖励条件");
                // The outer field is set here, because the parameter has the same name and hides
                // it.
                TiXianDialogActivity.this.isRewardValid = isRewardValid;
            }

            @Override
            public void onSkippedVideo() {
                Logs.e("reward onSkippedVideo");
            }
        };

    }

    /**
     * -----------------------------------穿山甲广告end---------------------------------
     */
}
