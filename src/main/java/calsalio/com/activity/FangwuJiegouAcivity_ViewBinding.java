/*
 * Binds FangwuJiegouAcivity's five widgets by id under a root view and forwards clicks on
 * title_right and back_lay to its onViewClicked through debouncing listeners. unbind clears the
 * fields, detaches both listeners, and throws if it is called a second time.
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

public class FangwuJiegouAcivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind detects this and throws.
   */
  private FangwuJiegouAcivity target;

  /**
   * Kept so unbind can detach the listeners after the target fields have been nulled.
   */
  private View titleRightClickView;
  private View backLayClickView;

  @UiThread
  public FangwuJiegouAcivity_ViewBinding(FangwuJiegouAcivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangwuJiegouAcivity_ViewBinding(final FangwuJiegouAcivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
    // The lookup throws with the quoted field name if the id is missing or the widget has another
    // type.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share this handler, which switches on the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.turnToList = Utils.findRequiredViewAsType(source, R.id.turn_to_list, "field 'turnToList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClickView = view;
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
    FangwuJiegouAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.backImg = null;
    target.titleRight = null;
    target.titleText = null;
    target.turnToList = null;
    target.backLay = null;

    // Listeners are detached through the saved views because the target fields are already null.
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
    backLayClickView.setOnClickListener(null);
    backLayClickView = null;
  }
}
