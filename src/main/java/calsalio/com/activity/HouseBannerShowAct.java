/*
 * Shows a banner page in an in-app WebView, taking the address from the "bannerUrl" extra and the
 * heading from "bannerTitle". Tapping the back layout closes the screen.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.com.R;

public class HouseBannerShowAct extends AppCompatActivity {

    /**
     * 点击调到H5界面的实现类
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.Information_web)
    WebView InformationWeb;
    private String bannerUrlStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_banner_show);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing or empty title extra falls back to the fixed heading.
        if (TextUtils.isEmpty(intent.getStringExtra("bannerTitle"))) {
            titleText.setText("房源banner详情");
        } else {
            titleText.setText(intent.getStringExtra("bannerTitle"));
        }

        bannerUrlStr = intent.getStringExtra("bannerUrl");
        //支持javascript
        InformationWeb.getSettings().setJavaScriptEnabled(true);

        // Loading each followed link in this same view and returning true keeps navigation inside
        // the WebView instead of handing the link to another app.
        InformationWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        InformationWeb.loadUrl(bannerUrlStr);
    }

    /**
     * Bound to the back layout only, so no view argument is needed to tell clicks apart.
     */
    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
