/*
 * Builds a single-series vertical bar chart for a fragment and fills it from one network call.
 * onCreateView inflates the layout, looks up the chart and calls initData, which styles the chart,
 * switches it to its loading state and starts NetWorks.xiaojinghome. The observer turns each
 * returned item into one bar and one x-axis label and then ends loading; errors are shown as a
 * toast.
 */
package calsalio.com.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.openxu.cview.chart.barchart.BarVerticalChart;
import com.openxu.cview.chart.bean.BarBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.XiaoJingBean;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

@SuppressLint("ValidFragment")
public class FragWeek extends Fragment {

    private View rootView;
    BarVerticalChart chartWeek;
    Random random = new Random();
    private String[] nameStr = new String[]{"来访", "来电", "认购", "签约", "放款"};
    /**
     * Both bounds stay empty strings and are sent as-is on every request.
     */
    private String startTimeStr = "";//查询开始时间
    private String endTimeStr = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_week, container, false);
        chartWeek = (BarVerticalChart) rootView.findViewById(R.id.chart2);
        initData();
        return rootView;
    }


    private void initData() {
        /*--------------------------柱形图设置-----------------------------*/
        chartWeek.setShowLable(false);//不显示辅助虚线
        chartWeek.setBaseLineAndText(false);//不显示基线
        // Loading is switched off only in onNext when the list is non-empty, so an empty result or
        // an error leaves the chart in its loading state.
        chartWeek.setLoading(true);
        chartWeek.setBarItemSpace(90);//列间距
        chartWeek.setDebug(false);
        // One bar per group, matching the single colour below and the one-element lists built in
        // onNext.
        chartWeek.setBarNum(1);
        chartWeek.setBarColor(new int[]{Color.parseColor("#5F93E7")});
        NetWorks.xiaojinghome(startTimeStr, endTimeStr, new Observer<XiaoJingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(getActivity(),e.toString());

            }

            @Override
            public void onNext(XiaoJingBean xiaoJingBean) {
                if(0!=xiaoJingBean.getList().size()) {
                    List<String> xdata = new ArrayList<>();
                    List<List<BarBean>> ddata = new ArrayList<>();
                    // Items with num n0, n1, n2 become ddata [[n0], [n1], [n2]] and xdata [name0,
                    // name1, name2], so index i of both lists describes the same column.
                    for (int i = 0; i < xiaoJingBean.getList().size(); i++) {
                        List<BarBean> list = new ArrayList<>();
                        list.add(new BarBean(xiaoJingBean.getList().get(i).getNum(), ""));
                        ddata.add(list);
                        xdata.add(xiaoJingBean.getList().get(i).getName());
                    }

                    chartWeek.setLoading(false);
                    chartWeek.setData(ddata, xdata);
                }
            }
        });

    }

}
