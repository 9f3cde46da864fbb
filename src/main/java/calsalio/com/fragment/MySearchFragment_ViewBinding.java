/*
 * Binds MySearchFragment's views and its search-again click for ButterKnife. The constructor runs
 * from ButterKnife.bind in onCreateView, looks up each required view by id and writes it into the
 * fragment's fields. unbind is called from onDestroyView and nulls those fields and detaches the
 * click listener. Each binding can be unbound once; a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class MySearchFragment_ViewBinding implements Unbinder {
  private MySearchFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View searchAgainView;

  @UiThread
  public MySearchFragment_ViewBinding(final MySearchFragment target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error raised when the layout lacks that id.
    target.mySearchList = Utils.findRequiredViewAsType(source, R.id.my_search_list, "field 'mySearchList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_again, "field 'searchAgain' and method 'onViewClicked'");
    target.searchAgain = Utils.castView(view, R.id.search_again, "field 'searchAgain'", TextView.class);
    searchAgainView = view;
    // The debouncing listener forwards clicks to onViewClicked and guards against rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.myseachNoDataLay = Utils.findRequiredViewAsType(source, R.id.myseach_no_data_lay, "field 'myseachNoDataLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySearchFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySearchList = null;
    target.swipeLayout = null;
    target.searchAgain = null;
    target.myseachNoDataLay = null;

    // Detaching the listener stops the view from calling into the fragment after unbind.
    searchAgainView.setOnClickListener(null);
    searchAgainView = null;
  }
}
