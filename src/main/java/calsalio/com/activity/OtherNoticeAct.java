/*
 * Hosts a two-tab review screen whose tabs swap fragments in the fl_content container. onCreate
 * binds the views, reads a start and end time from the launching intent into static fields, and
 * shows CheckPending first. Each click on a bound header view opens a new transaction, and for the
 * two tab rows it recolours the two labels, flips the two underline views and replaces the content
 * with a fresh fragment before committing.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.com.R;
import calsalio.com.fragment.CheckFragment;
import calsalio.com.fragment.CheckPending;

public class OtherNoticeAct extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.notice_choose_title)
    TextView noticeChooseTitle;
    @BindView(R.id.down_icon_bg)
    ImageView downIconBg;
    @BindView(R.id.choose_down_lay)
    RelativeLayout chooseDownLay;
    @BindView(R.id.choose_line_two)
    TextView chooseLineTwo;
    @BindView(R.id.choose_anc_lay)
    RelativeLayout chooseAncLay;
    @BindView(R.id.notice_choose_msg)
    TextView noticeChooseMsg;
    @BindView(R.id.choose_line_one)
    TextView chooseLineOne;
    @BindView(R.id.choose_system_notice_lay)
    RelativeLayout chooseSystemNoticeLay;
    @BindView(R.id.choose_one)
    RadioButton chooseOne;
    @BindView(R.id.choose_notice)
    RadioButton chooseNotice;
    @BindView(R.id.notice_choose_group)
    RadioGroup noticeChooseGroup;
    @BindView(R.id.fl_content)
    FrameLayout flContent;


    /**
     * Kept from onCreate so each click can start its own transaction.
     */
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    /**
     * Static, so any class in the app can read the last launch's range; every onCreate overwrites
     * both, and getStringExtra returns null when the extra is missing.
     */
    public static String startT = "";
    public static String endT = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_ontice);
        ButterKnife.bind(this);
        titleText.setText("我的审核");


        Intent intent = getIntent();
        startT = intent.getStringExtra("stime");
        endT = intent.getStringExtra("etime");

        /* 处理fragment  */
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The pending list is the screen's starting content before any tab is tapped.
        transaction.replace(R.id.fl_content, new CheckPending());
        transaction.commit();

    }


    @OnClick({R.id.back_lay, R.id.choose_down_lay, R.id.choose_anc_lay, R.id.choose_system_notice_lay})
    public void onViewClicked(View view) {
        // A transaction is opened for every click, so for back_lay and choose_down_lay an empty
        // transaction is still committed at the end.
        transaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;

            case R.id.choose_down_lay:
                break;

            // Selecting this tab highlights noticeChooseTitle with #35479b, dims noticeChooseMsg
            // to #163045 and shows chooseLineTwo; the other tab does the mirror image.
            case R.id.choose_anc_lay:

                noticeChooseTitle.setTextColor(Color.parseColor("#35479b"));
                noticeChooseMsg.setTextColor(Color.parseColor("#163045"));
                // A new fragment instance replaces whatever is shown, so returning to a tab
                // rebuilds its content rather than restoring the previous one.
                transaction.replace(R.id.fl_content, new CheckPending());
                chooseLineOne.setVisibility(View.INVISIBLE);
                chooseLineTwo.setVisibility(View.VISIBLE);

                break;

            case R.id.choose_system_notice_lay:
                noticeChooseTitle.setTextColor(Color.parseColor("#163045"));
                noticeChooseMsg.setTextColor(Color.parseColor("#35479b"));
                transaction.replace(R.id.fl_content, new CheckFragment());
                chooseLineOne.setVisibility(View.VISIBLE);
                chooseLineTwo.setVisibility(View.INVISIBLE);
                break;
        }
        transaction.commit();
    }
}
