/*
 * Binds the five view fields of AtenctionPonitAct and sends clicks on back_img, title_right and
 * back_lay to onViewClicked. The clicked view is passed along so the switch there can tell the
 * three apart. Each clickable view is kept in its own field so unbind can remove its listener
 * later. The one-argument constructor searches the activity window's decor view. unbind clears the
 * fields and listeners and throws IllegalStateException on a second call.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class AtenctionPonitAct_ViewBinding implements Unbinder {
  private AtenctionPonitAct target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View backImgClick;
  private View titleRightClick;
  private View backLayClick;

  @UiThread
  public AtenctionPonitAct_ViewBinding(AtenctionPonitAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtenctionPonitAct_ViewBinding(final AtenctionPonitAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if back_img is missing, and castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    backImgClick = view;
    // ButterKnife's DebouncingOnClickListener delivers the click through doClick; each of the
    // three listeners passes the view itself on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // titleText and attentionPointList have no click handler, so they are only looked up and
    // type-checked.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.attentionPointList = Utils.findRequiredViewAsType(source, R.id.attention_point_list, "field 'attentionPointList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClick = view;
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
    AtenctionPonitAct target = this.target;
    // target is set to null right after this check, which makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRight = null;
    target.titleText = null;
    target.attentionPointList = null;
    target.backLay = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
    backLayClick.setOnClickListener(null);
    backLayClick = null;
  }
}
