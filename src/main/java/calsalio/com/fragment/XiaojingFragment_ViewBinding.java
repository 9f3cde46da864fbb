/*
 * Looks up the views of a XiaojingFragment layout by resource id and stores each one in the
 * matching field of the fragment. Clicks on eight of those views go to the fragment's single
 * onViewClicked method. The constructor does all the binding at once. unbind undoes it by nulling
 * the fragment's fields and detaching the listeners, and it can be called only once. The eight
 * clickable views are also kept in this object's own fields, because unbind clears the fragment's
 * copies before it removes the listeners.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.tool.MyListView;

/**
 * Holds the fragment being bound and the clickable views whose listeners must be removed again;
 * one instance serves one inflated view hierarchy.
 */
public class XiaojingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that to reject a
     * second call.
     */
    private XiaojingFragment target;

    /**
     * Raw View handles for the eight clicked views, kept apart from the typed fields on the target
     * so unbind can still reach them after those fields are nulled.
     */
    private View newLayView;
    private View shenheLayView;
    private View msgLayView;
    private View startTimeView;
    private View endTimeView;
    private View sureBtnView;
    private View moreMsgLayView;
    private View homeMsgBtnView;

    /**
     * Must run on the main thread, as the annotation marks. Each required lookup throws if the id
     * is absent from source or the view has another type, and the quoted description names the
     * field in that message. The fields are set in order, so a failure partway leaves the earlier
     * fields of target already assigned.
     */
    @UiThread
    public XiaojingFragment_ViewBinding(final XiaojingFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, which is looked up once as a plain View
        // and then cast, so the same object can take the listener and be saved for unbind.
        View view;
        target.newCustomerValue = Utils.findRequiredViewAsType(source, R.id.new_customer_value, "field 'newCustomerValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.new_lay, "field 'newLay' and method 'onViewClicked'");
        target.newLay = Utils.castView(view, R.id.new_lay, "field 'newLay'", RelativeLayout.class);
        newLayView = view;
        // The debouncing listener drops any click that arrives before the reset it posts to the
        // view's message queue has run. That flag is static, so a quick second tap on any other
        // bound view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All eight clickable views share this one handler. onViewClicked has to tell them
                // apart by their ids, so a new clickable view needs a matching case there.
                target.onViewClicked(clicked);
            }
        });
        // The text views beside each clickable layout are bound without listeners.
        target.shenheValue = Utils.findRequiredViewAsType(source, R.id.shenhe_value, "field 'shenheValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shenhe_lay, "field 'shenheLay' and method 'onViewClicked'");
        target.shenheLay = Utils.castView(view, R.id.shenhe_lay, "field 'shenheLay'", RelativeLayout.class);
        shenheLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.msgValue = Utils.findRequiredViewAsType(source, R.id.msg_value, "field 'msgValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.msg_lay, "field 'msgLay' and method 'onViewClicked'");
        target.msgLay = Utils.castView(view, R.id.msg_lay, "field 'msgLay'", RelativeLayout.class);
        msgLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
        target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toT = Utils.findRequiredViewAsType(source, R.id.toT, "field 'toT'", TextView.class);
        view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
        target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // sure_btn is bound only as a clickable view, with no neighbouring text field.
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The three radio buttons and their group get no listener here, so selection changes are
        // not routed through onViewClicked.
        target.dengerBenxi = Utils.findRequiredViewAsType(source, R.id.denger_benxi, "field 'dengerBenxi'", RadioButton.class);
        target.dengerBenjin = Utils.findRequiredViewAsType(source, R.id.denger_benjin, "field 'dengerBenjin'", RadioButton.class);
        target.xiaoshouBenjin = Utils.findRequiredViewAsType(source, R.id.xiaoshou_benjin, "field 'xiaoshouBenjin'", RadioButton.class);
        target.mortgageRadioGroup = Utils.findRequiredViewAsType(source, R.id.mortgage_radio_group, "field 'mortgageRadioGroup'", RadioGroup.class);
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
        // Cast is checked against the project's MyListView type; a plain ListView at this id makes
        // the lookup throw.
        target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.more_msg_lay, "field 'more_msg_lay' and method 'onViewClicked'");
        target.more_msg_lay = Utils.castView(view, R.id.more_msg_lay, "field 'more_msg_lay'", RelativeLayout.class);
        moreMsgLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The name/value and qname/qvalue pairs are bound one after another with no listeners;
        // each id must exist in the layout.
        target.listTitleValue = Utils.findRequiredViewAsType(source, R.id.list_title_value, "field 'listTitleValue'", TextView.class);
        target.moreTxt = Utils.findRequiredViewAsType(source, R.id.more_txt, "field 'moreTxt'", TextView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
        target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
        target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
        target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
        target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
        target.qname1 = Utils.findRequiredViewAsType(source, R.id.qname1, "field 'qname1'", TextView.class);
        target.qvalue1 = Utils.findRequiredViewAsType(source, R.id.qvalue1, "field 'qvalue1'", TextView.class);
        target.qname2 = Utils.findRequiredViewAsType(source, R.id.qname2, "field 'qname2'", TextView.class);
        target.qvalue2 = Utils.findRequiredViewAsType(source, R.id.qvalue2, "field 'qvalue2'", TextView.class);
        target.qname3 = Utils.findRequiredViewAsType(source, R.id.qname3, "field 'qname3'", TextView.class);
        target.qvalue3 = Utils.findRequiredViewAsType(source, R.id.qvalue3, "field 'qvalue3'", TextView.class);
        target.propertyName = Utils.findRequiredViewAsType(source, R.id.property_name, "field 'propertyName'", TextView.class);
        // The last clickable view is an ImageView, so the cast checks against that class rather
        // than TextView or RelativeLayout.
        view = Utils.findRequiredView(source, R.id.home_msg_btn, "field 'homeMsgBtn' and method 'onViewClicked'");
        target.homeMsgBtn = Utils.castView(view, R.id.home_msg_btn, "field 'homeMsgBtn'", ImageView.class);
        homeMsgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.dian = Utils.findRequiredViewAsType(source, R.id.dian, "field 'dian'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field nulled first, so even if a later step fails
        // this binding already counts as cleared.
        XiaojingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the fragment, which can outlive its view hierarchy, no
        // longer holds those views.
        target.newCustomerValue = null;
        target.newLay = null;
        target.shenheValue = null;
        target.shenheLay = null;
        target.msgValue = null;
        target.msgLay = null;
        target.timeText = null;
        target.startTime = null;
        target.toT = null;
        target.endTime = null;
        target.sureBtn = null;
        target.dengerBenxi = null;
        target.dengerBenjin = null;
        target.xiaoshouBenjin = null;
        target.mortgageRadioGroup = null;
        target.listTitle = null;
        target.dataList = null;
        target.more_msg_lay = null;
        target.listTitleValue = null;
        target.moreTxt = null;
        target.name1 = null;
        target.value1 = null;
        target.name2 = null;
        target.value2 = null;
        target.name3 = null;
        target.value3 = null;
        target.qname1 = null;
        target.qvalue1 = null;
        target.qname2 = null;
        target.qvalue2 = null;
        target.qname3 = null;
        target.qvalue3 = null;
        target.propertyName = null;
        target.homeMsgBtn = null;
        target.dian = null;

        // Listeners are removed through the saved views because the target's fields were just
        // cleared; removing them also drops the anonymous listeners' hold on target.
        newLayView.setOnClickListener(null);
        newLayView = null;
        shenheLayView.setOnClickListener(null);
        shenheLayView = null;
        msgLayView.setOnClickListener(null);
        msgLayView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
        moreMsgLayView.setOnClickListener(null);
        moreMsgLayView = null;
        homeMsgBtnView.setOnClickListener(null);
        homeMsgBtnView = null;
    }
}
