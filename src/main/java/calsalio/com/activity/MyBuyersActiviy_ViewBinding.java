/*
 * Binds MyBuyersActiviy's six view fields by id and sends taps on the back image to its
 * no-argument onViewClicked. Only the back image gets a listener and a local copy, which unbind
 * uses to detach that listener after nulling the activity's fields. unbind throws if it is called
 * a second time.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanxuwen.MyRecyclerview.MyRecyclerView;
import com.yanxuwen.MyRecyclerview.MySwipeRefreshLayout;

import calsalio.com.R;

public class MyBuyersActiviy_ViewBinding implements Unbinder {
  private MyBuyersActiviy target;

  private View backImgView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public MyBuyersActiviy_ViewBinding(MyBuyersActiviy activiy) {
    this(activiy, activiy.getWindow().getDecorView());
  }

  /**
   * source may be any view containing all six ids. A missing id, or a view of another type, raises
   * an error at once, naming the field.
   */
  @UiThread
  public MyBuyersActiviy_ViewBinding(final MyBuyersActiviy target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The tapped view is ignored because the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.backLay = Utils.findRequiredViewAsType(source, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyersActiviy target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener drops its hold on the activity through the captured target.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
