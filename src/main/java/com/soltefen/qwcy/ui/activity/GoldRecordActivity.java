/*
 * Shows the gold coin history as a pull-to-refresh, load-more list, fetched from the creditLog
 * endpoint 20 entries at a time. The refresh and load-more listeners both call creditLog, which
 * keeps the next page number in mPage and appends each successful page to mListBeans, the list the
 * adapter was built on. initData must set up the refresh layout and the RecyclerView before the
 * first creditLog call, because creditLog touches the adapter immediately. The header shows the
 * total that the server returns with each page.
 */
package com.soltefen.qwcy.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.CreditLogBean;
import com.soltefen.qwcy.databinding.ActivityGoldRecordBinding;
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

public class GoldRecordActivity extends BaseActivity<ActivityGoldRecordBinding> {

    /**
     * Holds every page loaded since the last refresh; it is the list given to ListAdapter, so each
     * change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<CreditLogBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Next page to request, counting from 1. It advances only after a successful response, so a
     * failed load-more retries the same page.
     */
    private int mPage = 1;
    private ListAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);
        initSmartRefreshLayout();
        initRecyclerView();
        creditLog(true);
    }

    public void onClick(int index){
        switch (index){
            case 1:{
                finish();
            }
            break;
        }
    }

    /**
     * With refresh true, loading restarts from page 1; with false, it requests the page after the
     * last one loaded.
     */
    public void creditLog(boolean refresh) {

        // The list is cleared now, and the adapter is told at once, so no row outlives its data.
        if (refresh) {
            mPage = 1;
            mListBeans.clear();
            adapter.notifyDataSetChanged();
        }

        Api.getInstance().create(ApiService.class)
                .creditLog("20",String.valueOf(mPage))
                .compose(new RxUtils().io_main()).doFinally(new Action() {
            // Runs after success, error or disposal. Both indicators are stopped because the same
            // method serves pull-to-refresh and load-more.
            @Override
            public void run() throws Exception {
                mBind.smartRefreshLayout.finishRefresh();
                mBind.smartRefreshLayout.finishLoadMore();
            }
        }).subscribe(new MyObserver<BaseResponse<CreditLogBean>>() {
            @Override
            public void onNext(BaseResponse<CreditLogBean> response) {
                if (response.isSuccess()){
                    CreditLogBean result = response.getResult();
                    mBind.tvCount.setText(String.format("当前金币数量:%s",result.getSum()));
                    mListBeans.addAll(result.getList());
                    // For example, after the first refresh mPage is 2, so the next load-more asks
                    // for page 2.
                    mPage++;
                    // Checked after appending, so the empty view is set only when the first page
                    // comes back with no entries.
                    if(mListBeans.size() == 0){
                        showEmptyView();
                    }
                    // A short page marks the end. With 45 records, pages 1 and 2 hold 20 each and
                    // page 3 holds 5, and since 5 < 20, further load-more is disabled. A total
                    // that is an exact multiple of 20 needs one more request, which returns 0
                    // entries.
                    mBind.smartRefreshLayout.setNoMoreData(result.getList().size() < 20);
                }
                // Runs on failure too and redraws whatever the list holds, which after a failed
                // refresh is nothing, since the refresh already cleared it.
                adapter.notifyDataSetChanged();
            }

        });


    }


    private void initSmartRefreshLayout() {
        mBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                creditLog(true);
            }
        });
        mBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                creditLog(false);
            }
        });

    }

    public void initRecyclerView() {
        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBind.recyclerView.setHasFixedSize(true); // 让RecyclerView避免重新计算大小
        mBind.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on mListBeans itself, which is why creditLog changes that field and
        // then notifies the adapter.
        adapter = new ListAdapter(mListBeans);
        adapter.addChildClickViewIds(R.id.ll_root);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        mBind.recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the adapter's empty view, with the gold-record icon and text colour, which the adapter
     * displays in place of rows while it has no data.
     */
    public void showEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.public_empty_page, null, false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_msg = view.findViewById(R.id.tvEmtyHit);
        iv_icon.setImageResource(R.drawable.gold_record_empty_icon);
        tv_msg.setTextColor(Color.parseColor("#7D5D47"));
        view.setVisibility(View.VISIBLE);
        adapter.setEmptyView(view);
    }

    public class ListAdapter extends BaseQuickAdapter<CreditLogBean.ListBean, BaseViewHolder> {

        public ListAdapter(@Nullable List<CreditLogBean.ListBean> data) {
            super(R.layout.goid_record_item_layout, data);
        }

        /**
         * Binds four columns straight from the bean as strings, in the order amount, type, set id
         * and creation time.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, @NonNull CreditLogBean.ListBean item) {
            helper.setText(R.id.tv_item_name0, item.getMoney());
            helper.setText(R.id.tv_item_name1, item.getType());
            helper.setText(R.id.tv_item_name2, item.getSet_id());
            helper.setText(R.id.tv_item_name3, item.getCreatetime());
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gold_record;
    }
}
