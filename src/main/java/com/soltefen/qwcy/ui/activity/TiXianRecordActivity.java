/*
 * Shows the user's withdrawal records as a list that is refreshed by pulling down and paged by
 * loading more, with 20 records per request. getTiXianRecord is the single fetch path: a refresh
 * resets the page and clears the list, while load-more appends the next page. mListBeans is the
 * same list the adapter shows, so responses change it in place and then notify the adapter. The
 * adapter must exist before the first fetch, because getTiXianRecord calls it at once.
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
import com.soltefen.qwcy.baen.TiXianRecordBean;
import com.soltefen.qwcy.databinding.ActivityTiXianRecordBinding;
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

/**
 * 提现记录
 */
public class TiXianRecordActivity extends BaseActivity<ActivityTiXianRecordBinding> {

    /*****private*****/

    private ListAdapter adapter;
    /**
     * The adapter is built on this same list object, so it must be changed in place and never
     * reassigned.
     */
    private ArrayList<TiXianRecordBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Next page to request. It moves on only when a page arrives, so a failed page is asked for
     * again.
     */
    private int mPage = 1;

    /*****initView*****/

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_record;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);

        // The order matters: initRecyclerView creates the adapter, and the fetch that follows
        // calls notifyDataSetChanged on it.
        initSmartRefreshLayout();
        initRecyclerView();
        getTiXianRecord(true);
    }


    /*****onClick*****/

    public void onClick(int position) {
        // Only 0 is handled, and it closes the screen.
        if (position == 0) {
            finish();
        }

    }

    /***** 获取记录*/
    public void getTiXianRecord(boolean isRefresh) {
        // A refresh restarts at page 1 and clears the list (and its rows) before the response
        // arrives.
        if (isRefresh) {
            mPage = 1;
            mListBeans.clear();
            adapter.notifyDataSetChanged();
        }


        // Requests 20 records for the current page on the io_main scheduler pair. doFinally stops
        // both the refresh and the load-more indicators, whether the call succeeds or fails.
        Api.getInstance().create(ApiService.class).getTiXianRecord("20", String.valueOf(mPage)).compose(new RxUtils<BaseResponse<TiXianRecordBean>>().io_main()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mBind.smartRefreshLayout.finishRefresh();
                mBind.smartRefreshLayout.finishLoadMore();

            }
        }).subscribe(new MyObserver<BaseResponse<TiXianRecordBean>>() {
            @Override
            public void onNext(BaseResponse<TiXianRecordBean> response) {
                if (response.isSuccess()) {
                    TiXianRecordBean mTiXianRecordBean = response.getResult();
                    mBind.tvZonge.setText(String.format("总提现额:%s", mTiXianRecordBean.getSum()));
                    // A page shorter than 20 marks the end. For example, 7 rows returned turns off
                    // further load-more.
                    mBind.smartRefreshLayout.setNoMoreData(mTiXianRecordBean.getList().size() < 20);
                    mListBeans.addAll(mTiXianRecordBean.getList());
                    // The page moves on only after a successful response has been added, so the
                    // next load-more asks for the following page.
                    mPage++;
                    // The empty view is set only when nothing has built up after a successful
                    // response.
                    if (mListBeans.size() == 0) {
                        showEmptyView();
                    }
                }

                // This runs even on failure, so a refresh that cleared the list shows the empty
                // rows.
                adapter.notifyDataSetChanged();

            }
        });
    }


    private void initSmartRefreshLayout() {

        // A pull-down reloads from page 1, and a pull-up appends the next page.
        mBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getTiXianRecord(true);
            }
        });
        mBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                getTiXianRecord(false);

            }
        });
    }

    public void initRecyclerView() {

        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBind.recyclerView.setHasFixedSize(true);
        mBind.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new ListAdapter(mListBeans);
        adapter.addChildClickViewIds(R.id.ll_root);
        // The click ids are registered, but this handler does nothing.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


            }
        });
        mBind.recyclerView.setAdapter(adapter);


    }

    /**
     * 空页面
     */
    public void showEmptyView() {
        // Inflated without a parent and handed to the adapter, which shows it while the list has
        // no rows.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.public_empty_page, null, false);
        view.setVisibility(View.VISIBLE);
        adapter.setEmptyView(view);
    }

    public class ListAdapter extends BaseQuickAdapter<TiXianRecordBean.ListBean, BaseViewHolder> {


        public ListAdapter(List<TiXianRecordBean.ListBean> data) {
            super(R.layout.tixian_record_item_layout, data);
        }


        @Override
        protected void convert(BaseViewHolder baseViewHolder, TiXianRecordBean.ListBean listBean) {
            // Creation time, amount and type fill the three text columns of each row.
            baseViewHolder.setText(R.id.tv_item_name0, listBean.getCreatetime());
            baseViewHolder.setText(R.id.tv_item_name1, listBean.getAmount());
            baseViewHolder.setText(R.id.tv_item_name2, listBean.getType());
        }
    }


}
