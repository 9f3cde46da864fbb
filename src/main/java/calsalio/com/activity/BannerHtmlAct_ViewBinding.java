/*
 * Binds BannerHtmlAct's four view fields and connects a click on back_lay to onViewClicked.
 * back_img, title_text and the WebView are only looked up and type-checked with
 * findRequiredViewAsType, with no listener. The one-argument constructor searches the activity
 * window's decor view. unbind clears every field, removes the back_lay listener and throws
 * IllegalStateException if called again.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class BannerHtmlAct_ViewBinding implements Unbinder {
  private BannerHtmlAct target;

  /**
   * Only back_lay has a listener, so it is the only view kept for unbind.
   */
  private View backLayClick;

  @UiThread
  public BannerHtmlAct_ViewBinding(BannerHtmlAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerHtmlAct_ViewBinding(final BannerHtmlAct target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.InformationWeb = Utils.findRequiredViewAsType(source, R.id.Information_web, "field 'InformationWeb'", WebView.class);
    // findRequiredView fails if back_lay is missing, and castView then checks that it is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the target method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHtmlAct target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.InformationWeb = null;
    target.backLay = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backLayClick.setOnClickListener(null);
    backLayClick = null;
  }
}
