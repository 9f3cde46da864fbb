/*
 * Binds an OtherHouseTypeMgsActivity's view fields to the views in a layout and routes clicks on
 * two of them back to the activity. The constructor looks up each view by id, casts it to the
 * field's type and assigns it on the target; the back and title views also get click listeners
 * that call target.onViewClicked. The instance keeps the target and those two clickable views so
 * that unbind can later null every field and detach both listeners. Construct once per inflated
 * layout and call unbind exactly once.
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

public class OtherHouseTypeMgsActivity_ViewBinding implements Unbinder {
  private OtherHouseTypeMgsActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; the other bound views need
   * no such reference.
   */
  private View backLayView;

  private View titleTextView;

  @UiThread
  public OtherHouseTypeMgsActivity_ViewBinding(OtherHouseTypeMgsActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherHouseTypeMgsActivity_ViewBinding(final OtherHouseTypeMgsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type, so a layout change shows up at bind time rather than as a later null
    // pointer.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Looked up and cast in two steps because the same View is needed both for the field and for
    // attaching the listener below.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back and title both call the same onViewClicked; the activity has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    target.houseTypeBanner = Utils.findRequiredViewAsType(source, R.id.house_type_banner, "field 'houseTypeBanner'", SimpleDraweeView.class);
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
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontalList'", HorizontalListView.class);
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buyBtn'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", TextView.class);
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottomLay'", FrameLayout.class);
    target.contentPpShow = Utils.findRequiredViewAsType(source, R.id.content_pp_show, "field 'contentPpShow'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherHouseTypeMgsActivity target = this.target;
    // A second unbind call fails here instead of silently running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.backImg = null;
    target.backLay = null;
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
    target.horizontalList = null;
    target.buyBtn = null;
    target.addBtn = null;
    target.bottomLay = null;
    target.contentPpShow = null;
    target.banner = null;

    // Removing the listeners matters because each anonymous listener captures the target, which
    // would otherwise stay reachable from the views.
    backLayView.setOnClickListener(null);
    backLayView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
  }
}
