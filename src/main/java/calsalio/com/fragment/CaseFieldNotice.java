/*
 * Shows a paged list of notices in a RecyclerView. setData fetches page currentPage of limit rows
 * for type tpye, with the date range taken from NoticeActivity's static fields, and its callbacks
 * replace, append or end loading. Pull-to-refresh and a posted MessageEvent both reset to page 1
 * and clear dataList; load-more moves to the next page. EventBus registration in ininView is
 * paired with unregistration in onDestroyView. A progress dialog is shown for each request and
 * closed in both callbacks.
 */
package calsalio.com.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.NoticeActivity;
import calsalio.com.adater.AcNoticeAdater;
import calsalio.com.bean.ACNoticeBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.MessageEvent;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class CaseFieldNotice extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;
    private View rootView;
    private AcNoticeAdater adater;
    /**
     * Current type filter sent with each request. It starts as "ALL" and is replaced by a
     * MessageEvent's message.
     */
    private String tpye = "ALL";
    private int currentPage = 1;//页码
    /**
     * Page size, also passed to the adapter's load-more setup.
     */
    private int limit = 10;
    private List<ACNoticeBean.ListBean> dataList =new ArrayList<>();//数据集合
    MerchantBankDialog dialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.case_field_notice, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // ininView must run first because setData uses the dialog and the adapter it creates.
        ininView();
        setData(tpye);
        return rootView;
    }

    private void ininView()
    {
        dialog=MerchantBankDialog.createDialog(getActivity());
        EventBus.getDefault().register(this);
        swipeLayout.setOnRefreshListener(this);
        adater = new AcNoticeAdater(R.layout.ac_notice_list_item, dataList);
        adater.openLoadMore(limit, true);
        adater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested()
            {
                // The page is advanced before the request; onError steps it back if that page
                // fails.
                currentPage = currentPage + 1;
                setData(tpye);
            }
        });
        rvList.setAdapter(adater);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    private void setData(final String tpye)
    {
        dialog.show();
        // Start and end dates are read from NoticeActivity's static fields at call time.
        NetWorks.getAcNoticeList(currentPage, limit, tpye, NoticeActivity.stimeStr, NoticeActivity.etimeStr, new Observer<ACNoticeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e)
            {
                // A view that is gone, with its bindings released, takes no answer.
                if (getView() == null) return;
                // Only timeouts, connection failures and HTTP errors get a toast. An error on page
                // 1 hides the list; on a later page the rows stay, the page number steps back and
                // load-more ends until a refresh.
                if (e instanceof SocketTimeoutException) {
                    ToastUtil.show(getActivity(),"连接超时");
                }
                if (e instanceof ConnectException){
                    ToastUtil.show(getActivity(),"服务器连接异常");
                }
                if (e instanceof HttpException){
                    ToastUtil.show(getActivity(),"服务器连接异常");
                }

                if (currentPage == 1) {
                    rvList.setVisibility(View.GONE);
                } else {
                    currentPage--;
                    adater.notifyDataChangedAfterLoadMore(false);
                }
                dialog.dismiss();
            }

            @Override
            public void onNext(ACNoticeBean acNoticeBean) {
                if (getView() == null) return;
                // Only code 10000 gets the list handled. Any other code skips straight to the
                // final refresh and dialog dismissal.
                if (10000==acNoticeBean.getCode())
                {
                    if (acNoticeBean.getList().size()!=0)
                    {
                        rvList.setVisibility(View.VISIBLE);
                        // Page 1 replaces the adapter's data instead of appending to it.
                        if (currentPage == 1) {
                            dialog.show();
                            if (acNoticeBean.getList().size() == 0) {
                                Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                adater.setNewData(acNoticeBean.getList());
                            }
                        } else if (currentPage > acNoticeBean.getPages()) {
                            adater.notifyDataChangedAfterLoadMore(false);
                            Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                        } else {
                            // A middle page is appended and load-more stays enabled.
                            adater.notifyDataChangedAfterLoadMore(acNoticeBean.getList(), true);
                        }
                        adater.notifyDataSetChanged();
                    }else
                    {
                        ToastUtil.show(getActivity(),"无信息");
                        // An empty first page hides the list. An empty later page only ends
                        // load-more.
                        if (currentPage == 1) {
                            rvList.setVisibility(View.INVISIBLE);
                        }
                        adater.notifyDataChangedAfterLoadMore(false);
                    }
                    // dataList collects the rows of each successful response; refresh and
                    // MessageEvent clear it.
                    dataList.addAll(acNoticeBean.getList());
                }
                adater.notifyDataSetChanged();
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
    // Called on the main thread when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Events with a null message are ignored.
        if (event.getMsg() != null) {
            currentPage = 1;
            dataList.clear();
            // tpye is stored before the request so later load-more pages use the same type.
            tpye = event.getMsg();
            setData(event.getMsg());
            Log.d("---------",event.getMsg());
        }
    }

    @Override
    public void onRefresh()
    {
        currentPage = 1;
        dataList.clear();
        setData(tpye);
        // The refresh spinner stops as soon as the request is sent; the progress dialog covers the
        // wait for the reply.
        swipeLayout.setRefreshing(false);
    }
}
