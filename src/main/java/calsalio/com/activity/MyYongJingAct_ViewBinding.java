package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

/**
 * Connects MyYongJingAct to its layout. Each field is looked up by id under a root view and stored
 * on the activity, and the back bar gets a click listener that calls the activity's no-argument
 * onViewClicked, which closes the screen. unbind clears the fields and the back-bar listener.
 */
public class MyYongJingAct_ViewBinding implements Unbinder {
  private MyYongJingAct target;

  /**
   * Kept so unbind can detach the back-bar listener after the activity's fields are nulled.
   */
  private View backLayView;

  @UiThread
  public MyYongJingAct_ViewBinding(MyYongJingAct target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYongJingAct_ViewBinding(final MyYongJingAct target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // A missing or mistyped view makes binding throw with this description, so layout changes fail
    // at once.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // This listener drops rapid repeat taps. The call takes no view, because the handler only
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.allInTxt = Utils.findRequiredViewAsType(source, R.id.all_in_txt, "field 'allInTxt'", TextView.class);
    target.allInValue = Utils.findRequiredViewAsType(source, R.id.all_in_value, "field 'allInValue'", TextView.class);
    target.waitingPayRaido = Utils.findRequiredViewAsType(source, R.id.waiting_pay_raido, "field 'waitingPayRaido'", RadioButton.class);
    target.payedRaido = Utils.findRequiredViewAsType(source, R.id.payed_raido, "field 'payedRaido'", RadioButton.class);
    // Only the group is bound for listening; the activity attaches its own checked-change listener
    // to it in initView.
    target.commissionRoup = Utils.findRequiredViewAsType(source, R.id.commission_roup, "field 'commissionRoup'", RadioGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYongJingAct target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.allInTxt = null;
    target.allInValue = null;
    target.waitingPayRaido = null;
    target.payedRaido = null;
    target.commissionRoup = null;
    target.content = null;

    // Detaching the listener stops a late tap from calling into an unbound activity.
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
