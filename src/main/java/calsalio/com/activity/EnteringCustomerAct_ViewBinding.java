/*
 * Binds an EnteringCustomerAct's views to its fields and sends taps on ten of those views to its
 * single onViewClicked handler. The constructor finds each view by resource id inside a source
 * view and checks that it is the expected widget type. It stores each view on the target and, for
 * clickable views, attaches a debouncing listener and keeps the view in a private field. unbind
 * reverses all of this once: it clears every target field and removes each stored listener. A
 * second call finds the target already null and throws.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.tool.HorizontalListView;

public class EnteringCustomerAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is the only
   * sign that the bindings were already cleared.
   */
  private EnteringCustomerAct target;

  /**
   * Each clickable view is also kept here, apart from the target's field, because unbind nulls the
   * target fields before it removes the listeners and needs these references to reach the views.
   */
  private View titleRightView;

  private View customerFromView;

  private View customerTypeView;

  private View atenctionPonitView;

  private View addManView;

  private View likePointView;

  private View leaveMsgView;

  private View moreMsgView;

  private View eareLayView;

  private View backLayView;

  @UiThread
  public EnteringCustomerAct_ViewBinding(EnteringCustomerAct target) {
    // Binds against the window's decor view, so any id in the activity's content can be found. The
    // layout must already be set, because every lookup here is required and a missing id makes
    // binding fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteringCustomerAct_ViewBinding(final EnteringCustomerAct target, View source) {
    this.target = target;

    // Holder for views that need both a field and a listener. Each one is looked up once untyped
    // and then cast, so the same instance is stored on the target and wired for clicks.
    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
    // The description string goes into the error message that ButterKnife raises when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it re-enables itself
    // on the main thread. A fast double tap on this view, or on any other debounced view,
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten clickable views share this one handler, so onViewClicked must tell them apart by
        // the view it receives, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.enteringManName = Utils.findRequiredViewAsType(source, R.id.entering_man_name, "field 'enteringManName'", TextView.class);
    target.enteringManNameValue = Utils.findRequiredViewAsType(source, R.id.entering_man_name_value, "field 'enteringManNameValue'", TextView.class);
    target.enteringManPhone = Utils.findRequiredViewAsType(source, R.id.entering_man_phone, "field 'enteringManPhone'", TextView.class);
    target.enteringManPhoneValue = Utils.findRequiredViewAsType(source, R.id.entering_man_phone_value, "field 'enteringManPhoneValue'", TextView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", RadioButton.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    target.sexGroup = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'sexGroup'", RadioGroup.class);
    target.enteringEareName = Utils.findRequiredViewAsType(source, R.id.entering_eare_name, "field 'enteringEareName'", TextView.class);
    target.enteringEareValue = Utils.findRequiredViewAsType(source, R.id.entering_eare_value, "field 'enteringEareValue'", TextView.class);
    target.weixName = Utils.findRequiredViewAsType(source, R.id.weix_name, "field 'weixName'", TextView.class);
    // weixNameValue is bound as an EditText, while most other value views here are TextViews. If
    // the layout declares a different widget for this id, binding fails at construction time
    // rather than later.
    target.weixNameValue = Utils.findRequiredViewAsType(source, R.id.weix_name_value, "field 'weixNameValue'", EditText.class);
    target.aLeve = Utils.findRequiredViewAsType(source, R.id.a_leve, "field 'aLeve'", RadioButton.class);
    target.bLeve = Utils.findRequiredViewAsType(source, R.id.b_leve, "field 'bLeve'", RadioButton.class);
    target.cLeve = Utils.findRequiredViewAsType(source, R.id.c_leve, "field 'cLeve'", RadioButton.class);
    target.dLeve = Utils.findRequiredViewAsType(source, R.id.d_leve, "field 'dLeve'", RadioButton.class);
    target.customLeveGrp = Utils.findRequiredViewAsType(source, R.id.custom_leve_grp, "field 'customLeveGrp'", RadioGroup.class);
    target.buXian = Utils.findRequiredViewAsType(source, R.id.bu_xian, "field 'buXian'", RadioButton.class);
    target.ziZhu = Utils.findRequiredViewAsType(source, R.id.zi_zhu, "field 'ziZhu'", RadioButton.class);
    target.touZi = Utils.findRequiredViewAsType(source, R.id.tou_zi, "field 'touZi'", RadioButton.class);
    target.houseUsedGrp = Utils.findRequiredViewAsType(source, R.id.house_used_grp, "field 'houseUsedGrp'", RadioGroup.class);
    target.customerFromTxt = Utils.findRequiredViewAsType(source, R.id.customer_from_txt, "field 'customerFromTxt'", TextView.class);
    target.customerFromValue = Utils.findRequiredViewAsType(source, R.id.customer_from_value, "field 'customerFromValue'", TextView.class);
    // From here on, each clickable row is bound the same way: one required lookup, a cast to
    // RelativeLayout, a copy kept for unbind, and a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.customer_from, "field 'customerFrom' and method 'onViewClicked'");
    target.customerFrom = Utils.castView(view, R.id.customer_from, "field 'customerFrom'", RelativeLayout.class);
    customerFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.customerTypeTxt = Utils.findRequiredViewAsType(source, R.id.customer_type_txt, "field 'customerTypeTxt'", TextView.class);
    target.customerTypeValue = Utils.findRequiredViewAsType(source, R.id.customer_type_value, "field 'customerTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_type, "field 'customerType' and method 'onViewClicked'");
    target.customerType = Utils.castView(view, R.id.customer_type, "field 'customerType'", RelativeLayout.class);
    customerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.atenctionPonitTxt = Utils.findRequiredViewAsType(source, R.id.atenction_ponit_txt, "field 'atenctionPonitTxt'", TextView.class);
    target.atenctionPonitValue = Utils.findRequiredViewAsType(source, R.id.atenction_ponit_value, "field 'atenctionPonitValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.atenction_ponit, "field 'atenctionPonit' and method 'onViewClicked'");
    target.atenctionPonit = Utils.castView(view, R.id.atenction_ponit, "field 'atenctionPonit'", RelativeLayout.class);
    atenctionPonitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addTxt = Utils.findRequiredViewAsType(source, R.id.add_txt, "field 'addTxt'", TextView.class);
    // addTxtValue is an editable field, unlike the other value views paired with clickable rows,
    // which are TextViews.
    target.addTxtValue = Utils.findRequiredViewAsType(source, R.id.add_txt_value, "field 'addTxtValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_man, "field 'addMan' and method 'onViewClicked'");
    target.addMan = Utils.castView(view, R.id.add_man, "field 'addMan'", RelativeLayout.class);
    addManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.likePointTxt = Utils.findRequiredViewAsType(source, R.id.like_point_txt, "field 'likePointTxt'", TextView.class);
    target.likePointValue = Utils.findRequiredViewAsType(source, R.id.like_point_value, "field 'likePointValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_point, "field 'likePoint' and method 'onViewClicked'");
    target.likePoint = Utils.castView(view, R.id.like_point, "field 'likePoint'", RelativeLayout.class);
    likePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moreMsgTxt = Utils.findRequiredViewAsType(source, R.id.more_msg_txt, "field 'moreMsgTxt'", TextView.class);
    target.moreMsgValue = Utils.findRequiredViewAsType(source, R.id.more_msg_value, "field 'moreMsgValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_msg, "field 'moreMsg' and method 'onViewClicked'");
    target.moreMsg = Utils.castView(view, R.id.more_msg, "field 'moreMsg'", RelativeLayout.class);
    moreMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // leaveMsg is cast to LinearLayout and, unlike the rows above, has no companion text or value
    // views bound next to it.
    view = Utils.findRequiredView(source, R.id.leave_msg, "field 'leaveMsg' and method 'onViewClicked'");
    target.leaveMsg = Utils.castView(view, R.id.leave_msg, "field 'leaveMsg'", LinearLayout.class);
    leaveMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The lookup uses the id horizontal_listR, whose spelling differs from the field name. Binding
    // goes by the id alone, so renaming the field would not change which view is found.
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_listR, "field 'horizontalList'", HorizontalListView.class);
    target.listShowLay = Utils.findRequiredViewAsType(source, R.id.list_show_lay, "field 'listShowLay'", LinearLayout.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    // eareLay is clickable, while weixLay, bound just below, only gets a field and no listener, so
    // taps on it never reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.eare_lay, "field 'eareLay' and method 'onViewClicked'");
    target.eareLay = Utils.castView(view, R.id.eare_lay, "field 'eareLay'", RelativeLayout.class);
    eareLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.weixLay = Utils.findRequiredViewAsType(source, R.id.weix_lay, "field 'weixLay'", RelativeLayout.class);
    // backLay is the tenth and last view wired to onViewClicked. The back_img TextView bound at
    // the top has no listener of its own.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // add_phone_value is bound last and has no listener. Its text must be read from the field.
    target.add_phone_value = Utils.findRequiredViewAsType(source, R.id.add_phone_value, "field 'add_phone_value'", EditText.class);
  }

  /**
   * Must run on the same binding only once, typically when the activity is being destroyed.
   * Subclasses overriding it must call super so that these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnteringCustomerAct target = this.target;
    // Guards against a double unbind: after the first call, target is null, so a repeated call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means this binding no longer holds the
    // activity, even if something later keeps the binding object alive.
    this.target = null;

    // Setting every bound field to null lets the views be released while the activity object may
    // still exist. Any later use of these fields then fails with a NullPointerException instead of
    // touching a detached view.
    target.backImg = null;
    target.titleRight = null;
    target.titleText = null;
    target.enteringManName = null;
    target.enteringManNameValue = null;
    target.enteringManPhone = null;
    target.enteringManPhoneValue = null;
    target.woman = null;
    target.man = null;
    target.sexGroup = null;
    target.enteringEareName = null;
    target.enteringEareValue = null;
    target.weixName = null;
    target.weixNameValue = null;
    target.aLeve = null;
    target.bLeve = null;
    target.cLeve = null;
    target.dLeve = null;
    target.customLeveGrp = null;
    target.buXian = null;
    target.ziZhu = null;
    target.touZi = null;
    target.houseUsedGrp = null;
    target.customerFromTxt = null;
    target.customerFromValue = null;
    target.customerFrom = null;
    target.customerTypeTxt = null;
    target.customerTypeValue = null;
    target.customerType = null;
    target.atenctionPonitTxt = null;
    target.atenctionPonitValue = null;
    target.atenctionPonit = null;
    target.addTxt = null;
    target.addTxtValue = null;
    target.addMan = null;
    target.likePointTxt = null;
    target.likePointValue = null;
    target.likePoint = null;
    target.moreMsgTxt = null;
    target.moreMsgValue = null;
    target.moreMsg = null;
    target.leaveMsg = null;
    target.horizontalList = null;
    target.listShowLay = null;
    target.beizhu = null;
    target.eareLay = null;
    target.weixLay = null;
    target.backLay = null;
    target.add_phone_value = null;

    // Each anonymous listener captured the final target, so a listener left on a view would keep
    // the activity reachable from that view. Removing all ten listeners and then dropping the
    // stored views breaks that path.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    customerFromView.setOnClickListener(null);
    customerFromView = null;
    customerTypeView.setOnClickListener(null);
    customerTypeView = null;
    atenctionPonitView.setOnClickListener(null);
    atenctionPonitView = null;
    addManView.setOnClickListener(null);
    addManView = null;
    likePointView.setOnClickListener(null);
    likePointView = null;
    moreMsgView.setOnClickListener(null);
    moreMsgView = null;
    leaveMsgView.setOnClickListener(null);
    leaveMsgView = null;
    eareLayView.setOnClickListener(null);
    eareLayView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
