/*
 * Binds HouseBannerShowAct's back image, back layout, title, right text and WebView by layout id
 * into its fields. Clicks on the back layout call the activity's onViewClicked. unbind nulls every
 * field, detaches that one listener and may run only once.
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

public class HouseBannerShowAct_ViewBinding implements Unbinder {
  private HouseBannerShowAct target;

  private View backLayView;

  @UiThread
  public HouseBannerShowAct_ViewBinding(HouseBannerShowAct target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBannerShowAct_ViewBinding(final HouseBannerShowAct target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The back layout is both a field and a click source, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is ignored because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.InformationWeb = Utils.findRequiredViewAsType(source, R.id.Information_web, "field 'InformationWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseBannerShowAct target = this.target;
    // A second unbind fails here rather than dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.InformationWeb = null;

    // Only the back layout got a listener, so it is the only one removed.
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
