/*
 * Connects the views of SubscribedCstomerListActivity's layout to its fields and sends taps on the
 * back area and the search text to the activity's onViewClicked. The constructor looks up each
 * view by id and casts it, so a missing id or a wrong widget type fails while binding rather than
 * at first use. unbind later releases the fields and the two click listeners, and it can succeed
 * only once per binding.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.customertool.ClearEditText;

public class SubscribedCstomerListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks this binding as cleared.
     */
    private SubscribedCstomerListActivity target;

    /**
     * Kept only so unbind can detach the click listener set on this view.
     */
    private View backLayView;
    private View searchTxtView;

    @UiThread
    public SubscribedCstomerListActivity_ViewBinding(SubscribedCstomerListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribedCstomerListActivity_ViewBinding(final SubscribedCstomerListActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, so the same instance can be cast into the field and also
        // receive a click listener.
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        backLayView = view;
        // The debouncing listener drops a tap that arrives while a previous tap is still pending,
        // so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views call the same handler and pass the tapped view, so one
                // method serves both.
                target.onViewClicked(v);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_txt, "field 'searchTxt' and method 'onViewClicked'");
        target.searchTxt = Utils.castView(view, R.id.search_txt, "field 'searchTxt'", TextView.class);
        searchTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.searchAgain = Utils.findRequiredViewAsType(source, R.id.search_again, "field 'searchAgain'", TextView.class);
        target.noDataLay = Utils.findRequiredViewAsType(source, R.id.no_data_lay, "field 'noDataLay'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribedCstomerListActivity target = this.target;
        if (target == null) {
            // A second unbind on the same binding is rejected here instead of clearing fields
            // again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backLay = null;
        target.titleText = null;
        target.rightText = null;
        target.searchTxt = null;
        target.filterEdit = null;
        target.noDataImg = null;
        target.noDataText = null;
        target.searchAgain = null;
        target.noDataLay = null;
        target.recyclerView = null;
        target.dialog = null;

        // Listeners are removed so the views stop holding the anonymous listeners, which reference
        // the activity.
        backLayView.setOnClickListener(null);
        backLayView = null;
        searchTxtView.setOnClickListener(null);
        searchTxtView = null;
    }
}
