/*
 * Binds the views of a HouseResourceFragment's inflated layout to that fragment's fields, and
 * later releases them. The constructor runs once with the fragment and its root view. It looks up
 * each of 45 ids and assigns each typed result straight into the matching fragment field, so after
 * construction every listed field refers to a view. unbind() then drops the stored target and sets
 * the same 45 fields back to null, and it can run only once per binding object.
 */
package calsalio.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

import calsalio.com.R;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.MyListView;
import calsalio.com.tool.MyScrollView;

/**
 * Holds the one fragment whose fields it fills. The constructor and unbind() are the only places
 * that touch it, and a null value marks the binding as already released.
 */
public class HouseResourceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind() call, which uses it as a once-only flag.
   */
  private HouseResourceFragment target;

  /**
   * Must run on the UI thread after the fragment's layout has been inflated into source, since
   * every lookup below searches source for a required id.
   */
  @UiThread
  public HouseResourceFragment_ViewBinding(HouseResourceFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the view has another type, ButterKnife throws an IllegalStateException whose
    // message names the field through the quoted string, so a layout change fails here rather than
    // later as a null field.
    target.ivTicketHead = Utils.findRequiredViewAsType(source, R.id.iv_ticketHead, "field 'ivTicketHead'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.building_name, "field 'buildingName'", TextView.class);
    target.checkMore = Utils.findRequiredViewAsType(source, R.id.check_more, "field 'checkMore'", TextView.class);
    target.buildingAddress = Utils.findRequiredViewAsType(source, R.id.building_address, "field 'buildingAddress'", TextView.class);
    target.buildingAddressValue = Utils.findRequiredViewAsType(source, R.id.building_address_value, "field 'buildingAddressValue'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startTimeVlaue = Utils.findRequiredViewAsType(source, R.id.start_time_vlaue, "field 'startTimeVlaue'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.average_price, "field 'averagePrice'", TextView.class);
    target.averagePriceValue = Utils.findRequiredViewAsType(source, R.id.average_price_value, "field 'averagePriceValue'", TextView.class);
    target.houseTypeMore = Utils.findRequiredViewAsType(source, R.id.house_type_more, "field 'houseTypeMore'", RelativeLayout.class);
    // Two GridView fields come from different ids, grid and house_resouce_tab_gird. Swapping those
    // ids in the layout would still pass the type check and wire the wrong grid.
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    target.sandTableImg = Utils.findRequiredViewAsType(source, R.id.sand_table_img, "field 'sandTableImg'", SimpleDraweeView.class);
    target.llTvDealWithTitle = Utils.findRequiredViewAsType(source, R.id.ll_tv_DealWithTitle, "field 'llTvDealWithTitle'", LinearLayout.class);
    target.llOverInfo = Utils.findRequiredViewAsType(source, R.id.ll_over_info, "field 'llOverInfo'", LinearLayout.class);
    target.houseResouceTabGird = Utils.findRequiredViewAsType(source, R.id.house_resouce_tab_gird, "field 'houseResouceTabGird'", GridView.class);
    target.allFollow = Utils.findRequiredViewAsType(source, R.id.all_follow, "field 'allFollow'", TextView.class);
    target.buyed = Utils.findRequiredViewAsType(source, R.id.buyed, "field 'buyed'", TextView.class);
    target.pinControl = Utils.findRequiredViewAsType(source, R.id.pin_control, "field 'pinControl'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // For the custom classes from calsalio.com.tool, the layout view for each id must be an
    // instance of that class or a subclass, not merely of its platform base.
    target.tvMyScrollView = Utils.findRequiredViewAsType(source, R.id.tv_myScrollView, "field 'tvMyScrollView'", MyScrollView.class);
    target.ivHeadView = Utils.findRequiredViewAsType(source, R.id.iv_headView, "field 'ivHeadView'", ImageView.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    // The four tabs (ticket, deal-with, over-info, comment) each bind an ImageView, a TextView and
    // a LinearLayout in that order. tab_layout follows the last of them.
    target.ivTicketTab = Utils.findRequiredViewAsType(source, R.id.iv_ticket_tab, "field 'ivTicketTab'", ImageView.class);
    target.tvTicketTab = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tab, "field 'tvTicketTab'", TextView.class);
    target.llTicketTab = Utils.findRequiredViewAsType(source, R.id.ll_ticket_tab, "field 'llTicketTab'", LinearLayout.class);
    target.ivDealWithTab = Utils.findRequiredViewAsType(source, R.id.iv_dealWith_tab, "field 'ivDealWithTab'", ImageView.class);
    target.tvDealWithTab = Utils.findRequiredViewAsType(source, R.id.tv_dealWith_tab, "field 'tvDealWithTab'", TextView.class);
    target.llDealWithTab = Utils.findRequiredViewAsType(source, R.id.ll_dealWith_tab, "field 'llDealWithTab'", LinearLayout.class);
    target.ivOverInfoTab = Utils.findRequiredViewAsType(source, R.id.iv_overInfo_tab, "field 'ivOverInfoTab'", ImageView.class);
    target.tvOverInfoTab = Utils.findRequiredViewAsType(source, R.id.tv_overInfo_tab, "field 'tvOverInfoTab'", TextView.class);
    target.llOverInfoTab = Utils.findRequiredViewAsType(source, R.id.ll_overInfo_tab, "field 'llOverInfoTab'", LinearLayout.class);
    target.ivCommentTab = Utils.findRequiredViewAsType(source, R.id.iv_comment_tab, "field 'ivCommentTab'", ImageView.class);
    target.tvCommentTab = Utils.findRequiredViewAsType(source, R.id.tv_comment_tab, "field 'tvCommentTab'", TextView.class);
    target.llCommentTab = Utils.findRequiredViewAsType(source, R.id.ll_comment_tab, "field 'llCommentTab'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.llGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_good_detail, "field 'llGoodDetail'", RelativeLayout.class);
    target.aroundList = Utils.findRequiredViewAsType(source, R.id.around_list, "field 'aroundList'", ListView.class);
    target.buying = Utils.findRequiredViewAsType(source, R.id.buying, "field 'buying'", TextView.class);
    // Fields are assigned directly, not through reflection, so the fragment's field names,
    // including the underscore-style ones here, must match exactly and must be visible from this
    // package rather than private.
    target.houseing_relase_choose_list = Utils.findRequiredViewAsType(source, R.id.houseing_relase_choose_list, "field 'houseing_relase_choose_list'", MyListView.class);
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontalList'", HorizontalListView.class);
    target.hulihuxszie = Utils.findRequiredViewAsType(source, R.id.hulihuxszie, "field 'hulihuxszie'", TextView.class);
    target.pin_waitting_check = Utils.findRequiredViewAsType(source, R.id.pin_waitting_check, "field 'pin_waitting_check'", TextView.class);
    // Only assignment happens here; no listener is attached to any bound view, so all behaviour is
    // left to the fragment.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseResourceFragment target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored reference also stops this binding object from keeping the fragment
    // reachable.
    this.target = null;

    // Each field set in the constructor is reset here in the same order. A field added to one list
    // must be added to the other, or it keeps a stale view after unbind.
    target.ivTicketHead = null;
    target.banner = null;
    target.buildingName = null;
    target.checkMore = null;
    target.buildingAddress = null;
    target.buildingAddressValue = null;
    target.startTime = null;
    target.startTimeVlaue = null;
    target.averagePrice = null;
    target.averagePriceValue = null;
    target.houseTypeMore = null;
    target.grid = null;
    target.sandTableImg = null;
    target.llTvDealWithTitle = null;
    target.llOverInfo = null;
    target.houseResouceTabGird = null;
    target.allFollow = null;
    target.buyed = null;
    target.pinControl = null;
    target.llComment = null;
    target.tvMyScrollView = null;
    target.ivHeadView = null;
    target.rlTitlebar = null;
    target.ivTicketTab = null;
    target.tvTicketTab = null;
    target.llTicketTab = null;
    target.ivDealWithTab = null;
    target.tvDealWithTab = null;
    target.llDealWithTab = null;
    target.ivOverInfoTab = null;
    target.tvOverInfoTab = null;
    target.llOverInfoTab = null;
    target.ivCommentTab = null;
    target.tvCommentTab = null;
    target.llCommentTab = null;
    target.tabLayout = null;
    target.llTitle = null;
    target.llGoodDetail = null;
    target.aroundList = null;
    target.buying = null;
    target.houseing_relase_choose_list = null;
    target.horizontalList = null;
    target.hulihuxszie = null;
    target.pin_waitting_check = null;
    // From here on, any fragment code reading these fields gets null, so callbacks that can run
    // later must first check that the view still exists.
    target.swipeLayout = null;
  }
}
