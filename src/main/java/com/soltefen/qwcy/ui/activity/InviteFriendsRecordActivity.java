/*
 * Shows a paged list of invited friends, 20 per page, with the invite count and total coin
 * earnings above it. initData sets up the refresh layout and the RecyclerView before the first
 * load, because a refreshing load calls adapter.notifyDataSetChanged. Pull-to-refresh and
 * load-more both call getInviteFriendsRecordList. That method appends each page's rows to
 * mListBeans, the list the adapter was built with, and rewrites both header texts. Whichever
 * gesture started a request, its animation ends when the request finishes.
 */
package com.soltefen.qwcy.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.InviteFriendsRecordBean;
import com.soltefen.qwcy.databinding.ActivityInviteFriendsRecordBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsRecordActivity extends BaseActivity<ActivityInviteFriendsRecordBinding> {

    private ListAdapter adapter;
    /**
     * Passed to the adapter at construction; the code clears and appends to this list and then
     * calls notifyDataSetChanged, rather than giving the adapter new data.
     */
    private ArrayList<InviteFriendsRecordBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * One-based number of the next page to request.
     */
    private int mPage = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);
        initSmartRefreshLayout();
        // Must run before the first load, since a refreshing load uses adapter and would fail on a
        // null field.
        initRecyclerView();
        getInviteFriendsRecordList(true);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friends_record;
    }

    public void onClick(int flag) {

        if (flag == 0) {
            finish();
        }
    }


    /**
     * A refresh resets to page 1 and clears the list (and its rows) before sending. mPage moves on
     * when a page arrives, not when it is asked for, so the first call asks for "1", the next for
     * "2", and a failed page is asked for again.
     */
    public void getInviteFriendsRecordList(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            mListBeans.clear();
            adapter.notifyDataSetChanged();
        }
        Api.getInstance().create(ApiService.class)
                .getInviteFriendsRecordList("20", String.valueOf(mPage))
                .compose(new RxUtils<BaseResponse<InviteFriendsRecordBean>>().io_main())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBind.smartRefreshLayout.finishRefresh();
                        mBind.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(new MyObserver<BaseResponse<InviteFriendsRecordBean>>() {
                    @Override
                    public void onNext(BaseResponse<InviteFriendsRecordBean> inviteFriendsRecordBeanBaseResponse) {
                        // On an unsuccessful response the list, headers and page number are left
                        // as they were, but the adapter is still notified.
                        if (inviteFriendsRecordBeanBaseResponse.isSuccess()) {
                            InviteFriendsRecordBean result = inviteFriendsRecordBeanBaseResponse.getResult();
                            mBind.tvRenshu.setText(String.format("邀请人数：%s人", result.getCount()));
                            mBind.tvShouyi.setText(String.format("好友金币总收益：%s", result.getSum_money()));
                            // Rows are appended, so after a refresh that cleared the list this
                            // builds the list again from page 1.
                            mListBeans.addAll(result.getList());
                            mPage++;
                            // The list can only be empty here when the first page came back empty,
                            // so the empty page is set up just in that case.
                            if (mListBeans.size() == 0) showEmptyView();
                            // Example: a page of 20 rows keeps load-more open, and a page of 13
                            // turns it off; if the last page holds exactly 20, one more request
                            // returns 0 rows and then turns it off.
                            mBind.smartRefreshLayout.setNoMoreData(!(result.getList().size() >= 20));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 加载框架
     */
    private void initSmartRefreshLayout() {
        mBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets to page 1 and replaces the list.
                getInviteFriendsRecordList(true);
            }
        });
        mBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current rows and asks for mPage.
                getInviteFriendsRecordList(false);
            }
        });
    }

    public void initRecyclerView() {
        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBind.recyclerView.setHasFixedSize(true);
        mBind.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ListAdapter(mListBeans);
        adapter.addChildClickViewIds(R.id.ll_root);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        mBind.recyclerView.setAdapter(adapter);
    }

    public void showEmptyView() {
        // Inflated without a parent, so the adapter decides how the empty page is attached.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.public_empty_page, null, false);
        emptyView.setVisibility(View.VISIBLE);
        // The adapter shows this view in place of rows while its data list is empty.
        adapter.setEmptyView(emptyView);
    }

    public class ListAdapter extends BaseQuickAdapter<InviteFriendsRecordBean.ListBean, BaseViewHolder> {

        public ListAdapter(List<InviteFriendsRecordBean.ListBean> data) {
            super(R.layout.invite_friends_record_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InviteFriendsRecordBean.ListBean item) {

            // Each row shows nickname, creation time and earnings, as the server returns them.
            helper.setText(R.id.tv_item_name0, item.getNickname());
            helper.setText(R.id.tv_item_name1, item.getCreatetime());
            helper.setText(R.id.tv_item_name2, item.getSum_money());
        }
    }
}
