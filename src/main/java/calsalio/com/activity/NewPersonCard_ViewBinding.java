/*
 * Binds NewPersonCard's annotated view fields and click targets for ButterKnife. The constructor
 * looks up each view by id under the source view and writes it straight into the activity's
 * package-visible fields. For the four clickable ids it also attaches a debouncing listener that
 * forwards the click to onViewClicked, and keeps those views. unbind clears every field and
 * detaches the listeners, and throws if it is called a second time.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.com.R;

public class NewPersonCard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private NewPersonCard target;

  /**
   * Kept only so unbind can remove the listeners attached to these four views.
   */
  private View backLayView;
  private View editPersonMsgView;
  private View rightEditView;
  private View rightTextView;

  @UiThread
  public NewPersonCard_ViewBinding(NewPersonCard target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonCard_ViewBinding(final NewPersonCard target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type,
    // naming the field in the message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The lookup and the cast are split because the raw view is reused below for the listener and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // DebouncingOnClickListener drops a second click that arrives before handling of the first has
    // been re-enabled on the main thread, which prevents double launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.building_name, "field 'buildingName'", ImageView.class);
    target.fristLay = Utils.findRequiredViewAsType(source, R.id.frist_lay, "field 'fristLay'", RelativeLayout.class);
    target.personHead = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'personHead'", SimpleDraweeView.class);
    target.twoLay = Utils.findRequiredViewAsType(source, R.id.two_lay, "field 'twoLay'", LinearLayout.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.signText = Utils.findRequiredViewAsType(source, R.id.sign_text, "field 'signText'", TextView.class);
    target.personPhone = Utils.findRequiredViewAsType(source, R.id.person_phone, "field 'personPhone'", TextView.class);
    target.personWeix = Utils.findRequiredViewAsType(source, R.id.person_weix, "field 'personWeix'", TextView.class);
    target.personEmail = Utils.findRequiredViewAsType(source, R.id.person_email, "field 'personEmail'", TextView.class);
    target.personAddress = Utils.findRequiredViewAsType(source, R.id.person_address, "field 'personAddress'", TextView.class);
    target.threeLay = Utils.findRequiredViewAsType(source, R.id.three_lay, "field 'threeLay'", RelativeLayout.class);
    target.personQcode = Utils.findRequiredViewAsType(source, R.id.person_qcode, "field 'personQcode'", ImageView.class);
    // The edit icon and right_Edit share the same onViewClicked handler, which opens the same
    // screen for either.
    view = Utils.findRequiredView(source, R.id.edit_person_msg, "field 'editPersonMsg' and method 'onViewClicked'");
    target.editPersonMsg = Utils.castView(view, R.id.edit_person_msg, "field 'editPersonMsg'", ImageView.class);
    editPersonMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_Edit, "field 'right_Edit' and method 'onViewClicked'");
    target.right_Edit = Utils.castView(view, R.id.right_Edit, "field 'right_Edit'", TextView.class);
    rightEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // personCode has no click handler, so it is only assigned, like the other display fields.
    target.personCode = Utils.findRequiredViewAsType(source, R.id.person_code, "field 'personCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonCard target = this.target;
    // A second unbind fails fast instead of touching a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding never again points at the activity.
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.buildingName = null;
    target.fristLay = null;
    target.personHead = null;
    target.twoLay = null;
    target.personName = null;
    target.signText = null;
    target.personPhone = null;
    target.personWeix = null;
    target.personEmail = null;
    target.personAddress = null;
    target.threeLay = null;
    target.personQcode = null;
    target.editPersonMsg = null;
    target.title = null;
    target.right_Edit = null;
    target.personCode = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    backLayView.setOnClickListener(null);
    backLayView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    editPersonMsgView.setOnClickListener(null);
    editPersonMsgView = null;
    rightEditView.setOnClickListener(null);
    rightEditView = null;
  }
}
