/*
 * Shows data for one date range: the start and end date fields feed four server requests, whose
 * results fill a list, three counters and two panels of up to three name and value pairs. The
 * range starts as a single day chosen from the clock. Picking an end date that is not before the
 * start date, or pressing sure_btn, reruns all four requests. Radio buttons choose which entries
 * of the list response appear, through typeStr, and every reload first gives the shared listVlaue
 * a fresh list because listData only appends. A two-page ViewPager with two indicator views sits
 * alongside, and other taps open notice screens or post an event.
 */
package calsalio.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lvfq.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.CeoDataContent;
import calsalio.com.activity.NoticeActivity;
import calsalio.com.activity.OtherNoticeAct;
import calsalio.com.adater.FragmentAdapter;
import calsalio.com.adater.ShuJuAdater;
import calsalio.com.bean.CopyDataBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.TongjiBean;
import calsalio.com.bean.XiaoJingBean;
import calsalio.com.bean.ZongjianFenxiBean1;
import calsalio.com.event.NewCustomerEvent;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MyListView;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;
import calsalio.com.util.Util;

/**
 * Acts as its own page-change and click listener for the pager and its two indicator views. The
 * annotated views are only filled when onCreateView binds them, so none may be used before that.
 */
public class XiaojingFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindView(R.id.home_msg_btn)
    ImageView homeMsgBtn;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.toT)
    TextView toT;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.value2)
    TextView value2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.value3)
    TextView value3;
    @BindView(R.id.data_list)
    MyListView dataList;
    @BindView(R.id.qname1)
    TextView qname1;
    @BindView(R.id.qvalue1)
    TextView qvalue1;
    @BindView(R.id.qname2)
    TextView qname2;
    @BindView(R.id.qvalue2)
    TextView qvalue2;
    @BindView(R.id.qname3)
    TextView qname3;
    @BindView(R.id.qvalue3)
    TextView qvalue3;
    @BindView(R.id.xiaoshou_benjin)
    RadioButton xiaoshouBenjin;
    @BindView(R.id.dian)
    TextView dian;
    @BindView(R.id.msg_value)
    TextView msgValue;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.list_title_value)
    TextView listTitleValue;
    @BindView(R.id.more_txt)
    TextView moreTxt;
    @BindView(R.id.property_name)
    TextView propertyName;
    @BindView(R.id.shenhe_value)
    TextView shenheValue;
    @BindView(R.id.new_customer_value)
    TextView newCustomerValue;
    @BindView(R.id.new_lay)
    RelativeLayout newLay;
    @BindView(R.id.shenhe_lay)
    RelativeLayout shenheLay;
    @BindView(R.id.more_msg_lay)
    RelativeLayout more_msg_lay;
    @BindView(R.id.msg_lay)
    RelativeLayout msgLay;
    @BindView(R.id.denger_benjin)
    RadioButton dengerBenjin;
    @BindView(R.id.denger_benxi)
    RadioButton dengerBenxi;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.time_text)
    TextView timeText;
    Unbinder unbinder;
    private View rootView;
    private List<Fragment> list;
    private TextView yuan1;
    private TextView yuan2;
    private ViewPager viewPager;
    /**
     * Selects which entries of the list response listData shows: "0" takes entry 0, "1" entry 1
     * and "2" entries 2 to 4. It starts at "0", and the radio group changes it.
     */
    private String typeStr = "0";
    private ShuJuAdater adater;
    /**
     * Default day placed in both date fields by initView, in yyyy-MM-dd form.
     */
    private String dateStr;
    /**
     * Stored "tongzhi" flag: "1" shows the dian marker, and tapping home_msg_btn stores "0".
     */
    String tongzhiStr = "0";
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Parsed start date, set by initView and by the start picker; the end picker compares d2
     * against it.
     */
    Date d1;
    /**
     * Parsed end date, set only by the end picker, right before its comparison.
     */
    Date d2;
    @BindView(R.id.mortgage_radio_group)
    RadioGroup mortgageRadioGroup;
    /**
     * Index of the selected pager page, 0 or 1, kept in step by onPageSelected and onClick.
     */
    private int indexSt = 0;
    GetUserMsgBean getUserMsgBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xiaojing_fragment, container, false);
        // Binding has to happen before anything touches the annotated views, including personData
        // and initView.
        unbinder = ButterKnife.bind(this, rootView);
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "anhua");
        personData();
        // initView writes the default date into startTime and endTime, and the four requests below
        // read that text as their range, so it must run first.
        initView();
        // Each choice sets typeStr, the list title and a fresh listVlaue, then reloads only the
        // list; the counters and both panels keep their data.
        mortgageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.denger_benxi) {
                    typeStr = "0";
                    listTitle.setText("来访数据");
                    listVlaue = new ArrayList<CopyDataBean>();
                    listData();
                } else if (checkedId == R.id.denger_benjin) {
                    typeStr = "1";
                    listTitle.setText("来电数据");
                    listVlaue = new ArrayList<CopyDataBean>();
                    listData();
                } else if (checkedId == R.id.xiaoshou_benjin) {
                    listTitle.setText("销售数据");
                    typeStr = "2";
                    listVlaue = new ArrayList<CopyDataBean>();
                    listData();
                }
            }
        });
        // First load of all four parts with the default range. typeStr is still "0" here, so the
        // list shows entry 0.
        listData();
        tongjiData();
        fenXiQY();
        fenXiQD();
        return rootView;
    }

    /**
     * 物业名称
     */
    private void personData() {
        // Reads the login JSON stored under loginBean, with an empty string as the default, and
        // parses it. When that yields null, the property name is left as it is.
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(), "loginBean", ""), GetUserMsgBean.class);
        if (getUserMsgBean != null) {
            propertyName.setText(getUserMsgBean.getData().getPropertyName());
        }
    }

    /**
     * 分析
     */
    private void fenXiQD() {
        // Same call as fenXiQY for the current range with an empty third argument, but with "2" as
        // the last argument. The results go to the name and value views without the q prefix.
        NetWorks.ceocontentCopy(startTime.getText().toString(), endTime.getText().toString(), "", "2", new rx.Observer<ZongjianFenxiBean1>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A response can arrive after the view is destroyed; getView() is null then, so
                // the callback returns without touching the bound views.
                if (getView() == null) return;
                ToastUtil.show(getActivity(), e.toString());
            }

            @Override
            public void onNext(ZongjianFenxiBean1 zongjianFenxiBean) {
                if (getView() == null) return;
                // Fills one, two or three slots depending on list size; with more than three
                // entries only the first three appear. Slots beyond the list size keep their
                // earlier text, so two entries set name1, value1, name2 and value2 and leave name3
                // and value3 as they were.
                if (zongjianFenxiBean.getList().size() != 0) {
                    if (1 == zongjianFenxiBean.getList().size()) {
                        name1.setText(zongjianFenxiBean.getList().get(0).getName());
                        value1.setText(zongjianFenxiBean.getList().get(0).getNum() + "");
                    } else if (2 == zongjianFenxiBean.getList().size()) {
                        name1.setText(zongjianFenxiBean.getList().get(0).getName());
                        value1.setText(zongjianFenxiBean.getList().get(0).getNum() + "");
                        name2.setText(zongjianFenxiBean.getList().get(1).getName());
                        value2.setText(zongjianFenxiBean.getList().get(1).getNum() + "");
                    } else {
                        name1.setText(zongjianFenxiBean.getList().get(0).getName());
                        value1.setText(zongjianFenxiBean.getList().get(0).getNum() + "");
                        name2.setText(zongjianFenxiBean.getList().get(1).getName());
                        value2.setText(zongjianFenxiBean.getList().get(1).getNum() + "");
                        name3.setText(zongjianFenxiBean.getList().get(2).getName());
                        value3.setText(zongjianFenxiBean.getList().get(2).getNum() + "");
                    }
                } else {
                    // An empty list only shows a toast; the shown panel keeps its previous values.
                    ToastUtil.show(getActivity(), "无渠道数据");
                }
            }
        });
    }

    /**
     * 分析
     */
    private void fenXiQY() {
        // Same request and slot filling as fenXiQD, with "1" as the last argument and the
        // q-prefixed views as targets.
        NetWorks.ceocontentCopy(startTime.getText().toString(), endTime.getText().toString(), "", "1", new rx.Observer<ZongjianFenxiBean1>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (getView() == null) return;
                ToastUtil.show(getActivity(), e.toString());
            }

            @Override
            public void onNext(ZongjianFenxiBean1 zongjianFenxiBean) {
                // Returns when the view is already gone, as in the other callbacks.
                if (getView() == null) return;
                if (zongjianFenxiBean.getList().size() != 0) {
                    if (1 == zongjianFenxiBean.getList().size()) {
                        qname1.setText(zongjianFenxiBean.getList().get(0).getName());
                        qvalue1.setText(zongjianFenxiBean.getList().get(0).getNum() + "");
                    } else if (2 == zongjianFenxiBean.getList().size()) {
                        qname1.setText(zongjianFenxiBean.getList().get(0).getName());
                        qvalue1.setText(zongjianFenxiBean.getList().get(0).getNum() + "");
                        qname2.setText(zongjianFenxiBean.getList().get(1).getName());
                        qvalue2.setText(zongjianFenxiBean.getList().get(1).getNum() + "");
                    } else {
                        qname1.setText(zongjianFenxiBean.getList().get(0).getName());
                        qvalue1.setText(zongjianFenxiBean.getList().get(0).getNum() + "");
                        qname2.setText(zongjianFenxiBean.getList().get(1).getName());
                        qvalue2.setText(zongjianFenxiBean.getList().get(1).getNum() + "");
                        qname3.setText(zongjianFenxiBean.getList().get(2).getName());
                        qvalue3.setText(zongjianFenxiBean.getList().get(2).getNum() + "");
                    }
                } else {
                    ToastUtil.show(getActivity(), "无区域数据");
                }
            }
        });
    }

    /**
     * 统计
     */
    private void tongjiData() {
        // Loads three counters for the current range.
        NetWorks.tongji(startTime.getText().toString(), endTime.getText().toString(), new rx.Observer<TongjiBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (getView() == null) return;
                ToastUtil.show(getActivity(), e.toString());
            }

            @Override
            public void onNext(TongjiBean tongjiBean) {
                if (getView() == null) return;
                // A non-empty list is read at positions 0, 1 and 2 for the new-customer, shenhe
                // and msg values, so it relies on at least three entries. Each value is shown
                // through String.valueOf.
                if (tongjiBean.getList().size() != 0) {
                    newCustomerValue.setText("" + String.valueOf(tongjiBean.getList().get(0)));
                    shenheValue.setText("" + String.valueOf(tongjiBean.getList().get(1)));
                    msgValue.setText("" + String.valueOf(tongjiBean.getList().get(2)));
                } else {
                    ToastUtil.show(getActivity(), "无统计数据");
                }
            }
        });
    }

    /**
     * 列表数据
     */
    private void listData() {
        // Loads list data for the current range. typeStr is read only when the response arrives,
        // so a radio change made while the request is open decides which entries appear.
        NetWorks.xiaojinghome(startTime.getText().toString(), endTime.getText().toString(), new rx.Observer<XiaoJingBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() == null) return;
                ToastUtil.show(getActivity(), e.toString());
            }

            @Override
            public void onNext(XiaoJingBean xiaoJingBean) {
                if (getView() == null) return;
                // An empty response changes nothing, not even the adapter.
                if (xiaoJingBean.getList().size() != 0) {
                    // Type "0" adds entry 0 as one row and shows its num as the header value. The
                    // (int) cast drops any fractional part, so a num of 12.7 shows as 12.
                    if ("0".equals(typeStr)) {
                        CopyDataBean bean = new CopyDataBean();
                        bean.setPropertyId(xiaoJingBean.getList().get(0).getPropertyId());
                        bean.setNum(xiaoJingBean.getList().get(0).getNum());
                        bean.setName(xiaoJingBean.getList().get(0).getName());
                        listTitleValue.setText((int) xiaoJingBean.getList().get(0).getNum() + "");
                        listVlaue.add(bean);
                    }
                    // Type "1" does the same with entry 1, so it needs at least two entries.
                    if ("1".equals(typeStr)) {
                        CopyDataBean bean = new CopyDataBean();
                        bean.setPropertyId(xiaoJingBean.getList().get(1).getPropertyId());
                        bean.setNum(xiaoJingBean.getList().get(1).getNum());
                        bean.setName(xiaoJingBean.getList().get(1).getName());
                        listTitleValue.setText((int) xiaoJingBean.getList().get(1).getNum() + "");
                        listVlaue.add(bean);
                    }
                    // Type "2" adds entries 2, 3 and 4 as three rows, so it needs at least five
                    // entries. The header value is overwritten on each pass and ends as entry 4's
                    // num.
                    if ("2".equals(typeStr)) {
                        for (int i = 2; i < 5; i++) {
                            CopyDataBean bean = new CopyDataBean();
                            bean.setPropertyId(xiaoJingBean.getList().get(i).getPropertyId());
                            bean.setNum(xiaoJingBean.getList().get(i).getNum());
                            bean.setName(xiaoJingBean.getList().get(i).getName());
                            listTitleValue.setText((int) xiaoJingBean.getList().get(i).getNum() + "");
                            listVlaue.add(bean);
                        }
                    }
                    // Each response builds a new adapter over the current listVlaue and sets it on
                    // the list view.
                    adater = new ShuJuAdater(getActivity(), listVlaue);
                    dataList.setAdapter(adater);
                    adater.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        tongzhiStr = sharedPreferencesHelper.getSharedPreference("tongzhi", "").toString().trim();
        if ("1".equals(tongzhiStr)) {
            dian.setVisibility(View.VISIBLE);
        } else {
            dian.setVisibility(View.GONE);
        }
        //选择时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // The default range is one day. Before 20:00 it is yesterday; from 20:00 on it is today.
        // Calendar.MONTH is zero-based, so 1 is added, and months and days below 10 get a leading
        // zero. For example, on the 6th of March at 10:00 the text becomes "<year>-03-05".
        if (c.get(Calendar.HOUR_OF_DAY) < 20) {
            c.add(Calendar.DATE, -1);
            String date = (c.get(Calendar.DATE) > 9 ? "" : "0") + c.get(Calendar.DATE);
            int month = c.get(Calendar.MONTH) + 1;
            if (month > 9) {
                dateStr = c.get(Calendar.YEAR) + "-" + month + "-" + date;
            } else {
                dateStr = c.get(Calendar.YEAR) + "-0" + month + "-" + date;
            }
        }
        // The one-day step above leaves the hour as it was, so this test is exactly the opposite
        // of the first one and only one branch sets dateStr. This branch formats the current time
        // with the same pattern.
        if (c.get(Calendar.HOUR_OF_DAY) >= 20) {
            Date curDate = new Date(System.currentTimeMillis());
            dateStr = formatter.format(curDate);
        }
        endTime.setText(dateStr);
        startTime.setText(dateStr);
        //时间对比
        try {
            // Start date parsed for the end picker's later comparison. If parsing fails, d1 keeps
            // its old value and the stack trace is printed.
            d1 = new SimpleDateFormat("yyyy-MM-dd").parse(startTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        list = new ArrayList<>();
        // The indicators and pager are looked up directly rather than through binding.
        yuan1 = (TextView) rootView.findViewById(R.id.yuan1);
        yuan2 = (TextView) rootView.findViewById(R.id.yuan2);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager01);
        yuan1.setOnClickListener(this);
        yuan2.setOnClickListener(this);
        FragToday fragToday = new FragToday();
        FragWeek fragWeek = new FragWeek();
        list.add(fragToday);
        list.add(fragWeek);
        // Pages are FragToday and FragWeek, in that order. Index 0 belongs to yuan1 and index 1 to
        // yuan2. They are this fragment's own children, so they come and go with its view.
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), list));
        // This fragment receives page changes, which switch the indicator backgrounds.
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    private List<CopyDataBean> listVlaue = new ArrayList<>();

    @Override
    public void onPageSelected(int page) {
        // The selected page's indicator gets the blue drawable and the other gets the gray one.
        // Each switch also gives listVlaue a fresh list and records the page in indexSt. A page
        // index other than 0 or 1 changes nothing.
        switch (page) {
            case 0:
                yuan1.setBackgroundResource(R.drawable.yuan_blue);
                yuan2.setBackgroundResource(R.drawable.yuan_gray);
                listVlaue = new ArrayList<CopyDataBean>();
                indexSt = 0;
                break;
            case 1:
                yuan2.setBackgroundResource(R.drawable.yuan_blue);
                yuan1.setBackgroundResource(R.drawable.yuan_gray);
                indexSt = 1;
                listVlaue = new ArrayList<CopyDataBean>();
                break;
        }
    }

    /**
     * 列表数据
     */
    private void listData2() {
        // Handles the response like listData, but passes empty strings for both dates instead of
        // the picked range.
        NetWorks.xiaojinghome("", "", new rx.Observer<XiaoJingBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() == null) return;
                ToastUtil.show(getActivity(), e.toString());
            }

            @Override
            public void onNext(XiaoJingBean xiaoJingBean) {
                if (getView() == null) return;
                // Entry mapping matches listData: typeStr picks entry 0, entry 1 or entries 2 to
                // 4, and the header shows the last added num cut to an int.
                if (xiaoJingBean.getList().size() != 0) {
                    if ("0".equals(typeStr)) {
                        CopyDataBean bean = new CopyDataBean();
                        bean.setPropertyId(xiaoJingBean.getList().get(0).getPropertyId());
                        bean.setNum(xiaoJingBean.getList().get(0).getNum());
                        bean.setName(xiaoJingBean.getList().get(0).getName());
                        listTitleValue.setText((int) xiaoJingBean.getList().get(0).getNum() + "");
                        listVlaue.add(bean);
                    }
                    if ("1".equals(typeStr)) {
                        CopyDataBean bean = new CopyDataBean();
                        bean.setPropertyId(xiaoJingBean.getList().get(1).getPropertyId());
                        bean.setNum(xiaoJingBean.getList().get(1).getNum());
                        bean.setName(xiaoJingBean.getList().get(1).getName());
                        listTitleValue.setText((int) xiaoJingBean.getList().get(1).getNum() + "");
                        listVlaue.add(bean);
                    }
                    if ("2".equals(typeStr)) {
                        for (int i = 2; i < 5; i++) {
                            CopyDataBean bean = new CopyDataBean();
                            bean.setPropertyId(xiaoJingBean.getList().get(i).getPropertyId());
                            bean.setNum(xiaoJingBean.getList().get(i).getNum());
                            bean.setName(xiaoJingBean.getList().get(i).getName());
                            listTitleValue.setText((int) xiaoJingBean.getList().get(i).getNum() + "");
                            listVlaue.add(bean);
                        }
                    }
                    adater = new ShuJuAdater(getActivity(), listVlaue);
                    dataList.setAdapter(adater);
                    adater.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    private void initBtnListener() {
        // Sets both indicators to the gary color resource.
        yuan1.setBackgroundResource(R.color.gary);
        yuan2.setBackgroundResource(R.color.gary);
    }

    @Override
    public void onClick(View v) {
        // A tap paints the tapped indicator with a solid color, moves the pager, resets listVlaue
        // and sets indexSt. When the page actually changes, the pager also calls onPageSelected,
        // which replaces both backgrounds with the drawables.
        switch (v.getId()) {
            case R.id.yuan1:
                yuan1.setBackgroundColor(Color.parseColor("#037BFF"));
                viewPager.setCurrentItem(0);
                indexSt = 0;
                listVlaue = new ArrayList<CopyDataBean>();
                break;
            case R.id.yuan2:
                yuan2.setBackgroundColor(Color.parseColor("#037BFF"));
                viewPager.setCurrentItem(1);
                listVlaue = new ArrayList<CopyDataBean>();
                indexSt = 1;
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Only the superclass work runs here; the getView() checks in the request callbacks keep
        // late responses away from the views.
        super.onDestroyView();
    }

    @OnClick({R.id.new_lay, R.id.shenhe_lay, R.id.msg_lay, R.id.home_msg_btn, R.id.start_time, R.id.end_time, R.id.sure_btn, R.id.more_msg_lay})
    public void onViewClicked(View view) {
        // One Intent is created for every tap; cases that open no screen leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.new_lay:
                // Posts a NewCustomerEvent marked "new" on the default EventBus; this fragment
                // opens no screen for it.
                NewCustomerEvent event = new NewCustomerEvent();
                event.setOk("new");
                EventBus.getDefault().post(event);
                break;
            case R.id.shenhe_lay:
                // Opens OtherNoticeAct with the shown range passed as the stime and etime strings.
                intent.setClass(getActivity(), OtherNoticeAct.class);
                intent.putExtra("stime", startTime.getText().toString());
                intent.putExtra("etime", endTime.getText().toString());
                startActivity(intent);
                break;
            case R.id.msg_lay:
                // Opens NoticeActivity with the shown range.
                intent.putExtra("stime", startTime.getText().toString());
                intent.putExtra("etime", endTime.getText().toString());
                intent.setClass(getActivity(), NoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.home_msg_btn:
                // Hides the dian marker and stores "0" under tongzhi so that initView keeps it
                // hidden next time, then opens NoticeActivity the same way msg_lay does.
                dian.setVisibility(View.GONE);
                sharedPreferencesHelper.put("tongzhi", "0");
                intent.putExtra("stime", startTime.getText().toString());
                intent.putExtra("etime", endTime.getText().toString());
                intent.setClass(getActivity(), NoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.start_time:
                // Picking a start date updates only the field and d1; nothing reloads until an end
                // date is picked or sure_btn is pressed.
                Util.alertTimerPicker(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timer) {
                        startTime.setText(timer);
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            d1 = sdf.parse(startTime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.end_time:
                // The picker returns text in yyyy-MM-dd form, which is parsed back into d2 for the
                // comparison below.
                Util.alertTimerPicker(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String timer) {
                        endTime.setText(timer);
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            d2 = sdf.parse(endTime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The list, the counters and both analyses reload only when the end date
                        // is on or after the start date, and an equal day passes. The comparison
                        // needs d1 and d2 to have been parsed.
                        if (d2.getTime() >= d1.getTime()) {
                            listVlaue = new ArrayList<CopyDataBean>();
                            listData();
                            tongjiData();
                            fenXiQY();
                            fenXiQD();
                        } else {
                            // A rejected end date stays in the field, while the shown data still
                            // belongs to the old range.
                            ToastUtil.show(getActivity(), "结束时间不能小于开始时间");
                        }
                    }
                });
                break;
            case R.id.sure_btn:
                // This reruns every request for the range shown.
                listVlaue = new ArrayList<CopyDataBean>();
                listData();
                tongjiData();
                fenXiQY();
                fenXiQD();
                break;
            case R.id.more_msg_lay:
                // Opens CeoDataContent with an empty title and the shown range.
                intent.putExtra("title", "");
                intent.putExtra("stime", startTime.getText().toString());
                intent.putExtra("etime", endTime.getText().toString());
                intent.setClass(getActivity(), CeoDataContent.class);
                startActivity(intent);
                break;
        }
    }
}
