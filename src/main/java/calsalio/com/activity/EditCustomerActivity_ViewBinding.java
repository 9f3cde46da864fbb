/*
 * Binds the views of a customer-editing screen to fields on the EditCustomerActivity and routes
 * ten clickable views to its single onViewClicked handler. The constructor looks up each view by
 * id under a root view, casts it to the field's type and assigns it into the activity. For each
 * clickable view it installs a debounced listener and also keeps that view in its own field.
 * unbind must run at most once after construction: it nulls every activity field, detaches the ten
 * listeners, and a second call throws IllegalStateException.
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

public class EditCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It stays non-null from construction until unbind, and unbind treats
     * null as "already cleared".
     */
    private EditCustomerActivity target;

    /**
     * The ten click-target fields hold the same View instances assigned to the activity's fields.
     * They are kept here because unbind nulls the activity's fields before it removes the
     * listeners.
     */
    private View titleRightClickTarget;
    private View customerFromClickTarget;
    private View customerTypeClickTarget;
    private View atenctionPonitClickTarget;
    private View addManClickTarget;
    private View likePointClickTarget;
    private View moreMsgClickTarget;
    private View leaveMsgClickTarget;
    private View eareLayClickTarget;
    private View backLayClickTarget;

    /**
     * Uses the activity window's decor view as the search root, so ids are looked up across the
     * whole window. The content view must already be set, or the required lookups below throw.
     */
    @UiThread
    public EditCustomerActivity_ViewBinding(EditCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Butter Knife's Utils throws when an id is absent under source or
     * the view is not of the requested class. The quoted strings only name the field and method
     * for that error message.
     */
    @UiThread
    public EditCustomerActivity_ViewBinding(final EditCustomerActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so the raw View can be kept for the
        // listener and click-target field after it is cast.
        View view;
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", TextView.class);
        // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType.
        // The uncast View is still needed to attach the listener and to fill
        // titleRightClickTarget.
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        titleRightClickTarget = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession. This keeps
        // a rapid double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All ten listeners call the same onViewClicked with the clicked view, so the
                // activity must tell them apart by the view's id.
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
        // The radio buttons and their group are bound as separate fields. Each lookup is
        // independent of the others, so the order of these assignments has no effect on the
        // result.
        target.sexGroup = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'sexGroup'", RadioGroup.class);
        target.enteringEareName = Utils.findRequiredViewAsType(source, R.id.entering_eare_name, "field 'enteringEareName'", TextView.class);
        target.enteringEareValue = Utils.findRequiredViewAsType(source, R.id.entering_eare_value, "field 'enteringEareValue'", TextView.class);
        target.weixName = Utils.findRequiredViewAsType(source, R.id.weix_name, "field 'weixName'", TextView.class);
        // Unlike the surrounding TextView fields, this one is requested as EditText. The layout
        // must inflate an EditText for this id, or the cast check throws.
        target.weixNameValue = Utils.findRequiredViewAsType(source, R.id.weix_name_value, "field 'weixNameValue'", EditText.class);
        target.aLeve = Utils.findRequiredViewAsType(source, R.id.a_leve, "field 'aLeve'", RadioButton.class);
        target.bLeve = Utils.findRequiredViewAsType(source, R.id.b_leve, "field 'bLeve'", RadioButton.class);
        target.cLeve = Utils.findRequiredViewAsType(source, R.id.c_leve, "field 'cLeve'", RadioButton.class);
        target.dLeve = Utils.findRequiredViewAsType(source, R.id.d_leve, "field 'dLeve'", RadioButton.class);
        // Four level buttons plus their group are bound here, and no listener is attached. Any
        // selection handling must be registered by the activity itself.
        target.customLeveGrp = Utils.findRequiredViewAsType(source, R.id.custom_leve_grp, "field 'customLeveGrp'", RadioGroup.class);
        target.buXian = Utils.findRequiredViewAsType(source, R.id.bu_xian, "field 'buXian'", RadioButton.class);
        target.ziZhu = Utils.findRequiredViewAsType(source, R.id.zi_zhu, "field 'ziZhu'", RadioButton.class);
        target.touZi = Utils.findRequiredViewAsType(source, R.id.tou_zi, "field 'touZi'", RadioButton.class);
        target.houseUsedGrp = Utils.findRequiredViewAsType(source, R.id.house_used_grp, "field 'houseUsedGrp'", RadioGroup.class);
        target.customerFromTxt = Utils.findRequiredViewAsType(source, R.id.customer_from_txt, "field 'customerFromTxt'", TextView.class);
        target.customerFromValue = Utils.findRequiredViewAsType(source, R.id.customer_from_value, "field 'customerFromValue'", TextView.class);
        // Same pattern as titleRight: find the view, cast it to RelativeLayout for the field, keep
        // the raw view, then attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.customer_from, "field 'customerFrom' and method 'onViewClicked'");
        target.customerFrom = Utils.castView(view, R.id.customer_from, "field 'customerFrom'", RelativeLayout.class);
        customerFromClickTarget = view;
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
        customerTypeClickTarget = view;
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
        atenctionPonitClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.addTxt = Utils.findRequiredViewAsType(source, R.id.add_txt, "field 'addTxt'", TextView.class);
        // addTxtValue is an EditText while its label addTxt is a TextView. Both types must match
        // the layout for the casts to succeed.
        target.addTxtValue = Utils.findRequiredViewAsType(source, R.id.add_txt_value, "field 'addTxtValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_man, "field 'addMan' and method 'onViewClicked'");
        target.addMan = Utils.castView(view, R.id.add_man, "field 'addMan'", RelativeLayout.class);
        addManClickTarget = view;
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
        likePointClickTarget = view;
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
        moreMsgClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // leaveMsg is cast to LinearLayout, unlike the other clickable rows, which are
        // RelativeLayout. Changing its layout type requires changing this class argument too.
        view = Utils.findRequiredView(source, R.id.leave_msg, "field 'leaveMsg' and method 'onViewClicked'");
        target.leaveMsg = Utils.castView(view, R.id.leave_msg, "field 'leaveMsg'", LinearLayout.class);
        leaveMsgClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The id horizontal_listR does not follow the field-name pattern used elsewhere. The view
        // found under it must be a HorizontalListView instance.
        target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_listR, "field 'horizontalList'", HorizontalListView.class);
        target.listShowLay = Utils.findRequiredViewAsType(source, R.id.list_show_lay, "field 'listShowLay'", LinearLayout.class);
        // beizhu is bound as an EditText with no listener, so its content is only read or written
        // through the field.
        target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.eare_lay, "field 'eareLay' and method 'onViewClicked'");
        target.eareLay = Utils.castView(view, R.id.eare_lay, "field 'eareLay'", RelativeLayout.class);
        eareLayClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // weixLay is bound without a click listener, while the other rows around it get one.
        target.weixLay = Utils.findRequiredViewAsType(source, R.id.weix_lay, "field 'weixLay'", RelativeLayout.class);
        // backLay is the last of the ten click targets to be wired. unbind releases all ten in the
        // same order they are set up here.
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        backLayClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the bindings made by the constructor. Afterwards the activity's fields are null,
     * and any code that touches them will hit a NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so this.target can be cleared first while the activity's
        // fields are still reachable for nulling.
        EditCustomerActivity target = this.target;
        // A second unbind call finds target already null and throws, so the listener-removal code
        // below never runs on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the guard before any other work means even a partial run marks the binding as
        // consumed.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so they can be released
        // even while the activity object itself is still referenced.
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

        // These fields are never null here: the constructor either assigns all ten or throws
        // before this object exists. Each listener's anonymous class captures the activity, so
        // removing it also drops the view's reference back to the activity.
        titleRightClickTarget.setOnClickListener(null);
        // The field is nulled after the listener is detached so this object no longer holds the
        // view either.
        titleRightClickTarget = null;
        customerFromClickTarget.setOnClickListener(null);
        customerFromClickTarget = null;
        customerTypeClickTarget.setOnClickListener(null);
        customerTypeClickTarget = null;
        atenctionPonitClickTarget.setOnClickListener(null);
        atenctionPonitClickTarget = null;
        addManClickTarget.setOnClickListener(null);
        addManClickTarget = null;
        likePointClickTarget.setOnClickListener(null);
        likePointClickTarget = null;
        moreMsgClickTarget.setOnClickListener(null);
        moreMsgClickTarget = null;
        leaveMsgClickTarget.setOnClickListener(null);
        leaveMsgClickTarget = null;
        eareLayClickTarget.setOnClickListener(null);
        eareLayClickTarget = null;
        backLayClickTarget.setOnClickListener(null);
        // After this line, neither the activity nor this binding object holds any of the bound
        // views.
        backLayClickTarget = null;
    }
}
