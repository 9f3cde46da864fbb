/*
 * Binds the layout's chart2 view to FragToday's chartToaday field on construction and clears it in
 * unbind.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.openxu.cview.chart.barchart.BarVerticalChart;

import calsalio.com.R;

public class FragToday_ViewBinding implements Unbinder {
  private FragToday target;

  @UiThread
  public FragToday_ViewBinding(FragToday target, View source) {
    this.target = target;

    target.chartToaday = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chartToaday'", BarVerticalChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragToday target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartToaday = null;
  }
}
