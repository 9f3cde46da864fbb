/*
 * Notification screen with two tabs that swap fragments in fl_content: site notices
 * (CaseFieldNotice) and system notices (NoticeListFragment). onCreate stores the intent's stime
 * and etime in public static fields, shows the site tab, and builds a popup list of six categories
 * once. Picking a category updates the header, remembers its code and posts a MessageEvent with
 * that code on the default EventBus; the fragment is not replaced on that path. Each click begins
 * a new FragmentTransaction and commits it after the switch, so a replacement takes effect only at
 * the end.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import calsalio.com.R;
import calsalio.com.adater.GridCodePopWindowAdapter;
import calsalio.com.fragment.CaseFieldNotice;
import calsalio.com.fragment.NoticeListFragment;
import calsalio.com.tool.MessageEvent;

//通知主页面
public class NoticeActivity extends AppCompatActivity {
    /**
     * Static and overwritten by each onCreate; getStringExtra gives null when the extra is absent.
     */
    public static String stimeStr = "";
    public static String etimeStr = "";
    //返回
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    //中间文本
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.choose_one)
    RadioButton chooseOne;
    @BindView(R.id.choose_notice)
    RadioButton chooseNotice;
    @BindView(R.id.notice_choose_group)
    RadioGroup noticeChooseGroup;
    @BindView(R.id.choose_line_one)
    TextView chooseLineOne;
    @BindView(R.id.choose_system_notice_lay)
    RelativeLayout chooseSystemNoticeLay;
    @BindView(R.id.choose_line_two)
    TextView chooseLineTwo;
    //选择通知
    @BindView(R.id.choose_anc_lay)
    RelativeLayout chooseAncLay;
    @BindView(R.id.notice_choose_msg)
    TextView noticeChooseMsg;
    /**
     * Parallel to countryGridCodeValue: position i in the list pairs with code i. Both arrays need
     * the same length and order.
     */
    private String[] countryGridCode = {"案场通知", "认购通知", "佣金发放", "信息变更", "客户通知", "分配通知"};
    /**
     * Example: tapping list row 1 shows its label in the header and posts "BUY".
     */
    private String[] countryGridCodeValue = {"ALL", "BUY", "COMMISION", "CHANGE", "CLIENT", "DISTRIBUTE"};
    /**
     * Written only by the popup item listener and holds the last chosen code; null until a row is
     * picked.
     */
    private String countryGridCodeValueStr;
    private ListView lvPopWindowList;
    private PopupWindow mPopupWindow;
    @BindView(R.id.down_icon_bg)
    ImageView down_icon_bg;
    @BindView(R.id.choose_down_lay)
    RelativeLayout chooseDownLay;
    /**
     * Reassigned at the start of every click, because a FragmentTransaction can be committed only
     * once.
     */
    FragmentTransaction transaction;
    FragmentManager fragmentManager;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.notice_choose_title)
    TextView noticeChooseTitle;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_activity);
        ButterKnife.bind(this);
        initView();
        initPopupWindow();
    }

    private void initView() {
        titleText.setText("消息通知");
        //案场主页面来
        Intent intent = getIntent();

        stimeStr = intent.getStringExtra("stime");
        etimeStr = intent.getStringExtra("etime");

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The site-notice tab is the starting tab, which matches the initial line visibility the
        // click cases set for it.
        transaction.replace(R.id.fl_content, new CaseFieldNotice());
        transaction.commit();



    }

    /**
     * Built once in onCreate; showPopWindow only reuses and positions this window.
     */
    private void initPopupWindow() {
        //        指定pop文件
        View suspendWindowView = LayoutInflater.from(this)
                .inflate(R.layout.grid_code_pop_window_listview, null);
        //        弹窗菜单选项样式设置
        lvPopWindowList = (ListView) suspendWindowView.findViewById(R.id.lv_pop_window);
        lvPopWindowList.setDivider(new ColorDrawable(Color.GRAY));//设置分隔线样式  1.颜色  2.大小
        lvPopWindowList.setDividerHeight(1);
        lvPopWindowList.setVerticalScrollBarEnabled(false);//去掉listView的滚动条 关闭滚动条
//        给popListview设置适配器
        lvPopWindowList.setAdapter(new GridCodePopWindowAdapter(countryGridCode, this));
//        添加listview的Item的监听
        lvPopWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the header and icon change, so the list is not left
                // open over the new state.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                noticeChooseTitle.setText(countryGridCode[position]);
                countryGridCodeValueStr = countryGridCodeValue[position];

                // Only subscribers on the default EventBus receive the code; nothing else in this
                // activity reacts to the choice.
                EventBus.getDefault().post(new MessageEvent(countryGridCodeValue[position]));

                // Switches the arrow back to up_icon; the choose_down_lay case sets down_icon
                // while the list is open.
                Drawable drawable = getResources().getDrawable(R.mipmap.up_icon);
                down_icon_bg.setBackgroundDrawable(drawable);

            }
        });
        // 创建PopupWindow
//        第一个参数view  是控件的根view
//        第二个参数是控件的宽度  设置为自适应
//        第三个参数  是控件的高度  设置为自适应
//        第四个参数  是此控件是否为焦点
        mPopupWindow = new PopupWindow(suspendWindowView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

//        设置mPopWindow外部任意一点可以销毁  外部可触摸
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable, even an empty one, is needed for outside touches to dismiss a
        // PopupWindow on older Android versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
//        设置展示获取焦点 （为了避免再点击其他控件点击不了）
        mPopupWindow.setFocusable(true);
    }

    /**
     * 展示PopupWindow
     *
     * @param parent 锚点控件
     */
    public void showPopWindow(View parent) {
//        获取到根布局 必须是popwindow的view 不能是adapter或者listview的view
        View contentView = mPopupWindow.getContentView();

//     测量宽高
        contentView.measure(0, 0);
//        获取popwindow的宽度
        int narrowWidth = contentView.getMeasuredWidth();
//        水平居中于锚点控件
        int offsetX = (parent.getWidth() - narrowWidth) / 2;

        // 显示在锚点控件的下方
        mPopupWindow.showAsDropDown(parent, offsetX, 0);
    }

    @OnClick({R.id.back_lay, R.id.choose_anc_lay, R.id.choose_system_notice_lay, R.id.choose_down_lay})
    public void onViewClicked(View view) {
        // Started for every click, so the back case also reaches the commit below, with no
        // operations.
        transaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            //案场通知
            case R.id.choose_anc_lay:
                // The two hex colours swap between noticeChooseTitle and noticeChooseMsg to mark
                // the active tab; the system case below reverses them.
                noticeChooseTitle.setText("案场通知");
                noticeChooseTitle.setTextColor(Color.parseColor("#35479b"));
                noticeChooseMsg.setTextColor(Color.parseColor("#163045"));
                transaction.replace(R.id.fl_content, new CaseFieldNotice());
                chooseLineOne.setVisibility(View.INVISIBLE);
                chooseLineTwo.setVisibility(View.VISIBLE);
                break;
            //系统通知
            case R.id.choose_system_notice_lay:
                // Unlike the other cases, this tab keeps the header text, so any category label
                // stays in it.
                noticeChooseTitle.setTextColor(Color.parseColor("#163045"));
                noticeChooseMsg.setTextColor(Color.parseColor("#35479b"));
                transaction.replace(R.id.fl_content, new NoticeListFragment());
                chooseLineOne.setVisibility(View.VISIBLE);
                chooseLineTwo.setVisibility(View.INVISIBLE);
                Drawable drawable= getResources().getDrawable(R.mipmap.up_icon);
                down_icon_bg.setBackgroundDrawable(drawable);

                break;
            //显示隐藏弹窗
            case R.id.choose_down_lay:
                // The popup is anchored under the second tab line. This case also switches back to
                // the unfiltered site notice list, named in the header until a category is picked.
                showPopWindow(chooseLineTwo);
                noticeChooseTitle.setText("案场通知");
                Drawable drawableT= getResources().getDrawable(R.mipmap.down_icon);
                down_icon_bg.setBackgroundDrawable(drawableT);
                noticeChooseTitle.setTextColor(Color.parseColor("#35479b"));
                noticeChooseMsg.setTextColor(Color.parseColor("#163045"));
                transaction.replace(R.id.fl_content, new CaseFieldNotice());
                chooseLineOne.setVisibility(View.INVISIBLE);
                chooseLineTwo.setVisibility(View.VISIBLE);
                break;
        }
        // The single commit applies whichever replacement the chosen case queued.
        transaction.commit();

    }
}
