/*
 * Shows the detail page for one property project, identified by the "bulidingId" intent extra.
 * Separate NetWorks requests fill the banner, the header facts, the surroundings, the main unit
 * types and the building and room lists; each view is updated only when a response arrives with
 * code 10000. onCreate binds the views, reads the saved login data and starts those requests.
 * initView uses the login data's permission value to decide which counts and whether the review
 * section appear, and it runs a second time once the list of reviewable project ids arrives. A
 * custom scroll view reports its offset to onScrollChanged, which fades in the title and tab bar
 * over the banner's height and highlights the tab for the section in view; tapping a tab scrolls
 * to that section.
 */
package calsalio.com.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.AroundAdater;
import calsalio.com.adater.HorizontalGridViewAdapter;
import calsalio.com.adater.HouseingRelaseChooseAdapter;
import calsalio.com.adater.HouseingReleaseAdater;
import calsalio.com.adater.THouseingRelaseChooseAdapter;
import calsalio.com.bean.BannerBean;
import calsalio.com.bean.FanghaoBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.HouseInfoBean;
import calsalio.com.bean.LouDongBean;
import calsalio.com.bean.MyOtherBulidindShowBean;
import calsalio.com.bean.ZhuliHuXingBean;
import calsalio.com.customertool.ZoomImageView;
import calsalio.com.tool.AllShare;
import calsalio.com.tool.GlideImageLoader;
import calsalio.com.tool.HasApp;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MyListView;
import calsalio.com.tool.MyScrollView;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * 其他楼盘的详情页  主力户型可以点击
 *
 */

public class OtherBuildingHouseResouce extends AppCompatActivity implements MyScrollView.ScrollViewListener, View.OnClickListener, OnBannerListener {


    /**
     * Login data parsed in onCreate from the "loginBean" preference; initView calls
     * getData().getDataPermission() on it, so it must parse to a non-null bean before initView
     * runs.
     */
    GetUserMsgBean getUserMsgBean;

    @BindView(R.id.iv_headView)
    ImageView ivHeadView;
    Unbinder unbinder;

    @BindView(R.id.horizontal_list)
    HorizontalListView horizontalList;

    //楼盘名字
    @BindView(R.id.building_name)
    TextView buildingName;

    //开盘时间
    @BindView(R.id.start_time_vlaue)
    TextView startTimeVlaue;


    //楼栋地址
    @BindView(R.id.building_address_value)
    TextView buildingAddressValue;

    //周边配套
    @BindView(R.id.around_list)
    ListView aroundList;
    AroundAdater aroundAdater;

    //主力户型
    @BindView(R.id.hulihuxszie)
    TextView hulihuxszie;

    //沙盘图
    @BindView(R.id.sand_table_img)
    SimpleDraweeView sandTableImg;

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;

    @BindView(R.id.tv_myScrollView)
    MyScrollView tvMyScrollView;

    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;


    @BindView(R.id.banner)
    Banner banner;

    /**
     * Banner image URLs appended in response order, so index i here lines up with index i of
     * bannerList when OnBannerClick resolves a tap.
     */
    List<String> urlList = new ArrayList<>();

    int[] mImgIds = new int[]{
            R.drawable.a,
            R.drawable.a,
            R.drawable.a,
            R.drawable.a,
            R.drawable.a,
            R.drawable.a
    };

    @BindView(R.id.ll_comment_tab)
    LinearLayout llCommentTab;

    @BindView(R.id.ll_dealWith_tab)
    LinearLayout llDealWithTab;

    @BindView(R.id.ll_overInfo_tab)
    LinearLayout llOverInfoTab;

    @BindView(R.id.ll_ticket_tab)
    LinearLayout llTicketTab;


    @BindView(R.id.check_more)
    TextView checkMore;


    @BindView(R.id.ll_tv_DealWithTitle)
    LinearLayout llTvDealWithTitle;

    @BindView(R.id.tv_overInfo_tab)
    TextView tvOverInfoTab;
    @BindView(R.id.iv_overInfo_tab)
    ImageView ivOverInfoTab;

    //点评
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_comment_tab)
    TextView tvCommentTab;
    @BindView(R.id.iv_comment_tab)
    ImageView ivCommentTab;

    @BindView(R.id.tv_dealWith_tab)
    TextView tvDealWithTab;
    @BindView(R.id.iv_dealWith_tab)
    ImageView ivDealWithTab;

    @BindView(R.id.tv_ticket_tab)
    TextView tvTicketTab;
    @BindView(R.id.iv_ticket_tab)
    ImageView ivTicketTab;
    @BindView(R.id.iv_ticketHead)
    ImageView ivTicketHead;

    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;

    @BindView(R.id.ll_good_detail)
    RelativeLayout llGoodDetail;
    /**
     * Banner height in pixels, captured after the first layout pass; onScrollChanged fades the
     * title bar in over this distance, and the value stays 0 until layout has happened.
     */
    private int height;

    /**
     * Type value sent with the banner request together with the project id.
     */
    private String typeStr = "property";//楼盘

    /**
     * Project id taken from the intent; every request uses it, and initView parses it as an int
     * whenever the permission is not "0", so in that case it must be numeric.
     */
    private String id = "";

    /**
     * Building names in grid order; a grid tap uses its position here to pick the name sent with
     * the room-number request.
     */
    private List<String> louDongList = new ArrayList<>();//楼栋选择集合

    /**
     * Public static, so the project name set by the header response can be read without this
     * instance; it keeps the last loaded value.
     */
    public static String bulidingStr = "";//楼盘名字

    /**
     * Public static copy of the project id, assigned in initView.
     */
    public static String proId = "";

    AllShare allShare;
    private ImageView home_msg_btn;
    /**
     * Main unit types in display order; a tap on the horizontal list uses its position here to
     * find the house type id to open.
     */
    List<ZhuliHuXingBean.ListBean> list = new ArrayList<>();//主力户型集合
    List<FanghaoBean.ListBean> listFang = new ArrayList<>();//房号集合

    @BindView(R.id.start_time)
    TextView startTime;

    //平均价格
    @BindView(R.id.average_price)
    TextView averagePrice;

    //均价值
    @BindView(R.id.average_price_value)
    TextView averagePriceValue;

    /**
     * Share link from the header response; it stays empty until that response arrives and is
     * passed to AllShare when the share button is tapped.
     */
    String shareStr = "";
    @BindView(R.id.grid)
    GridView grid;

    //总关注
    @BindView(R.id.all_follow)
    TextView allFollow;

    //拼控展示
    @BindView(R.id.pin_control)
    TextView pinControl;

    @BindView(R.id.buying)
    TextView buying;

    @BindView(R.id.buyed)
    TextView buyed;

    @BindView(R.id.ll_over_info)
    LinearLayout llOverInfo;
    //楼栋号选择
    @BindView(R.id.house_resouce_tab_gird)
    GridView houseResouceTabGird;
    HouseingReleaseAdater houseingReleaseAdater;

    //户型查看更多
    @BindView(R.id.house_type_more)
    RelativeLayout houseTypeMore;
    HouseingRelaseChooseAdapter houseingRelaseChooseAdapter;

    //房号列表
    @BindView(R.id.houseing_relase_choose_list)
    MyListView houseing_relase_choose_list;


    HorizontalGridViewAdapter adapter;

    //拼控
    @BindView(R.id.pin_waitting_check)
    TextView pin_waitting_check;


    private List<BannerBean.ListBean> bannerList = new ArrayList<>();

    /**
     * Anchor view for the sand table popup, looked up in initView, so showImg relies on initView
     * having run first.
     */
    private LinearLayout content_pp_show;

    @BindView(R.id.building_address)
    TextView buildingAddress;

    /**
     * Sand table image URL from the header response; when it is empty, null or the text "null",
     * the sand table tap shows a toast instead of the popup.
     */
    private String shapangStr;

    /**
     * Project ids returned by getOtherId; for permission "1", initView shows the review section
     * only when this project's id is among them.
     */
    private List<Integer> idList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_building_houseresouce);
        // Binding must come before every step below, since each of them touches bound views.
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is missing, and id then goes null into every
        // request.
        id = getIntent().getStringExtra("bulidingId");

        // Loaded before initView because initView dereferences it straight away.
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(OtherBuildingHouseResouce.this, "loginBean", ""), GetUserMsgBean.class);

        // Sets the banner click listener, then requests the banner images.
        getBannerData();

        // When its response arrives, it calls initView again, because the initView call just below
        // still sees an empty idList.
        getOtherId();

        // First pass: wires the listeners, sets the initial alphas and applies the permission
        // rules using an empty idList.
        initView();

        initHouseingRelaseList();

        initHorizontalScrollView();

        setHouseMsg();
    }

    /**
     * Turns request errors into messages; only the main unit type request uses it.
     */
    NetWorkToast netWorkToast = new NetWorkToast();

    /**
     * 获取可展示点评的楼盘id，用于匹配后展示点评
     */

    private void getOtherId() {
        // Errors are ignored here, so idList stays empty and a permission "1" user sees no review
        // section for this project.
        NetWorks.myotherBulidingShow(new Observer<MyOtherBulidindShowBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(MyOtherBulidindShowBean myOtherBulidindShowBean) {
                // Replaces the list, then reruns initView so the permission "1" check can find
                // this project's id.
                idList = myOtherBulidindShowBean.getList();
                initView();
            }
        });
    }


    /**
     * 初始化楼栋号列表
     */
    private void initHouseingRelaseList() {
        NetWorks.getLoudong(id, new Observer<LouDongBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any request error shows a toast saying there is no listing data.
                ToastUtil.show(OtherBuildingHouseResouce.this, "占无房源发布数据");
            }

            @Override
            public void onNext(LouDongBean houseingReleaseBean) {
                // Only a response with code 10000 and a non-empty list sets the grid adapter;
                // otherwise the grid keeps no adapter and shows nothing.
                if (10000 == houseingReleaseBean.getCode()) {
                    if (houseingReleaseBean.getList().size() == 0) {

                    } else {
                        // Keeps the same list the adapter shows, so positions from grid taps map
                        // straight to building names.
                        louDongList = houseingReleaseBean.getList();
                        houseingReleaseAdater = new HouseingReleaseAdater(OtherBuildingHouseResouce.this, houseingReleaseBean.getList());
                        houseResouceTabGird.setAdapter(houseingReleaseAdater);
                        houseingReleaseAdater.notifyDataSetChanged();
                    }
                }

            }
        });

        // Registered before any data arrives; the grid has no adapter until a non-empty building
        // list sets one, so taps can only happen after louDongList and houseingReleaseAdater are
        // filled.
        houseResouceTabGird.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                // Marks the tapped cell as selected and redraws the grid before loading the room
                // numbers for that building.
                houseingReleaseAdater.setSelection(position);
                houseingReleaseAdater.notifyDataSetChanged();

                initHouseingRelaseChooseList(louDongList.get(position));

            }
        });

    }

    /**
     * 房号列表
     *
     * @param seat
     */
    private void initHouseingRelaseChooseList(final String seat) {

        // Requests the room numbers for one building of this project; errors are ignored and leave
        // the previous list on screen.
        NetWorks.getFanghao(seat, id, new Observer<FanghaoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FanghaoBean fanghaoBean) {

                if (10000 == fanghaoBean.getCode()) {
                    if (fanghaoBean.getList().size() == 0) {

                    } else {
                        listFang = fanghaoBean.getList();
                        // The adapter also gets the building name, so each row knows which
                        // building it belongs to.
                        houseing_relase_choose_list.setAdapter(new THouseingRelaseChooseAdapter(OtherBuildingHouseResouce.this, fanghaoBean.getList(), seat));
                        // Each list entry counts as one floor: a list of 12 entries makes the
                        // label show 12 as the total floor count.
                        allFollow.setText("总层数:" + fanghaoBean.getList().size() + "层");
                    }

                }
            }
        });

    }


    /**
     * 显示头部信息
     */
    private void setHouseMsg() {

        // Fills the header facts, the sand table and the surroundings from one response; errors
        // are ignored and leave the layout defaults.
        NetWorks.getHouseSingeMsg(id, new Observer<HouseInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HouseInfoBean houseInfoBean) {
                if (10000 == houseInfoBean.getCode()) {

                    // Cached for the share tap, which otherwise would only have an empty link.
                    shareStr = houseInfoBean.getData().getShareUrl();
                    buildingName.setText(houseInfoBean.getData().getName());
                    bulidingStr = houseInfoBean.getData().getName();
                    //设置楼栋地址，平均价格
                    buildingAddressValue.setText(houseInfoBean.getData().getArea());

                    // The literal text "null" is treated like an empty value, so both show the
                    // undecided placeholder instead of a date.
                    if (TextUtils.isEmpty(houseInfoBean.getData().getStartTime()) || "null".equals(houseInfoBean.getData().getStartTime())) {
                        startTimeVlaue.setText("待定");
                    } else {
                        startTimeVlaue.setText(houseInfoBean.getData().getStartTime());
                    }
                    // The unit is appended to the raw value, so a price of 15000 is shown as 15000
                    // followed by the per-square-metre unit.
                    averagePriceValue.setText(houseInfoBean.getData().getPriceAverage() + "元/㎡");

                    //设置沙盘图
                    sandTableImg.setImageURI(houseInfoBean.getData().getSandTablePicture());

                    // Kept so the sand table tap can check for an image and load it at full size.
                    shapangStr = houseInfoBean.getData().getSandTablePicture();

                    //周边配套
                    initAroundList(houseInfoBean.getData().getAroundSuitList());

                }
            }
        });

    }

    /**
     * 初始化周边配套
     */
    private void initAroundList(List<HouseInfoBean.DataBean.AroundSuitListBean> aroundlists) {
        // Called only from the header response, so the surroundings list stays empty until that
        // arrives.
        aroundAdater = new AroundAdater(OtherBuildingHouseResouce.this, aroundlists);
        aroundList.setAdapter(aroundAdater);
    }


    /**
     * 初始化主力户型列表
     */
    private void initHorizontalScrollView() {

        //主力户型

        NetWorks.getZhuliHux(true, id, new Observer<ZhuliHuXingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other requests, a failure here is reported to the user through
                // netWorkToast.
                netWorkToast.setNetWorkErr(OtherBuildingHouseResouce.this, e);
            }

            @Override
            public void onNext(ZhuliHuXingBean zhuliHuXingBean) {

                if (10000 == zhuliHuXingBean.getCode()) {
                    if (zhuliHuXingBean.getList().size() == 0) {
                    } else {
                        // The count goes into the section heading, so 4 unit types make the
                        // heading end with "(4)".
                        int size = zhuliHuXingBean.getList().size();
                        hulihuxszie.setText("主力户型(" + size + ")");
                        // Stored before the adapter is set, so every tappable position has a
                        // matching entry for the click handler.
                        list = zhuliHuXingBean.getList();
                        adapter = new HorizontalGridViewAdapter(OtherBuildingHouseResouce.this, zhuliHuXingBean.getList());
                        horizontalList.setAdapter(adapter);
                    }
                }
            }
        });


        //主力户型点击
        horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the unit type page with the house type id of the tapped entry.
                Intent intent = new Intent();
                intent.setClass(OtherBuildingHouseResouce.this, OtherHouseTypeMgsActivity.class);
                intent.putExtra("id", list.get(position).getHouseTypeId());
                startActivity(intent);
            }
        });
    }


    /**
     * Runs once from onCreate and again after getOtherId's response, so everything here must
     * tolerate being repeated: the listeners and alphas are simply set again.
     */
    private void initView() {

        content_pp_show = (LinearLayout) findViewById(R.id.content_pp_show);
        sandTableImg.setOnClickListener(this);

        // Publishes the current id through the static field.
        proId = id;

        //可见的房源关注与点评
        if ("0".equals(getUserMsgBean.getData().getDataPermission())) {

            // Permission "0" hides the purchase counts, the control label and the review section,
            // and puts an icon on the waiting label instead.
            pinControl.setVisibility(View.GONE);
            buyed.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
            buying.setVisibility(View.INVISIBLE);

            Drawable drawable = getResources().getDrawable(R.drawable.pin_control_icon);
            // setCompoundDrawables draws a drawable only inside bounds that were already set, so
            // the icon gets its natural size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            pin_waitting_check.setCompoundDrawables(drawable, null, null, null);

        } else {
            pinControl.setVisibility(View.VISIBLE);

            buyed.setVisibility(View.VISIBLE);
            buying.setVisibility(View.VISIBLE);
            // Throws NumberFormatException if id is null or not numeric, so in this branch the
            // extra must be an integer string.
            int proId = Integer.parseInt(id);

            if ("1".equals(getUserMsgBean.getData().getDataPermission())) {
                // Permission "1" shows the review section only if this project's id appears in
                // idList; on the first initView pass the list is still empty, so the section keeps
                // its layout visibility until the second pass.
                if (idList.size() == 0) {

                } else {
                    for (int i = 0; i < idList.size(); i++) {
                        if (proId == idList.get(i)) {
                            llComment.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
            if ("2".equals(getUserMsgBean.getData().getDataPermission())) {
                // Permission "2" always shows the review section; any other value besides "0" and
                // "1" leaves it as the layout set it.
                llComment.setVisibility(View.VISIBLE);
            }

        }

        home_msg_btn = (ImageView) findViewById(R.id.home_msg_btn);
        //分享点击
        home_msg_btn.setOnClickListener(this);
        //查看更多点击
        checkMore.setOnClickListener(this);

        //楼栋详情tab切换点击
        llTicketTab.setOnClickListener(this);
        llDealWithTab.setOnClickListener(this);
        llOverInfoTab.setOnClickListener(this);
        llCommentTab.setOnClickListener(this);
        //查看更多点击
        houseTypeMore.setOnClickListener(this);

        // Near-zero alpha, not zero, so the header starts out effectively invisible;
        // onScrollChanged raises it as the page scrolls.
        ivHeadView.setAlpha(0.001f);

        //设置默认透明度
        tabLayout.setAlpha(0.001f);
        llTitle.setAlpha(0.001f);
        // Starts with the first tab highlighted, matching a scroll offset of 0.
        TicketTabColor();


        //添加滚动监听的代码来实现渐变效果
        tvMyScrollView.setScrollViewListener(this);
        // Reads the banner height only after layout, because getHeight returns 0 before the view
        // has been measured.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //当布局结束之后移除该监听
                llTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //得到轮播图的高度
                height = banner.getHeight();

            }
        });
    }

    private void getBannerData() {
        // The listener is set before the request so taps work as soon as images appear.
        banner.setOnBannerListener(this);
        NetWorks.getBeanner(typeStr, id, new Observer<BannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BannerBean bannerBean) {
                if (10000 == bannerBean.getCode()) {
                    //绑定
                    if (bannerBean.getList().size() == 0) {
                    } else {

                        // bannerList and urlList are built from the same response in the same
                        // order, which keeps their indices aligned.
                        bannerList = bannerBean.getList();
                        for (int i = 0; i < bannerBean.getList().size(); i++) {
                            urlList.add(bannerBean.getList().get(i).getImageUrl());
                        }
                        // Images load through GlideImageLoader; the style is then set to 2 and
                        // auto play is turned off, so the banner only changes on swipes.
                        banner.setImages(urlList).setImageLoader(new GlideImageLoader()).start();
                        //切换动画
                        banner.updateBannerStyle(2);
                        //关闭定时切换
                        banner.isAutoPlay(false);
                    }
                }
            }
        });


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.home_msg_btn:

                // The toast is only a notice: the share panel below still opens whether or not the
                // app is installed.
                if (!HasApp.isWbInstall(OtherBuildingHouseResouce.this)) {
                    ToastUtil.show(OtherBuildingHouseResouce.this, "新浪微博分享，请先安装新浪微博App");
                }

                // Shares the cached link with the project name used for both text arguments; the
                // link is empty until the header response has arrived.
                allShare = new AllShare(OtherBuildingHouseResouce.this, shareStr, "", buildingName.getText().toString(),buildingName.getText().toString());
                allShare.shwoShare();

                break;
            //查看更多点击
            case R.id.check_more:
                // Opens the full project detail page for the same id.
                Intent intent1 = new Intent();
                intent1.putExtra("id", id);
                intent1.setClass(OtherBuildingHouseResouce.this, BuidingMsgActivity.class);
                startActivity(intent1);

                break;
            case R.id.ll_ticket_tab:
                //设置列表默认位置-单位为像素
                tvMyScrollView.smoothScrollTo(0, 0);

                TicketTabColor();

                break;
            case R.id.ll_dealWith_tab:
                // Subtracting the title height puts the section just below the fixed title bar;
                // for a section top of 1200 and a title of 150 the page scrolls to 1050.
                tvMyScrollView.smoothScrollTo(0, llTvDealWithTitle.getTop() - llTitle.getHeight());

                TabDealWithColor();

                break;
            case R.id.ll_overInfo_tab:
                tvMyScrollView.smoothScrollTo(0, llOverInfo.getTop() - llTitle.getHeight());

                TabOverInfoColor();

                break;
            case R.id.ll_comment_tab:
                tvMyScrollView.smoothScrollTo(0, llComment.getTop() - llTitle.getHeight());

                TabCommentColor();

                break;

            //查看更多
            case R.id.house_type_more:
                Intent intent = new Intent();
                intent.setClass(OtherBuildingHouseResouce.this, ClassifyActivity.class);
                intent.putExtra("bulidingname", buildingName.getText().toString());
                // The "other" flag set to "1" is passed to the unit type list along with the
                // project name and id.
                intent.putExtra("other", "1");
                intent.putExtra("id", id);
                startActivity(intent);

                break;
            case R.id.sand_table_img:
                // Uses the same empty or "null" test as the start time, so a missing sand table
                // gives a toast instead of an empty popup.
                if (TextUtils.isEmpty(shapangStr) || "null".equals(shapangStr)) {
                    ToastUtil.show(OtherBuildingHouseResouce.this, "无沙盘图");
                } else {
                    showImg();
                }

                break;
        }
    }

    private View contentView1;
    PopupWindow popupWindow;

    /**
     * Shows the sand table image full screen in a zoomable popup and dims the window behind it
     * until the popup is dismissed.
     */
    private void showImg() {
        contentView1 = LayoutInflater.from(this)
                .inflate(R.layout.show_img_change, null);
        // A new popup and content view are created on every call; both fill the whole window.
        popupWindow = new PopupWindow(contentView1,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        ZoomImageView zoomImageView = (ZoomImageView) contentView1.findViewById(R.id.ssss);

        // Glide loads the image from the cached URL straight into the zoom view.
        Glide.with(OtherBuildingHouseResouce.this).load(shapangStr).into(zoomImageView);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //view所在窗口的布局参数
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置view透明度0为完全透明,1为完全不透明
        lp.alpha = 0.5f;
        // Dims the whole activity window to half opacity while the popup is showing.
        getWindow().setAttributes(lp);
        //view超出pop的区域是否可以点击
        popupWindow.setOutsideTouchable(true);
        //pop显示的时候点击view其他位置,pop会消失
        popupWindow.setFocusable(true);
        //显示位置
        popupWindow.showAtLocation(content_pp_show, Gravity.CENTER, 0, 0);
        //刷新pop
        popupWindow.update();
        //pop消失后恢复原来的透明度1为完全不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on dismiss, undoing the 0.5 set when the popup was shown.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Three ranges of offset y: at or above the top the header is transparent; within the banner
     * height the alpha grows linearly; past the banner the backgrounds become opaque white. Before
     * layout, height is 0, so any positive y falls straight into the last range.
     */
    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        //y代表向上滚动的距离
        //注意，此处的height应该是banner的高度，也就是伴随着滚动一直在修改透明度的数值
        if (y <= 0) {

            //设置标题的背景颜色
            llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));

            //设置TabLayout的背景颜色
            tabLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            ivHeadView.setAlpha(0.01f);
            tabLayout.setAlpha(0.01f);

        } else if (y > 0 && y <= height) {
            // Fraction of the banner scrolled past: a banner 400 px tall scrolled by 100 gives
            // 0.25, and by 400 gives 1.0.
            float scale = (float) y / height;

            //设置标题的透明度
            llTitle.setAlpha(scale);

            //设置TabLayout的背景颜色
            tabLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));

            // Each tab fades with the same fraction as the title, so the whole bar comes in
            // together.
            llTicketTab.setAlpha(scale);
            llDealWithTab.setAlpha(scale);
            llOverInfoTab.setAlpha(scale);
            llCommentTab.setAlpha(scale);

            ivHeadView.setAlpha(scale);

            ivHeadView.setAlpha(scale);

            tabLayout.setAlpha(scale);

            llTicketTab.setAlpha(scale);

            llTicketTab.setAlpha(scale);


        } else {

            //滑动到banner下面后直接设置颜色
            tabLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            // Past the banner, opaque white backgrounds keep the bar readable over the content;
            // the alpha keeps its last in-range value.
            llTicketTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llDealWithTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llOverInfoTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llCommentTab.setBackgroundColor(Color.argb(255, 255, 255, 255));

            llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));

        }


        // Picks the highlighted tab from section tops minus the title height, the same offsets the
        // tab taps scroll to; with a deal section top of 1200 and a title of 150, any y below 1050
        // highlights the first tab.
        if (y < llTvDealWithTitle.getTop() - llTitle.getHeight()) {
            TicketTabColor();
        } else if (y >= (llTvDealWithTitle.getTop() - llTitle.getHeight()) && y < (llOverInfo.getTop() - llTitle.getHeight())) {
            TabDealWithColor();
        } else if (y >= (llOverInfo.getTop() - llTitle.getHeight()) && y < (llComment.getTop() - llTitle.getHeight())) {
            TabOverInfoColor();
        } else if (y >= (llComment.getTop() - llTitle.getHeight())) {
            TabCommentColor();
        }
    }

    //滑动处最下面的评论tab字体颜色
    private void TabCommentColor() {
        // Highlights the review tab: its text turns blue and its indicator shows, while the other
        // tabs turn gray and lose their indicators; ivTicketTab is left as the layout set it.
        tvTicketTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivDealWithTab.setVisibility(View.INVISIBLE);

        tvDealWithTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivOverInfoTab.setVisibility(View.INVISIBLE);

        tvOverInfoTab.setTextColor(getResources().getColor(R.color.gray_33));

        ivCommentTab.setVisibility(View.VISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.blue));
    }


    //滑动处中间的overInfo tab字体颜色
    private void TabOverInfoColor() {
        // Highlights the overview-info tab in blue with its indicator and grays the other three
        // tabs.
        tvTicketTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivDealWithTab.setVisibility(View.INVISIBLE);

        tvDealWithTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivOverInfoTab.setVisibility(View.VISIBLE);

        tvOverInfoTab.setTextColor(getResources().getColor(R.color.blue));

        ivCommentTab.setVisibility(View.INVISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.gray_33));
    }


    //滑动处中间的dealWith tab字体颜色
    private void TabDealWithColor() {
        // Highlights the deal tab in blue with its indicator and grays the other three tabs.
        tvTicketTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivDealWithTab.setVisibility(View.VISIBLE);

        tvDealWithTab.setTextColor(getResources().getColor(R.color.blue));
        ivOverInfoTab.setVisibility(View.INVISIBLE);

        tvOverInfoTab.setTextColor(getResources().getColor(R.color.gray_33));

        ivCommentTab.setVisibility(View.INVISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.gray_33));
    }


    //滑动到最顶上的楼盘详情颜色
    private void TicketTabColor() {
        // Highlights the first tab's text in blue and hides all three other indicators; the first
        // tab has no indicator of its own to switch.
        tvTicketTab.setTextColor(getResources().getColor(R.color.blue));
        ivDealWithTab.setVisibility(View.INVISIBLE);

        tvDealWithTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivOverInfoTab.setVisibility(View.INVISIBLE);

        tvOverInfoTab.setTextColor(getResources().getColor(R.color.gray_33));

        ivCommentTab.setVisibility(View.INVISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.gray_33));
    }

    @Override
    public void OnBannerClick(int position) {

        // The position comes from the banner and indexes bannerList, whose order matches the
        // images; the jump URL opens in whatever app handles ACTION_VIEW.
        Uri uri = Uri.parse(bannerList.get(position).getJumpUrl());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * dip转换px
     */
    public static int dip2px(Context context, float dpValue) {
        // Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
        // results to the nearest pixel: 10 dp at density 3.0 gives 30.5, which becomes 30.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
