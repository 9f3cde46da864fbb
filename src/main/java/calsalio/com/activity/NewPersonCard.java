/*
 * Shows the signed-in user's profile card and lets them edit or share it. Each onResume calls
 * setData, which shows a loading dialog and asks NetWorks.getMyMsg for the profile. A reply with
 * code 10000 fills the text views and loads the avatar, QR image and logo, and keeps the share URL
 * and the whole bean. Those values feed the click handler: the edit controls pass the last good
 * bean to MyCardActivity, and the share control builds an AllShare from shareStr and the card's
 * current text. onDestroy unsubscribes only the most recent request.
 */
package calsalio.com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.regex.Pattern;

import rx.Subscriber;

import calsalio.com.R;
import calsalio.com.bean.MyFragmentBean;
import calsalio.com.tool.AllShare;
import calsalio.com.tool.HasApp;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SaveBitmapIn;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

//个人名片
public class NewPersonCard extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.building_name)
    ImageView buildingName;
    @BindView(R.id.frist_lay)
    RelativeLayout fristLay;
    @BindView(R.id.person_head)
    SimpleDraweeView personHead;
    @BindView(R.id.two_lay)
    LinearLayout twoLay;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.sign_text)
    TextView signText;
    @BindView(R.id.person_phone)
    TextView personPhone;
    @BindView(R.id.person_weix)
    TextView personWeix;
    @BindView(R.id.person_email)
    TextView personEmail;
    @BindView(R.id.person_address)
    TextView personAddress;
    @BindView(R.id.three_lay)
    RelativeLayout threeLay;
    @BindView(R.id.person_qcode)
    ImageView personQcode;
    /**
     * Screenshot preview dialog built by popShotSrceenDialog; its button listeners reach it
     * through this field.
     */
    AlertDialog cutDialog;
    @BindView(R.id.edit_person_msg)
    ImageView editPersonMsg;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.right_Edit)
    TextView right_Edit;
    @BindView(R.id.person_code)
    TextView personCode;
    /**
     * Loading dialog created once in onCreate and shown again on every setData call.
     */
    MerchantBankDialog dialog;
    /**
     * Holds the captured window snapshot between popShotSrceenDialog and the share button, which
     * saves it with SaveBitmapIn.
     */
    Bitmap temBitmap;
    /**
     * Root view whose drawing cache backs temBitmap; both preview buttons use it to release that
     * cache.
     */
    View view;
    AllShare allShare;
    /**
     * Starts as an empty bean, so tapping edit before the first successful load sends an empty
     * bean to MyCardActivity.
     */
    MyFragmentBean myFragmentBeanT = new MyFragmentBean();
    NetWorkToast netWorkToast = new NetWorkToast();
    private Pattern httpPattern;
    /**
     * Both strings stay empty until a reply with code 10000 arrives, so an early share uses an
     * empty URL.
     */
    private String qcodeStr = "";
    private String shareStr = "";
    /**
     * The latest profile request, cancelled when the screen is destroyed.
     */
    private Subscriber<MyFragmentBean> subscriber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_person_card);
        ButterKnife.bind(this);
        titleText.setText("我的名片");

        // Built here, not in setData, so repeated resumes reuse one dialog instead of stacking new
        // ones.
        dialog = MerchantBankDialog.createDialog(this);
    }

    /**
     * Loads the profile into the card views. Every path ends by dismissing the loading dialog that
     * is shown here, unless the screen is destroyed first and the request cancelled.
     */
    private void setData() {
        // Shown before the request starts; onError and onNext each dismiss it.
        dialog.show();
        // Assigning inside the call replaces the previous reference on every resume, so onDestroy
        // can cancel only the newest request.
        NetWorks.getMyMsg(subscriber = new Subscriber<MyFragmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network failures go to NetWorkToast, and the card keeps whatever it showed
                // before.
                netWorkToast.setNetWorkErr(NewPersonCard.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(MyFragmentBean myFragmentBean) {
                // Only code 10000 updates the card. Any other code shows the server's message and
                // leaves every field and view unchanged.
                if (10000 == myFragmentBean.getCode()) {
                    personCode.setText("邀请码:" + myFragmentBean.getData().getAuthCode());
                    // Kept in fields because the QR load below and the share handler both need
                    // them after this callback returns.
                    qcodeStr = myFragmentBean.getData().getQrCode();
                    shareStr = myFragmentBean.getData().getShareUrl();
                    personName.setText(myFragmentBean.getData().getNickname());
                    personHead.setImageURI(myFragmentBean.getData().getAvatar());

                    personPhone.setText("手机:" + myFragmentBean.getData().getPhone());
                    personWeix.setText("项目地址:" + myFragmentBean.getData().getPropertyName());
                    // The server may send the literal text "null" for a missing email; that case
                    // shows only the label.
                    if ("null".equals(myFragmentBean.getData().getEmail())) {
                        personEmail.setText("邮箱:");
                    } else {
                        personEmail.setText("邮箱:" + myFragmentBean.getData().getEmail());
                    }


                    personAddress.setText("售楼部地址:" + myFragmentBean.getData().getPropertyAddress());
                    signText.setText(myFragmentBean.getData().getSignature());

                    // Saved only on success, so the edit screen always gets the last bean that
                    // filled the card.
                    myFragmentBeanT = myFragmentBean;

                    // Glide loads the QR image from the URL stored above; an empty string means
                    // nothing was stored yet.
                    Glide.with(NewPersonCard.this).load(qcodeStr).into(personQcode);

                    //楼盘logo
                    Glide.with(NewPersonCard.this).load(myFragmentBean.getData().getPropertyLogo()).into(buildingName);
                } else {
                    ToastUtil.show(NewPersonCard.this, myFragmentBean.getMsg());
                }
                // Reached for both the success and the server-error branches, so the dialog closes
                // after any reply.
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onResume() {
        // Reloading on every resume, including a return from MyCardActivity, makes edits saved
        // there appear on the card.
        setData();
        super.onResume();
    }


    @OnClick({R.id.back_lay, R.id.edit_person_msg, R.id.right_text, R.id.right_Edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            //编辑我的名片
            case R.id.edit_person_msg:
            //右边编辑
            case R.id.right_Edit:
                Intent intent = new Intent();
                intent.setClass(NewPersonCard.this, MyCardActivity.class);
                intent.putExtra("my_bean", myFragmentBeanT);
                startActivity(intent);
                break;
            //分享
            case R.id.right_text:
                // The toast only warns; the share panel below opens whether or not
                // HasApp.isWbInstall is true.
                if (!HasApp.isWbInstall(this)) {
                    ToastUtil.show(this, "新浪微博分享，请先安装新浪微博App");
                }
                // Title and description come from the views' current text, so before a load they
                // hold whatever the layout shows.
                allShare = new AllShare(NewPersonCard.this, shareStr, "", personName.getText().toString(), signText.getText().toString());
                allShare.shwoShare();
                break;

        }
    }


    /**
     * Captures the whole window into a bitmap and previews it in a dialog 80% of the display tall.
     * Share saves the bitmap and opens AllShare, cancel closes the dialog, and both release the
     * drawing cache and show the title bar again.
     */
    private void popShotSrceenDialog() {
        cutDialog = new AlertDialog.Builder(this).create();

        View dialogView = View.inflate(this, R.layout.cut_dialog, null);
        ImageView cutScreenImg = (ImageView) dialogView.findViewById(R.id.show_cut_screen_img);
        dialogView.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cutDialog.dismiss();
                // view was set further down this method before the dialog is shown, so it is not
                // null by the time a button can be tapped.
                NewPersonCard.this.view.destroyDrawingCache();
                NewPersonCard.this.view.setDrawingCacheEnabled(false);
                title.setVisibility(View.VISIBLE);

            }
        });
        dialogView.findViewById(R.id.share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllShare allShare = new AllShare(NewPersonCard.this, "", SaveBitmapIn.saveBitmap(NewPersonCard.this, temBitmap), "", "");
                allShare.shwoShare();
                cutDialog.dismiss();
                NewPersonCard.this.view.destroyDrawingCache();
                NewPersonCard.this.view.setDrawingCacheEnabled(false);
                title.setVisibility(View.VISIBLE);


            }
        });


        temBitmap = Bitmap.createBitmap(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        view = getWindow().getDecorView().getRootView();

        // The cache must be enabled and built before getDrawingCache returns a snapshot; the
        // buttons later destroy and disable it.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        temBitmap = view.getDrawingCache();

        cutScreenImg.setImageBitmap(temBitmap);


        cutDialog.setView(dialogView);
        Window window = cutDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Dialog height is 80% of the display height, for example 1920 px gives 1536 px; the width
        // is not changed.
        p.height = (int) (d.getHeight() * 0.8);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        cutDialog.show();
        // Covers back or outside dismissals, which skip the buttons; only the title bar is
        // restored on this path.
        cutDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cutDialog.cancel();
                title.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the screen is destroyed before its first onResume, because the subscriber is
        // only created in setData.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
    }
}
