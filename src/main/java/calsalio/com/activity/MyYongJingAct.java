/*
 * Shows the user's commission screen: a total amount at the top and two tabs below, each a
 * fragment inside the content frame. The total is fetched once on create and shown as "0.0" when
 * the server sends nothing. The radio group drives setIndexSelected, which hides the current
 * fragment and shows or first adds the chosen one. mIndex records which fragment is visible, and
 * the tag each fragment gets when added lets initFragment find it again after a recreation.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.AllYongjingValueBean;
import calsalio.com.fragment.AllCountFragment;
import calsalio.com.fragment.WaitCountCommissionFragment;
import calsalio.com.util.NetWorks;

public class MyYongJingAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.all_in_txt)
    TextView allInTxt;
    @BindView(R.id.all_in_value)
    TextView allInValue;
    @BindView(R.id.waiting_pay_raido)
    RadioButton waitingPayRaido;
    @BindView(R.id.payed_raido)
    RadioButton payedRaido;
    @BindView(R.id.commission_roup)
    RadioGroup commissionRoup;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Index 0 is the waiting-commission fragment and index 1 the all-count fragment, matching the
     * tags "0" and "1" and the two radio buttons.
     */
    Fragment[] mFragments;
    /**
     * Index of the fragment currently shown; it starts at 0 because only fragment 0 is added at
     * first.
     */
    private int mIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wo_yuongjing);
        ButterKnife.bind(this);
        titleText.setText("我的佣金");
        // The listener is attached before mFragments exists. No tab change can reach it earlier,
        // because all three calls run inside this onCreate.
        initView();
        initData();
        initFragment();
    }

    private void initData() {
        // Fetches the total once. Errors are ignored, so on failure the value keeps whatever the
        // layout set.
        NetWorks.AllcommissionValue(new Observer<AllYongjingValueBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AllYongjingValueBean allYongjingValueBean) {
                // Only code 10000 changes the total; any other code leaves the text untouched.
                if (10000 == allYongjingValueBean.getCode()) {
                    // Both null and empty data show "0.0", so the field never ends up blank after
                    // a successful reply.
                    if (allYongjingValueBean.getData() == null || TextUtils.isEmpty(allYongjingValueBean.getData())) {
                        allInValue.setText("0.0");
                    } else {
                        allInValue.setText(allYongjingValueBean.getData());
                    }

                }
            }
        });
    }

    private void initFragment() {
        // After a recreation the manager holds the tabs it had under the tags "0" and "1"; those
        // are taken again rather than new ones added over them.
        Fragment waitCountCommissionFragment = getSupportFragmentManager().findFragmentByTag("0");
        Fragment allCountFragment = getSupportFragmentManager().findFragmentByTag("1");
        mFragments = new Fragment[]{waitCountCommissionFragment == null ? new WaitCountCommissionFragment() : waitCountCommissionFragment,
                allCountFragment == null ? new AllCountFragment() : allCountFragment};
        // Only fragment 0 is added here. Fragment 1 is added lazily, the first time its tab is
        // picked.
        if (waitCountCommissionFragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, mFragments[0], "0")
                    .commit();
        }
        // mIndex starts at 0, so this call returns at once. Fragment 0 is shown only because it
        // was added just above, or put back as it was.
        setIndexSelected(0);
    }

    /**
     * Switches the visible tab in one transaction. For example, going from 0 to 1 the first time
     * hides fragment 0, adds fragment 1 under tag "1" and shows it, then sets mIndex to 1. Going
     * back to 0 hides 1 and shows 0 without adding anything.
     */
    private void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(mFragments[mIndex]);
        if (!mFragments[index].isAdded()) {
            // The tag is the index as text, which is what initFragment looks up after a
            // recreation.
            ft.add(R.id.content, mFragments[index], index + "").show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        ft.commit();
        // Updated only after the commit, so the next call hides the fragment that is really on
        // screen.
        mIndex = index;
    }

    private void initView() {
        commissionRoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.waiting_pay_raido:
                        setIndexSelected(0);
                        break;
                    case R.id.payed_raido:
                        setIndexSelected(1);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
