/*
 * Shows the user's profile header and four count tiles, and sends taps on profile rows to other
 * activities. The data comes from NetWorks.getMyMsg each time the fragment resumes. onCreateView
 * inflates the layout, binds the annotated fields through ButterKnife and creates the loading
 * dialog. onResume then calls initData, which shows that dialog and fills the views from the
 * Observer callbacks. The last successful response is kept in bean and handed to NewPersonCard.
 * onDestroyView unbinds, which nulls every bound field, so the network callbacks check getView()
 * before touching them.
 */
package calsalio.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.regex.Pattern;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.activity.MarketSearchActivity;
import calsalio.com.activity.MyBuyersActiviy;
import calsalio.com.activity.MyYongJingAct;
import calsalio.com.activity.NewPersonCard;
import calsalio.com.activity.NoticeActivity;
import calsalio.com.activity.OtherBuildingAct;
import calsalio.com.activity.OtherNoticeAct;
import calsalio.com.activity.SettingActivity;
import calsalio.com.adater.MyPageAdater;
import calsalio.com.bean.MyFragmentBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class MyFragment extends Fragment {

    private Pattern httpPattern;

    @BindView(R.id.circleImageView)
    SimpleDraweeView circleImageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.my_frist_lay)
    RelativeLayout myFristLay;
    @BindView(R.id.phone_count_title)
    TextView phoneCountTitle;
    @BindView(R.id.phone_count_value)
    TextView phoneCountValue;
    @BindView(R.id.visit_title)
    TextView visitTitle;
    @BindView(R.id.visit_value)
    TextView visitValue;
    @BindView(R.id.follow_up_title)
    TextView followUpTitle;
    @BindView(R.id.follow_up_value)
    TextView followUpValue;
    @BindView(R.id.remide_up_title)
    TextView remideUpTitle;
    @BindView(R.id.remide_up_value)
    TextView remideUpValue;
    @BindView(R.id.my_setting_btn)
    ImageView mySettingBtn;
    @BindView(R.id.phone_lay)
    RelativeLayout phoneLay;
    @BindView(R.id.visit_lay)
    RelativeLayout visitLay;
    @BindView(R.id.out_date_lay)
    RelativeLayout outDateLay;
    @BindView(R.id.other_lay)
    RelativeLayout otherLay;
    @BindView(R.id.my_mycard_lay)
    RelativeLayout myMycardLay;
    @BindView(R.id.my_my_msg_lay)
    RelativeLayout myMyMsgLay;
    @BindView(R.id.my_my_seach_lay)
    RelativeLayout myMySeachLay;
    @BindView(R.id.my_my_other_lay)
    RelativeLayout myMyOtherLay;
    @BindView(R.id.my_my_jingji_lay)
    RelativeLayout myMyJingjiLay;
    @BindView(R.id.my_yongjin_lay)
    RelativeLayout myYongjinLay;
    @BindView(R.id.qita_text)
    TextView qitaText;
    @BindView(R.id.my_my_check_lay)
    RelativeLayout myMyCheckLay;
    private View rootView;
    Unbinder unbinder;
    NetWorkToast netWorkToast = new NetWorkToast();
    MerchantBankDialog dialog;
    MyPageAdater adater;

    /**
     * Starts as an empty instance rather than null, so tapping the avatar or card row before any
     * successful response still puts a non-null bean into the intent.
     */
    MyFragmentBean bean = new MyFragmentBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_fragment, container, false);
        // Kept until onDestroyView, which is the only place the bindings are released.
        unbinder = ButterKnife.bind(this, rootView);
        // A new dialog is made for each view creation; initData relies on it being non-null, which
        // holds because onResume always follows onCreateView in the fragment lifecycle.
        dialog = MerchantBankDialog.createDialog(getActivity());
        return rootView;

    }

    /**
     * Shows the dialog, requests the profile and applies the result asynchronously; onCompleted
     * does nothing, so the dialog is dismissed only from onError or at the end of onNext.
     */
    private void initData() {
        dialog.show();
        NetWorks.getMyMsg(new Observer<MyFragmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After onDestroyView the bound views are null, so a late response must stop here
                // instead of writing to them.
                if (getView() == null) return;
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialog.dismiss();
            }

            @Override
            public void onNext(MyFragmentBean myFragmentBean) {
                if (getView() == null) return;
                // Only a response whose code equals 10000 updates bean and the views; any other
                // code leaves the screen as it was and shows the response message as a toast.
                if (10000 == myFragmentBean.getCode()) {

                    // bean is replaced only on success, so a failed refresh keeps the previous
                    // profile for the card screens.
                    bean = myFragmentBean;
                    // Any value other than the string "0", null included, switches the label; it
                    // is never set back, so the label stays switched for the life of this view.
                    if (!"0".equals(myFragmentBean.getData().getDataPermission())) {
                        qitaText.setText("全部楼盘");
                    }

                    // The check row is only ever made visible here, never hidden, so once role 4
                    // has been seen it stays shown until the view is recreated.
                    if (4 == myFragmentBean.getData().getRole()) {
                        myMyCheckLay.setVisibility(View.VISIBLE);
                    }


                    circleImageView.setImageURI(myFragmentBean.getData().getAvatar());
                    name.setText(myFragmentBean.getData().getNickname());
                    duty.setText(myFragmentBean.getData().getJob());
                    // TextUtils.isEmpty treats null and "" alike, so a missing count displays as
                    // "0"; the same rule applies to the next three tiles.
                    if (TextUtils.isEmpty(myFragmentBean.getData().getClientCall())) {
                        phoneCountValue.setText("0");
                    } else {
                        phoneCountValue.setText(myFragmentBean.getData().getClientCall());
                    }

                    if (TextUtils.isEmpty(myFragmentBean.getData().getClientVisit())) {
                        visitValue.setText("0");
                    } else {
                        visitValue.setText(myFragmentBean.getData().getClientVisit());
                    }

                    if (TextUtils.isEmpty(myFragmentBean.getData().getClientOverTime())) {
                        followUpValue.setText("0");
                    } else {
                        followUpValue.setText(myFragmentBean.getData().getClientOverTime());
                    }

                    if (TextUtils.isEmpty(myFragmentBean.getData().getClientOther())) {
                        remideUpValue.setText("0");
                    } else {
                        remideUpValue.setText(myFragmentBean.getData().getClientOther());
                    }
                } else {

                    ToastUtil.show(getActivity(), myFragmentBean.getMsg());
                }
                // Reached on both the success and the error-code branch, so the dialog closes
                // whenever a response arrives while the view exists.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; a second call on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * One handler for all thirteen clickable ids; each navigating case builds an explicit intent
     * to a fixed activity.
     */
    @OnClick({R.id.circleImageView, R.id.my_setting_btn, R.id.phone_lay, R.id.visit_lay, R.id.out_date_lay, R.id.other_lay,
            R.id.my_mycard_lay, R.id.my_my_msg_lay, R.id.my_my_seach_lay, R.id.my_my_other_lay, R.id.my_my_jingji_lay, R.id.my_yongjin_lay
            , R.id.my_my_check_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_my_check_lay:
                Intent intents = new Intent();
                // Both extras are sent as empty strings.
                intents.putExtra("stime","");
                intents.putExtra("etime","");
                intents.setClass(getActivity(), OtherNoticeAct.class);
                startActivity(intents);
                break;
            case R.id.my_yongjin_lay:
                Intent my_yongjin_lay = new Intent();
                my_yongjin_lay.setClass(getActivity(), MyYongJingAct.class);
                startActivity(my_yongjin_lay);
                break;
            case R.id.my_my_jingji_lay:
                Intent my_my_jingji_lay = new Intent();
                my_my_jingji_lay.setClass(getActivity(), MyBuyersActiviy.class);
                startActivity(my_my_jingji_lay);
                break;
            case R.id.my_my_other_lay:
                Intent my_my_other_lay = new Intent();
                my_my_other_lay.setClass(getActivity(), OtherBuildingAct.class);
                startActivity(my_my_other_lay);
                break;
            case R.id.my_my_seach_lay:
                Intent my_my_seach_lay = new Intent();
                my_my_seach_lay.setClass(getActivity(), MarketSearchActivity.class);
                startActivity(my_my_seach_lay);
                break;
            case R.id.my_my_msg_lay:
                Intent my_my_msg_lay = new Intent();
                my_my_msg_lay.setClass(getActivity(), NoticeActivity.class);
                startActivity(my_my_msg_lay);
                break;
            case R.id.my_mycard_lay:

                Intent my_mycard_lay = new Intent();
                my_mycard_lay.setClass(getActivity(), NewPersonCard.class);
                // Passes the most recent successful response, or the initial empty bean if none
                // has arrived yet.
                my_mycard_lay.putExtra("my_bean", bean);
                startActivity(my_mycard_lay);
                break;
            // The statistics tiles have no click action.
            case R.id.other_lay:
            case R.id.out_date_lay:
            case R.id.visit_lay:
            case R.id.phone_lay:
                break;
            case R.id.my_setting_btn:
                Intent my_setting_btn = new Intent();
                my_setting_btn.setClass(getActivity(), SettingActivity.class);
                startActivity(my_setting_btn);
                break;
            case R.id.circleImageView:
                Intent circleImageView = new Intent();
                circleImageView.setClass(getActivity(), NewPersonCard.class);
                circleImageView.putExtra("my_bean", bean);
                startActivity(circleImageView);
                break;
        }
    }

    /**
     * Runs before super.onResume on every resume, so returning from any of the opened activities
     * triggers a fresh request and shows the dialog again.
     */
    @Override
    public void onResume() {
        initData();
        super.onResume();
    }
}
