/*
 * Connects an EnteringMoreMsg screen to its layout. The constructor finds every widget by resource
 * id under a root view, casts it to the declared widget type and stores it in the matching field
 * of the target. It also gives five of those widgets click forwarding: the title-right text, the
 * three require rows and the back row all call the single target.onViewClicked method, which tells
 * them apart by the clicked view. unbind reverses this work and may run only once per binding;
 * afterwards the target's widget fields are null, so the screen must not touch them.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class EnteringMoreMsg_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private EnteringMoreMsg target;

  /**
   * Raw references to the clickable views are kept here rather than read back from the target, so
   * unbind can still detach their listeners after it has nulled the target's fields.
   */
  private View titleRightClickView;
  private View turnedToRequireClickView;
  private View louchengRequireClickView;
  private View fangwuRequireClickView;
  private View backLayClickView;

  @UiThread
  public EnteringMoreMsg_ViewBinding(EnteringMoreMsg target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteringMoreMsg_ViewBinding(final EnteringMoreMsg target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the target field,
    // remembered in its ClickView field, and then given a listener.
    View view;
    // A required lookup raises an exception naming the quoted field when the id is absent under
    // source or the widget has another type. A layout change therefore fails here at bind time
    // instead of leaving a null field to be found later.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClickView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through so the shared handler can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.enteringManAge = Utils.findRequiredViewAsType(source, R.id.entering_man_age, "field 'enteringManAge'", TextView.class);
    target.enteringManNameValue = Utils.findRequiredViewAsType(source, R.id.entering_man_name_value, "field 'enteringManNameValue'", EditText.class);
    target.enteringManDuty = Utils.findRequiredViewAsType(source, R.id.entering_man_duty, "field 'enteringManDuty'", TextView.class);
    target.enteringManPhoneValue = Utils.findRequiredViewAsType(source, R.id.entering_man_phone_value, "field 'enteringManPhoneValue'", EditText.class);
    target.enteringManIdcard = Utils.findRequiredViewAsType(source, R.id.entering_man_idcard, "field 'enteringManIdcard'", TextView.class);
    target.enteringManIdcardValue = Utils.findRequiredViewAsType(source, R.id.entering_man_idcard_value, "field 'enteringManIdcardValue'", EditText.class);
    target.yesMarry = Utils.findRequiredViewAsType(source, R.id.yes_marry, "field 'yesMarry'", RadioButton.class);
    target.noMarry = Utils.findRequiredViewAsType(source, R.id.no_marry, "field 'noMarry'", RadioButton.class);
    // The binding attaches no listeners to radio groups or their buttons; reacting to a choice is
    // left to the screen itself.
    target.customMarryGrp = Utils.findRequiredViewAsType(source, R.id.custom_marry_grp, "field 'customMarryGrp'", RadioGroup.class);
    target.anjie = Utils.findRequiredViewAsType(source, R.id.anjie, "field 'anjie'", RadioButton.class);
    target.once = Utils.findRequiredViewAsType(source, R.id.once, "field 'once'", RadioButton.class);
    target.payGrp = Utils.findRequiredViewAsType(source, R.id.pay_grp, "field 'payGrp'", RadioGroup.class);
    target.bendi = Utils.findRequiredViewAsType(source, R.id.bendi, "field 'bendi'", RadioButton.class);
    target.waidi = Utils.findRequiredViewAsType(source, R.id.waidi, "field 'waidi'", RadioButton.class);
    target.hukouGrp = Utils.findRequiredViewAsType(source, R.id.hukou_grp, "field 'hukouGrp'", RadioGroup.class);
    target.wufang = Utils.findRequiredViewAsType(source, R.id.wufang, "field 'wufang'", RadioButton.class);
    target.yitao = Utils.findRequiredViewAsType(source, R.id.yitao, "field 'yitao'", RadioButton.class);
    target.liangtao = Utils.findRequiredViewAsType(source, R.id.liangtao, "field 'liangtao'", RadioButton.class);
    target.santao = Utils.findRequiredViewAsType(source, R.id.santao, "field 'santao'", RadioButton.class);
    target.fangcGrp = Utils.findRequiredViewAsType(source, R.id.fangc_grp, "field 'fangcGrp'", RadioGroup.class);
    target.oneMan = Utils.findRequiredViewAsType(source, R.id.one_man, "field 'oneMan'", RadioButton.class);
    target.twoMan = Utils.findRequiredViewAsType(source, R.id.two_man, "field 'twoMan'", RadioButton.class);
    target.threeMan = Utils.findRequiredViewAsType(source, R.id.three_man, "field 'threeMan'", RadioButton.class);
    target.fourMan = Utils.findRequiredViewAsType(source, R.id.four_man, "field 'fourMan'", RadioButton.class);
    target.ruzhuGrp = Utils.findRequiredViewAsType(source, R.id.ruzhu_grp, "field 'ruzhuGrp'", RadioGroup.class);
    target.noCar = Utils.findRequiredViewAsType(source, R.id.no_car, "field 'noCar'", RadioButton.class);
    target.bike = Utils.findRequiredViewAsType(source, R.id.bike, "field 'bike'", RadioButton.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RadioButton.class);
    target.bus = Utils.findRequiredViewAsType(source, R.id.bus, "field 'bus'", RadioButton.class);
    target.trafficGrp = Utils.findRequiredViewAsType(source, R.id.traffic_grp, "field 'trafficGrp'", RadioGroup.class);
    target.enteringEareName = Utils.findRequiredViewAsType(source, R.id.entering_eare_name, "field 'enteringEareName'", TextView.class);
    target.turnedToValue = Utils.findRequiredViewAsType(source, R.id.turned_to_value, "field 'turnedToValue'", TextView.class);
    // Same pattern as title_right: the row is stored as a RelativeLayout field and also made
    // clickable.
    view = Utils.findRequiredView(source, R.id.turned_to_require, "field 'turnedToRequire' and method 'onViewClicked'");
    target.turnedToRequire = Utils.castView(view, R.id.turned_to_require, "field 'turnedToRequire'", RelativeLayout.class);
    turnedToRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.maopei = Utils.findRequiredViewAsType(source, R.id.maopei, "field 'maopei'", RadioButton.class);
    target.jianzhuang = Utils.findRequiredViewAsType(source, R.id.jianzhuang, "field 'jianzhuang'", RadioButton.class);
    target.jingzhuang = Utils.findRequiredViewAsType(source, R.id.jingzhuang, "field 'jingzhuang'", RadioButton.class);
    target.haozhuang = Utils.findRequiredViewAsType(source, R.id.haozhuang, "field 'haozhuang'", RadioButton.class);
    target.fixtureGrp = Utils.findRequiredViewAsType(source, R.id.fixture_grp, "field 'fixtureGrp'", RadioGroup.class);
    target.loucheng = Utils.findRequiredViewAsType(source, R.id.loucheng, "field 'loucheng'", TextView.class);
    target.louchengValue = Utils.findRequiredViewAsType(source, R.id.loucheng_value, "field 'louchengValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loucheng_require, "field 'louchengRequire' and method 'onViewClicked'");
    target.louchengRequire = Utils.castView(view, R.id.loucheng_require, "field 'louchengRequire'", RelativeLayout.class);
    louchengRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.buxian = Utils.findRequiredViewAsType(source, R.id.buxian, "field 'buxian'", RadioButton.class);
    target.xuyao = Utils.findRequiredViewAsType(source, R.id.xuyao, "field 'xuyao'", RadioButton.class);
    target.buxuyao = Utils.findRequiredViewAsType(source, R.id.buxuyao, "field 'buxuyao'", RadioButton.class);
    target.diantiGrp = Utils.findRequiredViewAsType(source, R.id.dianti_grp, "field 'diantiGrp'", RadioGroup.class);
    target.fangwuTxt = Utils.findRequiredViewAsType(source, R.id.fangwu_txt, "field 'fangwuTxt'", TextView.class);
    target.fangwuValue = Utils.findRequiredViewAsType(source, R.id.fangwu_value, "field 'fangwuValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fangwu_require, "field 'fangwuRequire' and method 'onViewClicked'");
    target.fangwuRequire = Utils.castView(view, R.id.fangwu_require, "field 'fangwuRequire'", RelativeLayout.class);
    fangwuRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back row is bound last; its clicks reach the same handler as the other four clickable
    // views.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClickView = view;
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
    EnteringMoreMsg target = this.target;
    // A binding is single-use, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so every later unbind call hits the check above.
    this.target = null;

    // Nulling the widget fields lets the screen drop its hold on the view tree. Code in the screen
    // that runs after unbind sees null in every one of these fields.
    target.backImg = null;
    target.titleRight = null;
    target.titleText = null;
    target.enteringManAge = null;
    target.enteringManNameValue = null;
    target.enteringManDuty = null;
    target.enteringManPhoneValue = null;
    target.enteringManIdcard = null;
    target.enteringManIdcardValue = null;
    target.yesMarry = null;
    target.noMarry = null;
    target.customMarryGrp = null;
    target.anjie = null;
    target.once = null;
    target.payGrp = null;
    target.bendi = null;
    target.waidi = null;
    target.hukouGrp = null;
    target.wufang = null;
    target.yitao = null;
    target.liangtao = null;
    target.santao = null;
    target.fangcGrp = null;
    target.oneMan = null;
    target.twoMan = null;
    target.threeMan = null;
    target.fourMan = null;
    target.ruzhuGrp = null;
    target.noCar = null;
    target.bike = null;
    target.card = null;
    target.bus = null;
    target.trafficGrp = null;
    target.enteringEareName = null;
    target.turnedToValue = null;
    target.turnedToRequire = null;
    target.maopei = null;
    target.jianzhuang = null;
    target.jingzhuang = null;
    target.haozhuang = null;
    target.fixtureGrp = null;
    target.loucheng = null;
    target.louchengValue = null;
    target.louchengRequire = null;
    target.buxian = null;
    target.xuyao = null;
    target.buxuyao = null;
    target.diantiGrp = null;
    target.fangwuTxt = null;
    target.fangwuValue = null;
    target.fangwuRequire = null;
    target.backLay = null;

    // Listeners are removed through the saved raw views because the target fields were already
    // nulled above. Removing them stops a late click from calling into the unbound screen.
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
    turnedToRequireClickView.setOnClickListener(null);
    turnedToRequireClickView = null;
    louchengRequireClickView.setOnClickListener(null);
    louchengRequireClickView = null;
    fangwuRequireClickView.setOnClickListener(null);
    fangwuRequireClickView = null;
    backLayClickView.setOnClickListener(null);
    backLayClickView = null;
  }
}
