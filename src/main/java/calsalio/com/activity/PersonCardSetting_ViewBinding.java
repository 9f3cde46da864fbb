/*
 * Fills the PersonCardSetting view fields from a root view and hands clicks on title_text and
 * back_lay to the activity's onViewClicked. Each id is required, so a layout without one of them
 * fails during construction rather than leaving a null field. The two clickable views are also
 * kept in this object so that unbind can detach their listeners after clearing the activity's
 * fields. unbind may run only once, because the first call sets target to null and the next call
 * checks for that.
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

public class PersonCardSetting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private PersonCardSetting target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View titleTextView;

  private View backLayView;

  @UiThread
  public PersonCardSetting_ViewBinding(PersonCardSetting target) {
    // Uses the activity's window decor view as the root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCardSetting_ViewBinding(final PersonCardSetting target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, and the quoted field name goes into the
    // error message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Views that also take clicks are first fetched as plain Views so the same reference can get a
    // listener and be stored for unbind, and only then cast for the field.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    // The listener passes the clicked view itself, so onViewClicked tells title_text and back_lay
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.personHead = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'personHead'", SimpleDraweeView.class);
    target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", TextView.class);
    target.settingDuty = Utils.findRequiredViewAsType(source, R.id.setting_duty, "field 'settingDuty'", TextView.class);
    target.settingPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'settingPhone'", EditText.class);
    target.settingWeix = Utils.findRequiredViewAsType(source, R.id.setting_weix, "field 'settingWeix'", EditText.class);
    target.settingEmail = Utils.findRequiredViewAsType(source, R.id.setting_email, "field 'settingEmail'", EditText.class);
    target.settingProject = Utils.findRequiredViewAsType(source, R.id.setting_project, "field 'settingProject'", TextView.class);
    target.settingProjectAddress = Utils.findRequiredViewAsType(source, R.id.setting_project_address, "field 'settingProjectAddress'", TextView.class);
    target.settingSign = Utils.findRequiredViewAsType(source, R.id.setting_sign, "field 'settingSign'", EditText.class);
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
    PersonCardSetting target = this.target;
    // A second unbind on the same object ends here, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.personHead = null;
    target.settingName = null;
    target.settingDuty = null;
    target.settingPhone = null;
    target.settingWeix = null;
    target.settingEmail = null;
    target.settingProject = null;
    target.settingProjectAddress = null;
    target.settingSign = null;
    target.backLay = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity, from views that may outlive it.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
