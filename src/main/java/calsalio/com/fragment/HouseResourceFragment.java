/*
 * Shows one building's detail page: a banner carousel, the building's name, address, start time
 * and average price, a sand-table picture, nearby amenities, a grid of buildings with their floor
 * list, and a row of main house types. onCreateView reads the building id once from
 * HomeFragment.bannerIdStr and starts four requests (banner, house info, buildings, house types),
 * each filling views and adapters in its own onNext. The same four requests run again on
 * pull-to-refresh, and onResume reruns them with initView when MainActivity.intentStr matches one
 * value. Scrolling the MyScrollView fades in the title bar and tab strip over the banner's height
 * and highlights the tab whose section is on screen; tapping a tab scrolls to that section.
 */
package calsalio.com.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.com.MainActivity;
import calsalio.com.R;
import calsalio.com.activity.BuidingMsgActivity;
import calsalio.com.activity.ClassifyActivity;
import calsalio.com.activity.HouseTypeMgsActivity;
import calsalio.com.adater.AroundAdater;
import calsalio.com.adater.HorizontalGridViewAdapter;
import calsalio.com.adater.HouseingRelaseChooseAdapter;
import calsalio.com.adater.HouseingReleaseAdater;
import calsalio.com.bean.BannerBean;
import calsalio.com.bean.FanghaoBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.HouseInfoBean;
import calsalio.com.bean.LouDongBean;
import calsalio.com.bean.ZhuliHuXingBean;
import calsalio.com.customertool.ZoomImageView;
import calsalio.com.tool.AllShare;
import calsalio.com.tool.GlideImageLoader;
import calsalio.com.tool.HasApp;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MyListView;
import calsalio.com.tool.MyScrollView;
import calsalio.com.tool.ScaleImageView;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * The fragment is its own scroll listener, click listener for the tabs and buttons, banner click
 * listener and refresh listener, so each callback below is wired to `this` in initView or
 * getBannerData.
 */
public class HouseResourceFragment extends Fragment implements MyScrollView.ScrollViewListener, View.OnClickListener, OnBannerListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated layout, also used by initView to find the views that ButterKnife does not bind.
     */
    private View rootView;

    /**
     * Released in onDestroyView; after that, every bound field below can no longer be used.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_ticket_tab)
    TextView tvTicketTab;

    @BindView(R.id.iv_ticket_tab)
    ImageView ivTicketTab;

    @BindView(R.id.iv_dealWith_tab)
    ImageView ivDealWithTab;

    @BindView(R.id.tv_dealWith_tab)
    TextView tvDealWithTab;

    @BindView(R.id.iv_overInfo_tab)
    ImageView ivOverInfoTab;

    @BindView(R.id.tv_overInfo_tab)
    TextView tvOverInfoTab;

    @BindView(R.id.iv_comment_tab)
    ImageView ivCommentTab;

    @BindView(R.id.tv_comment_tab)
    TextView tvCommentTab;

    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;

    @BindView(R.id.ll_ticket_tab)
    LinearLayout llTicketTab;

    @BindView(R.id.ll_dealWith_tab)
    LinearLayout llDealWithTab;

    @BindView(R.id.ll_overInfo_tab)
    LinearLayout llOverInfoTab;

    @BindView(R.id.ll_comment_tab)
    LinearLayout llCommentTab;

    /**
     * Looked up by hand in initView; a tap opens the share dialog.
     */
    private ImageView home_msg_btn;

    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;

    @BindView(R.id.tv_myScrollView)
    MyScrollView tvMyScrollView;

    @BindView(R.id.iv_headView)
    ImageView ivHeadView;

    @BindView(R.id.ll_good_detail)
    RelativeLayout llGoodDetail;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.building_name)
    TextView buildingName;
    @BindView(R.id.pin_control)
    TextView pinControl;
    @BindView(R.id.check_more)
    TextView checkMore;
    @BindView(R.id.ll_tv_DealWithTitle)
    LinearLayout llTvDealWithTitle;
    @BindView(R.id.ll_over_info)
    LinearLayout llOverInfo;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.iv_ticketHead)
    ImageView ivTicketHead;
    @BindView(R.id.sand_table_img)
    SimpleDraweeView sandTableImg;
    @BindView(R.id.around_list)
    ListView aroundList;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontalList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.buyed)
    TextView buyed;
    int[] mImgIds = new int[]{R.drawable.a, R.drawable.a, R.drawable.a, R.drawable.a, R.drawable.a, R.drawable.a};
    @BindView(R.id.buying)
    TextView buying;
    /**
     * Sent to getBeanner as the banner type.
     */
    private String typeStr = "property";
    /**
     * Building id shared by the house-info, building and floor requests; it stays empty until
     * onCreateView copies it, and later calls reuse that same value.
     */
    private String id = "";
    /**
     * Banner height in pixels, read after the first layout. It stays 0 before that, and then
     * onScrollChanged never takes its fading branch, because y > 0 && y <= 0 is never true.
     */
    private int height;
    /**
     * Anchor view for the centred sand-table popup.
     */
    private LinearLayout content_pp_show;
    @BindView(R.id.house_resouce_tab_gird)
    GridView houseResouceTabGird;
    HouseingReleaseAdater houseingReleaseAdater;
    HorizontalGridViewAdapter adapter;
    /**
     * A new popup is built on each sand-table tap.
     */
    PopupWindow popupWindow;
    @BindView(R.id.house_type_more)
    RelativeLayout houseTypeMore;
    /**
     * Parsed from the "loginBean" preference; initView reads its property id and data permission.
     */
    GetUserMsgBean getUserMsgBean;
    @BindView(R.id.grid)
    GridView grid;
    @BindView(R.id.houseing_relase_choose_list)
    MyListView houseing_relase_choose_list;
    HouseingRelaseChooseAdapter houseingRelaseChooseAdapter;
    @BindView(R.id.pin_waitting_check)
    TextView pin_waitting_check;
    @BindView(R.id.all_follow)
    TextView allFollow;
    AroundAdater aroundAdater;
    @BindView(R.id.hulihuxszie)
    TextView hulihuxszie;
    @BindView(R.id.building_address)
    TextView buildingAddress;
    @BindView(R.id.building_address_value)
    TextView buildingAddressValue;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_time_vlaue)
    TextView startTimeVlaue;
    @BindView(R.id.average_price)
    TextView averagePrice;
    @BindView(R.id.average_price_value)
    TextView averagePriceValue;
    private View contentView1;
    /**
     * Name of the building shown most recently, written by setHouseMsg and public so other classes
     * can read it.
     */
    public static String buName = "";
    /**
     * Floors of the building last tapped in the grid, replaced whenever a non-empty floor list
     * arrives.
     */
    List<FanghaoBean.ListBean> listFang = new ArrayList<>();
    /**
     * Sand-table picture URL from the house info. The click handler treats null, empty and the
     * text "null" as no picture.
     */
    String shapangStr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated and bound first, because every call after it touches bound
        // views.
        rootView = inflater.inflate(R.layout.house_resource_frg, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Must run before initView, which dereferences this bean's data.
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(), "loginBean", ""), GetUserMsgBean.class);
        // The id must be set before the requests below, which all send it.
        id = HomeFragment.bannerIdStr;
        getBannerData();
        initView();
        initHouseingRelaseList();
        initHorizontalScrollView();
        setHouseMsg();
        return rootView;
    }

    /**
     * Requests the house info for id. Only a response with code 10000 updates the page; errors and
     * other codes leave the views as they were.
     */
    private void setHouseMsg() {
        NetWorks.getHouseSingeMsg(id, new Observer<HouseInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HouseInfoBean infoBean) {
                // A view that is gone, with its bindings released, takes no answer.
                if (getView() == null) return;
                if (10000 == infoBean.getCode()) {
                    // Kept for the share button, which passes it to AllShare.
                    shareStr = infoBean.getData().getShareUrl();
                    buName = infoBean.getData().getName();
                    buildingName.setText(infoBean.getData().getName());
                    buildingAddressValue.setText(infoBean.getData().getArea());
                    // An empty start time or the literal text "null" both count as missing, so the
                    // placeholder text is shown instead.
                    if (!TextUtils.isEmpty(infoBean.getData().getStartTime()) && !"null".equals(infoBean.getData().getStartTime())) {
                        startTimeVlaue.setText(infoBean.getData().getStartTime());
                    } else {
                        startTimeVlaue.setText("待定");
                    }
                    // Appends the per-square-metre unit: "12000" becomes "12000元/㎡", and a missing
                    // value shows "0元/㎡".
                    if (!"null".equals(infoBean.getData().getPriceAverage()) && !TextUtils.isEmpty(infoBean.getData().getPriceAverage())) {
                        averagePriceValue.setText(infoBean.getData().getPriceAverage() + "元/㎡");
                    } else {
                        averagePriceValue.setText("0元/㎡");
                    }

                    sandTableImg.setImageURI(infoBean.getData().getSandTablePicture());
                    // Stored so that a tap on the picture can open it enlarged in showImg.
                    shapangStr = infoBean.getData().getSandTablePicture();
                    // The amenities adapter is rebuilt from each response's list.
                    initAroundList(infoBean.getData().getAroundSuitList());
                }
            }
        });
    }

    /**
     * Loads the floors of one building, where seat is the grid entry the user tapped, and sends it
     * together with id. A floor list that is empty, or a code other than 10000, keeps the previous
     * adapter.
     */
    private void initHouseingRelaseChooseList(final String seat) {
        NetWorks.getFanghao(seat, id, new Observer<FanghaoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }


            @Override
            public void onNext(FanghaoBean fanghaoBean) {
                if (getView() == null) return;
                if (10000 == fanghaoBean.getCode() && fanghaoBean.getList().size() != 0) {
                    listFang = fanghaoBean.getList();
                    // aStr is overwritten from MainActivity.intentStr here, so its value depends
                    // on whether this or a "qita" click ran last.
                    aStr = MainActivity.intentStr;
                    houseingRelaseChooseAdapter = new HouseingRelaseChooseAdapter(getActivity(), getActivity(), fanghaoBean.getList(), aStr, seat);
                    houseing_relase_choose_list.setAdapter(houseingRelaseChooseAdapter);
                    // The header counts the floor entries: 12 entries give "总层数:12层".
                    allFollow.setText("总层数:" + fanghaoBean.getList().size() + "层");
                }
            }
        });
    }

    /**
     * Building names in grid order; grid position i maps to entry i.
     */
    private List<String> louDongList = new ArrayList<>();

    /**
     * Loads the building grid for id. An error shows a toast, and a success with code 10000 and a
     * non-empty list replaces both the list and the adapter.
     */
    private void initHouseingRelaseList() {
        NetWorks.getLoudong(id, new Observer<LouDongBean>() {
            @Override
            public void onError(Throwable e) {
                if (getView() == null) return;
                ToastUtil.show(getActivity(), "占无房源发布数据");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(LouDongBean loudongBean) {
                if (getView() == null) return;
                if (10000 == loudongBean.getCode() && loudongBean.getList().size() != 0) {
                    louDongList = loudongBean.getList();
                    houseingReleaseAdater = new HouseingReleaseAdater(getActivity(), loudongBean.getList());
                    houseResouceTabGird.setAdapter(houseingReleaseAdater);
                    houseingReleaseAdater.notifyDataSetChanged();
                }
            }

        });
        // The click listener is set at once, before the response arrives. A tap marks position i
        // as selected, redraws the grid and loads the floors of louDongList entry i.
        houseResouceTabGird.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseingReleaseAdater.setSelection(i);
                houseingReleaseAdater.notifyDataSetChanged();
                initHouseingRelaseChooseList(louDongList.get(i));

            }
        });
    }

    /**
     * Replaces the amenities adapter with a new one over the given list.
     */
    private void initAroundList(List<HouseInfoBean.DataBean.AroundSuitListBean> aroundSuitList) {
        aroundAdater = new AroundAdater(getActivity(), aroundSuitList);
        aroundList.setAdapter(aroundAdater);

    }

    /**
     * House types behind the horizontal list; a click reads entry i.
     */
    List<ZhuliHuXingBean.ListBean> list = new ArrayList<>();
    /**
     * Passed as the "laiz" extra and to the floor adapter; the value depends on which code path
     * set it last.
     */
    String aStr = "";
    /**
     * Property id taken from the login data in initView.
     */
    private String proId = "";

    /**
     * Loads the main house types. This request sends an empty string rather than id. A response
     * with code 10000 and a non-empty list sets the header count, so 5 types give "主力户型(5)", and
     * replaces the adapter.
     */
    private void initHorizontalScrollView() {
        NetWorks.getZhuliHux(true, "", new Observer<ZhuliHuXingBean>() {
            @Override
            public void onNext(ZhuliHuXingBean bean) {
                if (getView() == null) return;
                if (10000 == bean.getCode() && bean.getList().size() != 0) {
                    int size = bean.getList().size();//将集合元素大小赋值给int类型
                    hulihuxszie.setText("主力户型(" + size + ")");
                    list = bean.getList();
                    adapter = new HorizontalGridViewAdapter(getActivity(), bean.getList());
                    horizontalList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }


        });
        // A click opens the house-type page with the type's id and acreage. It leaves fanghaoId,
        // seat and room empty, because no floor or room was chosen, and marks "from" as "list".
        horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                aStr = "qita";
                Intent intent = new Intent();
                intent.setClass(getActivity(), HouseTypeMgsActivity.class);
                intent.putExtra("fanghaoId", "");
                intent.putExtra("id", list.get(i).getHouseTypeId());
                intent.putExtra("laiz", aStr);
                intent.putExtra("from", "list");
                intent.putExtra("mianji", list.get(i).getAcreage());
                intent.putExtra("seat", "");
                intent.putExtra("room", "");
                intent.putExtra("hiderengou", true);

                startActivity(intent);
                // The item is marked selected only after the activity has been started.
                adapter.setSelectItem(i);
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Sets which views the user's data permission shows, installs the scroll, refresh and click
     * listeners, and hides the header views until the page is scrolled.
     */
    private void initView() {
        content_pp_show = (LinearLayout) rootView.findViewById(R.id.content_pp_show);
        proId = getUserMsgBean.getData().getPropertyId();
        // Permission "0" hides the pin-control and bought views. The buying view is set INVISIBLE,
        // so it keeps its space. An icon is also placed left of the waiting-check text.
        if ("0".equals(getUserMsgBean.getData().getDataPermission())) {
            pinControl.setVisibility(View.GONE);
            buyed.setVisibility(View.GONE);
            buying.setVisibility(View.INVISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.pin_control_icon);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            pin_waitting_check.setCompoundDrawables(drawable, null, null, null);
        } else {
            pinControl.setVisibility(View.VISIBLE);
            buyed.setVisibility(View.VISIBLE);
            buying.setVisibility(View.VISIBLE);
        }
        swipeLayout.setOnRefreshListener(this);
        // Pull-to-refresh is enabled only while swipeLayout's own scrollY is 0. The null check
        // covers callbacks that arrive after the bindings are released.
        swipeLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (swipeLayout != null) {
                    swipeLayout.setEnabled(swipeLayout.getScrollY() == 0);
                }
            }
        });
        home_msg_btn = (ImageView) rootView.findViewById(R.id.home_msg_btn);
        home_msg_btn.setOnClickListener(this);
        checkMore.setOnClickListener(this);
        llTicketTab.setOnClickListener(this);
        llDealWithTab.setOnClickListener(this);
        llOverInfoTab.setOnClickListener(this);
        llCommentTab.setOnClickListener(this);
        houseTypeMore.setOnClickListener(this);
        sandTableImg.setOnClickListener(this);
        // Near-zero alpha keeps these views practically invisible at the top; onScrollChanged
        // raises it as the page scrolls.
        ivHeadView.setAlpha(0.001f);
        tabLayout.setAlpha(0.001f);
        llTitle.setAlpha(0.001f);
        // The first tab starts highlighted, matching scroll position 0.
        TicketTabColor();
        tvMyScrollView.setScrollViewListener(this);


        // The banner has no height until it is laid out, so height is read in the first
        // global-layout callback.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = banner.getHeight();

            }

        });

    }


    /**
     * Banner image URLs, rebuilt from each banner response.
     */
    List<String> urlList = new ArrayList<>();


    /**
     * Registers the banner click handler, then requests "property" banners. A response with code
     * 10000 and a non-empty list stores it in bannerList, so click positions map to entries, and
     * then starts the carousel with style 2 and no auto-play.
     */
    private void getBannerData() {
        banner.setOnBannerListener(this);
        NetWorks.getBeanner(typeStr, "", new Observer<BannerBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BannerBean bannerBean) {
                if (getView() == null) return;
                if (10000 == bannerBean.getCode() && bannerBean.getList().size() != 0) {
                    bannerList = bannerBean.getList();
                    // urlList is emptied before this response's images are appended, so a second
                    // load (on refresh or resume) does not double them.
                    urlList.clear();
                    for (int j = 0; j < bannerBean.getList().size(); j++) {
                        urlList.add(bannerBean.getList().get(j).getImageUrl());
                    }
                    //设置图片加载器
                    banner.setImages(urlList).setImageLoader(new GlideImageLoader()).start();
                    //设置banner的样式
                    banner.updateBannerStyle(2);
                    // 设置是否自动轮播
                    banner.isAutoPlay(false);
                }
            }
        });
    }

    /**
     * After unbind, the pending callbacks above return early because getView() is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        // Only when MainActivity.intentStr equals this value does the whole load run again,
        // including initView and its listener setup. It still uses the id read at creation.
        if ("其他楼盘".equals(MainActivity.intentStr)) {
            getBannerData();
            initView();
            initHouseingRelaseList();
            initHorizontalScrollView();
            setHouseMsg();
        }
        super.onResume();
    }

    /**
     * Dispatches the clicks from the views registered in initView. The three tab-scroll cases
     * share one rule: each moves the scroll view to a section and recolours the tabs at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_more:
                Intent intent = new Intent();
                // The building-info page gets an empty id.
                intent.putExtra("id", "");
                intent.setClass(getActivity(), BuidingMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.home_msg_btn:
                // A missing Weibo app only triggers a warning; the share dialog below opens either
                // way.
                if (!HasApp.isWbInstall(getActivity())) {
                    ToastUtil.show(getActivity(), "新浪微博分享，请先安装新浪微博App");
                }
                // The building name is passed as both title and text, and shareStr stays empty
                // until the house info arrives.
                allShare = new AllShare(getActivity(), shareStr, "", buildingName.getText().toString(), buildingName.getText().toString());
                allShare.shwoShare();
                break;
            case R.id.house_type_more:
                // Sets aStr to "qita" before the category page opens with the building name and
                // "other" set to "2".
                aStr = "qita";
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), ClassifyActivity.class);
                intent1.putExtra("bulidingname", buildingName.getText().toString());
                intent1.putExtra("other", "2");
                startActivity(intent1);
                break;
            case R.id.ll_ticket_tab:
                //点击之后切换到置顶位置
                tvMyScrollView.smoothScrollTo(0, 0);
                TicketTabColor();
                break;
            case R.id.ll_dealWith_tab:
                // The section is scrolled to its top minus the title bar height, so it sits just
                // below the bar. A top of 1200 and a bar 150 tall scroll to 1050.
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
            case R.id.sand_table_img:
                // The same null, empty and "null" test as for the start time; a missing picture
                // shows a toast.
                if (TextUtils.isEmpty(shapangStr) || "null".equals(shapangStr)) {
                    ToastUtil.show(getActivity(), "无沙盘图");
                } else {
                    showImg();
                }
                break;
        }
    }

    /**
     * Opens a full-screen popup and loads shapangStr into its ZoomImageView with Glide, dimming
     * the activity window while the popup is shown.
     */
    private void showImg() {
        contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.show_img_change, null);
        popupWindow = new PopupWindow(contentView1,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ScaleImageView checkPic = (ScaleImageView) contentView1.findViewById(R.id.check_pic);
        ZoomImageView zoomImage = (ZoomImageView) contentView1.findViewById(R.id.ssss);
        Glide.with(getActivity())
                .load(shapangStr)
                .into(zoomImage);

        //这样设置就可以点击其他地方让PopupWindow消失
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(cd);
        //设置背景色暗淡
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Half alpha dims the whole activity window behind the popup; the dismiss listener below
        // sets it back to 1.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOutsideTouchable(true);
        // Focusable means the popup takes touch and back-key input until it is dismissed.
        popupWindow.setFocusable(true);
        //居中位置弹出
        popupWindow.showAtLocation(content_pp_show, Gravity.CENTER, 0, 0);
        popupWindow.update();
        //关闭弹出框的时候恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Splits the scroll offset y into three bands: at the top, within the banner height, and past
     * it. The second band sets alpha to y / height, so with a 600 px banner y = 150 gives 0.25.
     * Past the banner, the backgrounds turn opaque white and the alphas keep their last value.
     */
    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y <= 0) {
            llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tabLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            ivHeadView.setAlpha(0.01f);
            tabLayout.setAlpha(0.01f);
        } else if (y > 0 && y <= height) {//滑动距离小于banner图的高度时，透明度渐变
            float scale = (float) y / height;
            llTitle.setAlpha(scale);
            tabLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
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
            tabLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llTicketTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llDealWithTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llOverInfoTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llCommentTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
            llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));

        }

        // 根据滚动位置高亮对应的标签
        if (y < llTvDealWithTitle.getTop() - llTitle.getHeight()) {
            TicketTabColor();
        } else if (y >= llTvDealWithTitle.getTop() - llTitle.getHeight() && y < llOverInfo.getTop() - llTitle.getHeight()) {
            TabDealWithColor();
        } else if (y >= llOverInfo.getTop() - llTitle.getHeight() && y < llComment.getTop() - llTitle.getHeight()) {
            TabOverInfoColor();
        } else if (y >= llComment.getTop() - llTitle.getHeight()) {
            TabCommentColor();
        }

    }

    /**
     * Each of the four tab-colour methods makes one tab's text blue and the others' gray. They
     * show only the chosen tab's indicator among the three that have one; the first tab's
     * indicator image is never changed.
     */
    private void TabCommentColor() {
        tvTicketTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivDealWithTab.setVisibility(View.INVISIBLE);
        tvDealWithTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivOverInfoTab.setVisibility(View.INVISIBLE);
        tvOverInfoTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivCommentTab.setVisibility(View.VISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.blue));
    }

    private void TabOverInfoColor() {
        tvTicketTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivDealWithTab.setVisibility(View.INVISIBLE);
        tvDealWithTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivOverInfoTab.setVisibility(View.VISIBLE);
        tvOverInfoTab.setTextColor(getResources().getColor(R.color.blue));
        ivCommentTab.setVisibility(View.INVISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.gray_33));
    }

    private void TabDealWithColor() {
        tvTicketTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivDealWithTab.setVisibility(View.VISIBLE);
        tvDealWithTab.setTextColor(getResources().getColor(R.color.blue));
        ivOverInfoTab.setVisibility(View.INVISIBLE);
        tvOverInfoTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivCommentTab.setVisibility(View.INVISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.gray_33));
    }

    private void TicketTabColor() {
        tvTicketTab.setTextColor(getResources().getColor(R.color.blue));
        ivDealWithTab.setVisibility(View.INVISIBLE);
        tvDealWithTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivOverInfoTab.setVisibility(View.INVISIBLE);
        tvOverInfoTab.setTextColor(getResources().getColor(R.color.gray_33));
        ivCommentTab.setVisibility(View.INVISIBLE);
        tvCommentTab.setTextColor(getResources().getColor(R.color.gray_33));
    }

    /**
     * Banner entries in carousel order, so a click position indexes this list.
     */
    private List<BannerBean.ListBean> bannerList = new ArrayList<>();

    /**
     * Opens the tapped banner's jump URL with an ACTION_VIEW intent, so the system picks the app
     * that handles it.
     */
    @Override
    public void OnBannerClick(int position) {

        Uri uri = Uri.parse(bannerList.get(position).getJumpUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. At density
        // 1.5, 15 dp gives 22.5 + 0.5 = 23 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onRefresh() {
        // Clear the cached lists before re-requesting so stale entries from the previous load are
        // not kept or appended to. The adapters show these same lists, so they are told at once.
        urlList.clear();
        louDongList.clear();
        list.clear();
        listFang.clear();
        if (houseingReleaseAdater != null) houseingReleaseAdater.notifyDataSetChanged();
        if (adapter != null) adapter.notifyDataSetChanged();
        if (houseingRelaseChooseAdapter != null) houseingRelaseChooseAdapter.notifyDataSetChanged();
        // Reruns the four page requests with the same id.
        getBannerData();
        initHouseingRelaseList();
        initHorizontalScrollView();
        setHouseMsg();

        // This runs right after the requests are issued, not from their callbacks.
        swipeLayout.setRefreshing(false);//刷新完成后，设置状态为false
    }

    /**
     * A new share helper is created on each share tap.
     */
    AllShare allShare;
    /**
     * Share URL from the house info, empty until that response arrives.
     */
    String shareStr = "";
}
