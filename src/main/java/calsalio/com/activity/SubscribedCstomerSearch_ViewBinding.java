/*
 * Connects sixteen views of SubscribedCstomerSearch's layout to its fields by id and clears them
 * again on unbind. Each lookup both finds and casts, so a missing id or a wrong widget type fails
 * during binding rather than at first use. No click listeners are set here, because the activity
 * attaches them itself after binding, so unbind has only fields to release.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.widget.FlowLayout;

public class SubscribedCstomerSearch_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks this binding as cleared.
     */
    private SubscribedCstomerSearch target;

    @UiThread
    public SubscribedCstomerSearch_ViewBinding(SubscribedCstomerSearch target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribedCstomerSearch_ViewBinding(SubscribedCstomerSearch target, View source) {
        this.target = target;

        // The search_header_tv view is stored in the field the activity uses as its search input.
        target.filterEdit = Utils.findRequiredViewAsType(source, R.id.search_header_tv, "field 'filterEdit'", EditText.class);
        target.searchHistoryTv = Utils.findRequiredViewAsType(source, R.id.search_history_tv, "field 'searchHistoryTv'", TextView.class);
        target.searchDeleteHistory = Utils.findRequiredViewAsType(source, R.id.search_delete_history, "field 'searchDeleteHistory'", ImageView.class);
        target.searchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'searchHistoryFl'", FlowLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSearchListLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchListLayout'", LinearLayout.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.searchAgain = Utils.findRequiredViewAsType(source, R.id.search_again, "field 'searchAgain'", TextView.class);
        target.noDataLay = Utils.findRequiredViewAsType(source, R.id.no_data_lay, "field 'noDataLay'", RelativeLayout.class);
        target.headerCancelTv = Utils.findRequiredViewAsType(source, R.id.header_cancel_tv, "field 'headerCancelTv'", TextView.class);
        target.topList = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'topList'", LinearLayout.class);
        target.backLay = Utils.findRequiredViewAsType(source, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.edit_clear_img = Utils.findRequiredViewAsType(source, R.id.edit_clear_img, "field 'edit_clear_img'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribedCstomerSearch target = this.target;
        if (target == null) {
            // A second unbind on the same binding is rejected here instead of clearing fields
            // again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding counts as released even if a later step fails.
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views; after this, any
        // code that still touches them would see null.
        target.filterEdit = null;
        target.searchHistoryTv = null;
        target.searchDeleteHistory = null;
        target.searchHistoryFl = null;
        target.recyclerView = null;
        target.mSearchListLayout = null;
        target.noDataImg = null;
        target.noDataText = null;
        target.searchAgain = null;
        target.noDataLay = null;
        target.headerCancelTv = null;
        target.topList = null;
        target.backLay = null;
        target.backImg = null;
        target.edit_clear_img = null;
        target.titleText = null;
    }
}
