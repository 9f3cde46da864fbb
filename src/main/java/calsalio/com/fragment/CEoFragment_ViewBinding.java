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

/**
 * Generated ButterKnife binder. It looks up each view by id in source and throws if a required one
 * is missing. The four clickable views all route to onViewClicked.
 */
public class CEoFragment_ViewBinding implements Unbinder {
  private CEoFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131297295;

  private View view2131296378;

  private View view2131296603;

  private View view2131297308;

  @UiThread
  public CEoFragment_ViewBinding(final CEoFragment target, View source) {
    this.target = target;

    View view;
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    view2131297295 = view;
    // The debouncing listener ignores a further click posted before the current one is handled.
    // Rapid taps on a date text therefore open one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toT = Utils.findRequiredViewAsType(source, R.id.toT, "field 'toT'", TextView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ceoList = Utils.findRequiredViewAsType(source, R.id.ceo_list, "field 'ceoList'", ExpandableListView.class);
  }

  /**
   * Can run only once per binding; a second call throws. Clearing fields and listeners lets the
   * views be released once the fragment's view is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    CEoFragment target = this.target;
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

    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
  }
}
