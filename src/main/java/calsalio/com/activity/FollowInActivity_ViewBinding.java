/*
 * Looks up each FollowInActivity view by layout id, casts it to its field's widget type and stores
 * it on the activity. Clicks on the title text and the back layout go to the activity's
 * onViewClicked. unbind nulls every view field, removes both click listeners and may run only once
 * per binding.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class FollowInActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that null to reject a second unbind call.
   */
  private FollowInActivity target;

  private View titleTextView;
  private View backLayView;

  @UiThread
  public FollowInActivity_ViewBinding(FollowInActivity target) {
    // With no explicit root, views are searched from the whole window, so the content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowInActivity_ViewBinding(final FollowInActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The title view both fills a field and gets a click handler, so it is looked up once as a
    // plain View, then cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    target.addPhonecall = Utils.findRequiredViewAsType(source, R.id.add_phonecall, "field 'addPhonecall'", RadioButton.class);
    target.addComeVisit = Utils.findRequiredViewAsType(source, R.id.add_come_visit, "field 'addComeVisit'", RadioButton.class);
    target.addBackVisit = Utils.findRequiredViewAsType(source, R.id.add_back_visit, "field 'addBackVisit'", RadioButton.class);
    target.addOther = Utils.findRequiredViewAsType(source, R.id.add_other, "field 'addOther'", RadioButton.class);
    target.addGroup = Utils.findRequiredViewAsType(source, R.id.add_group, "field 'addGroup'", RadioGroup.class);
    target.addFollowTxt = Utils.findRequiredViewAsType(source, R.id.add_follow_txt, "field 'addFollowTxt'", EditText.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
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
    FollowInActivity target = this.target;
    // A second unbind fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.titleLay = null;
    target.addPhonecall = null;
    target.addComeVisit = null;
    target.addBackVisit = null;
    target.addOther = null;
    target.addGroup = null;
    target.addFollowTxt = null;
    target.countTxt = null;
    target.backLay = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer hold it.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
