/*
 * Binds a CeoDataContent screen's views to its fields by looking each id up under a root view, and
 * routes clicks on the back layout to the screen's onViewClicked. The constructor does all the
 * binding, so the screen's fields are only usable once it has run. unbind undoes it: it nulls
 * every bound field, removes the click listener, and may be called only once.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;
import calsalio.com.tool.MyListView;

public class CeoDataContent_ViewBinding implements Unbinder {
    /**
     * Holds the bound screen until unbind; null means the bindings are already cleared, which
     * makes a second unbind throw.
     */
    private CeoDataContent target;

    /**
     * Kept only so that unbind can remove the click listener set on the back layout.
     */
    private View backLayView;

    @UiThread
    public CeoDataContent_ViewBinding(CeoDataContent target) {
        // Uses the window's decor view as the lookup root, so every id is searched for in the
        // whole activity layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CeoDataContent_ViewBinding(final CeoDataContent target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is of another type, and the quoted field name
        // goes into the error message.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        backLayView = view;
        // ButterKnife's debouncing listener suppresses repeated clicks arriving in quick
        // succession, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.lineBg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'lineBg'", TextView.class);
        target.itemTet = Utils.findRequiredViewAsType(source, R.id.item_tet, "field 'itemTet'", TextView.class);
        target.fenxList1 = Utils.findRequiredViewAsType(source, R.id.fenx_list1, "field 'fenxList1'", MyListView.class);
        target.lineBg2 = Utils.findRequiredViewAsType(source, R.id.line_bg2, "field 'lineBg2'", TextView.class);
        target.fenxList2 = Utils.findRequiredViewAsType(source, R.id.fenx_list2, "field 'fenxList2'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CeoDataContent target = this.target;
        // Reading target before clearing it makes unbind run at most once; a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.backLay = null;
        target.titleText = null;
        target.rightText = null;
        target.lineBg = null;
        target.itemTet = null;
        target.fenxList1 = null;
        target.lineBg2 = null;
        target.fenxList2 = null;

        // Removing the listener drops the anonymous listener's reference to the screen, which it
        // captured when binding.
        backLayView.setOnClickListener(null);
        backLayView = null;
    }
}
