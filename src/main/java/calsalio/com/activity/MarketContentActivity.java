/*
 * Shows a web page inside the activity. The URL arrives as the "list_bean" string extra. onCreate
 * binds the views, sets a fixed title, enables DOM storage and JavaScript on the WebView, and
 * calls initData only when that extra is non-empty. initData installs a client that keeps link
 * navigation in the same WebView, then loads the URL. Tapping the back area closes the activity.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.com.R;

public class MarketContentActivity  extends AppCompatActivity{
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
    private String urlStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_content);
        ButterKnife.bind(this);
        titleText.setText("内容详情");
        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so
        // nothing is loaded and the page stays blank.
        urlStr = getIntent().getStringExtra("list_bean");
        WebSettings webSettings = InformationWeb.getSettings();
        InformationWeb.getSettings().setDomStorageEnabled(true);
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(urlStr)) {
            initData();
        }
    }

    private void initData() {
        InformationWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of handing them to an external browser.
                view.loadUrl(url);

                return true;
            }
        });
        // The client is set before loadUrl so that links and redirects from the first page already
        // go through it.
        InformationWeb.loadUrl(urlStr);
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }

}
