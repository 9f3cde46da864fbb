/*
 * Binds the customer-details layout's views into a CustomerDetailsActivity using ButterKnife
 * helpers and wires click handling for eleven of them. The constructor looks up every view under a
 * root view, casts it to the expected widget type and assigns it to a field on the activity. Each
 * clickable view also gets a debounced listener that forwards to the activity's single
 * onViewClicked method, and a reference to it is kept here. unbind reverses this: it nulls every
 * activity field, then detaches the stored listeners. Construct it only after the activity's
 * content view exists, and call unbind at most once.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.MyGridView;
import calsalio.com.tool.XRadioGroup;

/**
 * Holds the activity and the clickable views between construction and unbind; after unbind, this
 * object holds nothing and cannot be reused.
 */
public class CustomerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind. unbind checks it for null to detect a second
     * call, so it must be cleared only there.
     */
    private CustomerDetailsActivity target;

    /**
     * These eleven fields hold the views that got a click listener. unbind needs them because by
     * the time it detaches listeners it has already set the matching activity fields to null. Only
     * the two-argument constructor assigns them.
     */
    private View ifShwoLayClick;
    private View clickUpClick;
    private View rengoumingxLayClick;
    private View titleRightClick;
    private View editBtnClick;
    private View emailClick;
    private View phoneCallClick;
    private View followHistroyLayClick;
    private View backLayClick;
    private View querenTuijBtnClick;
    private View wuxBtnClick;

    /**
     * Uses the window's decor view as the search root. The activity's layout must already be set,
     * or the required lookups below find nothing and throw.
     */
    @UiThread
    public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
        // Delegates so both entry points share one binding path.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. A missing id, or a view of another class than the one named, throws
     * an exception whose message includes the quoted description string, such as "field
     * 'ifShwoLay'". A partial binding is therefore never left in place without an error.
     */
    @UiThread
    public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
        // Stored before any lookup, so the target is recorded even if a later lookup throws.
        this.target = target;

        // Reused for each clickable view: it holds the untyped View so the same object can be both
        // cast into the field and kept for listener removal.
        View view;
        // The description mentions both the field and the method because this view is bound twice,
        // as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.if_shwo_lay, "field 'ifShwoLay' and method 'onViewClicked'");
        // castView checks the class against LinearLayout; if the layout declares a different type
        // here, binding fails at this line rather than later on use.
        target.ifShwoLay = Utils.castView(view, R.id.if_shwo_lay, "field 'ifShwoLay'", LinearLayout.class);
        // Kept so unbind can remove this listener even after target.ifShwoLay has been nulled.
        ifShwoLayClick = view;
        // The debouncing listener drops a click that arrives while another debounced click is
        // still being handled in the same frame. A fast double tap therefore reaches onViewClicked
        // once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view forwards to this one method with itself as argument, so the
                // activity must tell the sources apart from the passed view.
                target.onViewClicked(clickedView);
            }
        });
        // Second clickable source, cast to RelativeLayout; same pattern as above.
        view = Utils.findRequiredView(source, R.id.click_up, "field 'clickUp' and method 'onViewClicked'");
        target.clickUp = Utils.castView(view, R.id.click_up, "field 'clickUp'", RelativeLayout.class);
        clickUpClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no extra reference here.
        target.up_btn = Utils.findRequiredViewAsType(source, R.id.up_btn, "field 'up_btn'", TextView.class);
        // MyGridView is checked as its own class, so a plain grid in the layout at this id would
        // fail the cast.
        target.cstomerStutaGird = Utils.findRequiredViewAsType(source, R.id.cstomer_stuta_gird, "field 'cstomerStutaGird'", MyGridView.class);
        // Clickable, like the views above; the field name keeps its underscore form and the
        // description string matches it.
        view = Utils.findRequiredView(source, R.id.rengoumingx_lay, "field 'rengoumingx_lay' and method 'onViewClicked'");
        target.rengoumingx_lay = Utils.castView(view, R.id.rengoumingx_lay, "field 'rengoumingx_lay'", RelativeLayout.class);
        rengoumingxLayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
        // The title's right-hand item is clickable and routes to the same handler as the other
        // clickable views.
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        titleRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain text fields; the activity fills them later, and none of them receives a listener
        // here.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        // Edit control is a TextView, not a Button, yet it is clickable through the listener set
        // below.
        view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'onViewClicked'");
        target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", TextView.class);
        editBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here most entries come in label/value pairs. The order within a pair varies, but
        // each lookup is independent, so the order has no effect.
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
        target.phoneTxtValue = Utils.findRequiredViewAsType(source, R.id.phone_txt_value, "field 'phoneTxtValue'", TextView.class);
        // Email and phone-call entries are clickable, so they are kept as click sources as well as
        // fields.
        view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onViewClicked'");
        target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
        emailClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_call, "field 'phoneCall' and method 'onViewClicked'");
        target.phoneCall = Utils.castView(view, R.id.phone_call, "field 'phoneCall'", TextView.class);
        phoneCallClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Label/value pairs with no click handling. Any id missing from the layout stops the whole
        // binding, so removing one from the XML also requires removing its line here and in
        // unbind.
        target.weixTxt = Utils.findRequiredViewAsType(source, R.id.weix_txt, "field 'weixTxt'", TextView.class);
        target.weixValue = Utils.findRequiredViewAsType(source, R.id.weix_value, "field 'weixValue'", TextView.class);
        target.diquValue = Utils.findRequiredViewAsType(source, R.id.diqu_value, "field 'diquValue'", TextView.class);
        target.diquTxt = Utils.findRequiredViewAsType(source, R.id.diqu_txt, "field 'diquTxt'", TextView.class);
        target.levelTxt = Utils.findRequiredViewAsType(source, R.id.level_txt, "field 'levelTxt'", TextView.class);
        target.levelValue = Utils.findRequiredViewAsType(source, R.id.level_value, "field 'levelValue'", TextView.class);
        target.dowhatTxt = Utils.findRequiredViewAsType(source, R.id.dowhat_txt, "field 'dowhatTxt'", TextView.class);
        target.dowhatValue = Utils.findRequiredViewAsType(source, R.id.dowhat_value, "field 'dowhatValue'", TextView.class);
        target.customerForm = Utils.findRequiredViewAsType(source, R.id.customer_form, "field 'customerForm'", TextView.class);
        target.lcustomerFormValue = Utils.findRequiredViewAsType(source, R.id.lcustomer_form_value, "field 'lcustomerFormValue'", TextView.class);
        target.linkeManVlaue = Utils.findRequiredViewAsType(source, R.id.linke_man_vlaue, "field 'linkeManVlaue'", TextView.class);
        target.linkeMan = Utils.findRequiredViewAsType(source, R.id.linke_man, "field 'linkeMan'", TextView.class);
        target.intentionTxt = Utils.findRequiredViewAsType(source, R.id.intention_txt, "field 'intentionTxt'", TextView.class);
        target.intentionValue = Utils.findRequiredViewAsType(source, R.id.intention_value, "field 'intentionValue'", TextView.class);
        target.ageTxt = Utils.findRequiredViewAsType(source, R.id.age_txt, "field 'ageTxt'", TextView.class);
        target.ageValue = Utils.findRequiredViewAsType(source, R.id.age_value, "field 'ageValue'", TextView.class);
        target.dutyVlaue = Utils.findRequiredViewAsType(source, R.id.duty_vlaue, "field 'dutyVlaue'", TextView.class);
        target.dutyTxt = Utils.findRequiredViewAsType(source, R.id.duty_txt, "field 'dutyTxt'", TextView.class);
        target.postCardTxt = Utils.findRequiredViewAsType(source, R.id.post_card_txt, "field 'postCardTxt'", TextView.class);
        target.postCardValue = Utils.findRequiredViewAsType(source, R.id.post_card_value, "field 'postCardValue'", TextView.class);
        target.marryVlaue = Utils.findRequiredViewAsType(source, R.id.marry_vlaue, "field 'marryVlaue'", TextView.class);
        target.marryTxt = Utils.findRequiredViewAsType(source, R.id.marry_txt, "field 'marryTxt'", TextView.class);
        target.payTxt = Utils.findRequiredViewAsType(source, R.id.pay_txt, "field 'payTxt'", TextView.class);
        target.payValue = Utils.findRequiredViewAsType(source, R.id.pay_value, "field 'payValue'", TextView.class);
        target.passportDVlaue = Utils.findRequiredViewAsType(source, R.id.passport_d_vlaue, "field 'passportDVlaue'", TextView.class);
        target.passportDTxt = Utils.findRequiredViewAsType(source, R.id.passport_d_txt, "field 'passportDTxt'", TextView.class);
        target.realEstateTxt = Utils.findRequiredViewAsType(source, R.id.real_estate_txt, "field 'realEstateTxt'", TextView.class);
        target.realEstateValue = Utils.findRequiredViewAsType(source, R.id.real_estate_value, "field 'realEstateValue'", TextView.class);
        target.peopleNumVlaue = Utils.findRequiredViewAsType(source, R.id.people_num_vlaue, "field 'peopleNumVlaue'", TextView.class);
        target.peopleNumTxt = Utils.findRequiredViewAsType(source, R.id.people_num_txt, "field 'peopleNumTxt'", TextView.class);
        target.trafficTxt = Utils.findRequiredViewAsType(source, R.id.traffic_txt, "field 'trafficTxt'", TextView.class);
        target.trafficTxtValue = Utils.findRequiredViewAsType(source, R.id.traffic_txt_value, "field 'trafficTxtValue'", TextView.class);
        target.orientationsTxt = Utils.findRequiredViewAsType(source, R.id.orientations_txt, "field 'orientationsTxt'", TextView.class);
        target.orientationsValue = Utils.findRequiredViewAsType(source, R.id.orientations_value, "field 'orientationsValue'", TextView.class);
        target.fixtureVlaue = Utils.findRequiredViewAsType(source, R.id.fixture_vlaue, "field 'fixtureVlaue'", TextView.class);
        target.fixtureTxt = Utils.findRequiredViewAsType(source, R.id.fixture_txt, "field 'fixtureTxt'", TextView.class);
        target.flooTxt = Utils.findRequiredViewAsType(source, R.id.floo_txt, "field 'flooTxt'", TextView.class);
        target.flooValue = Utils.findRequiredViewAsType(source, R.id.floo_value, "field 'flooValue'", TextView.class);
        target.liftVlaue = Utils.findRequiredViewAsType(source, R.id.lift_vlaue, "field 'liftVlaue'", TextView.class);
        target.liftTxt = Utils.findRequiredViewAsType(source, R.id.lift_txt, "field 'liftTxt'", TextView.class);
        target.houseJietouTxt = Utils.findRequiredViewAsType(source, R.id.house_jietou_txt, "field 'houseJietouTxt'", TextView.class);
        target.houseJietouValue = Utils.findRequiredViewAsType(source, R.id.house_jietou_value, "field 'houseJietouValue'", TextView.class);
        target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
        target.remarkTxtValue = Utils.findRequiredViewAsType(source, R.id.remark_txt_value, "field 'remarkTxtValue'", TextView.class);
        // Status text, separate from the status grid bound earlier.
        target.cstomerStuta = Utils.findRequiredViewAsType(source, R.id.cstomer_stuta, "field 'cstomerStuta'", TextView.class);
        target.liluTxt = Utils.findRequiredViewAsType(source, R.id.lilu_txt, "field 'liluTxt'", TextView.class);
        // Follow-history row; clickable, cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.follow_histroy_lay, "field 'followHistroyLay' and method 'onViewClicked'");
        target.followHistroyLay = Utils.castView(view, R.id.follow_histroy_lay, "field 'followHistroyLay'", RelativeLayout.class);
        followHistroyLayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.createTiemTxt = Utils.findRequiredViewAsType(source, R.id.create_tiem_txt, "field 'createTiemTxt'", TextView.class);
        target.createTiemValue = Utils.findRequiredViewAsType(source, R.id.create_tiem_value, "field 'createTiemValue'", TextView.class);
        target.beforLinkVlaue = Utils.findRequiredViewAsType(source, R.id.befor_link_vlaue, "field 'beforLinkVlaue'", TextView.class);
        target.beforLinkTxt = Utils.findRequiredViewAsType(source, R.id.befor_link_txt, "field 'beforLinkTxt'", TextView.class);
        target.inputTime = Utils.findRequiredViewAsType(source, R.id.input_time, "field 'inputTime'", TextView.class);
        target.inputMan = Utils.findRequiredViewAsType(source, R.id.input_man, "field 'inputMan'", TextView.class);
        target.pass_stuta_txt = Utils.findRequiredViewAsType(source, R.id.pass_stuta_txt, "field 'pass_stuta_txt'", TextView.class);
        // Bound as a Button but given no listener here, so any click handling for it must be set
        // up elsewhere.
        target.fillInTheProgressBtn = Utils.findRequiredViewAsType(source, R.id.fill_in_the_progress_btn, "field 'fillInTheProgressBtn'", Button.class);
        // Custom horizontal list, checked against its own class like the grid above.
        target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontalList'", HorizontalListView.class);
        target.showListScrollview = Utils.findRequiredViewAsType(source, R.id.show_list_scrollview, "field 'showListScrollview'", LinearLayout.class);
        // Back row is the clickable container; backImg above is bound as a plain TextView without
        // a listener.
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        backLayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.chooseMingx = Utils.findRequiredViewAsType(source, R.id.choose_mingx, "field 'chooseMingx'", TextView.class);
        // Eight status RadioButtons are bound one by one. None gets a listener here, so selection
        // changes are not forwarded by this class.
        target.yiTuijian = Utils.findRequiredViewAsType(source, R.id.yi_tuijian, "field 'yiTuijian'", RadioButton.class);
        target.wuYiXiang = Utils.findRequiredViewAsType(source, R.id.wu_yi_xiang, "field 'wuYiXiang'", RadioButton.class);
        target.yiShiBai = Utils.findRequiredViewAsType(source, R.id.yi_shi_bai, "field 'yiShiBai'", RadioButton.class);
        target.youYiXiang = Utils.findRequiredViewAsType(source, R.id.you_yi_xiang, "field 'youYiXiang'", RadioButton.class);
        target.yiHuiFang = Utils.findRequiredViewAsType(source, R.id.yi_hui_fang, "field 'yiHuiFang'", RadioButton.class);
        target.yiRenGou = Utils.findRequiredViewAsType(source, R.id.yi_ren_gou, "field 'yiRenGou'", RadioButton.class);
        target.signedButton = Utils.findRequiredViewAsType(source, R.id.signed_button, "field 'signedButton'", RadioButton.class);
        target.allredyBackMonery = Utils.findRequiredViewAsType(source, R.id.allredy_back_monery, "field 'allredyBackMonery'", RadioButton.class);
        // The custom radio group containing the status choices is bound separately from its
        // buttons, so both the group and each button are reachable from the activity.
        target.customerStutaGrp = Utils.findRequiredViewAsType(source, R.id.customer_stuta_grp, "field 'customerStutaGrp'", XRadioGroup.class);
        target.to_public_eare = Utils.findRequiredViewAsType(source, R.id.to_public_eare, "field 'to_public_eare'", TextView.class);
        target.lianxir_phone = Utils.findRequiredViewAsType(source, R.id.lianxir_phone, "field 'lianxir_phone'", TextView.class);
        // Last two clickable sources; both are TextViews routed to the same handler.
        view = Utils.findRequiredView(source, R.id.queren_tuij_btn, "field 'querenTuijBtn' and method 'onViewClicked'");
        target.querenTuijBtn = Utils.castView(view, R.id.queren_tuij_btn, "field 'querenTuijBtn'", TextView.class);
        querenTuijBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.wux_btn, "field 'wuxBtn' and method 'onViewClicked'");
        target.wuxBtn = Utils.castView(view, R.id.wux_btn, "field 'wuxBtn'", TextView.class);
        wuxBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Final lookup. If the constructor returns, every field listed in unbind is non-null.
        target.suoshuJingjirenVlaue = Utils.findRequiredViewAsType(source, R.id.suoshu_jingjiren_vlaue, "field 'suoshuJingjirenVlaue'", TextView.class);
    }

    /**
     * Releases the activity's view references and detaches every listener this binding added. A
     * second call fails instead of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerDetailsActivity target = this.target;
        // A null target means unbind already ran; the exception makes a double unbind visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that even if a later step throws, a repeated call still reports that
        // the bindings are cleared.
        this.target = null;

        // Nulling the fields drops the activity's hold on the view tree, so the views can be
        // released with the layout. Code in the activity that reads these fields after unbind sees
        // null.
        target.ifShwoLay = null;
        target.clickUp = null;
        target.up_btn = null;
        target.cstomerStutaGird = null;
        target.rengoumingx_lay = null;
        target.backImg = null;
        target.titleRight = null;
        target.titleText = null;
        target.customerName = null;
        target.level = null;
        target.editBtn = null;
        target.phoneTxt = null;
        target.phoneTxtValue = null;
        target.email = null;
        target.phoneCall = null;
        target.weixTxt = null;
        target.weixValue = null;
        target.diquValue = null;
        target.diquTxt = null;
        target.levelTxt = null;
        target.levelValue = null;
        target.dowhatTxt = null;
        target.dowhatValue = null;
        target.customerForm = null;
        target.lcustomerFormValue = null;
        target.linkeManVlaue = null;
        target.linkeMan = null;
        target.intentionTxt = null;
        target.intentionValue = null;
        target.ageTxt = null;
        target.ageValue = null;
        target.dutyVlaue = null;
        target.dutyTxt = null;
        target.postCardTxt = null;
        target.postCardValue = null;
        target.marryVlaue = null;
        target.marryTxt = null;
        target.payTxt = null;
        target.payValue = null;
        target.passportDVlaue = null;
        target.passportDTxt = null;
        target.realEstateTxt = null;
        target.realEstateValue = null;
        target.peopleNumVlaue = null;
        target.peopleNumTxt = null;
        target.trafficTxt = null;
        target.trafficTxtValue = null;
        target.orientationsTxt = null;
        target.orientationsValue = null;
        target.fixtureVlaue = null;
        target.fixtureTxt = null;
        target.flooTxt = null;
        target.flooValue = null;
        target.liftVlaue = null;
        target.liftTxt = null;
        target.houseJietouTxt = null;
        target.houseJietouValue = null;
        target.remarkTxt = null;
        target.remarkTxtValue = null;
        target.cstomerStuta = null;
        target.liluTxt = null;
        target.followHistroyLay = null;
        target.createTiemTxt = null;
        target.createTiemValue = null;
        target.beforLinkVlaue = null;
        target.beforLinkTxt = null;
        target.inputTime = null;
        target.inputMan = null;
        target.pass_stuta_txt = null;
        target.fillInTheProgressBtn = null;
        target.horizontalList = null;
        target.showListScrollview = null;
        target.backLay = null;
        target.chooseMingx = null;
        target.yiTuijian = null;
        target.wuYiXiang = null;
        target.yiShiBai = null;
        target.youYiXiang = null;
        target.yiHuiFang = null;
        target.yiRenGou = null;
        target.signedButton = null;
        target.allredyBackMonery = null;
        target.customerStutaGrp = null;
        target.to_public_eare = null;
        target.lianxir_phone = null;
        target.querenTuijBtn = null;
        target.wuxBtn = null;
        target.suoshuJingjirenVlaue = null;

        // Listeners are removed through the stored views because the activity fields are already
        // null. Each anonymous listener captures the activity, so without this a view could still
        // call onViewClicked on an activity whose fields are gone.
        ifShwoLayClick.setOnClickListener(null);
        ifShwoLayClick = null;
        clickUpClick.setOnClickListener(null);
        clickUpClick = null;
        rengoumingxLayClick.setOnClickListener(null);
        rengoumingxLayClick = null;
        titleRightClick.setOnClickListener(null);
        titleRightClick = null;
        editBtnClick.setOnClickListener(null);
        editBtnClick = null;
        emailClick.setOnClickListener(null);
        emailClick = null;
        phoneCallClick.setOnClickListener(null);
        phoneCallClick = null;
        followHistroyLayClick.setOnClickListener(null);
        followHistroyLayClick = null;
        backLayClick.setOnClickListener(null);
        backLayClick = null;
        querenTuijBtnClick.setOnClickListener(null);
        querenTuijBtnClick = null;
        wuxBtnClick.setOnClickListener(null);
        // Last stored view cleared; this object now holds no references.
        wuxBtnClick = null;
    }
}
