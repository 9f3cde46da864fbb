/*
 * Lists records waiting for a decision, page by page, and each row has buttons to pass or reject
 * it. The paging matches CheckFragment: currentPage advances on load-more and resets to 1 on
 * refresh, and setData loads that page with a false flag and the OtherNoticeAct date range. A row
 * button sends the decision through checkClicke; on success the list is reloaded from page 1.
 * dataList has to stay in step with the adapter rows, because the click handler uses it to turn a
 * row position into a record id.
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

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.OtherNoticeAct;
import calsalio.com.adater.CheckPendingAdater;
import calsalio.com.bean.CheckPendingBean;
import calsalio.com.bean.DoCheckBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class CheckPending extends Fragment  implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;

    /**
     * One-based page index for setData; advanced by load-more, reset by refresh and after a
     * successful decision.
     */
    private int currentPage=1;
    private int limit=10;
    NetWorkToast netWorkToast=new NetWorkToast();
    private View rootView;
    private CheckPendingAdater adater;
    /**
     * Row order matches the adapter so that dataList.get(position) in the click handler returns
     * the record that was tapped.
     */
    private List<CheckPendingBean.ListBean> dataList=new ArrayList<>();
    MerchantBankDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView=inflater.inflate(R.layout.case_field_notice,container,false);
        unbinder= ButterKnife.bind(this,rootView);
        ininView();
        setData();
        return rootView;
    }

    private void ininView() {
        // Created before the first setData, since its callbacks dismiss it.
        dialog= MerchantBankDialog.createDialog(getActivity());
        swipeLayout.setOnRefreshListener(this);
        adater=new CheckPendingAdater(R.layout.check_pending_item,dataList);
        // Turns on load-more with limit as the page size.
        adater.openLoadMore(limit,true);
        adater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                setData();
            }
        });
        rvList.setAdapter(adater);

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Clicks on the un_check button send "NOPASS" and clicks on check send "PASS"; clicks on
        // any other child view do nothing.
        adater.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch ( view.getId()){
                    case R.id.un_check:
                        checkClicke(dataList.get(position).getId(),"NOPASS",position);
                        break;
                    case R.id.check:
                        checkClicke(dataList.get(position).getId(),"PASS",position);
                        break;
                }
            }
        });
    }

    /**
     * Shows the dialog, posts the decision for the record id, and on code 10000 reloads the list
     * from page 1.
     */
    private void checkClicke(int id, String checkType,int position) {
        dialog.show();
        NetWorks.checkPendingListDo(id, checkType, new Observer<DoCheckBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A view that is gone, with its bindings released, takes no answer.
                if (getView() == null) return;
                netWorkToast.setNetWorkErr(getActivity(),e);
                dialog.dismiss();
            }
            @Override
            public void onNext(DoCheckBean bean) {
                if (getView() == null) return;
                if (bean.getCode()==10000){
                    // Going back to page 1 with an empty dataList refetches the list from the
                    // server after the decision.
                    currentPage=1;
                    dataList.clear();
                    setData();
                    swipeLayout.setRefreshing(false);
                }
                // The server message is shown for every code, success or not.
                ToastUtil.show(getActivity(),bean.getMsg());
                dialog.dismiss();
            }
        });
    }

    private void setData() {
       NetWorks.checkPendingList(currentPage,limit,false, OtherNoticeAct.startT,OtherNoticeAct.endT, new Observer<CheckPendingBean>() {
           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {
               // A view that is gone has had its bindings released, so the reply is dropped.
               if (getView() == null) return;
               netWorkToast.setNetWorkErr(getActivity(),e);
               dialog.dismiss();
           }

           @Override
           public void onNext(CheckPendingBean bean) {
               if (getView() == null) return;
               // Only code 10000 changes the list; any other code just closes the dialog.
               if (10000==bean.getCode()){
                   if (currentPage==1){
                       dialog.show();
                       if(bean.getList().size()==0){
                           Toast.makeText(getActivity(),"无数据",Toast.LENGTH_SHORT).show();
                           adater.notifyDataSetChanged();
                           // An empty first page hides the list and shows a no-data toast.
                           rvList.setVisibility(View.GONE);
                       }else {
                           // Made visible again in case an earlier empty result hid it.
                           rvList.setVisibility(View.VISIBLE);
                           adater.setNewData(bean.getList());
                       }
                   }else {
                       // If the server reports 3 pages and currentPage is 4, load-more stops and
                       // an end-of-list toast is shown; otherwise the page is appended.
                       if (currentPage>bean.getPages()){
                           adater.notifyDataChangedAfterLoadMore(false);
                           Toast.makeText(getActivity(),"到底了，亲",Toast.LENGTH_SHORT).show();
                       }else {
                           adater.notifyDataChangedAfterLoadMore(bean.getList(),true);
                       }
                   }
                   // Appending in the same order as the adapter keeps position lookups in the
                   // click handler correct.
                   dataList.addAll(bean.getList());
               }
               // Runs for every response code.
               dialog.dismiss();
           }
       });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        currentPage=1;
        dataList.clear();
        setData();
        // The spinner stops as soon as the request is sent; the rows update later, when onNext
        // runs.
        swipeLayout.setRefreshing(false);
    }
}
