/*
 * Hosts two fragments in one FrameLayout and switches between them with a radio group. The market
 * search fragment is shown by default, and the personal search fragment is created on first
 * selection. initView caches the fragment manager in the field fm and looks up restored fragments
 * by tag, and onCreate adds the default fragment only on a fresh start. Each radio change opens a
 * transaction, hides every known fragment, then shows or adds the chosen one. The title text is
 * visible only on the personal tab, and tapping it opens CreateTextActivity.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import calsalio.com.fragment.MarkSearchFragment;
import calsalio.com.fragment.MySearchFragment;

public class MarketSearchActivity extends AppCompatActivity{
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.mortgage_radio_group)
    RadioGroup mortgageRadioGroup;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.market_radio)
    RadioButton marketRadio;
    @BindView(R.id.my_search)
    RadioButton mySearch;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * These stay null until a fragment is created or found by tag. A null reference makes the
     * radio listener add a new instance rather than show an existing one.
     */
    MarkSearchFragment markSearchFragment;
    MySearchFragment mySearchFragment;
    /**
     * The radio listener and hideAllFragment share this transaction, so it must be freshly begun
     * before hideAllFragment runs.
     */
    private FragmentTransaction transaction;
    FragmentManager fm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_search);
        ButterKnife.bind(this);
        // initView runs before the savedInstanceState check so that fragments restored after
        // recreation are picked up by tag and not added a second time.
        initView();
        // On recreation the fragment manager restores the previous fragments itself, so the
        // default one is added only here, on a fresh start.
        if (savedInstanceState == null) {
            // This local shadows the field fm, which initView has already set and which the radio
            // listener uses.
            FragmentManager fm = getSupportFragmentManager();
            markSearchFragment = new MarkSearchFragment();
            fm.beginTransaction()
                    .replace(R.id.frameLayout, markSearchFragment, "MarkSearchFragment").commit();
        }

        mortgageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new transaction is begun on every change, because a committed transaction
                // cannot be reused.
                transaction = fm.beginTransaction();
                // Hiding both first leaves only the chosen fragment visible. For example,
                // switching to the personal tab hides the market fragment, then adds or shows the
                // personal one.
                hideAllFragment();
                switch (checkedId) {
                    case R.id.market_radio: //市场搜索
                    {
                        // Hiding the title here means CreateTextActivity cannot be opened from the
                        // market tab.
                        titleText.setVisibility(View.GONE);
                        if (markSearchFragment == null) {
                            markSearchFragment = new MarkSearchFragment();
                            transaction.add(R.id.frameLayout, markSearchFragment,"markSearchFragment");
                        } else {
                            transaction.show(markSearchFragment);
                        }
                        break;
                    }
                    case R.id.my_search: //我的搜索
                    {
                        titleText.setVisibility(View.VISIBLE);
                        if (mySearchFragment == null) {
                            mySearchFragment = new MySearchFragment();
                            transaction.add(R.id.frameLayout, mySearchFragment,"mySearchFragment");
                        } else {
                            transaction.show(mySearchFragment);
                        }
                        break;
                    }

                }
                // Commit applies the hides and the show or add together.
                transaction.commit();
            }
        });
    }

    private void initView() {
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // This tag must match the one used in onCreate's replace call for the lookup to find the
        // restored market fragment.
        markSearchFragment = (MarkSearchFragment) fm.findFragmentByTag("MarkSearchFragment");
        mySearchFragment = (MySearchFragment) fm.findFragmentByTag("mySearchFragment");

    }
    private void hideAllFragment() {
        // The null checks skip fragments not yet created, so hiding before the first add does
        // nothing for them.
        if (markSearchFragment != null) transaction.hide(markSearchFragment);
        if (mySearchFragment != null) transaction.hide(mySearchFragment);
    }

    @OnClick({R.id.back_lay, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.title_text:
                Intent intent = new Intent();
                // The intent carries no extras.
                intent.setClass(this, CreateTextActivity.class);
                startActivity(intent);
                break;
        }
    }
}
