/*
 * Binds FollowRecodeActivity's views by layout id into its fields. Clicks on the title-bar right
 * text and the back layout both go to its onViewClicked, where the view id picks the action.
 * unbind nulls each view field, detaches both listeners and can be called only once.
 */
package calsalio.com.activity;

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

public class FollowRecodeActivity_ViewBinding implements Unbinder {
  private FollowRecodeActivity target;

  private View titleRightView;
  private View backLayView;

  @UiThread
  public FollowRecodeActivity_ViewBinding(FollowRecodeActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowRecodeActivity_ViewBinding(final FollowRecodeActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
    // Looked up once as a plain View because the same view fills a field and receives clicks; kept
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // Debounced: further clicks are ignored until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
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
    FollowRecodeActivity target = this.target;
    // Fails on a second call instead of touching a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRight = null;
    target.titleText = null;
    target.title = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.backLay = null;

    // Detaching the listeners drops their references to the activity so the views no longer hold
    // it.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
