/*
 * Connects the mortgage calculator activity's fields to views in its layout and sends taps on
 * seven of them to the activity's onViewClicked. Construction looks up each view by id under a
 * given root and stores it in the activity's field. For the clickable views it also keeps the view
 * in this binding and installs a debouncing listener. unbind reverses this by nulling every
 * activity field and detaching the seven listeners, and it may run only once per binding. The
 * constructor must run after the activity's content view is set, since a lookup fails when its id
 * is absent.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class MortgageCalculationAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind sets it to null, which unbind
   * then treats as its already-unbound marker.
   */
  private MortgageCalculationAct target;

  /**
   * This field and the six below it keep each clickable view, so unbind can remove its listener
   * after the activity's own fields have been nulled.
   */
  private View loanTypeLayView;

  private View loanDateLayView;

  private View loanIntrestLayView;

  private View gongjijinIntrestLayView;

  private View shangyeIntrestLayView;

  private View sureBtnView;

  private View backLayView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * they must already be in it, which means setContentView has to run first.
   */
  @UiThread
  public MortgageCalculationAct_ViewBinding(MortgageCalculationAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass against source, which may be any view that contains these ids.
   * target is final because the anonymous click listeners capture it.
   */
  @UiThread
  public MortgageCalculationAct_ViewBinding(final MortgageCalculationAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an error quoting the description string when the id is missing
    // or the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here at bind time rather than later as a null field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.mortgageRadioGroup = Utils.findRequiredViewAsType(source, R.id.mortgage_radio_group, "field 'mortgageRadioGroup'", RadioGroup.class);
    target.monthlyPaymentTxt = Utils.findRequiredViewAsType(source, R.id.monthly_payment_txt, "field 'monthlyPaymentTxt'", TextView.class);
    target.monthlyPaymentValue = Utils.findRequiredViewAsType(source, R.id.monthly_payment_value, "field 'monthlyPaymentValue'", TextView.class);
    target.middleLine = Utils.findRequiredViewAsType(source, R.id.middle_line, "field 'middleLine'", TextView.class);
    target.payInterestTxt = Utils.findRequiredViewAsType(source, R.id.pay_interest_txt, "field 'payInterestTxt'", TextView.class);
    target.payInterestValue = Utils.findRequiredViewAsType(source, R.id.pay_interest_value, "field 'payInterestValue'", TextView.class);
    target.payCountTxt = Utils.findRequiredViewAsType(source, R.id.pay_count_txt, "field 'payCountTxt'", TextView.class);
    target.payCountValue = Utils.findRequiredViewAsType(source, R.id.pay_count_value, "field 'payCountValue'", TextView.class);
    target.loanType = Utils.findRequiredViewAsType(source, R.id.loan_type, "field 'loanType'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, then castView
    // checks its type for the field. This lets the same View be stored for unbind and given a
    // listener. The description names both the field and the method, so a failure shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.loan_type_lay, "field 'loanTypeLay' and method 'onViewClicked'");
    target.loanTypeLay = Utils.castView(view, R.id.loan_type_lay, "field 'loanTypeLay'", RelativeLayout.class);
    loanTypeLayView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into a single doClick call, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven clickable views share this one handler and pass the tapped view, so the activity
        // must tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.loanValue = Utils.findRequiredViewAsType(source, R.id.loan_value, "field 'loanValue'", EditText.class);
    target.loanDate = Utils.findRequiredViewAsType(source, R.id.loan_date, "field 'loanDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loan_date_lay, "field 'loanDateLay' and method 'onViewClicked'");
    target.loanDateLay = Utils.castView(view, R.id.loan_date_lay, "field 'loanDateLay'", RelativeLayout.class);
    loanDateLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loanIntr = Utils.findRequiredViewAsType(source, R.id.loan_intr, "field 'loanIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loan_intrest_lay, "field 'loanIntrestLay' and method 'onViewClicked'");
    target.loanIntrestLay = Utils.castView(view, R.id.loan_intrest_lay, "field 'loanIntrestLay'", RelativeLayout.class);
    loanIntrestLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The loan-amount layouts and edit texts from here on are bound as fields only. They get no
    // listener, so taps on them never reach onViewClicked.
    target.loanMoneryLay = Utils.findRequiredViewAsType(source, R.id.loan_monery_lay, "field 'loanMoneryLay'", RelativeLayout.class);
    target.shangyeLoanValue = Utils.findRequiredViewAsType(source, R.id.shangye_loan_value, "field 'shangyeLoanValue'", EditText.class);
    target.shangyeLoanMoneryLay = Utils.findRequiredViewAsType(source, R.id.shangye_loan_monery_lay, "field 'shangyeLoanMoneryLay'", RelativeLayout.class);
    target.gongjijinLoanValue = Utils.findRequiredViewAsType(source, R.id.gongjijin_loan_value, "field 'gongjijinLoanValue'", EditText.class);
    target.gongjijinLoanMoneryLay = Utils.findRequiredViewAsType(source, R.id.gongjijin_loan_monery_lay, "field 'gongjijinLoanMoneryLay'", RelativeLayout.class);
    target.shangyeLoanIntr = Utils.findRequiredViewAsType(source, R.id.shangye_loan_intr, "field 'shangyeLoanIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shangye_intrest_lay, "field 'shangyeIntrestLay' and method 'onViewClicked'");
    target.shangyeIntrestLay = Utils.castView(view, R.id.shangye_intrest_lay, "field 'shangyeIntrestLay'", RelativeLayout.class);
    shangyeIntrestLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gongjijinLoanIntr = Utils.findRequiredViewAsType(source, R.id.gongjijin_loan_intr, "field 'gongjijinLoanIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gongjijin_intrest_lay, "field 'gongjijinIntrestLay' and method 'onViewClicked'");
    target.gongjijinIntrestLay = Utils.castView(view, R.id.gongjijin_intrest_lay, "field 'gongjijinIntrestLay'", RelativeLayout.class);
    gongjijinIntrestLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.middleLine2 = Utils.findRequiredViewAsType(source, R.id.middle_line2, "field 'middleLine2'", TextView.class);
    target.monthMineceTxt = Utils.findRequiredViewAsType(source, R.id.month_minece_txt, "field 'monthMineceTxt'", TextView.class);
    target.monthMineceValue = Utils.findRequiredViewAsType(source, R.id.month_minece_value, "field 'monthMineceValue'", TextView.class);
    target.rate_instruction = Utils.findRequiredViewAsType(source, R.id.rate_instruction, "field 'rate_instruction'", TextView.class);
    // sure_btn and back_lay are the last two of the seven views whose taps go to onViewClicked,
    // and both use the same two-step lookup as the layouts above.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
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
    // These last three edit texts are plain lookups with no listener and no local copy, so unbind
    // only has to null their fields.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", EditText.class);
    target.shanye_edit = Utils.findRequiredViewAsType(source, R.id.shanye_edit, "field 'shanye_edit'", EditText.class);
    target.gognji_edit = Utils.findRequiredViewAsType(source, R.id.gognji_edit, "field 'gognji_edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageCalculationAct target = this.target;
    // A second call finds target already null and throws, so the caller must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so after this call the binding no longer refers to the activity, even if the
    // binding object itself is kept.
    this.target = null;

    // Any activity code that reads these fields after unbind gets null.
    target.backImg = null;
    target.titleText = null;
    target.mortgageRadioGroup = null;
    target.monthlyPaymentTxt = null;
    target.monthlyPaymentValue = null;
    target.middleLine = null;
    target.payInterestTxt = null;
    target.payInterestValue = null;
    target.payCountTxt = null;
    target.payCountValue = null;
    target.loanType = null;
    target.loanTypeLay = null;
    target.loanValue = null;
    target.loanDate = null;
    target.loanDateLay = null;
    target.loanIntr = null;
    target.loanIntrestLay = null;
    target.loanMoneryLay = null;
    target.shangyeLoanValue = null;
    target.shangyeLoanMoneryLay = null;
    target.gongjijinLoanValue = null;
    target.gongjijinLoanMoneryLay = null;
    target.shangyeLoanIntr = null;
    target.shangyeIntrestLay = null;
    target.gongjijinLoanIntr = null;
    target.gongjijinIntrestLay = null;
    target.middleLine2 = null;
    target.monthMineceTxt = null;
    target.monthMineceValue = null;
    target.rate_instruction = null;
    target.sureBtn = null;
    target.backLay = null;
    target.ll_edit = null;
    target.shanye_edit = null;
    target.gognji_edit = null;

    // Detaching each listener drops the anonymous listener's captured reference to the activity.
    // Without this, a view that outlived the activity would still route taps to it. Each holder is
    // nulled right after its listener is removed.
    loanTypeLayView.setOnClickListener(null);
    loanTypeLayView = null;
    loanDateLayView.setOnClickListener(null);
    loanDateLayView = null;
    loanIntrestLayView.setOnClickListener(null);
    loanIntrestLayView = null;
    shangyeIntrestLayView.setOnClickListener(null);
    shangyeIntrestLayView = null;
    gongjijinIntrestLayView.setOnClickListener(null);
    gongjijinIntrestLayView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
