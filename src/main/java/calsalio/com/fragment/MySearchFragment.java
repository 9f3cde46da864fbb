/*
 * Shows a paged list of market searches in a RecyclerView, ten items per request through
 * NetWorks.getMyMarketSearch. onCreateView binds the views and calls initView, which builds the
 * adapter and asks for the first page. Scrolling to the end makes the adapter call initData for
 * the next page. A swipe refresh resets currentPage and dataList and runs initView again. Every
 * reply goes through one observer, which fills the adapter and advances currentPage only when the
 * reply succeeds.
 */
package calsalio.com.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.CreateTextActivity;
import calsalio.com.adater.MyMarketSearchAdater;
import calsalio.com.bean.MyMarketSearchBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

public class MySearchFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.my_search_list)
    RecyclerView mySearchList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;
    /**
     * 1-based number of the next page to request. It grows only in onNext after a successful
     * reply, so a load-more after a failure asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Page size sent with each request, and the value given to openLoadMore.
     */
    private int limit = 10;
    MyMarketSearchAdater adapter;
    /**
     * Backing list handed to each new adapter. onRefresh clears it before the adapter is rebuilt.
     */
    private List<MyMarketSearchBean.ListBean> dataList = new ArrayList<>();
    private View rootView;
    MerchantBankDialog dialog;
    @BindView(R.id.search_again)
    TextView searchAgain;
    NetWorkToast netWorkToast = new NetWorkToast();
    @BindView(R.id.myseach_no_data_lay)
    RelativeLayout myseachNoDataLay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_search, container, false);
        unbinder = butterknife.ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // A new dialog is made on every call, refreshes included. It is shown only while page 1
        // loads.
        dialog = MerchantBankDialog.createDialog(getActivity());
        // The search-again button is hidden again on every run, refreshes included.
        searchAgain.setVisibility(View.GONE);


        swipeLayout.setOnRefreshListener(this);
        // The adapter is rebuilt here, so a refresh drops any footer and load-more state left on
        // the old one.
        adapter = new MyMarketSearchAdater(R.layout.my_search_item, dataList);
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No page increment is needed here: onNext raises currentPage after each
                // successful page, so this fetches the page after the last one loaded.
                initData();
            }
        });
        mySearchList.setAdapter(adapter);
        mySearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Requests the page currentPage points to, which is page 1 both on first creation and
        // after onRefresh.
        initData();
    }

    private void initData() {
        // Only the first page shows the blocking dialog; later pages load without it.
        if (currentPage == 1) {
            dialog.show();
        }

        NetWorks.getMyMarketSearch(currentPage, limit, new Observer<MyMarketSearchBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Once onDestroyView has run, getView() is null and the bound fields are cleared,
                // so a late reply is dropped before it touches them.
                if (getView() == null) return;
                netWorkToast.setNetWorkErr(getActivity(), e);
                // A failed later page ends the running load-more; a refresh starts paging again.
                if (currentPage > 1) {
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
                dialog.dismiss();
            }

            @Override
            public void onNext(MyMarketSearchBean myMarketSearchBean) {
                if (getView() == null) return;
                // Only code 10000 counts as success. Any other code dismisses the dialog, ends a
                // running load-more and leaves currentPage and the list as they were.
                if (10000 == myMarketSearchBean.getCode()) {
                    // The getTotal() value is compared against currentPage as a page count.
                    Integer pages = myMarketSearchBean.getTotal();

                    // Page 1 replaces the adapter contents. An empty page 1 shows the no-data
                    // layout and a toast instead.
                    if (currentPage == 1) {
                        if (myMarketSearchBean.getList().size() == 0) {
                            myseachNoDataLay.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            myseachNoDataLay.setVisibility(View.GONE);
                            adapter.setNewData(myMarketSearchBean.getList());
                        }
                    } else if(currentPage > pages) {
                        // Reached when the requested page lies beyond the count. With a count of 3
                        // and currentPage 4, load-more ends, an end toast shows and a head_view
                        // footer is appended.
                        myseachNoDataLay.setVisibility(View.GONE);
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                        View view = View.inflate(getActivity(), R.layout.head_view, null);
                        adapter.addFooterView(view);
                    } else {
                        // A page within range is appended, and load-more stays on for the next
                        // one.
                        adapter.notifyDataChangedAfterLoadMore(myMarketSearchBean.getList(), true);
                    }
                    // The reply's list is also added to dataList, whichever branch ran.
                    dataList.addAll(myMarketSearchBean.getList());
                    // Advancing only after success gives the sequence 1, 2, 3. A page past the
                    // count also advances it.
                    currentPage++;
                } else if (currentPage > 1) {
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the getView() checks in the observer keep late replies
        // away from them.
        unbinder.unbind();
    }


    @OnClick(R.id.search_again)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CreateTextActivity.class);
        // Opens CreateTextActivity from the search-again button, which initView hides on every
        // run.
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Resetting before initView makes its request ask for page 1 against an emptied dataList.
        currentPage = 1;
        dataList.clear();
        initView();
        // The swipe spinner stops at once; the dialog shown for page 1 marks the reload instead.
        swipeLayout.setRefreshing(false);
    }
}
