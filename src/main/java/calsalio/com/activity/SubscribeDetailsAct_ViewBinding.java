/*
 * Binds the views of the SubscribeDetailsAct screen to that activity's fields. Each required view
 * is looked up by id under a source view, cast to the field's widget type and assigned to the
 * target. Four of those views also get debounced click listeners, and every one of them forwards
 * to target.onViewClicked. The one-argument constructor uses the activity's window decor view as
 * the source. unbind undoes the work: it drops the target reference, nulls every field that was
 * set and detaches the four listeners, so a second call throws IllegalStateException.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class SubscribeDetailsAct_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; a null value marks the bindings as already
   * cleared.
   */
  private SubscribeDetailsAct target;

  /**
   * These four views are held separately because unbind nulls the target's fields before it
   * detaches the listeners, so it still needs its own references to reach them.
   */
  private View addressTxtVlaueClickView;
  private View sureBtnClickView;
  private View saveBtnClickView;
  private View backLayClickView;

  @UiThread
  public SubscribeDetailsAct_ViewBinding(SubscribeDetailsAct target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // under it; setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeDetailsAct_ViewBinding(final SubscribeDetailsAct target, View source) {
    this.target = target;

    // Reused for each click-bound view: the view is found once, cast into the field and given a
    // listener, so the field and the listener share the same instance.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.nameTxtVlaue = Utils.findRequiredViewAsType(source, R.id.name_txt_vlaue, "field 'nameTxtVlaue'", TextView.class);
    target.pheonTxt = Utils.findRequiredViewAsType(source, R.id.pheon_txt, "field 'pheonTxt'", TextView.class);
    target.pheonTxtVlaue = Utils.findRequiredViewAsType(source, R.id.pheon_txt_vlaue, "field 'pheonTxtVlaue'", TextView.class);
    target.cardedTxt = Utils.findRequiredViewAsType(source, R.id.carded_txt, "field 'cardedTxt'", TextView.class);
    target.cardedTxtVlaue = Utils.findRequiredViewAsType(source, R.id.carded_txt_vlaue, "field 'cardedTxtVlaue'", EditText.class);
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.address_txt_vlaue, "field 'address_txt_vlaue' and method 'onViewClicked'");
    target.address_txt_vlaue = Utils.castView(view, R.id.address_txt_vlaue, "field 'address_txt_vlaue'", EditText.class);
    addressTxtVlaueClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same method with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.beneficiaryTxt = Utils.findRequiredViewAsType(source, R.id.beneficiary_txt, "field 'beneficiaryTxt'", TextView.class);
    target.beneficiaryTxtVlaue = Utils.findRequiredViewAsType(source, R.id.beneficiary_txt_vlaue, "field 'beneficiaryTxtVlaue'", TextView.class);
    target.subscribeTxt = Utils.findRequiredViewAsType(source, R.id.subscribe_txt, "field 'subscribeTxt'", TextView.class);
    target.subscribeTxtVlaue = Utils.findRequiredViewAsType(source, R.id.subscribe_txt_vlaue, "field 'subscribeTxtVlaue'", TextView.class);
    target.employmentAdviserTxt = Utils.findRequiredViewAsType(source, R.id.employment_adviser_txt, "field 'employmentAdviserTxt'", TextView.class);
    target.employmentAdviserTxtVlaue = Utils.findRequiredViewAsType(source, R.id.employment_adviser_txt_vlaue, "field 'employmentAdviserTxtVlaue'", TextView.class);
    target.bulidingTxt = Utils.findRequiredViewAsType(source, R.id.buliding_txt, "field 'bulidingTxt'", TextView.class);
    target.bulidingTxtTxtVlaue = Utils.findRequiredViewAsType(source, R.id.buliding_txt_txt_vlaue, "field 'bulidingTxtTxtVlaue'", TextView.class);
    target.houseNoTxt = Utils.findRequiredViewAsType(source, R.id.house_no_txt, "field 'houseNoTxt'", TextView.class);
    target.houseNoTxtVlaue = Utils.findRequiredViewAsType(source, R.id.house_no_txt_vlaue, "field 'houseNoTxtVlaue'", TextView.class);
    target.housePriceTxt = Utils.findRequiredViewAsType(source, R.id.house_price_txt, "field 'housePriceTxt'", TextView.class);
    target.housePriceTxtVlaue = Utils.findRequiredViewAsType(source, R.id.house_price_txt_vlaue, "field 'housePriceTxtVlaue'", TextView.class);
    target.contractAcreageTxt = Utils.findRequiredViewAsType(source, R.id.contract_acreage_txt, "field 'contractAcreageTxt'", TextView.class);
    target.contractAcreageTxtVlaue = Utils.findRequiredViewAsType(source, R.id.contract_acreage_txt_vlaue, "field 'contractAcreageTxtVlaue'", TextView.class);
    target.TablePriceConsultantTxt = Utils.findRequiredViewAsType(source, R.id.Table_price_Consultant_txt, "field 'TablePriceConsultantTxt'", TextView.class);
    target.TablePriceConsultantTxtvlaue = Utils.findRequiredViewAsType(source, R.id.Table_price_Consultant_txtvlaue, "field 'TablePriceConsultantTxtvlaue'", TextView.class);
    target.payMether = Utils.findRequiredViewAsType(source, R.id.pay_mether, "field 'payMether'", TextView.class);
    target.gongjijinBtn = Utils.findRequiredViewAsType(source, R.id.gongjijin_btn, "field 'gongjijinBtn'", RadioButton.class);
    target.anjieBtn = Utils.findRequiredViewAsType(source, R.id.anjie_btn, "field 'anjieBtn'", RadioButton.class);
    target.buxianBtn = Utils.findRequiredViewAsType(source, R.id.buxian_btn, "field 'buxianBtn'", RadioButton.class);
    target.oneTimeBtn = Utils.findRequiredViewAsType(source, R.id.one_time_btn, "field 'oneTimeBtn'", RadioButton.class);
    target.zuheBtn = Utils.findRequiredViewAsType(source, R.id.zuhe_btn, "field 'zuheBtn'", RadioButton.class);
    // The confirm button follows the same find, cast, remember and listen steps as the address
    // field above.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", RadioGroup.class);
    target.raidoTwo = Utils.findRequiredViewAsType(source, R.id.raido_two, "field 'raidoTwo'", RadioGroup.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", TextView.class);
    // The save view is a TextView rather than a Button, but it is clicked in the same way.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.beneficiaryEdit = Utils.findRequiredViewAsType(source, R.id.beneficiary_edit, "field 'beneficiaryEdit'", EditText.class);
    // The back layout is the fourth and last click-bound view, and it is also detached in unbind.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubscribeDetailsAct target = this.target;
    // A repeat call fails loudly here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips even if a later step throws.
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.nameTxt = null;
    target.nameTxtVlaue = null;
    target.pheonTxt = null;
    target.pheonTxtVlaue = null;
    target.cardedTxt = null;
    target.cardedTxtVlaue = null;
    target.address_txt_vlaue = null;
    target.beneficiaryTxt = null;
    target.beneficiaryTxtVlaue = null;
    target.subscribeTxt = null;
    target.subscribeTxtVlaue = null;
    target.employmentAdviserTxt = null;
    target.employmentAdviserTxtVlaue = null;
    target.bulidingTxt = null;
    target.bulidingTxtTxtVlaue = null;
    target.houseNoTxt = null;
    target.houseNoTxtVlaue = null;
    target.housePriceTxt = null;
    target.housePriceTxtVlaue = null;
    target.contractAcreageTxt = null;
    target.contractAcreageTxtVlaue = null;
    target.TablePriceConsultantTxt = null;
    target.TablePriceConsultantTxtvlaue = null;
    target.payMether = null;
    target.gongjijinBtn = null;
    target.anjieBtn = null;
    target.buxianBtn = null;
    target.oneTimeBtn = null;
    target.zuheBtn = null;
    target.sureBtn = null;
    target.radioOne = null;
    target.raidoTwo = null;
    target.editBtn = null;
    target.saveBtn = null;
    target.beneficiaryEdit = null;
    target.backLay = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so views that
    // outlive it do not keep it reachable.
    addressTxtVlaueClickView.setOnClickListener(null);
    addressTxtVlaueClickView = null;
    sureBtnClickView.setOnClickListener(null);
    sureBtnClickView = null;
    saveBtnClickView.setOnClickListener(null);
    saveBtnClickView = null;
    backLayClickView.setOnClickListener(null);
    backLayClickView = null;
  }
}
