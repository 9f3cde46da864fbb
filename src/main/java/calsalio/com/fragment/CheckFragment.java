/*
 * Fetches records page by page from the network and shows them in a pull-to-refresh list that
 * loads more rows as the user scrolls. onCreateView binds the views, creates the progress dialog,
 * runs initView to set up the adapter, and then runs setData for the first page. currentPage is
 * the state shared by the three paths: load-more increments it, refresh resets it to 1 and clears
 * dataList, and setData always requests whatever page it currently holds. Each request passes the
 * date range held in OtherNoticeAct.startT and OtherNoticeAct.endT.
 */
package calsalio.com.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.OtherNoticeAct;
import calsalio.com.adater.CheckFragmentAdater;
import calsalio.com.bean.CheckPendingBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

public class CheckFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Released in onDestroyView; after that rvList and swipeLayout are null until the view is
     * created again.
     */
    Unbinder unbinder1;
    private CheckFragmentAdater adater;

    /**
     * One-based page index; every setData call requests this page.
     */
    private int currentPage = 1;
    /**
     * Page size sent to the server, also handed to the adapter when load-more is turned on.
     */
    private int limit = 10;
    /**
     * Collects the rows of every page received since the last refresh; onRefresh empties it.
     */
    private List<CheckPendingBean.ListBean> dataList = new ArrayList<>();
    private String userId;
    private View rootView;
    GetUserMsgBean getUserMsgBean;
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast=new NetWorkToast();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.notice_list, container, false);
        // Must run before initView, which uses swipeLayout and rvList; without it both fields are
        // null.
        unbinder1 = ButterKnife.bind(this, rootView);
        // Created before the first setData, because the network callbacks dismiss it.
        dialog = MerchantBankDialog.createDialog(getActivity());
        initView();
        setData();
        return rootView;
    }

    private void initView() {
        // Reads the stored login JSON string; an empty string is the fallback when nothing is
        // stored under that key.
        String dataStr=(String) LoginSPUtil.get(getActivity(),"loginBean","");
        getUserMsgBean= LoginSPUtil.parseObject(dataStr,GetUserMsgBean.class);
        userId=getUserMsgBean.getData().getPropertyId();
        swipeLayout.setOnRefreshListener(this);

        adater = new CheckFragmentAdater(R.layout.check_fragment_item, dataList);
        // Turns on load-more with limit as the page size.
        adater.openLoadMore(limit, true);
        adater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request is sent, so setData asks for the next page.
                currentPage++;
                setData();
            }
        });
        // With false the adapter animates an item each time it appears, not only the first time.
        adater.isFirstOnly(false);//加载动画
        rvList.setAdapter(adater);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    private void setData() {
        // The true argument is the one setting that differs from the fetch in CheckPending; the
        // callbacks decide from currentPage whether to replace or append rows.
        NetWorks.checkPendingList(currentPage, limit, true,OtherNoticeAct.startT,OtherNoticeAct.endT, new Observer<CheckPendingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A view that is gone, with its bindings released, takes no answer.
                if (getView() == null) return;
                // Network failures are reported through NetWorkToast, and the dialog is closed
                // here because onNext will not run.
                netWorkToast.setNetWorkErr(getActivity(),e);
                dialog.dismiss();
            }

            @Override
            public void onNext(CheckPendingBean bean) {
                if (getView() == null) return;
                // Only code 10000 changes the list; any other code leaves the rows as they are and
                // just closes the dialog.
                if (10000 == bean.getCode()) {

                    // An empty list on a later page stops load-more; an empty page 1 empties the
                    // list.
                    if (bean.getList().size() != 0 || currentPage == 1) {
                        // Page 1 replaces all rows, whether it came from the first load or from a
                        // refresh.
                        if (currentPage == 1) {
                            dialog.show();
                            if(bean.getList().size()==0){
                                Toast.makeText(getActivity(),"无数据",Toast.LENGTH_SHORT).show();
                            }
                            adater.setNewData(bean.getList());
                        } else {
                            // If the server reports 3 pages and currentPage is 4, load-more is
                            // switched off and an end-of-list toast is shown; for page 2 or 3 the
                            // rows are appended and load-more stays on.
                            if (currentPage > bean.getPages()) {
                                adater.notifyDataChangedAfterLoadMore(false);
                                Toast.makeText(getActivity(),"到底了，亲",Toast.LENGTH_SHORT).show();
                            } else {
                                adater.notifyDataChangedAfterLoadMore(bean.getList(), true);
                            }
                        }
                        dataList.addAll(bean.getList());
                    } else {
                        adater.notifyDataChangedAfterLoadMore(false);
                    }
                }
                // Runs for every response code, so the dialog never stays open after a reply.
                dialog.dismiss();
            }



        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the callbacks check getView before they touch
        // any view.
        unbinder1.unbind();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        dataList.clear();
        setData();
        // The spinner stops as soon as the request is sent; the list updates later, when onNext
        // runs.
        swipeLayout.setRefreshing(false);
    }
}
