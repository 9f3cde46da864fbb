/*
 * Looks up fifteen views of the notice screen under a root view, stores them in the activity's
 * fields, and gives four of them a click listener that forwards to onViewClicked. The clickable
 * views are also kept here so unbind can detach their listeners after nulling every field; a
 * second unbind throws.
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

/**
 * Binds NoticeActivity's fields and routes back_lay, choose_anc_lay, choose_system_notice_lay and
 * choose_down_lay to onViewClicked(View).
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to reject a repeat call.
   */
  private NoticeActivity target;

  /**
   * These four references exist only so unbind can remove the listeners set on them.
   */
  private View backLayView;

  private View chooseSystemNoticeLayView;

  private View chooseAncLayView;

  private View chooseDownLayView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Roots the lookup at the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast with an error naming the field when the ID is missing or
    // the class does not match.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Fetched as a plain View, cast separately and kept, because the same view also gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // All four listeners are debouncing ones, so a quick second tap on any bound view, arriving
    // before the first is handled, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The radio buttons and their group are bound as fields only; no listener is set on them here.
    target.chooseOne = Utils.findRequiredViewAsType(source, R.id.choose_one, "field 'chooseOne'", RadioButton.class);
    target.chooseNotice = Utils.findRequiredViewAsType(source, R.id.choose_notice, "field 'chooseNotice'", RadioButton.class);
    target.noticeChooseGroup = Utils.findRequiredViewAsType(source, R.id.notice_choose_group, "field 'noticeChooseGroup'", RadioGroup.class);
    target.chooseLineOne = Utils.findRequiredViewAsType(source, R.id.choose_line_one, "field 'chooseLineOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_system_notice_lay, "field 'chooseSystemNoticeLay' and method 'onViewClicked'");
    target.chooseSystemNoticeLay = Utils.castView(view, R.id.choose_system_notice_lay, "field 'chooseSystemNoticeLay'", RelativeLayout.class);
    chooseSystemNoticeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chooseLineTwo = Utils.findRequiredViewAsType(source, R.id.choose_line_two, "field 'chooseLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_anc_lay, "field 'chooseAncLay' and method 'onViewClicked'");
    target.chooseAncLay = Utils.castView(view, R.id.choose_anc_lay, "field 'chooseAncLay'", RelativeLayout.class);
    chooseAncLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain display fields; assignment order follows the lookup order, not any dependency between
    // them.
    target.noticeChooseMsg = Utils.findRequiredViewAsType(source, R.id.notice_choose_msg, "field 'noticeChooseMsg'", TextView.class);
    target.down_icon_bg = Utils.findRequiredViewAsType(source, R.id.down_icon_bg, "field 'down_icon_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_down_lay, "field 'chooseDownLay' and method 'onViewClicked'");
    target.chooseDownLay = Utils.castView(view, R.id.choose_down_lay, "field 'chooseDownLay'", RelativeLayout.class);
    chooseDownLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.noticeChooseTitle = Utils.findRequiredViewAsType(source, R.id.notice_choose_title, "field 'noticeChooseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Binding is one-shot: after the first unbind, target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.chooseOne = null;
    target.chooseNotice = null;
    target.noticeChooseGroup = null;
    target.chooseLineOne = null;
    target.chooseSystemNoticeLay = null;
    target.chooseLineTwo = null;
    target.chooseAncLay = null;
    target.noticeChooseMsg = null;
    target.down_icon_bg = null;
    target.chooseDownLay = null;
    target.flContent = null;
    target.noticeChooseTitle = null;

    // Listeners are removed after the fields are nulled; each clicked view is set to null once its
    // listener is removed.
    backLayView.setOnClickListener(null);
    backLayView = null;
    chooseSystemNoticeLayView.setOnClickListener(null);
    chooseSystemNoticeLayView = null;
    chooseAncLayView.setOnClickListener(null);
    chooseAncLayView = null;
    chooseDownLayView.setOnClickListener(null);
    chooseDownLayView = null;
  }
}
