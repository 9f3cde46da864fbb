/*
 * Connects CEoFragment's view fields to the views found in its inflated root, and sends clicks on
 * the start date, end date, back image and confirm button to onViewClicked. unbind reverses this:
 * it clears the fragment's fields and removes the four click listeners. A second unbind throws.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class CEoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which marks the bindings as cleared.
   */
  private CEoFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners later.
   */
  private View startTimeView;

  private View backImgView;

  private View endTimeView;

  private View sureBtnView;

  @UiThread
  public CEoFragment_ViewBinding(final CEoFragment target, View source) {
    this.target = target;

    // A single local is reused for each clickable view while its field is cast and its listener
    // attached.
    View view;
    // The findRequired helpers throw if the id is not in the layout or has another type; the
    // string names the field in that error.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toT = Utils.findRequiredViewAsType(source, R.id.toT, "field 'toT'", TextView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ceoList = Utils.findRequiredViewAsType(source, R.id.ceo_list, "field 'ceoList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CEoFragment target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
    target.startTime = null;
    target.toT = null;
    target.title_text = null;
    target.back_img = null;
    target.endTime = null;
    target.sureBtn = null;
    target.ceoList = null;

    // Listeners are removed so the views stop holding references to the fragment.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
