/*
 * Picks a single day to report on, yesterday before 20:00 and today from 20:00, and shows that
 * day's statistics as a vertical bar chart. onCreateView builds the date string, then initData
 * configures the chart and requests data with that date as both start and end. Each item in the
 * reply becomes one bar labelled with the item's name. The chart stays in its loading state until
 * a non-empty reply arrives.
 */
package calsalio.com.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.openxu.cview.chart.barchart.BarVerticalChart;
import com.openxu.cview.chart.bean.BarBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.XiaoJingBean;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

 @SuppressLint("ValidFragment")
public class FragToday extends Fragment {
     /**
      * Filled by findViewById in onCreateView.
      */
     @BindView(R.id.chart2)
     BarVerticalChart chartToaday;
    private View rootView;
    /**
     * Day in yyyy-MM-dd form, used as both the start and the end of the request.
     */
    private String dateStr;
    Random random=new Random();
    private String startTimeStr;
    private String endTimeStr;
    private String[] nameStr={ "首次来访","多次来访","首次来电","多次来电","认购","签约","放款",};

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frament_today, container, false);
        chartToaday = rootView.findViewById(R.id.chart2);
        // Only used in the after-20:00 branch.
        SimpleDateFormat timecc=new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar=Calendar.getInstance();
        if (calendar.get(Calendar.HOUR_OF_DAY)<20){
            // 20点前取前一天的数据
            Calendar yesterday=(Calendar) calendar.clone();
            // Stepping back a day rolls over months and years: January 1 becomes December 31,
            // which is why the year is read from yesterday.
            yesterday.add(Calendar.DAY_OF_MONTH,-1);
            int daySer=yesterday.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so 1 is added.
            int monthSer=yesterday.get(Calendar.MONTH)+1;
            // monthSer is already 1-based. A month or day below 10 gets a leading zero: day 4 of
            // month 3 gives YEAR-03-04.
            if (monthSer>9){
                dateStr=yesterday.get(Calendar.YEAR)+"-"+monthSer+"-"+(daySer>9?"":"0")+daySer;
            }else {
                dateStr=yesterday.get(Calendar.YEAR)+"-"+"0"+monthSer+"-"+(daySer>9?"":"0")+daySer;
            }
        }
        // Together with the check above, this covers every hour exactly once, so dateStr is always
        // set before initData.
        if (calendar.get(Calendar.HOUR_OF_DAY)>=20){
            dateStr=timecc.format(new Date(System.currentTimeMillis()));
        }
        initData();
        return rootView;
    }

    private void initData() {
        chartToaday.setShowLable(false);//显示X轴标签
        chartToaday.setBaseLineAndText(false);//显示Y轴刻度值
        chartToaday.setLoading(true);//正在加载中,当数据初始化完成后，通过 setLoading(false)切换图表显示
        chartToaday.setBarItemSpace(90);//item间距
        chartToaday.setDebug(false);//如果想看到一些逻辑数值，请设置为true
        // One bar per group, since each group below holds a single BarBean.
        chartToaday.setBarNum(1);
        chartToaday.setBarColor(new int[]{Color.parseColor("#5F93E7")});

        // Passing the same date twice limits the request to a single day.
        NetWorks.xiaojinghome(dateStr, dateStr, new Observer<XiaoJingBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                ToastUtil.show(getActivity(),e.toString());

            }

            @Override
            public void onNext(XiaoJingBean xiaoJingBean) {
                // An empty list leaves the chart unchanged.
                if (xiaoJingBean.getList().size()!=0){
                    List<String> monNameList = new ArrayList<>();       //X轴数据
                    List<List<BarBean>> barDatas = new ArrayList<>();   //Y轴数据



                    // Items A=3 and B=5 give barDatas [[3],[5]] and labels [A,B].
                    for (int i=0;i<xiaoJingBean.getList().size();i++){
                        List<BarBean> bbs = new ArrayList<>();
                        bbs.add(new BarBean(xiaoJingBean.getList().get(i).getNum(),""));
                        barDatas.add(bbs);
                        monNameList.add(xiaoJingBean.getList().get(i).getName());
                    }
                    // Loading is switched off before setData so that the chart shows the bars.
                    chartToaday.setLoading(false);
                    //显示X轴，Y轴上数据
                    chartToaday.setData(barDatas, monNameList);

                }
            }
        });


}
}
