/*
 * Binds BuidingMsgActivity's view fields to views found by id under a root view, wires the
 * back_lay click to onViewClicked, and undoes both in unbind. The constructor writes every
 * annotated field of the target in one pass and fails at once if a view is missing or has another
 * type. unbind clears the same fields and the click listener, and may run only once. The lookups
 * here must match the activity's @BindView fields and their declared types, so a type change in
 * one needs the same change in the other.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class BuidingMsgActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private BuidingMsgActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's backLay field
   * has been cleared.
   */
  private View backLayView;

  /**
   * Activity form: it searches from the window's decor view, so setContentView must already have
   * run or every required lookup fails.
   */
  @UiThread
  public BuidingMsgActivity_ViewBinding(BuidingMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuidingMsgActivity_ViewBinding(final BuidingMsgActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.baseSmgTitle = Utils.findRequiredViewAsType(source, R.id.base_smg_title, "field 'baseSmgTitle'", TextView.class);
    target.buildingNameVlaue = Utils.findRequiredViewAsType(source, R.id.building_name_vlaue, "field 'buildingNameVlaue'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.average_price, "field 'averagePrice'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.getHouseTime = Utils.findRequiredViewAsType(source, R.id.get_house_time, "field 'getHouseTime'", TextView.class);
    target.buildingAddress = Utils.findRequiredViewAsType(source, R.id.building_address, "field 'buildingAddress'", TextView.class);
    target.salesDepartmentPhone = Utils.findRequiredViewAsType(source, R.id.sales_department_phone, "field 'salesDepartmentPhone'", TextView.class);
    target.buildingType = Utils.findRequiredViewAsType(source, R.id.building_type, "field 'buildingType'", TextView.class);
    target.yearsOfPropertyRights = Utils.findRequiredViewAsType(source, R.id.years_of_property_rights, "field 'yearsOfPropertyRights'", TextView.class);
    target.redecoratedTyep = Utils.findRequiredViewAsType(source, R.id.redecorated_tyep, "field 'redecoratedTyep'", TextView.class);
    target.developer = Utils.findRequiredViewAsType(source, R.id.developer, "field 'developer'", TextView.class);
    target.floorArea = Utils.findRequiredViewAsType(source, R.id.floor_area, "field 'floorArea'", TextView.class);
    target.plotRatio = Utils.findRequiredViewAsType(source, R.id.plot_ratio, "field 'plotRatio'", TextView.class);
    target.greenRatio = Utils.findRequiredViewAsType(source, R.id.green_ratio, "field 'greenRatio'", TextView.class);
    target.allPeople = Utils.findRequiredViewAsType(source, R.id.all_people, "field 'allPeople'", TextView.class);
    target.propertyVlaue = Utils.findRequiredViewAsType(source, R.id.property_vlaue, "field 'propertyVlaue'", TextView.class);
    target.propertyCompany = Utils.findRequiredViewAsType(source, R.id.property_company, "field 'propertyCompany'", TextView.class);
    target.parkNum = Utils.findRequiredViewAsType(source, R.id.park_num, "field 'parkNum'", TextView.class);
    target.parkBi = Utils.findRequiredViewAsType(source, R.id.park_bi, "field 'parkBi'", TextView.class);
    target.building_area = Utils.findRequiredViewAsType(source, R.id.building_area, "field 'building_area'", TextView.class);
    // back_lay is looked up once and used as both field and click source; the message names both
    // uses, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-arms, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.building_midu = Utils.findRequiredViewAsType(source, R.id.building_midu, "field 'building_midu'", TextView.class);
    target.linOne = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'linOne'", LinearLayout.class);
    target.linTwo = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'linTwo'", LinearLayout.class);
    target.linThree = Utils.findRequiredViewAsType(source, R.id.lin_three, "field 'linThree'", LinearLayout.class);
    target.linFour = Utils.findRequiredViewAsType(source, R.id.lin_four, "field 'linFour'", LinearLayout.class);
    target.linFive = Utils.findRequiredViewAsType(source, R.id.lin_five, "field 'linFive'", LinearLayout.class);
    target.linSix = Utils.findRequiredViewAsType(source, R.id.lin_six, "field 'linSix'", LinearLayout.class);
    target.linSeven = Utils.findRequiredViewAsType(source, R.id.lin_seven, "field 'linSeven'", LinearLayout.class);
    target.linEight = Utils.findRequiredViewAsType(source, R.id.lin_eight, "field 'linEight'", LinearLayout.class);
    target.linNine = Utils.findRequiredViewAsType(source, R.id.lin_nine, "field 'linNine'", LinearLayout.class);
    target.linTem = Utils.findRequiredViewAsType(source, R.id.lin_tem, "field 'linTem'", LinearLayout.class);
    target.linEleven = Utils.findRequiredViewAsType(source, R.id.lin_eleven, "field 'linEleven'", LinearLayout.class);
    target.linShier = Utils.findRequiredViewAsType(source, R.id.lin_shier, "field 'linShier'", LinearLayout.class);
    target.linShiSan = Utils.findRequiredViewAsType(source, R.id.lin_shiSan, "field 'linShiSan'", LinearLayout.class);
    target.linShisi = Utils.findRequiredViewAsType(source, R.id.lin_shisi, "field 'linShisi'", LinearLayout.class);
    target.linShiwu = Utils.findRequiredViewAsType(source, R.id.lin_shiwu, "field 'linShiwu'", LinearLayout.class);
    target.linShiliu = Utils.findRequiredViewAsType(source, R.id.lin_shiliu, "field 'linShiliu'", TextView.class);
    target.linShiqi = Utils.findRequiredViewAsType(source, R.id.lin_shiqi, "field 'linShiqi'", LinearLayout.class);
    target.linShiba = Utils.findRequiredViewAsType(source, R.id.lin_shiba, "field 'linShiba'", LinearLayout.class);
    target.linShijiu = Utils.findRequiredViewAsType(source, R.id.lin_shijiu, "field 'linShijiu'", LinearLayout.class);
    target.linErshi = Utils.findRequiredViewAsType(source, R.id.lin_ershi, "field 'linErshi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuidingMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null, so view access has to
    // stop once unbind runs.
    target.backImg = null;
    target.titleText = null;
    target.baseSmgTitle = null;
    target.buildingNameVlaue = null;
    target.averagePrice = null;
    target.startTime = null;
    target.getHouseTime = null;
    target.buildingAddress = null;
    target.salesDepartmentPhone = null;
    target.buildingType = null;
    target.yearsOfPropertyRights = null;
    target.redecoratedTyep = null;
    target.developer = null;
    target.floorArea = null;
    target.plotRatio = null;
    target.greenRatio = null;
    target.allPeople = null;
    target.propertyVlaue = null;
    target.propertyCompany = null;
    target.parkNum = null;
    target.parkBi = null;
    target.building_area = null;
    target.backLay = null;
    target.building_midu = null;
    target.linOne = null;
    target.linTwo = null;
    target.linThree = null;
    target.linFour = null;
    target.linFive = null;
    target.linSix = null;
    target.linSeven = null;
    target.linEight = null;
    target.linNine = null;
    target.linTem = null;
    target.linEleven = null;
    target.linShier = null;
    target.linShiSan = null;
    target.linShisi = null;
    target.linShiwu = null;
    target.linShiliu = null;
    target.linShiqi = null;
    target.linShiba = null;
    target.linShijiu = null;
    target.linErshi = null;

    // The listener refers to target; clearing it drops that reference from the view before the
    // saved view itself is released.
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
