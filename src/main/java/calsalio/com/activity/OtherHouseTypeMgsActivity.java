/*
 * Shows one house type's details. onCreate binds the views, hides the bottom bar and fetches the
 * record for the "id" extra while a progress dialog is up. The response fills the text fields, a
 * thumbnail strip and a banner, and it records the share URL and the title that a tap on the title
 * text later passes to AllShare. Tapping a thumbnail or a banner page opens choosePic, a
 * full-screen popup over the matching URL list, either bottomList or bannerStrList. Both lists are
 * filled only by the response.
 */
package calsalio.com.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.HouseTypeMsgAdapter;
import calsalio.com.adater.TypeBannerAdater;
import calsalio.com.bean.HouseTypeMsgBean;
import calsalio.com.tool.AllShare;
import calsalio.com.tool.GlideImageLoader;
import calsalio.com.tool.HasApp;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * House type details of another property (the "id" extra is the house type id): HouseTypeMgsActivity's page
 * without its add and subscribe bar; the title text shares it.
 */
public class OtherHouseTypeMgsActivity extends AppCompatActivity implements OnBannerListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_lay)
    RelativeLayout titleLay;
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
    @BindView(R.id.direction_value)
    TextView directionValue;
    @BindView(R.id.direction)
    TextView direction;
    @BindView(R.id.month_pay_value)
    TextView monthPayValue;
    @BindView(R.id.month_pay)
    TextView monthPay;
    @BindView(R.id.title_lay_t)
    RelativeLayout titleLayT;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontalList;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.bottom_lay)
    FrameLayout bottomLay;
    @BindView(R.id.content_pp_show)
    RelativeLayout contentPpShow;
    @BindView(R.id.banner)
    Banner banner;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Created in onCreate before initData shows it, and closed again on both the error and the
     * response path.
     */
    MerchantBankDialog dialog;
    /**
     * Stays empty until a successful response arrives, so a share tapped before then passes empty
     * strings to AllShare.
     */
    private String nameStr = "";
    private String shareStr = "";
    /**
     * Banner page URLs in the order of the response's url list; banner clicks index straight into
     * it.
     */
    private List<String> bannerStrList = new ArrayList<>();
    /**
     * Thumbnail picture URLs in picture-list order, so a position in the strip maps to the same
     * picture in the popup.
     */
    private List<String> bottomList = new ArrayList<>();
    /**
     * The popup list from the most recent choosePic call. It is kept in a field so the delayed
     * selection can reach it.
     */
    private HorizontalListView list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_house_type_mgs_activity);
        ButterKnife.bind(this);
        bottomLay.setVisibility(View.GONE);
        dialog = MerchantBankDialog.createDialog(this);
        banner.setOnBannerListener(this);
        // A missing extra is passed on as null to NetWorks.getHouseMsg.
        initData(getIntent().getStringExtra("id"));
    }

    private void initData(String houseTypeId) {
        dialog.show();
        NetWorks.getHouseMsg(houseTypeId, new Observer<HouseTypeMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // After a network failure onNext is not called, so every field keeps its layout
                // text and both URL lists stay empty.
                netWorkToast.setNetWorkErr(OtherHouseTypeMgsActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HouseTypeMsgBean houseTypeMsgBean) {
                // Only code 10000 fills the page. Any other code shows the server's message and
                // leaves the page unfilled, and the dialog closes in both cases.
                if (10000 == houseTypeMsgBean.getCode()) {
                    HouseTypeMsgBean.DataBean data = houseTypeMsgBean.getData();
                    // The property name was kept by OtherBuildingHouseResouce when it showed it.
                    nameStr = OtherBuildingHouseResouce.bulidingStr + data.getName();
                    shareStr = data.getShareUrl();
                    houseTypeBanner.setImageURI(data.getHousePicture());
                    // Joins the three counts with their room characters: 3 bedrooms, 2 living
                    // rooms and 1 bathroom give "3室2厅1卫". This text is also used as the share
                    // description.
                    eareNum.setText(data.getHouseBedroom() + "室" + data.getHouseLivingroom() + "厅" + data.getHouseBathroom() + "卫");
                    typeDistributionValue.setText(data.getHouseDistributed());
                    propertyTypeValue.setText(data.getPropertyType());
                    // The area and the monthly payment fall back to "0" when the server sends
                    // nothing.
                    floorAreaValue.setText(orZero(data.getAcreage()));
                    directionValue.setText(data.getDirection());
                    monthPayValue.setText(orZero(data.getPaymentMonthly()));
                    // A null or empty picture list leaves the strip without an adapter and leaves
                    // bottomList empty.
                    if (data.getPictureList() != null && data.getPictureList().size() != 0) {
                        horizontalList.setAdapter(new HouseTypeMsgAdapter(OtherHouseTypeMgsActivity.this, data.getPictureList()));
                        horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                choosePic(position, bottomList);
                            }
                        });
                        // bottomList is filled after the listener is set, but the listener reads
                        // it only on a tap, so it always sees the full list.
                        for (HouseTypeMsgBean.DataBean.PictureListBean picture : data.getPictureList()) {
                            bottomList.add(picture.getPicture());
                        }
                    }
                    // With no banner URLs the banner is never started, and a toast reports that
                    // there are no floor-plan images.
                    if (data.getUrlList() != null && data.getUrlList().size() != 0) {
                        for (HouseTypeMsgBean.DataBean.UrlListBean url : data.getUrlList()) {
                            bannerStrList.add(url.getUrl());
                        }
                        banner.setImages(bannerStrList)
                                .setImageLoader(new GlideImageLoader())
                                .start();
                        // The style and autoplay are set after start(), so the banner is left to
                        // be swiped by hand.
                        banner.updateBannerStyle(2);
                        banner.isAutoPlay(false);
                    } else {
                        ToastUtil.show(OtherHouseTypeMgsActivity.this, "无户型图");
                    }
                } else {
                    ToastUtil.show(OtherHouseTypeMgsActivity.this, houseTypeMsgBean.getMsg());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Treats the literal text "null" like an empty value: "null" and "" both give "0", while
     * "89.5" is returned unchanged.
     */
    private String orZero(String value) {
        return "null".equals(value) || TextUtils.isEmpty(value) ? "0" : value;
    }

    @OnClick({R.id.back_lay, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.title_text:
                // The Weibo check only warns. The share sheet opens on the next line whether or
                // not the app is installed.
                if (!HasApp.isWbInstall(this)) {
                    ToastUtil.show(this, "新浪微博分享，请先安装新浪微博App");
                }
                new AllShare(this, shareStr, "", nameStr, eareNum.getText().toString()).shwoShare();
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Banner clicks before any URL has loaded are ignored.
        if (bannerStrList.size() != 0) {
            choosePic(position, bannerStrList);
        }
    }

    /**
     * Full-screen popup of the given images, scrolled to position, as in HouseTypeMgsActivity.
     */
    private void choosePic(final int position, List<String> stringList) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.type_banner_list, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        list = (HorizontalListView) contentView.findViewById(R.id.horizontal_list);
        list.setAdapter(new TypeBannerAdater(this, stringList));
        // With a background drawable set, touches outside the popup and the back key dismiss it,
        // which triggers the listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Dims the whole activity to half opacity while the popup is showing; the dismiss listener
        // sets it back to 1.
        wl.alpha = 0.5f;
        getWindow().setAttributes(wl);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // contentPpShow serves only as the anchor for the window; the popup fills the screen and
        // is centred.
        popupWindow.showAtLocation(contentPpShow, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1f;
                getWindow().setAttributes(wl);
            }
        });
        // The jump to the tapped position happens 250 ms after the popup is shown, not at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                list.setSelection(position);
            }
        }, 250);
    }
}
