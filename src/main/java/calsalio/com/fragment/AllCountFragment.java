/*
 * Shows a paged list: onCreateView finds the RecyclerView, initView wires the adapter and its
 * load-more listener and asks for page 1, and each addData request shows the dialog, fetches one
 * page of size limit and dismisses the dialog in onNext or onError. page is the only paging state,
 * shared by the listener and the reply handler.
 */
package calsalio.com.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.AllCountMisssionAdater;
import calsalio.com.bean.AllMyCommissionBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

/**
 * Settled commission, paged like WaitCountCommissionFragment
 */
public class AllCountFragment extends Fragment {

    RecyclerView myCommissionList;
    private int limit = 10;
    /**
     * Pages count from 1; the load-more listener raises it before each later request.
     */
    private int page = 1;
    AllCountMisssionAdater adapter;

    private List<AllMyCommissionBean.ListBean> dataList = new ArrayList<>();
    private View rootView;
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wait_count_fragment, container, false);
        myCommissionList = (RecyclerView) rootView.findViewById(R.id.my_commission_list);
        initView();
        return rootView;
    }

    private void initView() {
        adapter = new AllCountMisssionAdater(R.layout.wait_commssion_frist_list_item, dataList);
        // Turns load-more on with limit as its page size.
        adapter.openLoadMore(limit, true);
        dialog = MerchantBankDialog.createDialog(getActivity());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                addData();
            }
        });
        myCommissionList.setAdapter(adapter);
        myCommissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        addData();
    }

    private void addData() {
        // Shown for every request, load-more ones included.
        dialog.show();
        NetWorks.AllcommissionContent(page, limit, new Observer<AllMyCommissionBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialog.dismiss();
            }

            @Override
            public void onNext(AllMyCommissionBean bean) {
                // Page 1 replaces the adapter's data, or shows a no-data toast when the list is
                // empty.
                if (page == 1) {
                    if (bean.getList().size() == 0) {
                        Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.setNewData(bean.getList());
                    }
                } else if (page > bean.getPages()) {
                    adapter.notifyDataChangedAfterLoadMore(false);
                    Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                } else {
                    // Otherwise the new rows are appended and load-more stays on.
                    adapter.notifyDataChangedAfterLoadMore(bean.getList(), true);
                }
                dataList.addAll(bean.getList());
                dialog.dismiss();
            }
        });
    }
}
