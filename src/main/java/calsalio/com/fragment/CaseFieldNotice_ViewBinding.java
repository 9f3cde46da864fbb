/*
 * Connects CaseFieldNotice's list and swipe-refresh fields to the views found in its inflated
 * root. Both views are required, so a layout without either id fails at bind time. unbind sets
 * both fields to null and clears its target, so a second call throws.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.com.R;

public class CaseFieldNotice_ViewBinding implements Unbinder {
  private CaseFieldNotice target;

  @UiThread
  public CaseFieldNotice_ViewBinding(CaseFieldNotice target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFieldNotice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
  }
}
