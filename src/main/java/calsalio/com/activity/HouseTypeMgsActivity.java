/*
 * Shows the details of one house type, fetched by the "id" intent extra: room counts,
 * distribution, property type, area, direction, monthly payment, a strip of pictures and a banner
 * of plan images. Tapping a strip picture or a banner item opens a full-screen popup carousel at
 * that item and dims the window until it is dismissed. The add button either appends the house
 * type to a customer draft kept in shared preferences, or opens a customer list. The buy button
 * first asks the server whether the unit can still be subscribed. Tapping the title opens a share
 * board, and share outcomes return through a Handler.
 */
package calsalio.com.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.HouseTypeMsgAdapter;
import calsalio.com.adater.TypeBannerAdater;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.HouseIfSelledBean;
import calsalio.com.bean.HouseTypeMsgBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.fragment.HouseResourceFragment;
import calsalio.com.share.ShareBoard;
import calsalio.com.share.ShareBoardlistener;
import calsalio.com.share.SnsPlatform;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.tool.GlideImageLoader;
import calsalio.com.tool.HasApp;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Implements OnBannerListener so that taps on banner images arrive in OnBannerClick rather than in
 * the ButterKnife click switch.
 */
public class HouseTypeMgsActivity extends AppCompatActivity implements OnBannerListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_lay)
    RelativeLayout titleLay;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_lay_t)
    RelativeLayout titleLayT;
    @BindView(R.id.house_type_banner)
    SimpleDraweeView houseTypeBanner;
    @BindView(R.id.eare_num)
    TextView eareNum;
    @BindView(R.id.type_distribution)
    TextView typeDistribution;
    @BindView(R.id.type_distribution_value)
    TextView typeDistributionValue;
    @BindView(R.id.property_type)
    TextView propertyType;
    @BindView(R.id.property_type_value)
    TextView propertyTypeValue;
    @BindView(R.id.floor_area)
    TextView floorArea;
    @BindView(R.id.floor_area_value)
    TextView floorAreaValue;
    @BindView(R.id.direction)
    TextView direction;
    @BindView(R.id.direction_value)
    TextView directionValue;
    @BindView(R.id.month_pay)
    TextView monthPay;
    @BindView(R.id.month_pay_value)
    TextView monthPayValue;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontal_list;
    @BindView(R.id.bottom_lay)
    FrameLayout bottomLay;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.content_pp_show)
    RelativeLayout contentPpShow;
    @BindView(R.id.banner)
    Banner banner;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Holds the "laiz" extra; the exact value "yixJump" switches the add button to the path that
     * appends to the draft and finishes.
     */
    private String comeFormStr;
    MerchantBankDialog dialog;
    GetUserMsgBean getUserMsgBean;
    /**
     * Holds the "mianji" extra; this passed-in area, not the fetched acreage, is copied into new
     * draft entries.
     */
    String mianjiStr;
    /**
     * Holds the customer draft parsed from the "yxbean" preference; the add path mutates it and
     * writes it back under the same key.
     */
    LuRuCustomerBean beanT;
    /**
     * Holds entries created here; they are merged into the draft's own picture list before it is
     * saved.
     */
    List<LuRuCustomerBean.PicListBean> picList = new ArrayList<>();
    List<LuRuCustomerBean.PicListBean> DataList = new ArrayList<>();
    /**
     * Holds the house picture URL from the response; it stays null until initData succeeds, and
     * the add path copies whatever it holds.
     */
    String imgUrl;
    private View contentView1;
    PopupWindow popupWindow;
    /**
     * Holds the "fanghaoId" extra; when it is null or empty the buy button sends no request.
     */
    private String houseUnitIdStr = "";
    private ProgressDialog progressDialog;
    /**
     * Hold the room counts from the response; they stay null until the house request succeeds.
     */
    private String bathRoom;
    private String livingRoom;
    private String bedRoom;
    /**
     * Holds the share link from the response; it stays empty if the share board is used before the
     * data arrives.
     */
    private String shareStr = "";
    /**
     * Runs on the main looper, because it is built during activity construction. It shows the
     * share outcome carried in msg.obj and closes the share progress dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String msg1 = (String) msg.obj;
            Toast.makeText(HouseTypeMgsActivity.this, msg1, Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };
    /**
     * Holds a fixed 9 that gates the share click; no shown code assigns it another value.
     */
    private int mAction = 9;
    private String proId = "";
    /**
     * Holds the share title, made from HouseResourceFragment.buName followed by the fetched house
     * name.
     */
    private String nameStr = "";
    /**
     * Holds the banner image URLs; OnBannerClick also passes this list to the popup, so the popup
     * opens on the same indices.
     */
    private List<String> bannerStrList = new ArrayList<>();
    /**
     * Holds the strip picture URLs in the same order as the adapter's bean list, so a strip
     * position maps to the same popup position.
     */
    private List<String> bottomList = new ArrayList<>();
    private List<HouseTypeMsgBean.DataBean.UrlListBean> bannerList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_type_mgs_activity);
        ButterKnife.bind(this);
        // Reads the logged-in user JSON stored by the login flow and parses it into
        // GetUserMsgBean.
        String beanLoginStr = (String) LoginSPUtil.get(this, "loginBean", "");
        getUserMsgBean = LoginSPUtil.parseObject(beanLoginStr, GetUserMsgBean.class);
        proId = getUserMsgBean.getData().getPropertyId();
        // Creates the dialog used only while a share is running; the handler or onStop closes it.
        progressDialog = new ProgressDialog(HouseTypeMgsActivity.this);
        progressDialog.setTitle("请稍候");

        // Reads the draft customer saved under "yxbean"; the add path edits it and saves it again.
        String beant = (String) CtsSPUtil.get(this, "yxbean", "");
        beanT = CtsSPUtil.parseObject(beant, LuRuCustomerBean.class);
        // Creates the loading dialog that initData shows and its callbacks dismiss.
        dialog = MerchantBankDialog.createDialog(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String fromStr = intent.getStringExtra("from");
        comeFormStr = intent.getStringExtra("laiz");
        mianjiStr = intent.getStringExtra("mianji");
        houseUnitIdStr = intent.getStringExtra("fanghaoId");
        seatStr = intent.getStringExtra("seat");
        roomStr = intent.getStringExtra("room");


        // "list" hides the bottom buttons and "house" shows them; any other value keeps the layout
        // default.
        if (fromStr.equals("list")) {
            bottomLay.setVisibility(View.GONE);
        }
        if (fromStr.equals("house")) {
            bottomLay.setVisibility(View.VISIBLE);
        }
        // The "hiderengou" flag is checked last, so it wins. For example, from="house" with
        // hiderengou=true ends with the buttons hidden.
        boolean isGone = intent.getBooleanExtra("hiderengou", false);
        if (isGone) {
            bottomLay.setVisibility(View.GONE);
        }

        banner.setOnBannerListener(this);
        // Called only once, here, so bottomList and bannerStrList are filled a single time even
        // though they are only appended to.
        initData(id);
        initBanner();
    }


    String id;
    private String seatStr;
    private String roomStr;

    /**
     * Shows the loading dialog and requests the house type by id. onNext and onError both dismiss
     * the dialog; onCompleted does nothing.
     */
    private void initData(String houseId) {

        dialog.show();
        NetWorks.getHouseMsg(houseId, new Observer<HouseTypeMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(HouseTypeMgsActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HouseTypeMsgBean homeBean) {
                // Only code 10000 fills the views. Any other code leaves them at their layout
                // defaults but still dismisses the dialog.
                if (10000 == homeBean.getCode()) {
                    nameStr = HouseResourceFragment.buName + homeBean.getData().getName();

                    shareStr = homeBean.getData().getShareUrl();

                    imgUrl = homeBean.getData().getHousePicture();
                    houseTypeBanner.setImageURI(homeBean.getData().getHousePicture());
                    // Joins the counts into one label, e.g. bedroom "3", living "2", bath "1"
                    // gives "3室2厅1卫". The share text reuses this label later.
                    eareNum.setText(homeBean.getData().getHouseBedroom() + "室" + homeBean.getData().getHouseLivingroom() + "厅" + homeBean.getData().getHouseBathroom() + "卫");
                    bedRoom = homeBean.getData().getHouseBedroom();
                    livingRoom = homeBean.getData().getHouseLivingroom();
                    bathRoom = homeBean.getData().getHouseBathroom();
                    typeDistributionValue.setText(homeBean.getData().getHouseDistributed());
                    propertyTypeValue.setText(homeBean.getData().getPropertyType());
                    // Shows "0" both for an empty acreage and for the literal string "null"
                    // returned as text.
                    if (("null".equals(homeBean.getData().getAcreage())) || TextUtils.isEmpty(homeBean.getData().getAcreage())) {
                        floorAreaValue.setText("0");
                    } else {
                        floorAreaValue.setText(homeBean.getData().getAcreage());
                    }

                    directionValue.setText(homeBean.getData().getDirection());
                    // Applies the same "null" or empty check to the monthly payment.
                    if (("null".equals(homeBean.getData().getPaymentMonthly())) || TextUtils.isEmpty(homeBean.getData().getPaymentMonthly())) {
                        monthPayValue.setText("0");
                    } else {
                        monthPayValue.setText(homeBean.getData().getPaymentMonthly());
                    }


                    // The adapter receives the bean list, while bottomList collects only the
                    // picture URLs, index for index, for the popup.
                    if (homeBean.getData().getPictureList().size() != 0) {
                        setData(homeBean.getData().getPictureList());
                        for (int i = 0; i < homeBean.getData().getPictureList().size(); i++) {
                            bottomList.add(homeBean.getData().getPictureList().get(i).getPicture());
                        }
                    }

                    // Banner images come from the URL list. With none, the user is told there is
                    // no plan image and the banner is not started.
                    if (homeBean.getData().getUrlList() != null && homeBean.getData().getUrlList().size() != 0) {
                        bannerList = homeBean.getData().getUrlList();
                        for (int i = 0; i < bannerList.size(); i++) {
                            bannerStrList.add(bannerList.get(i).getUrl());
                        }
                        banner.setImages(bannerStrList)
                                .setImageLoader(new GlideImageLoader())
                                .start();
                        banner.updateBannerStyle(2);
                        banner.isAutoPlay(false);
                    } else {
                        ToastUtil.show(HouseTypeMgsActivity.this, "无户型图");
                    }

                }
                // Runs for every onNext, successful or not, so the loading dialog never stays up
                // after a response.
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the strip adapter over the bean list. A tap at a position opens the popup on
     * bottomList at that index, which relies on both lists sharing one order.
     */
    private void setData(List<HouseTypeMsgBean.DataBean.PictureListBean> list) {
        HouseTypeMsgAdapter adapter = new HouseTypeMsgAdapter(this, list);
        horizontal_list.setAdapter(adapter);
        horizontal_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choosePic(position, bottomList);
            }
        });
    }

    @OnClick({R.id.back_lay, R.id.add_btn, R.id.buy_btn, R.id.title_text, R.id.banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.add_btn:
                // In the draft flow the entry mixes fetched values (picture, room counts) with
                // extras (area, unit, seat, room). It is then added to the draft, the draft is
                // saved, the intention screen opens and this screen finishes.
                if ("yixJump".equals(comeFormStr)) {
                    LuRuCustomerBean.PicListBean picListBean = new LuRuCustomerBean.PicListBean();
                    picListBean.setHousePicture(imgUrl);
                    picListBean.setAcreage(mianjiStr);
                    picListBean.setHouseTypeId(id);
                    picListBean.setHouseBedroom(bedRoom);
                    picListBean.setHouseLivingroom(livingRoom);
                    picListBean.setHouseBathroom(bathRoom);
                    picListBean.setHouseUnitId(houseUnitIdStr);

                    picListBean.setSeat(seatStr);//座栋
                    picListBean.setRoom(roomStr);//房号

                    picList.add(picListBean);
                    // A draft with no picture list takes this screen's list; otherwise the new
                    // entries are appended to the existing list.
                    if (beanT.getPicList() == null) {
                        beanT.setPicList(picList);
                    } else {
                        // DataList now refers to the draft's own list, so addAll grows it in place
                        // before it is set back.
                        DataList = beanT.getPicList();
                        DataList.addAll(picList);
                        beanT.setPicList(DataList);
                    }
                    // Serialises the whole draft with fastjson and overwrites the "yxbean"
                    // preference, so the next screen reads the updated list.
                    String yxCustomer = JSON.toJSONString(beanT);
                    CtsSPUtil.put(this, "yxbean", yxCustomer);
                    Intent jumpToLuluIntent = new Intent();
                    jumpToLuluIntent.setClass(this, CoreIntentionAct.class);
                    startActivity(jumpToLuluIntent);
                    finish();
                } else {
                    // Outside the draft flow, the house type id and the unit id are passed on to
                    // the customer list screen, and this screen stays open.
                    Intent inTent = new Intent();
                    inTent.setClass(this, AddCstomerListActivity.class);
                    inTent.putExtra("id", id);
                    inTent.putExtra("unitId", houseUnitIdStr);
                    startActivity(inTent);
                }
                break;
            case R.id.buy_btn:
                // Asks the server about the unit before offering subscription; the check needs a
                // unit id.
                if (!TextUtils.isEmpty(houseUnitIdStr)) {
                    NetWorks.postIfSelled(houseUnitIdStr, new Observer<HouseIfSelledBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Shows the raw exception string to the user.
                            ToastUtil.show(HouseTypeMgsActivity.this, e.toString());
                        }

                        @Override
                        public void onNext(HouseIfSelledBean houseIfSelledBean) {
                            // Compares the exact server message text. The subscribable message
                            // opens the subscriber list with the house and unit ids, the sold
                            // message shows a toast, and any other message does nothing.
                            if ("可以认购".equals(houseIfSelledBean.getMsg())) {
                                Intent i = new Intent();
                                i.setClass(HouseTypeMgsActivity.this, SubscribedCstomerListActivity.class);
                                i.putExtra("houseId", id);
                                i.putExtra("houseUnitId", houseUnitIdStr);
                                startActivity(i);
                            } else if ("此套房已出售".equals(houseIfSelledBean.getMsg())) {
                                ToastUtil.show(HouseTypeMgsActivity.this, "该套房已出售");
                            }
                        }
                    });

                }

                break;
            case R.id.title_text:
                // Only warns when the Weibo app is missing; the share board still opens for the
                // other platforms.
                if (!HasApp.isWbInstall(this)) {
                    ToastUtil.show(this, "新浪微博分享，请先安装新浪微博App");
                }
                showBroadView();
                break;


        }
    }

    private ShareBoard mShareBoard;

    /**
     * Builds the board lazily on the first call from the SDK's platform list and attaches the
     * click listener. Later calls reuse the same board.
     */
    private void showBroadView() {
        if (null == mShareBoard) {
            mShareBoard = new ShareBoard(this);

            List<String> pvalues = JShareInterface.getPlatformList();
            if (null != pvalues) {
                for (String pname : pvalues) {
                    SnsPlatform platform = createSnsPlatform(pname);
                    mShareBoard.addPlatform(platform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }

        mShareBoard.show();
    }

    /**
     * Maps an SDK platform name to resource names for its icon, gray icon and label key. For
     * example, QQ.Name gives icon "jiguang_socialize_qq" and label key
     * "jiguang_socialize_text_qq_key". An unknown name becomes its own label with empty icon
     * names. The method is static and uses no activity state.
     */
    public static SnsPlatform createSnsPlatform(String plat) {

        String icon = "";
        String grayIcon = "";
        String showWord;

        if (plat.equals(Wechat.Name)) {
            icon = "jiguang_socialize_wechat";
            grayIcon = "jiguang_socialize_wechat";
            showWord = "jiguang_socialize_text_weixin_key";
        } else if (plat.equals(WechatMoments.Name)) {
            icon = "jiguang_socialize_wxcircle";
            grayIcon = "jiguang_socialize_wxcircle";
            showWord = "jiguang_socialize_text_weixin_circle_key";
        } else if (plat.equals(WechatFavorite.Name)) {
            icon = "jiguang_socialize_wxfavorite";
            grayIcon = "jiguang_socialize_wxfavorite";
            showWord = "jiguang_socialize_text_weixin_favorite_key";
        } else if (plat.equals(SinaWeibo.Name)) {
            icon = "jiguang_socialize_sina";
            grayIcon = "jiguang_socialize_sina";
            showWord = "jiguang_socialize_text_sina_key";
        } else if (plat.equals(SinaWeiboMessage.Name)) {
            icon = "jiguang_socialize_sina";
            grayIcon = "jiguang_socialize_sina";
            showWord = "jiguang_socialize_text_sina_msg_key";
        } else if (plat.equals(QQ.Name)) {
            icon = "jiguang_socialize_qq";
            grayIcon = "jiguang_socialize_qq";
            showWord = "jiguang_socialize_text_qq_key";
        } else if (plat.equals(QZone.Name)) {
            icon = "jiguang_socialize_qzone";
            grayIcon = "jiguang_socialize_qzone";
            showWord = "jiguang_socialize_text_qq_zone_key";
        } else {
            showWord = plat;
        }

        return ShareBoard.createSnsPlatform(showWord, plat, icon, grayIcon, 0);
    }

    /**
     * On a platform tap it shows the progress dialog and shares a link (share type 3). The title
     * is nameStr, the text is the room-count label and the URL is shareStr.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            if (mAction == 9) {
                progressDialog.show();
                ShareParams shareParams;
                shareParams = new ShareParams();
                shareParams.setTitle(nameStr);
                shareParams.setText(eareNum.getText().toString());
                shareParams.setShareType(3);
                shareParams.setUrl(shareStr);
                JShareInterface.share(platform, shareParams, mShareListener);
            }
        }
    };
    /**
     * Each outcome is posted to the handler, so the toast and the dialog dismissal run on the main
     * thread. The null checks skip posting after onDestroy has cleared the handler.
     */
    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享成功";
                handler.sendMessage(msg);
                ToastUtil.show(HouseTypeMgsActivity.this, "分享成功");
            }
        }

        @Override public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // Logs the SDK error code and throwable before reporting the failure text.
            Logger.e("ContentValues", "error:" + errorCode + ",msg:" + error);
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享失败:" + error.getMessage();
                handler.sendMessage(msg);
            }
        }

        @Override public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享取消";
                handler.sendMessage(msg);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        // Drops pending share messages and clears the handler, so late share callbacks find it
        // null and post nothing.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void initBanner() {
    }

    @Override
    public void OnBannerClick(final int position) {
        if (bannerStrList.size() != 0) {
            choosePic(position, bannerStrList);
        } else {
            ToastUtil.show(this, "占无图片");
        }

    }

    /**
     * Holds the popup's list so the delayed selection runnable can reach it; each popup replaces
     * it.
     */
    HorizontalListView list;

    /**
     * Builds a new full-screen popup on every call, with a carousel adapter over the given URLs.
     * The transparent background together with outside-touchable and focusable lets a tap outside
     * or back dismiss it.
     */
    private void choosePic(final int position, List<String> stringList) {
        contentView1 = LayoutInflater.from(HouseTypeMgsActivity.this).inflate(R.layout.type_banner_list, null);
        popupWindow = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        list = (HorizontalListView) contentView1.findViewById(R.id.horizontal_list);
        final TypeBannerAdater adater = new TypeBannerAdater(this, stringList);
        list.setAdapter(adater);
        adater.notifyDataSetChanged();

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // 弹窗显示时背景变暗
        wl.alpha = 0.5f;
        getWindow().setAttributes(wl);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(contentPpShow, Gravity.CENTER, 0, 0);
        popupWindow.update();

        // Restores full window opacity on dismissal, undoing the 0.5 dim applied when the popup
        // opened.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1f;
                getWindow().setAttributes(wl);


            }
        });

        // Applies the start index 250 ms after the popup is shown. For example, tapping the third
        // picture (position 2) scrolls the carousel to index 2 of the same list.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                list.setSelection(position);
            }
        }, 250);
    }

}
