/*
 * Shows one building project's details. onCreate binds the layout's views, reads the project id
 * from the launching Intent and starts one house-info request through setData. When the response
 * carries code 10000, each field of its data either fills its value TextView, sometimes with a
 * unit suffix appended, or hides the row that holds it when the field is null or empty. The screen
 * therefore lists only the fields the server filled in. The back area closes the activity.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.HouseInfoBean;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

public class BuidingMsgActivity extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.base_smg_title)
    TextView baseSmgTitle;
    @BindView(R.id.building_name_vlaue)
    TextView buildingNameVlaue;
    @BindView(R.id.average_price)
    TextView averagePrice;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.get_house_time)
    TextView getHouseTime;
    @BindView(R.id.building_address)
    TextView buildingAddress;
    @BindView(R.id.sales_department_phone)
    TextView salesDepartmentPhone;
    @BindView(R.id.building_type)
    TextView buildingType;
    @BindView(R.id.years_of_property_rights)
    TextView yearsOfPropertyRights;
    @BindView(R.id.redecorated_tyep)
    TextView redecoratedTyep;
    @BindView(R.id.developer)
    TextView developer;
    @BindView(R.id.floor_area)
    TextView floorArea;
    @BindView(R.id.plot_ratio)
    TextView plotRatio;
    @BindView(R.id.green_ratio)
    TextView greenRatio;
    @BindView(R.id.all_people)
    TextView allPeople;
    @BindView(R.id.property_vlaue)
    TextView propertyVlaue;
    @BindView(R.id.property_company)
    TextView propertyCompany;
    @BindView(R.id.park_num)
    TextView parkNum;
    @BindView(R.id.park_bi)
    TextView parkBi;
    @BindView(R.id.building_area)
    TextView building_area;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.building_midu)
    TextView building_midu;
    /**
     * Project id sent with the request. onCreate replaces the empty default with the "id" extra,
     * which is null when the Intent carries no such extra.
     */
    private String id = "";

    /**
     * The lin_ layouts are the row containers hidden in onNext. Each is paired there with one data
     * field, and the pairing does not follow the name order: the plot ratio hides linShisi, the
     * floor area hides linShier and the building density hides linShiSan.
     */
    @BindView(R.id.lin_one)
    LinearLayout linOne;
    @BindView(R.id.lin_two)
    LinearLayout linTwo;
    @BindView(R.id.lin_three)
    LinearLayout linThree;
    @BindView(R.id.lin_four)
    LinearLayout linFour;
    @BindView(R.id.lin_five)
    LinearLayout linFive;
    @BindView(R.id.lin_six)
    LinearLayout linSix;
    @BindView(R.id.lin_seven)
    LinearLayout linSeven;
    @BindView(R.id.lin_eight)
    LinearLayout linEight;
    @BindView(R.id.lin_nine)
    LinearLayout linNine;
    @BindView(R.id.lin_tem)
    LinearLayout linTem;
    @BindView(R.id.lin_eleven)
    LinearLayout linEleven;
    @BindView(R.id.lin_shier)
    LinearLayout linShier;
    @BindView(R.id.lin_shiSan)
    LinearLayout linShiSan;
    @BindView(R.id.lin_shisi)
    LinearLayout linShisi;
    @BindView(R.id.lin_shiwu)
    LinearLayout linShiwu;
    /**
     * Bound as a TextView, unlike the other lin_ fields. The binding requires the lin_shiliu view
     * in the layout to be a TextView, the label of its row.
     */
    @BindView(R.id.lin_shiliu)
    TextView linShiliu;
    @BindView(R.id.lin_shiqi)
    LinearLayout linShiqi;
    @BindView(R.id.lin_shiba)
    LinearLayout linShiba;
    @BindView(R.id.lin_shijiu)
    LinearLayout linShijiu;
    @BindView(R.id.lin_ershi)
    LinearLayout linErshi;
    /**
     * Turns a request failure into a user-facing message in onError.
     */
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Created in onCreate. The shown code only dismisses it, when the request fails.
     */
    MerchantBankDialog dialog;
    /**
     * Set in onCreate from the string that LoginSPUtil stores under "loginBean", with "" as the
     * default when nothing is stored.
     */
    GetUserMsgBean getUserMsgBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buiding_msg_activity);
        // Must run after setContentView and before any view field is used; titleText and every row
        // view are null until then.
        ButterKnife.bind(this);
        titleText.setText("楼盘信息");
        // The dialog has to exist before setData starts the request, because onError calls dismiss
        // on it.
        dialog = MerchantBankDialog.createDialog(this);
        String loginBean = (String) LoginSPUtil.get(BuidingMsgActivity.this, "loginBean", "");
        getUserMsgBean = LoginSPUtil.parseObject(loginBean, GetUserMsgBean.class);
        id = getIntent().getStringExtra("id");
        // Called last so the request starts only once the views, the dialog and id are all in
        // place, and any response finds every field bound.
        setData();
    }

    /**
     * Sends one getHouseInfo request for id and updates the rows from the Observer callbacks.
     * Nothing retries, so a failed request leaves every row with the contents the layout gives it.
     */
    private void setData() {
        NetWorks.getHouseInfo(id, new Observer<HouseInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(BuidingMsgActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HouseInfoBean houseInfoBean) {
                // Only code 10000 updates the screen; any other code is ignored without a message.
                // getData() is read with no null check, so a 10000 response must carry data.
                if (10000 == houseInfoBean.getCode()) {
                    // Every block below follows the same rule. TextUtils.isEmpty treats null and
                    // "" alike and the row is set to GONE so it takes no space; otherwise the
                    // value is shown. A value of " " counts as filled and shows as blank.
                    if(TextUtils.isEmpty(houseInfoBean.getData().getName())){
                        linOne.setVisibility(View.GONE);
                    }else {
                        buildingNameVlaue.setText(houseInfoBean.getData().getName());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getPriceAverage())){
                        linTwo.setVisibility(View.GONE);
                    }else {
                        // The unit is appended only when a value exists, so a hidden row never
                        // shows a bare unit. For example, "12000" is displayed as "12000元/㎡".
                        averagePrice.setText(houseInfoBean.getData().getPriceAverage() + "元/㎡");
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getStartTime())){
                        linThree.setVisibility(View.GONE);
                    }else {
                        startTime.setText(houseInfoBean.getData().getStartTime());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getCompletionTime())){
                        linFour.setVisibility(View.GONE);
                    }else {
                        getHouseTime.setText(houseInfoBean.getData().getCompletionTime());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getArea())){
                        linFive.setVisibility(View.GONE);
                    }else {
                        buildingAddress.setText(houseInfoBean.getData().getArea());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getSellPhone())){
                        linSix.setVisibility(View.GONE);
                    }else {
                        salesDepartmentPhone.setText(houseInfoBean.getData().getSellPhone());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getBuildingType())){
                        linSeven.setVisibility(View.GONE);
                    }else {
                        buildingType.setText(houseInfoBean.getData().getBuildingType());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getPropertyYear())){
                        linEight.setVisibility(View.GONE);
                    }else {
                        yearsOfPropertyRights.setText(houseInfoBean.getData().getPropertyYear());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getDecoration())){
                        linNine.setVisibility(View.GONE);
                    }else {
                        redecoratedTyep.setText(houseInfoBean.getData().getDecoration());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getDeveloper())){
                        linTem.setVisibility(View.GONE);
                    }else {
                        developer.setText(houseInfoBean.getData().getDeveloper());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getAreaConstruction())){
                        linEleven.setVisibility(View.GONE);
                    }else {
                        floorArea.setText(houseInfoBean.getData().getAreaConstruction());
                    }
                    // Same rule with the test inverted: a non-empty value is shown, otherwise
                    // linShisi is hidden. Adding "" leaves the String unchanged.
                    if(!TextUtils.isEmpty(houseInfoBean.getData().getVolumePercent())){       //容积率
                        plotRatio.setText(houseInfoBean.getData().getVolumePercent() + "");
                    }else {
                        linShisi.setVisibility(View.GONE);         //容积率
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getAreaFloor())){        //占地面积
                        linShier.setVisibility(View.GONE);
                    }else {
                        // Square metres suffix: "5000" shows as "5000㎡".
                        building_area.setText(houseInfoBean.getData().getAreaFloor() + "㎡");
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getBuildingDensity())){    //建筑密度
                        linShiSan.setVisibility(View.GONE);
                    }else {
                        // Percent suffix: "35" shows as "35%". The same applies to the green ratio
                        // below.
                        building_midu.setText(houseInfoBean.getData().getBuildingDensity() + "%");
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getGreenPercent())){      //绿化率
                        linShiwu.setVisibility(View.GONE);
                    }else {
                        greenRatio.setText(houseInfoBean.getData().getGreenPercent() + "%");
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getHouseCount())){        //总户数
                        // linShiliu is the label TextView itself, so its row is hidden through its
                        // parent, value included.
                        linShiliu.setVisibility(View.GONE);
                        ((View) linShiliu.getParent()).setVisibility(View.GONE);
                    }else {
                        // The count gets the "户" suffix: "800" shows as "800户".
                        allPeople.setText(houseInfoBean.getData().getHouseCount() + "户");
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getPropertyPrice())){     //物业费用
                        linShiqi.setVisibility(View.GONE);
                    }else {
                        propertyVlaue.setText(houseInfoBean.getData().getPropertyPrice() + "元/㎡");
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getPropertyCompany())){   //物业公司
                        linShiba.setVisibility(View.GONE);
                    }else {
                        propertyCompany.setText(houseInfoBean.getData().getPropertyCompany());
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getParkCount())){         //车位数
                        linShijiu.setVisibility(View.GONE);
                    }else {
                        // The park count gets "个" appended, while the park rate below is shown
                        // exactly as received, with no suffix.
                        parkNum.setText(houseInfoBean.getData().getParkCount() + "个");
                    }
                    if(TextUtils.isEmpty(houseInfoBean.getData().getParkRate())){         //车位比
                        linErshi.setVisibility(View.GONE);
                    }else {
                        parkBi.setText(houseInfoBean.getData().getParkRate());
                    }
                }
            }
        });
    }

    /**
     * Bound to back_lay through the binding class, which calls it on a click.
     */
    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        this.finish();
    }
}
