/*
 * Shows the pending commission list in a RecyclerView, ten items per request through
 * NetWorks.waitcommissionContent. onCreateView binds the list and calls initView, which builds the
 * adapter with load-more, creates the dialog and requests page 1 with addData. Each load-more
 * callback raises page and calls addData again. Nothing ever resets page, so it only grows for the
 * life of the fragment.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.WaitCountAdater;
import calsalio.com.bean.WaitCommissionBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

/**
 * 待结算佣金
 */
public class WaitCountCommissionFragment extends Fragment {


    @BindView(R.id.my_commission_list)
    RecyclerView myCommissionList;
    Unbinder unbinder;
    private int limit = 10;
    /**
     * Next page to request, starting at 1. It is raised before each load-more request.
     */
    private int page = 1;
    WaitCountAdater adapter;

    private List<WaitCommissionBean.ListBean> dataList = new ArrayList<>();
    private View rootView;
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wait_count_fragment, container, false);
        unbinder = butterknife.ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        adapter = new WaitCountAdater(R.layout.wait_commssion_frist_list_item, dataList);
        adapter.openLoadMore(limit, true);
        // The dialog must exist before addData runs at the end of initView, because addData shows
        // it at once.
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
        // The dialog is shown for every page.
        dialog.show();
        NetWorks.waitcommissionContent(page, limit, new Observer<WaitCommissionBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure only reports the error and closes the dialog. page keeps its raised
                // value, and load-more is not ended here.
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialog.dismiss();
            }

            @Override
            public void onNext(WaitCommissionBean bean) {
                // Every reply is used as data, since no result code is checked. Page 1 replaces
                // the adapter contents, or shows a no-data toast when its list is empty.
                if (page == 1) {
                    dialog.show();
                    if (bean.getList().size() == 0) {
                        Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.setNewData(bean.getList());
                    }
                    dialog.dismiss();
                } else {
                    // Example: with getPages() of 3, a load-more to page 4 ends load-more and
                    // shows the end toast. Page 3 would be appended instead, with load-more left
                    // on.
                    if (page > bean.getPages()) {
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(bean.getList(), true);
                    }
                }
                // Every reply's list is also added to dataList, the list the adapter was built on.
                dataList.addAll(bean.getList());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
