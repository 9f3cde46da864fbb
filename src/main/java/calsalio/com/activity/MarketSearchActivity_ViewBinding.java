/*
 * Connects MarketSearchActivity's annotated fields to the views in its layout. Clicks on the title
 * text and the back area are routed to onViewClicked with the clicked view, so that method can
 * tell them apart by id. The constructor needs the layout already set, because each lookup is
 * required and fails when an id is missing or the view has another type. Both clickable views are
 * kept in their own fields so unbind can remove their listeners after clearing the activity's
 * fields, and unbind works only once.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class MarketSearchActivity_ViewBinding implements Unbinder {
  private MarketSearchActivity target;

  /**
   * This is held separately from target.titleText because unbind nulls the activity's field before
   * it removes the listener.
   */
  private View titleTextView;

  private View backLayView;

  @UiThread
  public MarketSearchActivity_ViewBinding(MarketSearchActivity target) {
    // Using the decor view as the root lets lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSearchActivity_ViewBinding(final MarketSearchActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The title is bound both as a field and as a click source, so one untyped lookup serves both
    // and the result is cast afterwards.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    // Debouncing drops clicks that arrive too soon after one another, so a rapid double tap does
    // not open CreateTextActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on because onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    target.mortgageRadioGroup = Utils.findRequiredViewAsType(source, R.id.mortgage_radio_group, "field 'mortgageRadioGroup'", RadioGroup.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.marketRadio = Utils.findRequiredViewAsType(source, R.id.market_radio, "field 'marketRadio'", RadioButton.class);
    target.mySearch = Utils.findRequiredViewAsType(source, R.id.my_search, "field 'mySearch'", RadioButton.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSearchActivity target = this.target;
    // A second unbind call stops here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.mortgageRadioGroup = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.marketRadio = null;
    target.mySearch = null;
    target.frameLayout = null;
    target.backLay = null;

    // Detaching the listeners releases their references to the activity so it can be collected
    // once destroyed.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
