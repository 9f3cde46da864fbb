/*
 * Binds the view fields of SiftingActivity to the views in its layout by resource id and routes
 * clicks on three of them to the activity's onViewClicked. Then unbind releases all of it. The
 * constructor runs once, after the activity's layout is in place, and fills every field on the
 * target in one pass. The binding keeps its own reference to the target and to the three clickable
 * views, which unbind uses to null the fields and remove the listeners. Call unbind at most once,
 * because a second call throws.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.tool.XRadioGroup;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this binding must keep it and call unbind
 * to release the activity's views.
 */
public class SiftingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. It doubles as the flag that shows
   * whether the bindings have already been cleared.
   */
  private SiftingActivity target;

  /**
   * The three views that have click listeners are kept here so unbind can still reach them after
   * it has nulled the matching target fields.
   */
  private View chongzhiView;
  private View sifiBtnView;
  private View backLayView;

  @UiThread
  public SiftingActivity_ViewBinding(SiftingActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window.
    // The activity's content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiftingActivity_ViewBinding(final SiftingActivity target, View source) {
    // Stored before any lookup so that unbind has a target to clear.
    this.target = target;

    // Reused for each of the three clickable views, which need both a field and a listener.
    View view;
    // Each required lookup throws IllegalStateException, with the quoted field name in the
    // message, if the id is absent from the layout or the view has a different type. Removing or
    // retyping any of these views in the layout therefore crashes the activity at bind time.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.oneYearPlus = Utils.findRequiredViewAsType(source, R.id.one_year_plus, "field 'oneYearPlus'", RadioButton.class);
    target.oneYearIn = Utils.findRequiredViewAsType(source, R.id.one_year_in, "field 'oneYearIn'", RadioButton.class);
    target.sixMonth = Utils.findRequiredViewAsType(source, R.id.six_month, "field 'sixMonth'", RadioButton.class);
    target.threeMonth = Utils.findRequiredViewAsType(source, R.id.three_month, "field 'threeMonth'", RadioButton.class);
    // Some groups here are XRadioGroup and others are plain RadioGroup (needGrp, customLeveGrp).
    // The class in the layout must match the type requested on each line, or the cast check fails.
    target.fristTimeGrp = Utils.findRequiredViewAsType(source, R.id.frist_time_grp, "field 'fristTimeGrp'", XRadioGroup.class);
    target.oneMonth = Utils.findRequiredViewAsType(source, R.id.one_month, "field 'oneMonth'", RadioButton.class);
    target.lastTimeThreeMonthPlus = Utils.findRequiredViewAsType(source, R.id.last_time_three_month_plus, "field 'lastTimeThreeMonthPlus'", RadioButton.class);
    target.lastTimeThreeMonthIn = Utils.findRequiredViewAsType(source, R.id.last_time_three_month_in, "field 'lastTimeThreeMonthIn'", RadioButton.class);
    target.lastTimeTwoMonth = Utils.findRequiredViewAsType(source, R.id.last_time_two_month, "field 'lastTimeTwoMonth'", RadioButton.class);
    target.lastTimeOneMonth = Utils.findRequiredViewAsType(source, R.id.last_time_one_month, "field 'lastTimeOneMonth'", RadioButton.class);
    target.lastTimeGrp = Utils.findRequiredViewAsType(source, R.id.last_time_grp, "field 'lastTimeGrp'", XRadioGroup.class);
    target.lastTimeSevenDay = Utils.findRequiredViewAsType(source, R.id.last_time_seven_day, "field 'lastTimeSevenDay'", RadioButton.class);
    target.houseTypeGrpNoRestriction = Utils.findRequiredViewAsType(source, R.id.house_type_grp_no_restriction, "field 'houseTypeGrpNoRestriction'", RadioButton.class);
    target.houseTypeGrpOneRoom = Utils.findRequiredViewAsType(source, R.id.house_type_grp_one_room, "field 'houseTypeGrpOneRoom'", RadioButton.class);
    target.houseTypeGrpTwoRoom = Utils.findRequiredViewAsType(source, R.id.house_type_grp_two_room, "field 'houseTypeGrpTwoRoom'", RadioButton.class);
    target.houseTypeGrpThreeRoom = Utils.findRequiredViewAsType(source, R.id.house_type_grp_three_room, "field 'houseTypeGrpThreeRoom'", RadioButton.class);
    target.houseTypeGrp = Utils.findRequiredViewAsType(source, R.id.house_type_grp, "field 'houseTypeGrp'", XRadioGroup.class);
    target.houseTypeGrpFourRoomRb = Utils.findRequiredViewAsType(source, R.id.house_type_grp_four_room_rb, "field 'houseTypeGrpFourRoomRb'", RadioButton.class);
    target.houseTypeGrpFiveRoomRb = Utils.findRequiredViewAsType(source, R.id.house_type_grp_five_room_rb, "field 'houseTypeGrpFiveRoomRb'", RadioButton.class);
    target.needGrpSelf = Utils.findRequiredViewAsType(source, R.id.need_grp_self, "field 'needGrpSelf'", RadioButton.class);
    target.needGrpInvestment = Utils.findRequiredViewAsType(source, R.id.need_grp_investment, "field 'needGrpInvestment'", RadioButton.class);
    // A plain RadioGroup, unlike the XRadioGroup groups above, so the layout must declare this
    // view with a matching type.
    target.needGrp = Utils.findRequiredViewAsType(source, R.id.need_grp, "field 'needGrp'", RadioGroup.class);
    target.aLeve = Utils.findRequiredViewAsType(source, R.id.a_leve, "field 'aLeve'", RadioButton.class);
    target.bLeve = Utils.findRequiredViewAsType(source, R.id.b_leve, "field 'bLeve'", RadioButton.class);
    target.cLeve = Utils.findRequiredViewAsType(source, R.id.c_leve, "field 'cLeve'", RadioButton.class);
    target.dLeve = Utils.findRequiredViewAsType(source, R.id.d_leve, "field 'dLeve'", RadioButton.class);
    target.customLeveGrp = Utils.findRequiredViewAsType(source, R.id.custom_leve_grp, "field 'customLeveGrp'", RadioGroup.class);
    target.yituijian = Utils.findRequiredViewAsType(source, R.id.yituijian, "field 'yituijian'", RadioButton.class);
    target.wuyixiang = Utils.findRequiredViewAsType(source, R.id.wuyixiang, "field 'wuyixiang'", RadioButton.class);
    target.yishibai = Utils.findRequiredViewAsType(source, R.id.yishibai, "field 'yishibai'", RadioButton.class);
    target.youyixiang = Utils.findRequiredViewAsType(source, R.id.youyixiang, "field 'youyixiang'", RadioButton.class);
    target.cstomerStateOneGrp = Utils.findRequiredViewAsType(source, R.id.cstomer_state_one_grp, "field 'cstomerStateOneGrp'", XRadioGroup.class);
    target.yidaofang = Utils.findRequiredViewAsType(source, R.id.yidaofang, "field 'yidaofang'", RadioButton.class);
    target.yirengou = Utils.findRequiredViewAsType(source, R.id.yirengou, "field 'yirengou'", RadioButton.class);
    target.yiqianyue = Utils.findRequiredViewAsType(source, R.id.yiqianyue, "field 'yiqianyue'", RadioButton.class);
    target.yihuikuang = Utils.findRequiredViewAsType(source, R.id.yihuikuang, "field 'yihuikuang'", RadioButton.class);
    target.buxuan = Utils.findRequiredViewAsType(source, R.id.buxuan, "field 'buxuan'", RadioButton.class);
    target.wushijian = Utils.findRequiredViewAsType(source, R.id.wushijian, "field 'wushijian'", RadioButton.class);
    target.wushijia = Utils.findRequiredViewAsType(source, R.id.wushijia, "field 'wushijia'", RadioButton.class);
    target.bashijia = Utils.findRequiredViewAsType(source, R.id.bashijia, "field 'bashijia'", RadioButton.class);
    target.yusuanOneGrp = Utils.findRequiredViewAsType(source, R.id.yusuan_one_grp, "field 'yusuanOneGrp'", XRadioGroup.class);
    target.yibaijia = Utils.findRequiredViewAsType(source, R.id.yibaijia, "field 'yibaijia'", RadioButton.class);
    target.yibaiwushiJia = Utils.findRequiredViewAsType(source, R.id.yibaiwushi_jia, "field 'yibaiwushiJia'", RadioButton.class);
    target.liangbaijia = Utils.findRequiredViewAsType(source, R.id.liangbaijia, "field 'liangbaijia'", RadioButton.class);
    // Found without a type first because the same view also gets a listener. The description names
    // both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    chongzhiView = view;
    // Butter Knife's debouncing listener ignores further clicks until the previous one has been
    // dispatched, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method with the clicked view. The activity must tell
        // the reset, submit and back actions apart by that view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Bound the same way as the view above: found, cast to TextView, saved for unbind and given a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.sifi_btn, "field 'sifiBtn' and method 'onViewClicked'");
    target.sifiBtn = Utils.castView(view, R.id.sifi_btn, "field 'sifiBtn'", TextView.class);
    sifiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back area is cast to RelativeLayout, so the layout must keep that type for this id.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiftingActivity target = this.target;
    // A repeated unbind fails here instead of silently doing nothing, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the check above catches any later call.
    this.target = null;

    // Every field the constructor assigned is reset here. A view field added to the constructor
    // needs a matching line in this list, or the activity keeps a reference to that view after
    // unbind.
    target.backImg = null;
    target.titleText = null;
    target.oneYearPlus = null;
    target.oneYearIn = null;
    target.sixMonth = null;
    target.threeMonth = null;
    target.fristTimeGrp = null;
    target.oneMonth = null;
    target.lastTimeThreeMonthPlus = null;
    target.lastTimeThreeMonthIn = null;
    target.lastTimeTwoMonth = null;
    target.lastTimeOneMonth = null;
    target.lastTimeGrp = null;
    target.lastTimeSevenDay = null;
    target.houseTypeGrpNoRestriction = null;
    target.houseTypeGrpOneRoom = null;
    target.houseTypeGrpTwoRoom = null;
    target.houseTypeGrpThreeRoom = null;
    target.houseTypeGrp = null;
    target.houseTypeGrpFourRoomRb = null;
    target.houseTypeGrpFiveRoomRb = null;
    target.needGrpSelf = null;
    target.needGrpInvestment = null;
    target.needGrp = null;
    target.aLeve = null;
    target.bLeve = null;
    target.cLeve = null;
    target.dLeve = null;
    target.customLeveGrp = null;
    target.yituijian = null;
    target.wuyixiang = null;
    target.yishibai = null;
    target.youyixiang = null;
    target.cstomerStateOneGrp = null;
    target.yidaofang = null;
    target.yirengou = null;
    target.yiqianyue = null;
    target.yihuikuang = null;
    target.buxuan = null;
    target.wushijian = null;
    target.wushijia = null;
    target.bashijia = null;
    target.yusuanOneGrp = null;
    target.yibaijia = null;
    target.yibaiwushiJia = null;
    target.liangbaijia = null;
    target.chongzhi = null;
    target.sifiBtn = null;
    target.backLay = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    // Each anonymous listener captures the activity, so leaving it attached would keep the
    // activity reachable from the view.
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    sifiBtnView.setOnClickListener(null);
    sifiBtnView = null;
    backLayView.setOnClickListener(null);
    // After this line the binding holds no references, and only the target check above remains to
    // reject a repeated unbind.
    backLayView = null;
  }
}
