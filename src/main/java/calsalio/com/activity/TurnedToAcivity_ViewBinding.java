/*
 * Binds TurnedToAcivity's view fields to the views found by id and routes their clicks to its
 * onViewClicked. The one-argument constructor searches the activity's window decor view, and each
 * lookup fails if its id is missing. Clicks on title_right and back_lay both go through debouncing
 * listeners to the same handler, which tells them apart by id. unbind clears the fields and
 * listeners and may run only once.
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

public class TurnedToAcivity_ViewBinding implements Unbinder {
  private TurnedToAcivity target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View titleRightView;

  private View backLayView;

  @UiThread
  public TurnedToAcivity_ViewBinding(TurnedToAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnedToAcivity_ViewBinding(final TurnedToAcivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
    // This view gets both a field and a click handler, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.turnToList = Utils.findRequiredViewAsType(source, R.id.turn_to_list, "field 'turnToList'", ListView.class);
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
    TurnedToAcivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRight = null;
    target.titleText = null;
    target.turnToList = null;
    target.backLay = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
