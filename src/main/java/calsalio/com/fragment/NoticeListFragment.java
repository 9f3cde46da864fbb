/*
 * Shows a paged list of system notices, ten per request through NetWorks.getNoticeList, filtered
 * by the start and end time strings that NoticeActivity holds in static fields. onCreateView binds
 * the views, creates the dialog, builds the adapter in initView and loads page 1 with setData. The
 * adapter's load-more callback raises currentPage and calls setData again. A swipe refresh resets
 * currentPage and dataList and reloads. The observer writes each reply into the adapter and rolls
 * the page number back on failure.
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

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.NoticeActivity;
import calsalio.com.adater.NoticeAdater;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.NoticeBean;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class NoticeListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View rootView;
    private NoticeAdater adater;
    /**
     * Page the next setData call requests. It is raised before a load-more request and lowered
     * again in onError.
     */
    private int currentPage = 1;
    private int limit = 10;
    private List<NoticeBean.ListBean> dataList = new ArrayList<>();
    Unbinder unbinder;
    MerchantBankDialog dialog;
    private String userId;
    GetUserMsgBean getUserMsgBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.notice_list, container, false);
        unbinder = butterknife.ButterKnife.bind(this, rootView);
        dialog = MerchantBankDialog.createDialog(getActivity());
        initView();
        setData();
        return rootView;
    }

    private void initView() {
        // Parses the login JSON stored under "loginBean".
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(), "loginBean", ""), GetUserMsgBean.class);
        // The stored login data must hold a data object, or this call chain fails before the list
        // is set up.
        userId = getUserMsgBean.getData().getPropertyId();

        swipeLayout.setOnRefreshListener(this);
        adater = new NoticeAdater(R.layout.notice_list_item, dataList);
        adater.openLoadMore(limit, true);
        adater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number rises before the request; a failed request lowers it again.
                currentPage++;
                setData();
            }
        });
        adater.isFirstOnly(false);
        rvList.setAdapter(adater);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setData() {
        // The dialog shows for every page, not only the first.
        dialog.show();
        // The time range is read from NoticeActivity's static fields at call time, so each request
        // uses whatever range they hold then, along with the fixed "SYSTEM" argument.
        NetWorks.getNoticeList(currentPage, limit, "SYSTEM", NoticeActivity.stimeStr, NoticeActivity.etimeStr, new Observer<NoticeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() == null) return;
                // Only timeouts, refused connections and HTTP errors get a toast; any other
                // failure just ends the load.
                if (e instanceof SocketTimeoutException) {
                    ToastUtil.show(getActivity(), "连接超时");
                }
                if (e instanceof ConnectException) {
                    ToastUtil.show(getActivity(), "服务器连接异常");
                }
                if (e instanceof HttpException) {
                    ToastUtil.show(getActivity(), "服务器连接异常");
                }
                // A failed later page is asked for again after a refresh: the page number steps
                // back and the running load-more ends.
                if (currentPage > 1) {
                    currentPage--;
                    adater.notifyDataChangedAfterLoadMore(false);
                }
                dialog.dismiss();
            }

            @Override
            public void onNext(NoticeBean bean) {
                if (getView() == null) return;
                if (10000 == bean.getCode()) {
                    // A non-empty page makes the list visible and is placed according to its page
                    // number. An empty page ends load-more.
                    if (bean.getList().size() != 0) {
                        rvList.setVisibility(View.VISIBLE);
                        // getPages() gives the page count that currentPage is checked against.
                        Integer pages = bean.getPages();
                        if (currentPage == 1) {
                            dialog.show();
                            if (bean.getList().size() == 0) {
                                Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                // Page 1 replaces the adapter data and also fills dataList, which
                                // onRefresh clears before the next page 1.
                                adater.setNewData(bean.getList());
                                dataList.addAll(bean.getList());
                            }
                            adater.notifyDataSetChanged();
                        } else {
                            // Example: with 2 pages, a load-more to page 3 ends load-more and
                            // shows the end toast. Page 2 would be appended instead, with
                            // load-more left on.
                            if (currentPage > pages) {
                                adater.notifyDataChangedAfterLoadMore(false);
                                Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                            } else {
                                adater.notifyDataChangedAfterLoadMore(bean.getList(), true);
                            }
                            adater.notifyDataSetChanged();

                        }
                    } else {
                        // An empty page 1 clears the adapter through setNewData and shows the
                        // no-data toast. Any empty page ends load-more.
                        if (currentPage == 1) {
                            adater.setNewData(bean.getList());
                            Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                        }
                        adater.notifyDataChangedAfterLoadMore(false);
                    }


                }
                // Runs after every response that finds the view, whatever its code, so the dialog
                // never stays up after a reply.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call getView() is null, which the observer checks before touching any view.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resetting first makes setData request page 1. The adapter is kept, and its data is
        // replaced when a successful page 1 returns.
        currentPage = 1;
        dataList.clear();
        setData();
        // The swipe spinner stops at once; the dialog covers the reload.
        swipeLayout.setRefreshing(false);
    }
}
