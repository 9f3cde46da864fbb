/*
 * Binds the views of CustomerFragment by id and wires three of them to its onViewClicked method.
 * The constructor looks up each required view, casts it to the field's type and stores it in the
 * fragment; for back_img, title_add and clear_btn it also installs a debouncing click listener. It
 * keeps its own references to those three views so that unbind can remove the listeners again.
 * unbind clears every field, detaches the listeners, and throws if it is called a second time.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.com.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind is detected by this.
   */
  private CustomerFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View backImgClickView;

  private View titleAddClickView;

  private View clearBtnClickView;

  /**
   * Must run on the UI thread; any id missing from source makes the lookup throw an exception
   * whose message names the field.
   */
  @UiThread
  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener.
    View view;
    // The description names both the field and the method, so a missing view is reported for both.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // Checks that the view found is a TextView before it is stored.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    backImgClickView = view;
    // Debouncing drops repeated clicks that arrive while a click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views call the same method, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_add, "field 'titleAdd' and method 'onViewClicked'");
    target.titleAdd = Utils.castView(view, R.id.title_add, "field 'titleAdd'", TextView.class);
    titleAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.search_txt, "field 'searchTxt'", TextView.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", TextView.class);
    clearBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.searchAgain = Utils.findRequiredViewAsType(source, R.id.search_again, "field 'searchAgain'", TextView.class);
    target.noDataLay = Utils.findRequiredViewAsType(source, R.id.no_data_lay, "field 'noDataLay'", RelativeLayout.class);
    target.seachLay = Utils.findRequiredViewAsType(source, R.id.seach_lay, "field 'seachLay'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.kehuRadio = Utils.findRequiredViewAsType(source, R.id.kehu_radio, "field 'kehuRadio'", RadioButton.class);
    target.jingjirenRadio = Utils.findRequiredViewAsType(source, R.id.jingjiren_radio, "field 'jingjirenRadio'", RadioButton.class);
    target.customerRoup = Utils.findRequiredViewAsType(source, R.id.customer_roup, "field 'customerRoup'", RadioGroup.class);
    target.customerGroupLay = Utils.findRequiredViewAsType(source, R.id.customer_group_lay, "field 'customerGroupLay'", RelativeLayout.class);
    target.jingjiRecyclerView = Utils.findRequiredViewAsType(source, R.id.jingji_recyclerView, "field 'jingjiRecyclerView'", RecyclerView.class);
    target.jingjiSwipeLayout = Utils.findRequiredViewAsType(source, R.id.jingji_swipeLayout, "field 'jingjiSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Dropping the field references keeps the fragment from holding views that are no longer used.
    target.backImg = null;
    target.titleText = null;
    target.titleAdd = null;
    target.searchTxt = null;
    target.filterEdit = null;
    target.recyclerView = null;
    target.dialog = null;
    target.clearBtn = null;
    target.noDataImg = null;
    target.noDataText = null;
    target.searchAgain = null;
    target.noDataLay = null;
    target.seachLay = null;
    target.swipeLayout = null;
    target.kehuRadio = null;
    target.jingjirenRadio = null;
    target.customerRoup = null;
    target.customerGroupLay = null;
    target.jingjiRecyclerView = null;
    target.jingjiSwipeLayout = null;

    // Each listener holds the target, so removing it stops the view from keeping the fragment
    // reachable; the view reference is dropped afterwards.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    titleAddClickView.setOnClickListener(null);
    titleAddClickView = null;
    clearBtnClickView.setOnClickListener(null);
    clearBtnClickView = null;
  }
}
