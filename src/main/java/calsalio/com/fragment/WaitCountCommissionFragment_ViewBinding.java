/*
 * Binds WaitCountCommissionFragment's RecyclerView for ButterKnife. The constructor writes the
 * required view into myCommissionList, and unbind sets it back to null.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.com.R;

public class WaitCountCommissionFragment_ViewBinding implements Unbinder {
  private WaitCountCommissionFragment target;

  @UiThread
  public WaitCountCommissionFragment_ViewBinding(WaitCountCommissionFragment target,
      View source) {
    this.target = target;

    target.myCommissionList = Utils.findRequiredViewAsType(source, R.id.my_commission_list, "field 'myCommissionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitCountCommissionFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCommissionList = null;
  }
}
