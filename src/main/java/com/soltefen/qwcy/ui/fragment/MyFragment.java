/*
 * Drives a profile screen: rePage builds a menu list of PublicBean rows and installs it in the
 * binding's RecyclerView, and it runs on every onResume and whenever callAction delivers user
 * info. Which rows appear, and what they show, depends on two inputs: the status flag read from
 * SPUtils in initData and the user info held in mGetUserInfoBean. Taps are routed by each row's id
 * to an activity or, for id 7, to a dialog built from a fresh user-info request. The fragment
 * hands itself to its binding, and its public onClick, exitGame and deleteAccountBut hold the
 * remaining actions.
 */
package com.soltefen.qwcy.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.PublicBean;
import com.soltefen.qwcy.databinding.MyLayoutBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.ui.activity.GoldRecordActivity;
import com.soltefen.qwcy.ui.activity.H5Activity;
import com.soltefen.qwcy.ui.activity.InviteFriendsActivity;
import com.soltefen.qwcy.ui.activity.InviteFriendsRecordActivity;
import com.soltefen.qwcy.ui.activity.LoginActivity;
import com.soltefen.qwcy.ui.activity.MoreGoldActivity;
import com.soltefen.qwcy.ui.activity.WriteInvitationCodeActivity;
import com.soltefen.qwcy.ui.activity.WtfkActivity;
import com.soltefen.qwcy.ui.dialog.BaseDialog;
import com.soltefen.qwcy.util.PublicUtils;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<MyLayoutBinding> {
    /**
     * User info delivered through callAction type 1. It stays null until then, and while null, row
     * 5 shows no subtitle and ignores taps, and onClick type 2 copies nothing.
     */
    private GetUserInfoBean mGetUserInfoBean;

    /**
     * Withdraw status, loaded only in initData. Only the value 1 adds the gold record and more
     * gold rows, and rePage keeps using the value read there.
     */
    private int status;

    @Override
    void initData(Bundle savedInstanceState) {
        // A missing key yields 0, which hides rows 1 and 2.
        status = SPUtils.getInstance().getInt("WithdrawStatusBeanStatus", 0);
        // Gives the layout binding this fragment, so bound expressions in the layout can reach its
        // public methods.
        mBind.setMyFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list each time the fragment resumes, from the status and user info held at
        // that moment.
        rePage();
    }

    public void rePage() {
        // Example: with status 0 the list holds ids 3 to 8, six rows; with status 1 it holds ids 1
        // to 8, eight rows.
        List<PublicBean<String>> list = new ArrayList<>();

        if (status == 1) {
            list.add(new PublicBean().setId(1).setName("金币记录").setImageResourcesID(R.drawable.my_icon_1));
        }

        if (status == 1) {
            list.add(new PublicBean().setId(2).setName("更多金币").setImageResourcesID(R.drawable.my_icon_2));
        }
        list.add(new PublicBean().setId(3).setName("邀请好友").setImageResourcesID(R.drawable.my_icon_3));
        list.add(new PublicBean().setId(4).setName("邀请记录").setImageResourcesID(R.drawable.my_icon_4));
        if (mGetUserInfoBean != null) {
            // par carries the user's agent code, which convert shows in tv_item_2 as the row's
            // subtitle.
            list.add(new PublicBean().setId(5).setName("填写邀请码").setImageResourcesID(R.drawable.my_icon_5).setPar(new String[]{mGetUserInfoBean.getAgent_code()}));
        } else {
            list.add(new PublicBean().setId(5).setName("填写邀请码").setImageResourcesID(R.drawable.my_icon_5));
        }

        list.add(new PublicBean().setId(6).setName("问题反馈").setImageResourcesID(R.drawable.my_icon_6));
        list.add(new PublicBean().setId(7).setName("联系客服").setImageResourcesID(R.drawable.my_icon_7));

        // par carries the app version name with a leading "v", shown as this row's subtitle.
        list.add(new PublicBean().setId(8).setName("关于应用").setImageResourcesID(R.drawable.guanyu_app_icon).setPar(new String[]{"v" + AppUtils.getAppVersionName()}));

        // A layout manager and a brand-new adapter are installed on every call, so each refresh
        // replaces the whole list instead of updating rows in place.
        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.recyclerView.setHasFixedSize(true);
        mBind.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ListAdapter listAdapter = new ListAdapter(list);
        // Taps are registered on the ll_root child view, which is why the handler is an item-child
        // listener.
        listAdapter.addChildClickViewIds(R.id.ll_root);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dispatch uses the bean's id, not the position, because hidden rows shift
                // positions: with status 0, position 0 holds id 3.
                int id = ((PublicBean) adapter.getData().get(position)).getId();
                // Id 8 has no case, so tapping the about row does nothing here.
                switch (id) {
                    case 1:
                        startActivity(new Intent(getActivity(), GoldRecordActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), MoreGoldActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), InviteFriendsRecordActivity.class));
                        break;
                    case 5:
                        // only open the input page while no invitation code has been entered yet
                        if (mGetUserInfoBean != null && TextUtils.isEmpty(mGetUserInfoBean.getAgent_code())) {
                            startActivity(new Intent(getActivity(), WriteInvitationCodeActivity.class));
                        }
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), WtfkActivity.class));
                        break;
                    case 7:
                        // Support is reached through a network request rather than an activity;
                        // see showKeFuQQDialog.
                        showKeFuQQDialog();
                        break;
                }
            }
        });
        mBind.recyclerView.setAdapter(listAdapter);
    }

    /**
     * Binds each PublicBean to one my_item_layout row: icon, name, and the first par string, if
     * any, as the subtitle.
     */
    public class ListAdapter extends BaseQuickAdapter<PublicBean<String>, BaseViewHolder> {
        public ListAdapter(List<PublicBean<String>> data) {
            super(R.layout.my_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PublicBean<String> item) {
            int id = item.getId();
            holder.setImageResource(R.id.iv, item.getImageResourcesID());
            holder.setText(R.id.tv_item_name, item.getName());
            try {
                // Entries without par throw here. The exception is caught, and tv_item_2 is
                // emptied for them, so a reused row keeps no other entry's text.
                holder.setText(R.id.tv_item_2, item.getPar()[0]);
            } catch (Exception e) {
                holder.setText(R.id.tv_item_2, "");
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取用户信息并弹出客服QQ对话框
     */
    public void showKeFuQQDialog() {
        // Requests user info anew instead of reading mGetUserInfoBean, so the QQ number comes from
        // this response, and the dialog appears only when the response reports success.
        Api.getInstance().create(ApiService.class).getUserInfo()
                .compose(new RxUtils().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<GetUserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<GetUserInfoBean> getUserInfoBeanBaseResponse) {
                        if (!getUserInfoBeanBaseResponse.isSuccess()) {
                            // On failure the server's message is shown as a toast and no dialog
                            // opens.
                            ToastUtils.showShort(getUserInfoBeanBaseResponse.getMessage());
                            return;
                        }
                        GetUserInfoBean getUserInfoBean = getUserInfoBeanBaseResponse.getResult();
                        BaseDialog baseDialog = new BaseDialog(getActivity());
                        // Not cancelable, so only iv_close or tianjia dismisses it.
                        baseDialog.setCancelable(false);
                        baseDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        baseDialog.setContentView(R.layout.dialog_qq);
                        baseDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseDialog.dismiss();
                            }
                        });
                        baseDialog.findViewById(R.id.tianjia).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes before the hand-off, so it is not left showing
                                // on return.
                                baseDialog.dismiss();
                                PublicUtils.joinToQQChat(getActivity(), getUserInfoBean.getQq_num());
                            }
                        });
                        baseDialog.show();
                    }
                });
    }

    @Override
    public Object callAction(int type, Object... objects) {
        // Type 1 carries a GetUserInfoBean in objects[0]. It is stored, pushed to the binding, and
        // the list is rebuilt so row 5 can show the agent code. Every type, 1 included, is then
        // passed on to super.
        if (type == 1) {
            mGetUserInfoBean = (GetUserInfoBean) objects[0];
            mBind.setGetUserInfoBean(mGetUserInfoBean);
            rePage();
        }
        return super.callAction(type, objects);
    }


    /**
     * 点击事件
     */
    public void onClick(int type) {
        // Type 1 and unknown types do nothing, and 2 copies the user's code only when user info is
        // held. Types 3 and 4 open H5Activity with extra "type" set to 1 or 2.
        switch (type) {
            case 1:
                break;
            case 2:
                if (mGetUserInfoBean != null) {
                    ClipboardUtils.copyText(mGetUserInfoBean.getCode());
                    ToastUtils.showShort("复制成功!");
                }
                break;
            case 3:
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 4:
                // Reuses the intent variable declared under case 3, since all cases of a switch
                // share one scope.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }


    /**
     * 退出登录
     */
    public void exitGame() {
        // Asks for confirmation. On OK the token is removed from the default SPUtils store and
        // LoginActivity is started, while Cancel only closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("提示");
        alertDialog.setMessage("是否退出登录？");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SPUtils.getInstance().remove("token");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 注销账号
     */
    public void deleteAccountBut() {
        // Same confirmation flow as exitGame, with a success toast shown before the token is
        // removed and LoginActivity is started.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("注销");
        alertDialog.setMessage("注销后无法恢复，请谨慎操作");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtils.showShort("注销成功!");
                SPUtils.getInstance().remove("token");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    int initView(Bundle savedInstanceState) {
        // Layout resource id this fragment supplies to BaseFragment.
        return R.layout.my_layout;
    }
}
