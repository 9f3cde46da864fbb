/*
 * onCreate reads the extra, turns on DOM storage and JavaScript for the WebView, and calls setData
 * only when the extra is non-empty. setData asks the server for the item: on success code 10000
 * the response's msg holds the address and goes to loadUrl, while any other code shows msg as a
 * toast. loadUrl installs a WebViewClient that keeps navigation inside this WebView, then loads
 * the address.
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

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.InformationContentBean;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Shows one news item: the "id" extra is resolved to the item's web address, which loads into a
 * WebView.
 */
public class InformationContentAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.information_content_title)
    TextView informationContentTitle;
    @BindView(R.id.information_content_time)
    TextView informationContentTime;
    @BindView(R.id.information_content_resouce)
    TextView informationContentResouce;
    @BindView(R.id.information_content_resouce_val)
    TextView informationContentResouceVal;
    @BindView(R.id.information_content_txt)
    TextView informationContentTxt;
    @BindView(R.id.information_content_img)
    ImageView informationContentImg;
    @BindView(R.id.information_content_end)
    TextView informationContentEnd;

    @BindView(R.id.Information_web)
    WebView InformationWeb;
    /**
     * The value of the "id" extra; null or empty skips the request and leaves the page blank.
     */
    private String webUrlId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_content);
        ButterKnife.bind(this);
        titleText.setText("详情");
        webUrlId = getIntent().getStringExtra("id");
        // Settings are applied before any loadUrl call, so the first page already runs with DOM
        // storage and scripts on.
        WebSettings webSettings = InformationWeb.getSettings();
        InformationWeb.getSettings().setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(webUrlId)) {
            setData();
        }
    }

    private void setData() {
        NetWorks.getInformationUrl(webUrlId, new Observer<InformationContentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only timeouts, connection failures and HTTP error responses get a toast; any
                // other error ends without feedback.
                if (e instanceof SocketTimeoutException) {
                    ToastUtil.show(InformationContentAct.this, "连接超时");
                }
                if (e instanceof ConnectException) {
                    ToastUtil.show(InformationContentAct.this, "服务器连接异常");
                }
                if (e instanceof HttpException) {
                    ToastUtil.show(InformationContentAct.this, "连接异常");
                }
            }

            @Override
            public void onNext(InformationContentBean infoContentBean) {
                // On success msg carries the web address rather than a message; otherwise msg is
                // the error text to show.
                if (10000 == infoContentBean.getCode()) {
                    loadUrl(infoContentBean.getMsg());
                } else {
                    ToastUtil.show(InformationContentAct.this, infoContentBean.getMsg());
                }
            }
        });
    }

    private void loadUrl(String url) {
        // Loading the URL in the same view and returning true keeps every link tap inside this
        // WebView instead of handing it to another app.
        InformationWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        InformationWeb.loadUrl(url);
    }


    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
