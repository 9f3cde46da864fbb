/*
 * Connects MyCardActivity to its layout. Each annotated field is looked up by id under a root view
 * and stored on the activity. The four clickable views (save text, avatar, back bar, QR row) get
 * click listeners that forward the clicked view to onViewClicked, which then switches on its id.
 * unbind undoes this by clearing the fields and detaching those listeners.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.com.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  /**
   * These keep the clickable views so unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View rightTextView;
  private View circleImageViewView;
  private View backLayView;
  private View qCodeView;

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when a required view is missing or has the
    // wrong type, so a layout change fails right away at bind time.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Found as a plain View first, so the same reference can serve both as the listener holder
    // and, after the cast, as the typed field.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    // This listener drops rapid repeat taps, so a double tap on save does not send two change
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The avatar and the QR row both call the same onViewClicked, which tells them apart by view
    // id and sets tyeStr to match.
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", SimpleDraweeView.class);
    circleImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mycardName = Utils.findRequiredViewAsType(source, R.id.mycard_name, "field 'mycardName'", TextView.class);
    target.mycardDuty = Utils.findRequiredViewAsType(source, R.id.mycard_duty, "field 'mycardDuty'", TextView.class);
    target.mycardPhone = Utils.findRequiredViewAsType(source, R.id.mycard_phone, "field 'mycardPhone'", TextView.class);
    target.mycardWeix = Utils.findRequiredViewAsType(source, R.id.mycard_weix, "field 'mycardWeix'", EditText.class);
    target.mycardEmail = Utils.findRequiredViewAsType(source, R.id.mycard_email, "field 'mycardEmail'", EditText.class);
    target.mycardProject = Utils.findRequiredViewAsType(source, R.id.mycard_project, "field 'mycardProject'", TextView.class);
    target.mycardProjectAddress = Utils.findRequiredViewAsType(source, R.id.mycard_project_address, "field 'mycardProjectAddress'", TextView.class);
    target.mycardSgin = Utils.findRequiredViewAsType(source, R.id.mycard_sgin, "field 'mycardSgin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.testMyPic = Utils.findRequiredViewAsType(source, R.id.test_myPic, "field 'testMyPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.q_code, "field 'qCode' and method 'onViewClicked'");
    target.qCode = Utils.castView(view, R.id.q_code, "field 'qCode'", RelativeLayout.class);
    qCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qqcode = Utils.findRequiredViewAsType(source, R.id.qqcode, "field 'qqcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed activity's views be released. After this, the activity
    // must not touch any bound view.
    target.backImg = null;
    target.titleText = null;
    target.rightText = null;
    target.circleImageView = null;
    target.mycardName = null;
    target.mycardDuty = null;
    target.mycardPhone = null;
    target.mycardWeix = null;
    target.mycardEmail = null;
    target.mycardProject = null;
    target.mycardProjectAddress = null;
    target.mycardSgin = null;
    target.backLay = null;
    target.testMyPic = null;
    target.qCode = null;
    target.qqcode = null;

    // Detaching the listeners stops late clicks from reaching an unbound activity.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    circleImageViewView.setOnClickListener(null);
    circleImageViewView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
    qCodeView.setOnClickListener(null);
    qCodeView = null;
  }
}
