/*
 * Attaches an OtherNoticeAct's annotated fields to the matching views under a root view and
 * forwards clicks from four of them to the activity's onViewClicked. Each id is resolved and
 * type-checked while the binding is built; for the four clickable rows the found view is also
 * stored on this object and given a debouncing listener. unbind reverses all of this in one pass:
 * it drops the target, nulls the activity's fields, then clears the four listeners and the stored
 * views.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class OtherNoticeAct_ViewBinding implements Unbinder {
  private OtherNoticeAct target;

  /**
   * One stored reference per clickable view: back, dropdown, review tab and notice tab; unbind
   * needs each of them to clear its listener.
   */
  private View backLayView;

  private View chooseDownLayView;

  private View chooseAncLayView;

  private View chooseSystemNoticeLayView;

  @UiThread
  public OtherNoticeAct_ViewBinding(OtherNoticeAct target) {
    // Convenience form that searches from the window's decor view, the same root setContentView
    // fills.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherNoticeAct_ViewBinding(final OtherNoticeAct target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // Clicks are delivered through a debouncing listener, so rapid repeated taps on the same frame
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.noticeChooseTitle = Utils.findRequiredViewAsType(source, R.id.notice_choose_title, "field 'noticeChooseTitle'", TextView.class);
    target.downIconBg = Utils.findRequiredViewAsType(source, R.id.down_icon_bg, "field 'downIconBg'", ImageView.class);
    // choose_down_lay is wired to the same handler even though the activity's switch takes no
    // action for it.
    view = Utils.findRequiredView(source, R.id.choose_down_lay, "field 'chooseDownLay' and method 'onViewClicked'");
    target.chooseDownLay = Utils.castView(view, R.id.choose_down_lay, "field 'chooseDownLay'", RelativeLayout.class);
    chooseDownLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chooseLineTwo = Utils.findRequiredViewAsType(source, R.id.choose_line_two, "field 'chooseLineTwo'", TextView.class);
    // The review tab row is found as a plain View first so it can both fill the field and carry
    // the listener.
    view = Utils.findRequiredView(source, R.id.choose_anc_lay, "field 'chooseAncLay' and method 'onViewClicked'");
    target.chooseAncLay = Utils.castView(view, R.id.choose_anc_lay, "field 'chooseAncLay'", RelativeLayout.class);
    chooseAncLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noticeChooseMsg = Utils.findRequiredViewAsType(source, R.id.notice_choose_msg, "field 'noticeChooseMsg'", TextView.class);
    target.chooseLineOne = Utils.findRequiredViewAsType(source, R.id.choose_line_one, "field 'chooseLineOne'", TextView.class);
    // Last of the four listener-bearing views; its id is what the activity's switch uses to show
    // the notice fragment.
    view = Utils.findRequiredView(source, R.id.choose_system_notice_lay, "field 'chooseSystemNoticeLay' and method 'onViewClicked'");
    target.chooseSystemNoticeLay = Utils.castView(view, R.id.choose_system_notice_lay, "field 'chooseSystemNoticeLay'", RelativeLayout.class);
    chooseSystemNoticeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two radio buttons and their group are bound as fields only; no listener is set on them
    // here.
    target.chooseOne = Utils.findRequiredViewAsType(source, R.id.choose_one, "field 'chooseOne'", RadioButton.class);
    target.chooseNotice = Utils.findRequiredViewAsType(source, R.id.choose_notice, "field 'chooseNotice'", RadioButton.class);
    target.noticeChooseGroup = Utils.findRequiredViewAsType(source, R.id.notice_choose_group, "field 'noticeChooseGroup'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherNoticeAct target = this.target;
    // Throws if the binding was already cleared, so unbind must be called at most once per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object itself stays
    // referenced.
    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.noticeChooseTitle = null;
    target.downIconBg = null;
    target.chooseDownLay = null;
    target.chooseLineTwo = null;
    target.chooseAncLay = null;
    target.noticeChooseMsg = null;
    target.chooseLineOne = null;
    target.chooseSystemNoticeLay = null;
    target.chooseOne = null;
    target.chooseNotice = null;
    target.noticeChooseGroup = null;
    target.flContent = null;

    // Listeners are cleared after the fields; each one captures the activity, so leaving them
    // would keep it reachable through the views.
    backLayView.setOnClickListener(null);
    backLayView = null;
    chooseDownLayView.setOnClickListener(null);
    chooseDownLayView = null;
    chooseAncLayView.setOnClickListener(null);
    chooseAncLayView = null;
    chooseSystemNoticeLayView.setOnClickListener(null);
    chooseSystemNoticeLayView = null;
  }
}
