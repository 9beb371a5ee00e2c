/*
 * Shows a paged list of entries, each with a name and a picture, fetched from the server twenty at
 * a time, and opens an entry's URL when its row is tapped. initData hooks the pull-to-refresh and
 * load-more gestures to getMoreGold, builds the adapter over the shared mListBeans list, then asks
 * for the first page. getMoreGold fills that list and advances the page counter on success.
 * Whatever the outcome, it ends both loading indicators. A successful result that leaves the list
 * empty swaps in an empty-page view.
 */
package com.soltefen.qwcy.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.MoreGoldBean;
import com.soltefen.qwcy.databinding.ActivityMoreGoldBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class MoreGoldActivity extends BaseActivity<ActivityMoreGoldBinding> {


    private ListAdapter adapter;
    private ArrayList<MoreGoldBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * The 1-based number of the next page to request. It is advanced when a page arrives, not when
     * one is asked for.
     */
    private int mPage = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);
        // Both setup calls must come before getMoreGold(true), because its refresh branch calls
        // adapter.notifyDataSetChanged and would fail while adapter is still null.
        initSmartRefreshLayout();
        initRecyclerView();
        getMoreGold(true);
    }

    public void onClick(int index) {
        // Only index 1 does anything, and it closes the screen; any other index is ignored.
        if (index == 1) {
            finish();
        }
    }

    /**
     * A refresh resets to page 1 and clears the list and its rows before the request goes out.
     * Load-more appends to what is already shown.
     */
    public void getMoreGold(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            mListBeans.clear();
            adapter.notifyDataSetChanged();
        }
        // The page size "20" must match the 20 in the no-more-data check below. A refresh sends
        // "1", and the next load-more sends "2" once page 1 has arrived.
        Api.getInstance().create(ApiService.class).getMoreGold("20", mPage + "")
                .compose(new RxUtils().io_main())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The same request serves both gestures, so both indicators are finished
                        // and whichever one is active stops spinning.
                        mBind.smartRefreshLayout.finishRefresh();
                        mBind.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(new MyObserver<BaseResponse<MoreGoldBean>>() {
                    @Override
                    public void onNext(BaseResponse<MoreGoldBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Fewer than 20 rows marks the last page. For example, 13 rows on page
                            // 3 turns load-more off, while exactly 20 leaves it on, so one more
                            // request that returns a short or empty page is needed to stop.
                            mBind.smartRefreshLayout.setNoMoreData(baseResponse.getResult().getList().size() < 20);
                            mListBeans.addAll(baseResponse.getResult().getList());
                            // The page advances only on success, so after a failed response the
                            // next load-more asks for the same page again.
                            mPage++;
                            // The empty view is set only when the whole list is empty, for example
                            // when a refresh returns 0 rows, not when a later page is empty.
                            if (mListBeans.size() == 0) {
                                showEmptyView();
                            }
                        }
                        // This also runs on a failed response, so a failed refresh shows the list
                        // it cleared beforehand.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initSmartRefreshLayout() {
        mBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMoreGold(true);
            }
        });
        mBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreGold(false);
            }
        });
    }

    public void initRecyclerView() {

        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBind.recyclerView.setHasFixedSize(true);
        mBind.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // getMoreGold changes mListBeans in place and only calls notifyDataSetChanged, so the
        // adapter must keep reading this same list. Do not reassign mListBeans.
        adapter = new ListAdapter(mListBeans);
        // Only taps on the ll_root view of a row reach the listener below.
        adapter.addChildClickViewIds(R.id.ll_root);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LogUtils.d(mListBeans.get(position).getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mListBeans.get(position).getUrl()));
                // The intent is started only if some installed activity can handle it; otherwise
                // the tap does nothing, and no ActivityNotFoundException is raised.
                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                    mActivity.startActivity(intent);
                }
            }
        });
        mBind.recyclerView.setAdapter(adapter);
    }

    public void showEmptyView() {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.public_empty_page, null, false);
        ImageView imageView = emptyView.findViewById(R.id.iv_icon);
        TextView tv = emptyView.findViewById(R.id.tvEmtyHit);
        imageView.setImageResource(R.drawable.more_gold_empty_icon);
        tv.setTextColor(Color.parseColor("#7D5D47"));
        emptyView.setVisibility(View.VISIBLE);
        // The adapter shows this view in place of rows while its data list is empty.
        adapter.setEmptyView(emptyView);
    }

    public class ListAdapter extends BaseQuickAdapter<MoreGoldBean.ListBean, BaseViewHolder> {
        public ListAdapter(List<MoreGoldBean.ListBean> data) {
            // Each row inflates more_goid_item_layout, and convert fills its name text and loads
            // its picture with Glide.
            super(R.layout.more_goid_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder item, MoreGoldBean.ListBean listBean) {
            ImageView iv = item.findView(R.id.ic_icon);
            item.setText(R.id.tv_item_name, listBean.getName());
            Glide.with(mActivity).load(listBean.getPic()).into(iv);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_more_gold;
    }
}
