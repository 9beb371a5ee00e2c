/*
 * Runs a question-and-reward loop on the home screen. It fetches a question through HomeModel and
 * sends the user's answer. Depending on the answer result, it either fetches the next question or
 * starts the ad SDK and plays a rewarded video. HomeModel reports back through the HomeListener
 * callbacks this class implements, and most paths end by calling getTMBean again. The hosting
 * activity must pass itself in through callAction code 2 before an answer result asks for an ad,
 * since the SDK init and the ad's image size use that reference.
 */
package com.soltefen.qwcy.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.PublicBean;
import com.soltefen.qwcy.baen.SetMoneyBean;
import com.soltefen.qwcy.baen.SetTMBean;
import com.soltefen.qwcy.baen.TMBean;
import com.soltefen.qwcy.databinding.HomeLayoutBinding;
import com.soltefen.qwcy.manager.CSJManager;
import com.soltefen.qwcy.mvc.interfaces.HomeListener;
import com.soltefen.qwcy.mvc.model.HomeModel;
import com.soltefen.qwcy.ui.activity.MainActivity;
import com.soltefen.qwcy.ui.activity.TiXianDialogActivity;
import com.soltefen.qwcy.ui.dialog.BaseDialog;
import com.soltefen.qwcy.ui.dialog.LoadingDialog;
import com.soltefen.qwcy.util.Logs;
import com.soltefen.qwcy.util.UIUtils;
import com.soltefen.qwcy.util.csj.RewardBundleModel;

public class HomeFragment extends BaseFragment<HomeLayoutBinding> implements HomeListener {
    private GetUserInfoBean mGetUserInfoBean;
    private HomeModel homeModel;
    private SetTMBean mSetTMBean;
    /**
     * Null while a question is being fetched, and onAnswer ignores input until onGetTMBean fills
     * it.
     */
    private TMBean mCorrectTMBean;
    /**
     * Time of the last answer that was sent, in milliseconds. It starts at 0, so the first answer
     * always passes the throttle.
     */
    private long currentTime;
    /**
     * Built in initData on the top activity. It is shown when an ad load starts and dismissed on
     * show, on error, or when the cached ad is not ready.
     */
    private LoadingDialog loadRewardVideoAdProgressDialog;
    /**
     * Null until callAction code 2 sets it.
     */
    private MainActivity mainActivity;

    @Override
    int initView(Bundle savedInstanceState) {
        return R.layout.home_layout;
    }

    @Override
    void initData(Bundle savedInstanceState) {
        // The stored status is read once each time the view is created, and it defaults to 0
        // (hidden) when nothing was saved.
        int status = SPUtils.getInstance().getInt("WithdrawStatusBeanStatus", 0);
        // The withdraw icon and its word show only when the stored status is 1. INVISIBLE keeps
        // their layout space either way.
        ((View) mBind.ivHomeTixian.getParent()).setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        // Exposes this fragment to the layout's binding expressions.
        mBind.setHome(this);
        loadRewardVideoAdProgressDialog = new LoadingDialog(ActivityUtils.getTopActivity(), null);
        homeModel = new HomeModel();
        getTMBean();
    }

    public void getTMBean() {
        // Clearing the question first blocks answers to the old question while the new one loads.
        mCorrectTMBean = null;
        homeModel.getTM(this);
    }

    @Override
    public void onGetTMBean(TMBean data) {
        mCorrectTMBean = data;
        mBind.setTmBean(mCorrectTMBean);
        mBind.setHomeModel(homeModel);
    }

    @Override
    public void onSetMoney(SetMoneyBean data) {
        BaseDialog baseDialog = new BaseDialog(getActivity());
        // With the dialog not cancellable, the button's dismiss is what fires the listener below
        // and loads the next question.
        baseDialog.setCancelable(false);
        baseDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog.setContentView(R.layout.dialog_reward);
        baseDialog.findViewById(R.id.but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getTMBean();
            }
        });
        ((TextView) baseDialog.findViewById(R.id.tv_money)).setText(String.valueOf((int) data.getMoney()));
        baseDialog.show();
    }

    public void onAnswer(String correct) {
        if (mCorrectTMBean == null) {
            return;
        }
        // Answers are throttled to one per second. After an answer sent at t=5000 ms, a tap at
        // 5600 gives 600, which is not above 1000, so it is dropped. A tap at 6001 is sent. A gap
        // of exactly 1000 is also dropped.
        if (System.currentTimeMillis() - currentTime > 1000) {
            currentTime = System.currentTimeMillis();
            homeModel.setTM(this, String.valueOf(mCorrectTMBean.getId()), correct);
        }
    }

    @Override
    public void onSetTMBean(SetTMBean data) {
        mSetTMBean = data;
        // When is_look is 1, an ad plays before the next question. Any other value moves straight
        // on to the next question.
        if (mSetTMBean.getIs_look() == 1) {
            CSJManager.getInstance().init(mainActivity, mSetTMBean.getApp_id(),
                    new PublicBean<Boolean>() {
                        @Override
                        public void onCallback(Boolean bean) {
                            // The Boolean from the init callback is ignored, so the ad load starts
                            // whatever it reports.
                            loadRewardVideoAd();
                        }
                    });
        } else {
            getTMBean();
        }
    }

    /**
     * @param code 1：设置GetUserInfoBean   2：设置MainActivity
     */
    @Override
    public Object callAction(int code, Object... obj) {
        // obj must hold at least one element of the type the code expects. Code 1 stores and binds
        // the user info, and code 2 stores the activity. Other codes change nothing.
        if (code == 1) {
            mGetUserInfoBean = (GetUserInfoBean) obj[0];
            mBind.setGetUserInfoBean(mGetUserInfoBean);
        } else if (code == 2) {
            mainActivity = (MainActivity) obj[0];
        }

        // The base method returns null, so every code yields null.
        return super.callAction(code, obj);
    }


    /**
     * 加载激励视频广告
     */
    private void loadRewardVideoAd() {
        // 激励视频广告没有有效奖励
        isRewardValid = false;
        // The isRewardValid reset above makes sure a reward reported for an earlier ad can't pay
        // out when this one closes.
        loadRewardVideoAdProgressDialog.show();
        // slot
        AdSlot mSlot = new AdSlot.Builder().setCodeId(mSetTMBean.getG_id())
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(mainActivity), UIUtils.getScreenHeightInPx(mainActivity))
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardName") // 奖励的名称
                        .setRewardAmount(100)  //奖励的数量
                        .setExtraObject("gromoreExtra", mSetTMBean.getLocation_log_id())
                        .build())
                .build();
        // A new ad loader is created for every request.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // initListeners must run before the load call, because the load passes the listener field
        // it assigns. Each request gets fresh listener objects.
        initListeners();
        // 请求广告
        mTTAdNative.loadRewardVideoAd(mSlot, mRewardVideoListener);
    }

    /**
     * 用户 观看视频
     */
    private void showRewardVideoAd() {
        // mTTRewardVideoAd is set by the load and cached callbacks, so it is null only before the
        // first ad arrives.
        if (mTTRewardVideoAd == null) {
            Logs.e("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // The interaction listener is attached before showing, so the reward and close callbacks
        // below reach this fragment.
        mTTRewardVideoAd.setRewardAdInteractionListener(
                mRewardVideoAdInteractionListener);

        mTTRewardVideoAd.showRewardVideoAd(getActivity());
    }

    // 激励视频广告
    private boolean isRewardValid;
    /**
     * The latest loaded or cached ad. onAdClose reads its mediation manager for the eCPM.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * rewardType and rewardArrivedExtraInfo are written only in onRewardArrived and read only in
     * onAdClose.
     */
    private int rewardType;
    private Bundle rewardArrivedExtraInfo;


    /**
     * 激励视频广告加载回调接口
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;

    /**
     * 激励视频广告交互回调接口
     */
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;


    /**
     * 初始化侦听器
     */
    private void initListeners() {

        // 监听激励视频广告的加载情况和加载后资源缓存的情况
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Logs.e("reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                ToastUtils.showShort("发生错误:" + errCode + " " + errMsg);
                loadRewardVideoAdProgressDialog.dismiss();
                // A load error closes the loading dialog and moves on to the next question without
                // a reward.
                getTMBean();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logs.e("reward load success");
                // The ad is only stored here. Showing waits for the cached callback that takes an
                // ad.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                // This overload without an ad only logs, and the flow continues in the overload
                // below.
                Logs.e("reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logs.e("reward cached success 2");
                mTTRewardVideoAd = ad;
                // The ad shows only from this callback, and only when the mediation manager
                // reports ready. Otherwise the dialog closes and the next question loads.
                if (mTTRewardVideoAd.getMediationManager().isReady()) {
                    showRewardVideoAd();
                } else {
                    loadRewardVideoAdProgressDialog.dismiss();
                    getTMBean();
                }
            }
        };

        // 激励视频广告交互监听器
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logs.e("reward show");
                // The loading dialog closes once the video is on screen.
                loadRewardVideoAdProgressDialog.dismiss();
            }

            @Override
            public void onAdVideoBarClick() {
                Logs.e("reward click");
            }

            @Override
            public void onAdClose() {
                Logs.e("reward close");
                // The flag is true only if onRewardArrived reported a valid reward since this load
                // began.
                if (isRewardValid) {
                    RewardBundleModel rewardBundleModel = new RewardBundleModel(rewardArrivedExtraInfo);
                    Logs.e("Callback --> rewardVideoAd has onRewardArrived " +

                                    "\n奖励是否有效：" + isRewardValid +

                                    "\n奖励类型：" + rewardType +

                                    "\n奖励名称：" + rewardBundleModel.getRewardName() +

                                    "\n奖励数量：" + rewardBundleModel.getRewardAmount() +

                                    "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose()


                    );
                    MediationAdEcpmInfo showEcpm = mTTRewardVideoAd.getMediationManager().getShowEcpm();
                    // Sends the reward claim with this fragment as the listener. On this branch no
                    // question is requested here, so the next question depends on the reward
                    // dialog's dismiss in onSetMoney.
                    homeModel.setMoney(getActivity(), HomeFragment.this, mSetTMBean.getLocation_log_id(), rewardType, rewardBundleModel, showEcpm, showEcpm.getEcpm());
                } else {
                    // Closing without a valid reward goes straight to the next question.
                    getTMBean();
                }
            }

            @Override
            public void onVideoComplete() {
                Logs.e("reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Logs.e("reward onVideoError");
                ToastUtils.showShort("发生错误 onVideoError");
                loadRewardVideoAdProgressDialog.dismiss();
                // A playback error closes the loading dialog and fetches the next question.
                getTMBean();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                       String rewardName, int errorCode, String errorMsg) {
                // This callback only logs. The reward decision comes from onRewardArrived.
                Logs.e("reward onRewardVerify");
            }

            /**
             * 记录奖励是否有效、奖励类型和附带信息，关闭广告时据此发放奖励
             */
            @Override
            public void onRewardArrived(boolean rewardItemIsValid, int rewardItemType, Bundle rewardItemBundle) {
                Logs.e("用户的观看行为满足了奖励条件");
                // Each call overwrites the three fields, so the last report before the ad closes
                // decides the payout.
                isRewardValid = rewardItemIsValid;
                rewardType = rewardItemType;
                rewardArrivedExtraInfo = rewardItemBundle;
            }


            @Override
            public void onSkippedVideo() {
                // Skipping only logs. If no valid reward arrived, isRewardValid stays false and
                // onAdClose fetches the next question.
                Logs.e("reward onSkippedVideo");
            }
        };

    }


    /**
     * Writes every field of the mediation eCPM info as a single info-level log entry, one field
     * per line.
     */
    public void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {
        Logs.i("EcpmInfo: " +

                        "\nadn名称 " + "SdkName: " + ecpmInfo.getSdkName() + "," +

                        "\n自定义adn名称 " + "CustomSdkName: " + ecpmInfo.getCustomSdkName() + "," +

                        "\n代码位Id " + "SlotId: " + ecpmInfo.getSlotId() + "," +

                        "\n广告价格 " + "Ecpm: " + ecpmInfo.getEcpm() + "," +

                        "\n广告竞价类型 " + "ReqBiddingType: " + ecpmInfo.getReqBiddingType() + "," +

                        "\n多阶底价标签 " + "LevelTag: " + ecpmInfo.getLevelTag() + "," +

                        "\n多阶底价标签解析失败原因 " + "ErrorMsg: " + ecpmInfo.getErrorMsg() + "," +

                        "\nadn请求Id " + "RequestId: " + ecpmInfo.getRequestId() + "," +

                        "\n广告类型 " + "RitType: " + ecpmInfo.getRitType() + "," +

                        "\nAB实验Id " + "AbTestId: " + ecpmInfo.getAbTestId() + "," +

                        "\n场景Id " + "ScenarioId: " + ecpmInfo.getScenarioId() + "," +

                        "\n流量分组Id " + "SegmentId: " + ecpmInfo.getSegmentId() + "," +

                        "\n流量分组渠道 " + "Channel: " + ecpmInfo.getChannel() + "," +

                        "\n流量分组子渠道 " + "SubChannel: " + ecpmInfo.getSubChannel() + "," +

                        "\n开发者传入的自定义数据 " + "customData: " + ecpmInfo.getCustomData());
    }

    /**
     * Index 1 opens the withdraw screen. Index 2 copies the user's code only after callAction code
     * 1 has supplied user info. Any other index does nothing.
     */
    public void onClick(int index) {
        if (index == 1) {
            startActivity(new Intent(getActivity(), TiXianDialogActivity.class));
        } else if (index == 2) {
            if (mGetUserInfoBean != null) {
                ClipboardUtils.copyText(mGetUserInfoBean.getCode());
                ToastUtils.showShort("复制成功!");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown is handed to the model that initData created.
        homeModel.onDestroy();
    }
}
