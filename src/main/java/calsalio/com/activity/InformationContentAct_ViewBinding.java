/*
 * Connects InformationContentAct's header views, detail text and image views and WebView to their
 * layout ids, and forwards taps on the back area to the activity's onViewClicked(). unbind clears
 * every field and the back area's listener, and refuses a second call.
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

public class InformationContentAct_ViewBinding implements Unbinder {
  private InformationContentAct target;

  /**
   * The back area view, kept so unbind can detach its listener.
   */
  private View backLayView;

  @UiThread
  public InformationContentAct_ViewBinding(InformationContentAct target) {
    // The decor view serves as lookup root, so the activity's content view must already be set;
    // the activity's onCreate binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationContentAct_ViewBinding(final InformationContentAct target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.informationContentTitle = Utils.findRequiredViewAsType(source, R.id.information_content_title, "field 'informationContentTitle'", TextView.class);
    target.informationContentTime = Utils.findRequiredViewAsType(source, R.id.information_content_time, "field 'informationContentTime'", TextView.class);
    target.informationContentResouce = Utils.findRequiredViewAsType(source, R.id.information_content_resouce, "field 'informationContentResouce'", TextView.class);
    target.informationContentResouceVal = Utils.findRequiredViewAsType(source, R.id.information_content_resouce_val, "field 'informationContentResouceVal'", TextView.class);
    target.informationContentTxt = Utils.findRequiredViewAsType(source, R.id.information_content_txt, "field 'informationContentTxt'", TextView.class);
    target.informationContentImg = Utils.findRequiredViewAsType(source, R.id.information_content_img, "field 'informationContentImg'", ImageView.class);
    target.informationContentEnd = Utils.findRequiredViewAsType(source, R.id.information_content_end, "field 'informationContentEnd'", TextView.class);
    target.InformationWeb = Utils.findRequiredViewAsType(source, R.id.Information_web, "field 'InformationWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // The listener captures target, so clicks reach the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationContentAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind call fails at the null check.
    this.target = null;

    // After this the activity's view fields, the WebView included, are null; its code must not use
    // them past unbind.
    target.backImg = null;
    target.titleText = null;
    target.informationContentTitle = null;
    target.informationContentTime = null;
    target.informationContentResouce = null;
    target.informationContentResouceVal = null;
    target.informationContentTxt = null;
    target.informationContentImg = null;
    target.informationContentEnd = null;
    target.InformationWeb = null;
    target.backLay = null;

    // Removing the listener drops the view's reference back to the activity through the captured
    // target.
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
