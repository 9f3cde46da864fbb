/*
 * Shows a paged, pull-to-refresh list of market search results and opens a detail screen for a
 * tapped row. onCreateView inflates and binds the layout, then initView sets up the adapter. The
 * adapter calls initData whenever more rows are wanted. initData requests page currentPage of size
 * limit, and its observer either replaces the adapter's data (page 1) or appends to it, then
 * advances currentPage. dataList accumulates the loaded rows so the click handler can look up a
 * row's URL by position, and onRefresh resets the page counter and that list before reloading.
 */
package calsalio.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.MarketContentActivity;
import calsalio.com.adater.MarketSearchAdater;
import calsalio.com.bean.MarketSearchBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

public class MarkSearchFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    MarketSearchAdater adapter;
    @BindView(R.id.market_list)
    RecyclerView marketList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.myseach_data_text)
    TextView myseachDataText;
    @BindView(R.id.search_again)
    TextView searchAgain;
    @BindView(R.id.myseach_no_data_lay)
    RelativeLayout myseachNoDataLay;
    /**
     * Next page to request, counted from 1. It advances only after a response with the success
     * code, so a failed or rejected page is requested again on the next load-more.
     */
    private int currentPage = 1;
    /**
     * Page size, used both for the request and for the adapter's load-more setting.
     */
    private int limit = 10;
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Rows loaded so far, in display order. Item clicks index into it, so it has to stay aligned
     * with the adapter's rows.
     */
    private List<MarketSearchBean.ListBean> dataList = new ArrayList<MarketSearchBean.ListBean>();
    private View rootView;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mark_search_fragment, container, false);
        // Binding must happen before initView, which dereferences the bound views; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The dialog is the loading indicator for first-page requests only.
        dialog = MerchantBankDialog.createDialog(getActivity());
        searchAgain.setVisibility(View.GONE);
        swipeLayout.setOnRefreshListener(this);
        adapter = new MarketSearchAdater(R.layout.market_search_item, dataList);
        // Turns load-more on with limit as the page size; the listener below then fetches whatever
        // page currentPage holds.
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        marketList.setAdapter(adapter);
        marketList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Loads the first page immediately, since currentPage starts at 1.
        initData();
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // Only the row's URL, not the whole bean, is passed under the list_bean extra.
                intent.putExtra("list_bean", dataList.get(position).getUrl());
                intent.setClass(getActivity(), MarketContentActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initData() {
        // Only first-page loads show the blocking dialog; later pages load without it.
        if (currentPage == 1) {
            dialog.show();
        }
        NetWorks.getMarketSearch(currentPage, limit, new Observer<MarketSearchBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A response arriving after the view is gone is dropped, because unbind has
                // cleared the bound fields this callback would use.
                if (getView() == null) return;
                netWorkToast.setNetWorkErr(getActivity(), e);
                // A failed first page leaves dataList empty, so the rows it indexes go too.
                if (currentPage == 1) {
                    adapter.setNewData(new ArrayList<MarketSearchBean.ListBean>());
                }
                dialog.dismiss();
            }

            @Override
            public void onNext(MarketSearchBean marketSearchBean) {
                if (getView() == null) return;
                Integer code = marketSearchBean.getCode();
                // Only code 10000 counts as success. Any other code leaves the list and
                // currentPage untouched and just closes the dialog.
                if (10000 == code) {
                    // total is compared with currentPage, so it acts as the number of available
                    // pages. With total 3, pages 2 and 3 are appended, and the response for page 4
                    // ends loading.
                    Integer total = marketSearchBean.getTotal();
                    if (currentPage == 1) {

                        // An empty first page shows the no-data layout and a short toast.
                        // setNewData still runs, so rows shown before a refresh disappear.
                        if (marketSearchBean.getList().size() == 0) {
                            myseachNoDataLay.setVisibility(View.VISIBLE);
                            adapter.setNewData(marketSearchBean.getList());
                            Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            myseachNoDataLay.setVisibility(View.GONE);
                            adapter.setNewData(marketSearchBean.getList());
                        }
                    } else {
                        // Past the last page, load-more is switched off, an end-of-list toast
                        // shows, and a footer view is added below the rows.
                        if (currentPage > total) {
                            myseachNoDataLay.setVisibility(View.GONE);
                            adapter.notifyDataChangedAfterLoadMore(false);
                            Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                            View noDataView = View.inflate(getActivity(), R.layout.head_view, null);
                            adapter.addFooterView(noDataView);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(marketSearchBean.getList(), true);
                        }
                    }
                    // Runs for every successful response, including the one past the last page. It
                    // appends that page's rows for click lookup and moves on to the next page.
                    dataList.addAll(marketSearchBean.getList());
                    currentPage++;
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; network callbacks that arrive later rely on the getView()
        // checks instead.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resetting currentPage to 1 makes the next response replace the adapter's data and shows
        // the dialog again.
        currentPage = 1;
        // Clearing dataList before the request returns keeps click positions matched to the new
        // first page once it arrives.
        dataList.clear();
        initData();
        // The request is asynchronous, so the swipe spinner is stopped at once and the dialog
        // serves as the progress indicator.
        swipeLayout.setRefreshing(false);
    }
}
