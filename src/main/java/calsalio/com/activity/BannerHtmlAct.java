/*
 * Shows the page named by the "bannerUrl" extra in a WebView with JavaScript enabled, and keeps
 * any link the page follows inside the same view. Only back_lay closes the screen.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.com.R;

public class BannerHtmlAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.Information_web)
    WebView InformationWeb;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    String bannerUrlStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banner_content);
        ButterKnife.bind(this);
        titleText.setText("轮播详情");
        bannerUrlStr=getIntent().getStringExtra("bannerUrl");
        InformationWeb.getSettings().setJavaScriptEnabled(true);
        // 监听，点击事件仍然在当前WebView中解析
        InformationWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The client is set before the first load, so links on the very first page are handled in
        // the same way.
        InformationWeb.loadUrl(bannerUrlStr);
    }

    /**
     * back_img is bound but has no click handler; only back_lay finishes the activity.
     */
    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
