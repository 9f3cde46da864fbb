/*
 * Drives the home screen: it wires the views and click targets, loads a banner carousel and a
 * list, and opens activities on taps. onCreateView must call initView before initData, because
 * initData uses sharedPreferencesHelper, dian, swipeLayout, banner and transformers, which
 * initView creates. The banner response is kept in bannerList for OnBannerClick, and the list
 * response in homeListBeanC for list-item clicks. Pull-to-refresh clears bannerList and repeats
 * both requests.
 */
package calsalio.com.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AccordionTransformer;
import com.youth.banner.transformer.BackgroundToForegroundTransformer;
import com.youth.banner.transformer.CubeOutTransformer;
import com.youth.banner.transformer.DefaultTransformer;
import com.youth.banner.transformer.ForegroundToBackgroundTransformer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.BannerHtmlAct;
import calsalio.com.activity.InformationActivity;
import calsalio.com.activity.InformationContentAct;
import calsalio.com.activity.MarketSearchActivity;
import calsalio.com.activity.MortgageCalculationAct;
import calsalio.com.activity.MyBuyersActiviy;
import calsalio.com.activity.NewPersonCard;
import calsalio.com.activity.NoticeActivity;
import calsalio.com.activity.OtherBuildingAct;
import calsalio.com.activity.OtherBuildingHouseResouce;
import calsalio.com.activity.OtherNoticeAct;
import calsalio.com.adater.HomeListAdater;
import calsalio.com.bean.BannerBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.HomeListBean;
import calsalio.com.tool.GlideImageLoader;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.MyListView;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class HomeFragment extends Fragment implements OnBannerListener,View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {
    private View rootView;
    /**
     * Sent with propertyId to getBeanner to pick the home banner set.
     */
    private String typeStr = "home";//banner图类型 首页
    private MyListView home_list;
    private ImageView home_msg_btn;
    private RelativeLayout more_msg_lay;
    private RelativeLayout home_other_house_lay;
    private RelativeLayout home_person_card;
    private RelativeLayout market_research_lay;
    Banner banner;
    private TextView dian;
    private SwipeRefreshLayout swipeLayout;
    private TextView more_txt;
    private RelativeLayout check_gird_item;
    private RelativeLayout all_msg_lay;
    private TextView home_other_house_text;
    private RelativeLayout myjingjiren_msg_lay;
    private LinearLayout gridvew_second;
    /**
     * This is a static field, so one value is shared by every instance of the fragment.
     */
    public static String bannerIdStr = "";//广告栏ID
    MerchantBankDialog dialog;
    GetUserMsgBean getUserMsgBean;
    SharedPreferencesHelper sharedPreferencesHelper;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment, container, false);
        initView();
        initData();
        setData();
        return rootView;
    }

    /**
     * The value is overwritten in initData from the "tongzhi" preference, so this "0" is never
     * read.
     */
    String tongzhiStr = "0";

    private void initData() {

        // Only a stored "1" shows the red dot; a missing key (default "") or "0" hides it. onClick
        // writes "0" when the notice button is tapped.
        tongzhiStr =  sharedPreferencesHelper.getSharedPreference("tongzhi","").toString().trim();

        if("1".equals(tongzhiStr)){

            dian.setVisibility(View.VISIBLE);

        }else {

            dian.setVisibility(View.GONE);
        }

        swipeLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (swipeLayout != null) {
                    //判断内层List是否到顶部,来设置是否允许SwipeRefreshLayout拦截事件
                    swipeLayout.setEnabled(swipeLayout.getScrollY() == 0);
                }
            }
        });
        NetWorks.getBeanner(typeStr, propertyId, new Observer<BannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Errors other than a timeout or a refused connection show no message.
                if (e instanceof SocketTimeoutException) {
                    ToastUtil.show(getActivity(), "获取banner连接超时");

                } else if (e instanceof ConnectException) {
                    ToastUtil.show(getActivity(), "banner服务器连接异常");

                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onNext(BannerBean bannerBean) {
                // Only code 10000 with a non-empty list replaces bannerList and the images. An
                // empty list leaves bannerList as it was, and after a refresh that means empty, so
                // every banner tap then falls to the "无跳转内容" toast.
                if (10000 == bannerBean.getCode()) {
                    if (0 != bannerBean.getList().size()) {
                        bannerList = bannerBean.getList();
                        List<String> bulrList = new ArrayList<>();
                        for (int i = 0; i < bannerBean.getList().size(); i++) {

                            bulrList.add(bannerBean.getList().get(i).getImageUrl());
                        }
                        // Index 2 is CubeOutTransformer, given the order in which initView adds
                        // the classes. Later onCreateView calls append after the first five, so
                        // index 2 does not change.
                        banner.setBannerAnimation(transformers.get(2));
                        banner.setImages(bulrList).setImageLoader(new GlideImageLoader()).start().setBackground(getResources().getDrawable(R.drawable.sharp_round));

                    }
                } else {
                    // Any non-10000 code shows the server's message and leaves the current banner
                    // untouched.
                    ToastUtil.show(getActivity(), bannerBean.getMsg());
                }

            }
        });

    }

    private void initView() {
        home_other_house_text = (TextView) rootView.findViewById(R.id.home_other_house_text);
        myjingjiren_msg_lay = (RelativeLayout) rootView.findViewById(R.id.myjingjiren_msg_lay);

        check_gird_item = (RelativeLayout) rootView.findViewById(R.id.check_gird_item);
        myjingjiren_msg_lay.setOnClickListener(this);
        check_gird_item.setOnClickListener(this);
        gridvew_second = (LinearLayout) rootView.findViewById(R.id.gridvew_second);
        all_msg_lay = (RelativeLayout) rootView.findViewById(R.id.all_msg_lay);
        all_msg_lay.setOnClickListener(this);
        // With no stored "loginBean", parseObject is expected to return null, and then every entry
        // stays visible.
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(),"loginBean",""), GetUserMsgBean.class);
        if(null!=getUserMsgBean){
            // Any dataPermission other than "0" hides all_msg_lay and check_gird_item and relabels
            // the other-building entry as "全部楼盘".
            if(!"0".equals(getUserMsgBean.getData().getDataPermission())){
                all_msg_lay.setVisibility(View.GONE);
                home_other_house_text.setText("全部楼盘");
                check_gird_item.setVisibility(View.GONE);
            }
            "4".equals(getUserMsgBean.getData().getRole());
        }

        // This must be created before initData runs, because initData reads the "tongzhi" flag
        // through it right after initView returns.
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "anhua");
        //刷新布局
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(HomeFragment.this);
        //修改右上角红点的地方

        dian = (TextView) rootView.findViewById(R.id.dian);

        home_msg_btn = (ImageView) rootView.findViewById(R.id.home_msg_btn);
        more_msg_lay = (RelativeLayout) rootView.findViewById(R.id.more_msg_lay);
        more_msg_lay.setOnClickListener(this);
        home_msg_btn.setOnClickListener(this);
        banner = (Banner) rootView.findViewById(R.id.banner);
        // setData shows this dialog before each list request and dismisses it in onNext or
        // onError.
        dialog = MerchantBankDialog.createDialog(getActivity());

        home_person_card = (RelativeLayout) rootView.findViewById(R.id.home_person_card);
        home_person_card.setOnClickListener(this);
        banner.setOnBannerListener(this);
        transformers.add(DefaultTransformer.class);
        transformers.add(AccordionTransformer.class);
        transformers.add(CubeOutTransformer.class);
        transformers.add(BackgroundToForegroundTransformer.class);
        transformers.add(ForegroundToBackgroundTransformer.class);
        market_research_lay = (RelativeLayout) rootView.findViewById(R.id.market_research_lay);
        home_other_house_lay = (RelativeLayout) rootView.findViewById(R.id.home_other_house_lay);
        home_other_house_lay.setOnClickListener(this);
        market_research_lay.setOnClickListener(this);

        home_list = (MyListView) rootView.findViewById(R.id.home_list);
        more_txt = (TextView) rootView.findViewById(R.id.more_txt);
        more_txt.setOnClickListener(this);


        home_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), InformationContentAct.class);
                // Positions match homeListBeanC because the adapter is built from that same list.
                // The "id" extra carries the item's url field, which InformationContentAct resolves.
                intent.putExtra("id", homeListBeanC.getList().get(i).getUrl());
                startActivity(intent);
            }
        });
    }


    /**
     * These are the carousel page animations; their insertion order fixes which one initData picks
     * by index.
     */
    List<Class<? extends ViewPager.PageTransformer>> transformers = new ArrayList<>();
    private List<BannerBean.ListBean> bannerList = new ArrayList<>();//存放广告栏bean  主要用于获取广告栏id和跳转方式

    /**
     * This is always empty here, so the home banner request is not tied to a building.
     */
    private String propertyId = "";//楼盘id 首页传空

    @Override
    public void OnBannerClick(int position) {

        // Only entries with the type flag set navigate. A jump type of "true" opens the H5 page;
        // any other value opens the building by property id. An image shown while a refresh has
        // emptied bannerList has no entry.
        if (position < bannerList.size() && true == bannerList.get(position).isType()) {
            // A jump type of "true" passes jumpUrl as "bannerUrl"; any other value passes
            // propertyId as "bulidingId".
            if ("true".equals(bannerList.get(position).getJumpType())) {//跳转H5

                Intent intent = new Intent();
                intent.setClass(getActivity(), BannerHtmlAct.class);
                intent.putExtra("bannerUrl", bannerList.get(position).getJumpUrl());
                startActivity(intent);
            } else {//跳转楼盘

                Intent intent = new Intent();
                intent.setClass(getActivity(), OtherBuildingHouseResouce.class);
                intent.putExtra("bulidingId", bannerList.get(position).getPropertyId());
                startActivity(intent);

            }

        } else {
            ToastUtil.show(getActivity(), "无跳转内容");
        }
    }


    HomeListAdater homeListAdater;
    /**
     * Starts as an empty bean and is replaced only on a code-10000 response. A failed or non-10000
     * refresh keeps the previous data, so the item positions still match the adapter built from
     * it.
     */
    HomeListBean homeListBeanC = new HomeListBean();

    //设置咨询列表
    private void setData() {


        // onCompleted does nothing, so each path through onError and onNext has to dismiss the
        // dialog itself.
        dialog.show();
        NetWorks.getHomeList("1", "10", new Observer<HomeListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HomeListBean homeListBean) {

                if (10000 == homeListBean.getCode()) {
                    homeListBeanC = homeListBean;
                    // Each successful response builds a new adapter from the same list stored in
                    // homeListBeanC, which keeps item clicks and rows aligned.
                    homeListAdater = new HomeListAdater(getActivity(), homeListBean.getList());
                    home_list.setAdapter(homeListAdater);
                } else {
                    ToastUtil.show(getActivity(), homeListBean.getMsg());
                }
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Cases that call setClass on this shared intent use it once and then break, so no target
        // carries over between cases.
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.home_msg_btn:
                //消息通知

                dian.setVisibility(View.GONE);

                // Writing "0" keeps the dot hidden the next time initData reads the flag, until
                // something stores "1" again.
                sharedPreferencesHelper.put("tongzhi","0");

                intent.setClass(getActivity(), NoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.more_msg_lay:
                intent.setClass(getActivity(), InformationActivity.class);
                startActivity(intent);
                //资讯列表
                break;
            case R.id.myjingjiren_msg_lay:

                Intent intentMyjingjiren = new Intent();
                intentMyjingjiren.setClass(getActivity(), MyBuyersActiviy.class);
                startActivity(intentMyjingjiren);

                break;

            case R.id.more_txt:
                //更多咨询
                intent.setClass(getActivity(), InformationActivity.class);
                startActivity(intent);

                break;
            case R.id.check_gird_item:
                //跳转楼盘通知

                Intent intentCheck = new Intent();
                intentCheck.setClass(getActivity(), OtherNoticeAct.class);
                startActivity(intentCheck);

                break;
            case R.id.jisuanqi:
                //计算器
                Intent intentLoan = new Intent();
                intentLoan.setClass(getActivity(), MortgageCalculationAct.class);
                startActivity(intentLoan);
                break;
            case R.id.home_other_house_lay:
                Intent intentOther = new Intent();
                intentOther.setClass(getActivity(), OtherBuildingAct.class);
                startActivity(intentOther);
                break;
            case R.id.home_person_card:
                intent.setClass(getActivity(), NewPersonCard.class);
                startActivity(intent);
                break;
            case R.id.market_research_lay:
                //市场调研
                intent.setClass(getActivity(), MarketSearchActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Clearing first means taps made while the new banner data loads reach the "无跳转内容" branch
        // instead of opening stale entries.
        bannerList.clear();
        initData();
        setData();
        // Both requests only start here, so the swipe spinner stops before their responses arrive;
        // the progress dialog shown by setData covers the list reload.
        swipeLayout.setRefreshing(false);

    }

}
