/*
 * Shows a two-level list for a date range held in two text views, fetched by NetWorks.ceolist:
 * each group shows a type name, and each child shows a name with a count drawn as a bar whose
 * width grows with the count. onCreateView binds the views, initView fills both dates with a
 * default day, and initData then sends the request. The picker callbacks and the confirm button
 * run initData again with the date texts as they stand. The inner adapter reads the fragment's
 * list field on every call, so onNext sets list before it attaches a new adapter. Tapping a child
 * of group 0 opens CeoDataContent with that child's property id and both dates.
 */
package calsalio.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lvfq.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.CeoDataContent;
import calsalio.com.bean.CeoListBean;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;
import calsalio.com.util.Util;

public class CEoFragment extends Fragment
{

    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.toT)
    TextView toT;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.ceo_list)
    ExpandableListView ceoList;
    private View rootView;
    Unbinder unbinder;

    /**
     * Default day text built in initView and written into both date views.
     */
    String dateStr;
    /**
     * Start date parsed from startTime's text; the end-date picker compares against it.
     */
    private Date d1;
    /**
     * End date parsed from endTime's text each time an end date is picked.
     */
    private Date d2;
    /**
     * Groups from the last non-empty response; the adapter reads it by position.
     */
    List<CeoListBean.ListBean>list;
    MyExpandableListView myExpandableListView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.ceo_fragment,container,false);
        // Binding must come before initView, which writes into the bound date views; onDestroyView
        // releases the Unbinder.
        unbinder= ButterKnife.bind(this,rootView);
        // initView runs first because initData sends whatever text the two date views hold.
        initView();
        initData();
        return rootView;
    }

    private void initData()
    {
        // Both dates go out as the yyyy-MM-dd text shown on screen, so the request always matches
        // what the user sees.
        NetWorks.ceolist(startTime.getText().toString(), endTime.getText().toString(), new Observer<CeoListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e)
            {
                // A view that is gone, with its bindings released, takes no answer.
                if (getView() == null) return;
                ToastUtil.show(getActivity(),e.toString());
            }

            @Override
            public void onNext(CeoListBean ceoListBean)
            {
                if (getView() == null) return;
                // An empty response leaves the earlier list and adapter on screen and only shows a
                // message.
                if (ceoListBean.getList().size()!=0)
                {
                    list =ceoListBean.getList();
                    // Passing null removes the default expand and collapse arrow from group rows.
                    ceoList.setGroupIndicator(null);
                    // A new adapter is made for each non-empty response, over the list just
                    // stored.
                    myExpandableListView=new MyExpandableListView();
                    ceoList.setAdapter(myExpandableListView);
                    ceoList.expandGroup(0);
                    // Every group is expanded so all children show at once.
                    for(int i=0;i<list.size();i++)
                    { ceoList.expandGroup(i);//设置为每个Group自动全部展开
                    }
                    ceoList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                            // Returning true consumes the group click, so groups stay expanded.
                            return true;
                        }
                    });
                    ceoList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l)
                        {
                            TextView textView= (TextView) ((LinearLayout)view).getChildAt(1);
                            // Only children of group 0 lead anywhere; clicks on children of other
                            // groups are consumed with no action.
                            switch (i)
                            {
                                case 0:
                                    Intent intent=new Intent();
                                    // Because this branch runs only for group 0, i is 0 here and
                                    // the extra holds the property id of child i1 of the first
                                    // group.
                                    intent.putExtra("title",list.get(i).getNameAndNumList().get(i1).getPropertyId());
                                    intent.putExtra("stime",startTime.getText().toString());
                                    intent.putExtra("etime",endTime.getText().toString());
                                    intent.setClass(getActivity(),CeoDataContent.class);
                                    startActivity(intent);
                                    break;
                            }
                            // Returning true marks the child click as handled.
                            return true;
                        }
                    });
                    myExpandableListView.notifyDataSetChanged();
                }else
                {
                    ToastUtil.show(getActivity(),"暂无数据");
                }
            }
        });

    }

    /**
     * Default day is yesterday before 20:00 and today from 20:00 on. Yesterday's text is built by
     * hand, month and day zero-padded, so month 3 day 5 gives "-03-05".
     */
    private void initView()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Hour of day on the 24-hour clock, in the device's default time zone.
        int hour= Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour<20)
        {
            Calendar yesterday = Calendar.getInstance();
            // Calendar.add carries across month and year ends, so on the first of a month this
            // gives the last day of the month before.
            yesterday.add(Calendar.DATE, -1);
            int day= yesterday.get(Calendar.DATE);

            // Calendar months count from 0, hence the +1.
            int month=yesterday.get(Calendar.MONTH)+1;
            if (month>9) {
                dateStr = yesterday.get(Calendar.YEAR) + "-" + (month) + "-" + (day>9?"":"0") + day;
            }else {
                dateStr = yesterday.get(Calendar.YEAR) + "-0" + (month) + "-" + (day>9?"":"0") + day;
            }
        }
        // From 20:00 on, the formatter gives today's date in the same yyyy-MM-dd form.
        if (hour>=20)
        {

            dateStr = sdf.format(new Date(System.currentTimeMillis()));
        }
        endTime.setText(dateStr);
        // Start and end get the same day, so the first request covers a single day.
        startTime.setText(dateStr);
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            // d1 is parsed here so the end-date check has a value from the start. A parse failure
            // is only printed and leaves d1 as it was.
            d1 = sdf1.parse(startTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the network callbacks check
        // getView() first.
        unbinder.unbind();
    }

    @OnClick({R.id.back_img, R.id.start_time, R.id.end_time, R.id.sure_btn})
    public void onViewClicked(View view)
    {
        // back_img is routed here but has no case, so tapping it does nothing.
        switch (view.getId())
        {
            case R.id.end_time:
                Util.alertTimerPicker(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        endTime.setText(time);
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            // d2 is parsed from the text just set, in the same pattern the picker
                            // was asked for.
                            d2 = sdf.parse(endTime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The end must be strictly later than the start. Equal days are rejected
                        // too, and the title changes and data reloads only when the end is later.
                        if (d2.getTime() > d1.getTime()) {
                            title_text.setText("总计数据");
                            initData();
                        } else {
                            ToastUtil.show(getActivity(), "结束时间不能小于开始时间");
                        }
                    }
                });
                break;
            case R.id.start_time:
                Util.alertTimerPicker(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        // Picking a start only updates the text and d1. Nothing reloads until an
                        // end date is picked or confirm is tapped.
                        startTime.setText(time);
                        try {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                            d1 = sdf1.parse(startTime.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.sure_btn:
                // Confirm reloads with the current texts and does not check their order.
                initData();
                break;
        }
    }
    /**
     * Adapter over the outer list field. It keeps no copy, so it shows whatever list holds when
     * the view asks.
     */
    class MyExpandableListView extends BaseExpandableListAdapter
    {
        int lastChildCount;

        @Override
        public int getGroupCount()
        {
            // One group per entry in list.
            return list.size();
        }

        @Override
        public int getChildrenCount(int i)
        {
            // lastChildCount keeps the child count of the group most recently asked about.
            lastChildCount=list.get(i).getNameAndNumList().size();
            return list.get(i).getNameAndNumList().size();
        }

        @Override
        public Object getGroup(int i) {
            return list.size();
        }

        @Override
        public Object getChild(int i, int i1) {
            return list.get(i).getNameAndNumList().get(i1);
        }

        @Override
        public long getGroupId(int i)
        {
            // Ids are the positions themselves: group i and child i1.
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
            if (view == null) {
                // A recycled row is reused. Otherwise a new row is inflated with no parent, so its
                // layout params come from the row XML.
                view = getLayoutInflater().inflate(R.layout.ceo_frist_item,null);
            }
            TextView textView = (TextView) view.findViewById(R.id.item_tet);
            textView.setText(list.get(i).getTypeName());
            return view;
        }

        @Override
        public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
            if (view == null)
            {
                view = getLayoutInflater().inflate(R.layout.ceo_second_item,null);
            }
            TextView line_txt= (TextView) view.findViewById(R.id.line_txt);
            TextView text=(TextView) view.findViewById(R.id.property_name);
            text.setText(list.get(i).getNameAndNumList().get(i1).getName());
            TextView shuju=(TextView) view.findViewById(R.id.shuju);
            TextView zushu= (TextView) view.findViewById(R.id.zushu);
            // The count text carries a unit suffix. The zero case below overwrites it with a bare
            // "0".
            zushu.setText(list.get(i).getNameAndNumList().get(i1).getNum()+"组");
            // The cast assumes the bar view sits inside a RelativeLayout.
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) shuju.getLayoutParams();
            if (list.get(i).getNameAndNumList().get(i1).getNum()==0)
            {
                params.width=0;
                zushu.setText("0");
            }else
            {
                // Width is 10 pixels per unit, so a count of 12 draws a 120-pixel bar.
                params.width=10*list.get(i).getNameAndNumList().get(i1).getNum();
            }
            shuju.setLayoutParams(params);
            // b is true for a group's last child; a recycled row drops its old divider first.
            line_txt.setVisibility(View.GONE);
            if (b)
            {
                line_txt.setVisibility(View.VISIBLE);
            }
            // A group with a single child shows the divider on that child. This call also updates
            // lastChildCount.
            if (getChildrenCount(i)==1&&i1==0)
            {
                line_txt.setVisibility(View.VISIBLE);
            }
            // Bar and count colours alternate by group: even groups are blue, odd groups yellow.
            if (i%2==0)
            {
                shuju.setBackgroundResource(R.drawable.fenx_blue);
                zushu.setTextColor(getResources().getColor(R.color.blue));
            }else
            {
                shuju.setBackgroundResource(R.drawable.fenx_yellow);
                zushu.setTextColor(getResources().getColor(R.color.yellow_btn));
            }
            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }
    }
}
