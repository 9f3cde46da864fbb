/*
 * Connects CoreIntentionAct's annotated fields to the views of its layout and routes clicks on
 * four of them to onViewClicked. The constructor looks up each view by id in the given root, casts
 * it to the field's type, and keeps the four clickable views in its own fields. unbind later
 * clears every bound field on the activity, removes those four listeners, and may run only once.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.tool.HorizontalListView;

public class CoreIntentionAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private CoreIntentionAct target;

  /**
   * Kept only so unbind can take the click listener off again after the activity's own field is
   * cleared.
   */
  private View backLayView;

  private View titleRightView;

  private View addHuxView;

  private View addYixView;

  @UiThread
  public CoreIntentionAct_ViewBinding(CoreIntentionAct target) {
    // Uses the window's decor view as the root, so setContentView must already have run for the
    // lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreIntentionAct_ViewBinding(final CoreIntentionAct target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing from the
    // layout or the view is of another type.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
    // Clickable views are fetched untyped first so the same View can be cast for the activity
    // field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // ButterKnife's debouncing listener drops further clicks until it resets on a later
    // main-thread pass, so one quick double tap cannot run onViewClicked twice, e.g. a double save
    // and finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.jiageYusuan = Utils.findRequiredViewAsType(source, R.id.jiage_yusuan, "field 'jiageYusuan'", TextView.class);
    target.lowPrice = Utils.findRequiredViewAsType(source, R.id.low_price, "field 'lowPrice'", EditText.class);
    target.aMiddle = Utils.findRequiredViewAsType(source, R.id.a_middle, "field 'aMiddle'", TextView.class);
    target.hightPrice = Utils.findRequiredViewAsType(source, R.id.hight_price, "field 'hightPrice'", EditText.class);
    target.eareYusuan = Utils.findRequiredViewAsType(source, R.id.eare_yusuan, "field 'eareYusuan'", TextView.class);
    target.lowEare = Utils.findRequiredViewAsType(source, R.id.low_eare, "field 'lowEare'", EditText.class);
    target.bMiddle = Utils.findRequiredViewAsType(source, R.id.b_middle, "field 'bMiddle'", TextView.class);
    target.hightEare = Utils.findRequiredViewAsType(source, R.id.hight_eare, "field 'hightEare'", EditText.class);
    target.enteringEareName = Utils.findRequiredViewAsType(source, R.id.entering_eare_name, "field 'enteringEareName'", TextView.class);
    target.enteringEareValue = Utils.findRequiredViewAsType(source, R.id.entering_eare_value, "field 'enteringEareValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_hux, "field 'addHux' and method 'onViewClicked'");
    target.addHux = Utils.castView(view, R.id.add_hux, "field 'addHux'", TextView.class);
    addHuxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.coreTitle = Utils.findRequiredViewAsType(source, R.id.core_title, "field 'coreTitle'", TextView.class);
    target.coreValue = Utils.findRequiredViewAsType(source, R.id.core_value, "field 'coreValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_yix, "field 'addYix' and method 'onViewClicked'");
    target.addYix = Utils.castView(view, R.id.add_yix, "field 'addYix'", TextView.class);
    addYixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontalList'", HorizontalListView.class);
    target.yixListShowLay = Utils.findRequiredViewAsType(source, R.id.yix_list_show_lay, "field 'yixListShowLay'", LinearLayout.class);
    // The back bar is bound last; its click is the one that saves the draft and finishes the
    // activity.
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
    CoreIntentionAct target = this.target;
    // A second call throws here instead of failing later on the kept view fields, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    target.backImg = null;
    target.titleRight = null;
    target.titleText = null;
    target.jiageYusuan = null;
    target.lowPrice = null;
    target.aMiddle = null;
    target.hightPrice = null;
    target.eareYusuan = null;
    target.lowEare = null;
    target.bMiddle = null;
    target.hightEare = null;
    target.enteringEareName = null;
    target.enteringEareValue = null;
    target.addHux = null;
    target.coreTitle = null;
    target.coreValue = null;
    target.addYix = null;
    target.horizontalList = null;
    target.yixListShowLay = null;
    target.backLay = null;

    // Listeners are removed through the kept views because the activity fields that pointed at
    // them were nulled above.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    addHuxView.setOnClickListener(null);
    addHuxView = null;
    addYixView.setOnClickListener(null);
    addYixView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
