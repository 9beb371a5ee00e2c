/*
 * Stand-in for the Pangle ad SDK: a loaded rewarded video. Showing it plays the whole blank video
 * at once and grants the reward named in the slot's MediationAdSlot; an ad plays only once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private static final int REWARD_TYPE_DEFAULT = 0;

    private final Handler mHandler;
    private final MediationAdSlot mMediationAdSlot;
    private final MediationAdEcpmInfo mEcpmInfo;
    private RewardAdInteractionListener mListener;
    private boolean mReady;
    private MediationAdEcpmInfo mShowEcpm;

    public interface RewardAdInteractionListener {
        void onAdShow();

        /**
         * This stub never calls onAdVideoBarClick, because nothing can be tapped. The Pangle SDK
         * calls it when the user taps the ad during playback.
         */
        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        /**
         * This stub never calls onSkippedVideo, because its video always completes at once. The
         * Pangle SDK calls it when the user skips.
         */
        void onSkippedVideo();
    }

    TTRewardVideoAd(Handler handler, MediationAdSlot mediationAdSlot, MediationAdEcpmInfo ecpmInfo) {
        mHandler = handler;
        mMediationAdSlot = mediationAdSlot;
        mEcpmInfo = ecpmInfo;
    }

    void setReady() {
        mReady = true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * The activity is ignored in this stub, which opens no screen and posts every playback event
     * at once. The Pangle SDK plays the video full screen in its own activity, started from this
     * one, and reports each event as it happens.
     */
    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener listener = mListener;
        if (!mReady) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVideoError();
                }
            });
            return;
        }
        mReady = false;
        mShowEcpm = mEcpmInfo;
        final String rewardName = mMediationAdSlot.getRewardName();
        final int rewardAmount = mMediationAdSlot.getRewardAmount();
        final Bundle reward = new Bundle();
        reward.putString(MediationConstant.KEY_REWARD_NAME, rewardName);
        reward.putInt(MediationConstant.KEY_REWARD_AMOUNT, rewardAmount);
        // The whole video is watched, so the full reward is proposed.
        reward.putFloat(MediationConstant.KEY_REWARD_PROPOSE, 1f);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify(true, rewardAmount, rewardName, 0, null);
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardArrived(true, REWARD_TYPE_DEFAULT, reward);
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        });
    }

    public MediationRewardManager getMediationManager() {
        return new MediationRewardManager() {
            @Override
            public boolean isReady() {
                return mReady;
            }

            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return mShowEcpm;
            }
        };
    }
}
