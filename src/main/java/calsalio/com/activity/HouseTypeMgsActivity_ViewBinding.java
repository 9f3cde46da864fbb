/*
 * Wires HouseTypeMgsActivity's view fields to the views of its layout through ButterKnife and
 * later releases them. The constructor looks up every view by id under a root view and casts it to
 * the field's type. For five of them (title text, house type image, buy button, add button and
 * back area) it installs a click listener that forwards the clicked view to the activity's single
 * onViewClicked(View), so the activity tells these apart by the view passed in. unbind reverses
 * this: it nulls every field, detaches the five listeners and can run only once per binding.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

import calsalio.com.R;
import calsalio.com.tool.HorizontalListView;

/**
 * Holds the activity being bound plus the five clickable views, kept only so unbind can remove
 * their listeners; target becomes null after unbind, which is how a second call is detected.
 */
public class HouseTypeMgsActivity_ViewBinding implements Unbinder {
  private HouseTypeMgsActivity target;

  private View titleTextView;

  private View houseTypeBannerView;

  private View buyBtnView;

  private View addBtnView;

  private View backLayView;

  /**
   * Uses the window's decor view as the lookup root, so this form fits an activity whose content
   * view is already set; before setContentView the required lookups would find nothing and fail.
   */
  @UiThread
  public HouseTypeMgsActivity_ViewBinding(HouseTypeMgsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTypeMgsActivity_ViewBinding(final HouseTypeMgsActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // A view that is both a field and a click target is fetched once as a plain View, cast
    // separately for the field, and kept in titleTextView so its listener can be cleared on
    // unbind.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    // The debouncing listener ignores further clicks until the main thread has run after the
    // first, so a quick double tap calls onViewClicked once; the anonymous class captures target,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    // Bound as a SimpleDraweeView image and made clickable; the Banner carousel is the separate
    // banner field bound at the end.
    view = Utils.findRequiredView(source, R.id.house_type_banner, "field 'houseTypeBanner' and method 'onViewClicked'");
    target.houseTypeBanner = Utils.castView(view, R.id.house_type_banner, "field 'houseTypeBanner'", SimpleDraweeView.class);
    houseTypeBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.eareNum = Utils.findRequiredViewAsType(source, R.id.eare_num, "field 'eareNum'", TextView.class);
    target.typeDistribution = Utils.findRequiredViewAsType(source, R.id.type_distribution, "field 'typeDistribution'", TextView.class);
    target.typeDistributionValue = Utils.findRequiredViewAsType(source, R.id.type_distribution_value, "field 'typeDistributionValue'", TextView.class);
    target.propertyType = Utils.findRequiredViewAsType(source, R.id.property_type, "field 'propertyType'", TextView.class);
    target.propertyTypeValue = Utils.findRequiredViewAsType(source, R.id.property_type_value, "field 'propertyTypeValue'", TextView.class);
    target.floorArea = Utils.findRequiredViewAsType(source, R.id.floor_area, "field 'floorArea'", TextView.class);
    target.floorAreaValue = Utils.findRequiredViewAsType(source, R.id.floor_area_value, "field 'floorAreaValue'", TextView.class);
    target.directionValue = Utils.findRequiredViewAsType(source, R.id.direction_value, "field 'directionValue'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", TextView.class);
    target.monthPayValue = Utils.findRequiredViewAsType(source, R.id.month_pay_value, "field 'monthPayValue'", TextView.class);
    target.monthPay = Utils.findRequiredViewAsType(source, R.id.month_pay, "field 'monthPay'", TextView.class);
    target.titleLayT = Utils.findRequiredViewAsType(source, R.id.title_lay_t, "field 'titleLayT'", RelativeLayout.class);
    target.horizontal_list = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontal_list'", HorizontalListView.class);
    // The buy and add buttons share the same onViewClicked as the title and image, each passing
    // its own view as clicked.
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onViewClicked'");
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottomLay'", FrameLayout.class);
    // The back area is the fifth and last clickable view; bottomLay just above is bound as a field
    // only, without a listener.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentPpShow = Utils.findRequiredViewAsType(source, R.id.content_pp_show, "field 'contentPpShow'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, then nulls the field before clearing anything, so a second unbind
    // call hits the null check and throws instead of clearing again.
    HouseTypeMgsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its view references; activity code that
    // touches these fields after unbind will meet null.
    target.backImg = null;
    target.titleText = null;
    target.titleLay = null;
    target.houseTypeBanner = null;
    target.eareNum = null;
    target.typeDistribution = null;
    target.typeDistributionValue = null;
    target.propertyType = null;
    target.propertyTypeValue = null;
    target.floorArea = null;
    target.floorAreaValue = null;
    target.directionValue = null;
    target.direction = null;
    target.monthPayValue = null;
    target.monthPay = null;
    target.titleLayT = null;
    target.horizontal_list = null;
    target.buyBtn = null;
    target.addBtn = null;
    target.bottomLay = null;
    target.backLay = null;
    target.contentPpShow = null;
    target.banner = null;

    // Removing the listeners breaks the link from each view back to the activity held by the
    // anonymous listener; each view field is then nulled so this binding holds no views either.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    houseTypeBannerView.setOnClickListener(null);
    houseTypeBannerView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
