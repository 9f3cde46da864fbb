/*
 * Binds MarkSearchFragment's five view fields to views under its inflated root by id, and clears
 * them again on unbind(). A missing id or a wrong view type fails in the constructor, and a second
 * unbind() throws an IllegalStateException.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.com.R;

public class MarkSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which uses it to detect a repeated call.
   */
  private MarkSearchFragment target;

  @UiThread
  public MarkSearchFragment_ViewBinding(MarkSearchFragment target, View source) {
    this.target = target;

    target.marketList = Utils.findRequiredViewAsType(source, R.id.market_list, "field 'marketList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.myseachDataText = Utils.findRequiredViewAsType(source, R.id.myseach_data_text, "field 'myseachDataText'", TextView.class);
    target.searchAgain = Utils.findRequiredViewAsType(source, R.id.search_again, "field 'searchAgain'", TextView.class);
    target.myseachNoDataLay = Utils.findRequiredViewAsType(source, R.id.myseach_no_data_lay, "field 'myseachNoDataLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in the order they were bound; any field added to the constructor must be
    // nulled here too.
    target.marketList = null;
    target.swipeLayout = null;
    target.myseachDataText = null;
    target.searchAgain = null;
    target.myseachNoDataLay = null;
  }
}
