/*
 * Shows the signed-in user's profile card and lets them open an editor for it. On every resume it
 * fetches the profile over the network, fills the text fields and avatar from a response with code
 * 10000, and shows a QR bitmap decoded from a Base64 string saved in SharedPreferences. The last
 * successful response is kept and passed to MyCardActivity when the edit icon is tapped. The
 * pending request's subscriber is unsubscribed in onDestroy.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.regex.Pattern;

import rx.Subscriber;

import calsalio.com.R;
import calsalio.com.bean.MyFragmentBean;
import calsalio.com.tool.Base64BitmapUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class PersonCard extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.person_head)
    SimpleDraweeView personHead;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.person_duty)
    TextView personDuty;
    @BindView(R.id.person_company)
    TextView personCompany;
    @BindView(R.id.person_qcode)
    ImageView personQcode;
    @BindView(R.id.person_phone)
    TextView personPhone;
    @BindView(R.id.person_weix)
    TextView personWeix;
    @BindView(R.id.person_email)
    TextView personEmail;
    @BindView(R.id.person_address)
    TextView personAddress;
    @BindView(R.id.person_sign)
    TextView personSign;
    @BindView(R.id.edit_person_msg)
    ImageView editPersonMsg;
    MerchantBankDialog dialog;
    /**
     * Starts as an empty bean, so tapping edit before the first successful load sends an unfilled
     * bean to the editor.
     */
    MyFragmentBean myFragmentBeanT = new MyFragmentBean();
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Compiled again on every successful response rather than once.
     */
    private Pattern httpPattern;
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * The latest profile request, cancelled when the screen is destroyed.
     */
    private Subscriber<MyFragmentBean> subscriber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_card);
        ButterKnife.bind(this);

        dialog = MerchantBankDialog.createDialog(this);

    }

    /**
     * Shows the progress dialog and relies on onError or onNext to dismiss it; onCompleted does
     * nothing.
     */
    private void setData() {
        dialog.show();
        NetWorks.getMyMsg(subscriber = new Subscriber<MyFragmentBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(PersonCard.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(MyFragmentBean response) {
                // 10000 is the only code treated as success; any other code shows the server's
                // message and leaves the fields as they were.
                if (10000 == response.getCode()) {
                    personName.setText(response.getData().getNickname());
                    personDuty.setText(response.getData().getJob());
                    personCompany.setText(response.getData().getCompany());
                    String httpRegex = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";
                    httpPattern = Pattern.compile(httpRegex);
                    // absolute avatar URLs are used as-is, relative paths are resolved against the server
                    if (httpPattern.matcher(response.getData().getAvatar()).matches()) {
                        personHead.setImageURI(response.getData().getAvatar());
                    } else {
                        personHead.setImageURI("http://media.example/" + response.getData().getAvatar());
                    }
                    personPhone.setText(response.getData().getPhone());
                    personWeix.setText(response.getData().getWechat());
                    personEmail.setText(response.getData().getEmail());
                    personAddress.setText(response.getData().getPropertyAddress());
                    personSign.setText(response.getData().getSignature());
                    // Kept so the edit screen starts from the data currently shown.
                    myFragmentBeanT = response;

                } else {
                    ToastUtil.show(PersonCard.this, response.getMsg());

                }
                // Dismissed for both success and server-error codes, so the dialog closes whenever
                // a response arrives.
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.back_lay, R.id.title_text, R.id.edit_person_msg, R.id.person_phone})
    public void onViewClicked(View view) {
        // title_text is bound to this handler but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.edit_person_msg:
                Intent intent = new Intent();
                intent.setClass(PersonCard.this, MyCardActivity.class);
                intent.putExtra("my_bean", myFragmentBeanT);
                startActivity(intent);

                break;
            // Tapping the phone number returns without any action.
            case R.id.person_phone:
                return;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        ToastUtil.show(this,"2222222222222");
        // The card is loaded here rather than in onCreate, so edits show on return.
        setData();

        // Reads the SharedPreferences file named anhua; an absent qcodeStr defaults to "", which
        // skips the image.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        String qcodeStr = sharedPreferencesHelper.getSharedPreference("qcodeStr", "").toString().trim();

        if (!TextUtils.isEmpty(qcodeStr)) {
            // Decodes the stored Base64 text to a bitmap; when nothing is stored the previous
            // image stays.
            personQcode.setImageBitmap(Base64BitmapUtil.base64ToBitmap(qcodeStr));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if onResume never ran, since the subscriber is only created by setData.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
    }
}
