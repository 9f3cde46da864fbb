/*
 * Connects the two @BindView fields of AddCstomerListActivity to their views and clears them
 * again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has another type. unbind may run only once;
 * a second call throws IllegalStateException because target is already null.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.com.R;

public class AddCstomerListActivity_ViewBinding implements Unbinder {
  private AddCstomerListActivity target;

  @UiThread
  public AddCstomerListActivity_ViewBinding(AddCstomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCstomerListActivity_ViewBinding(AddCstomerListActivity target, View source) {
    this.target = target;

    target.noDataLay = Utils.findRequiredViewAsType(source, R.id.no_data_lay, "field 'noDataLay'", RelativeLayout.class);
    target.back_lay = Utils.findRequiredViewAsType(source, R.id.back_lay, "field 'back_lay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCstomerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLay = null;
    target.back_lay = null;
  }
}
