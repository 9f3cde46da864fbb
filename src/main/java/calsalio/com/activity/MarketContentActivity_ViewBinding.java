/*
 * Connects MarketContentActivity's annotated fields to views in its layout and routes clicks on
 * the back area to onViewClicked. The constructor must run after the layout is set, because every
 * lookup is required and fails when an id is absent or the view has another type. unbind reverses
 * the binding by nulling the fields and removing the click listener. It may be called only once.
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

public class MarketContentActivity_ViewBinding implements Unbinder {
  private MarketContentActivity target;

  private View backLayView;

  @UiThread
  public MarketContentActivity_ViewBinding(MarketContentActivity target) {
    // Without an explicit root view, lookups search the whole window starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketContentActivity_ViewBinding(final MarketContentActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    // The raw view is kept here so unbind can still detach its listener after the activity's field
    // has been cleared.
    backLayView = view;
    // The debouncing listener ignores clicks that follow too closely, so a quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    MarketContentActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here instead of
    // touching already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.InformationWeb = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
