/*
 * Binds every view field of PersonCard from a root view and sends clicks on four views to the
 * activity's single onViewClicked method. Those four are title_text, edit_person_msg, person_qcode
 * and back_lay. Each id is required, so a layout without one of them fails here instead of leaving
 * a field null. The clickable views are kept in this object so unbind can clear the activity's
 * fields and then detach their listeners. unbind may run only once.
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

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.com.R;

public class PersonCard_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private PersonCard target;

  private View titleTextView;

  /**
   * The four View fields exist only so unbind can reach the views that got click listeners.
   */
  private View editPersonMsgView;

  private View personQcodeView;

  private View backLayView;

  @UiThread
  public PersonCard_ViewBinding(PersonCard target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCard_ViewBinding(final PersonCard target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws, with the quoted field name in the message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.personHead = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'personHead'", SimpleDraweeView.class);
    // The edit icon is fetched as a View, stored for unbind and given a listener before it is cast
    // to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.edit_person_msg, "field 'editPersonMsg' and method 'onViewClicked'");
    target.editPersonMsg = Utils.castView(view, R.id.edit_person_msg, "field 'editPersonMsg'", ImageView.class);
    editPersonMsgView = view;
    // Every listener here calls the same onViewClicked, so the handler must switch on the clicked
    // view's id to tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.personDuty = Utils.findRequiredViewAsType(source, R.id.person_duty, "field 'personDuty'", TextView.class);
    target.personCompany = Utils.findRequiredViewAsType(source, R.id.person_company, "field 'personCompany'", TextView.class);
    target.personPhone = Utils.findRequiredViewAsType(source, R.id.person_phone, "field 'personPhone'", TextView.class);
    target.personWeix = Utils.findRequiredViewAsType(source, R.id.person_weix, "field 'personWeix'", TextView.class);
    target.personEmail = Utils.findRequiredViewAsType(source, R.id.person_email, "field 'personEmail'", TextView.class);
    target.personAddress = Utils.findRequiredViewAsType(source, R.id.person_address, "field 'personAddress'", TextView.class);
    target.personSign = Utils.findRequiredViewAsType(source, R.id.person_sign, "field 'personSign'", TextView.class);
    // The person_qcode image is also clickable and is wired the same way as the edit icon.
    view = Utils.findRequiredView(source, R.id.person_qcode, "field 'personQcode' and method 'onViewClicked'");
    target.personQcode = Utils.castView(view, R.id.person_qcode, "field 'personQcode'", ImageView.class);
    personQcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    PersonCard target = this.target;
    // Guards against a second unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.personHead = null;
    target.editPersonMsg = null;
    target.personName = null;
    target.personDuty = null;
    target.personCompany = null;
    target.personPhone = null;
    target.personWeix = null;
    target.personEmail = null;
    target.personAddress = null;
    target.personSign = null;
    target.personQcode = null;
    target.backLay = null;

    // Listeners are removed after the fields are cleared, using the saved views, because the
    // activity no longer holds them.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    editPersonMsgView.setOnClickListener(null);
    editPersonMsgView = null;
    personQcodeView.setOnClickListener(null);
    personQcodeView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
