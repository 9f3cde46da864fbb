/*
 * Looks up about forty required views of an OtherBuildingHouseResouce screen by resource id and
 * writes them straight into the screen's fields, then clears them again on unbind. The
 * two-argument constructor does all the lookups, and the one-argument form only supplies the
 * activity's decor view as the root. Binding is one-shot: unbind succeeds exactly once, after
 * which the binding drops the screen and every field it set is null.
 */
package calsalio.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds OtherBuildingHouseResouce's fields. The screen sets its own click listeners, so nothing
 * is routed here.
 */
public class OtherBuildingHouseResouce_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It is non-null from construction until unbind, and setting it to null
   * is what marks the bindings as cleared.
   */
  private OtherBuildingHouseResouce target;

  @UiThread
  public OtherBuildingHouseResouce_ViewBinding(OtherBuildingHouseResouce target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity has set
    // its content view; before that the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from source, or the view found is not the
   * requested class, Utils throws and the quoted description names the field in the error. A
   * layout change that drops or retypes one of these ids therefore fails here, at bind time,
   * rather than later in the screen as a null or a bad cast.
   */
  @UiThread
  public OtherBuildingHouseResouce_ViewBinding(OtherBuildingHouseResouce target, View source) {
    this.target = target;

    // Fields are assigned directly, so every bound field on the screen must be visible from this
    // package. The order of the lookups carries no meaning, since each one searches the whole
    // source tree on its own.
    target.ivHeadView = Utils.findRequiredViewAsType(source, R.id.iv_headView, "field 'ivHeadView'", ImageView.class);
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontalList'", HorizontalListView.class);
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.building_name, "field 'buildingName'", TextView.class);
    target.startTimeVlaue = Utils.findRequiredViewAsType(source, R.id.start_time_vlaue, "field 'startTimeVlaue'", TextView.class);
    target.buildingAddressValue = Utils.findRequiredViewAsType(source, R.id.building_address_value, "field 'buildingAddressValue'", TextView.class);
    target.aroundList = Utils.findRequiredViewAsType(source, R.id.around_list, "field 'aroundList'", ListView.class);
    target.hulihuxszie = Utils.findRequiredViewAsType(source, R.id.hulihuxszie, "field 'hulihuxszie'", TextView.class);
    // Library views such as the SimpleDraweeView and the Banner below follow the same rule: the
    // class asked for must match the view in the layout, or the lookup throws.
    target.sandTableImg = Utils.findRequiredViewAsType(source, R.id.sand_table_img, "field 'sandTableImg'", SimpleDraweeView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvMyScrollView = Utils.findRequiredViewAsType(source, R.id.tv_myScrollView, "field 'tvMyScrollView'", MyScrollView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llCommentTab = Utils.findRequiredViewAsType(source, R.id.ll_comment_tab, "field 'llCommentTab'", LinearLayout.class);
    target.llDealWithTab = Utils.findRequiredViewAsType(source, R.id.ll_dealWith_tab, "field 'llDealWithTab'", LinearLayout.class);
    target.llOverInfoTab = Utils.findRequiredViewAsType(source, R.id.ll_overInfo_tab, "field 'llOverInfoTab'", LinearLayout.class);
    target.llTicketTab = Utils.findRequiredViewAsType(source, R.id.ll_ticket_tab, "field 'llTicketTab'", LinearLayout.class);
    target.checkMore = Utils.findRequiredViewAsType(source, R.id.check_more, "field 'checkMore'", TextView.class);
    target.llTvDealWithTitle = Utils.findRequiredViewAsType(source, R.id.ll_tv_DealWithTitle, "field 'llTvDealWithTitle'", LinearLayout.class);
    target.tvOverInfoTab = Utils.findRequiredViewAsType(source, R.id.tv_overInfo_tab, "field 'tvOverInfoTab'", TextView.class);
    target.ivOverInfoTab = Utils.findRequiredViewAsType(source, R.id.iv_overInfo_tab, "field 'ivOverInfoTab'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvCommentTab = Utils.findRequiredViewAsType(source, R.id.tv_comment_tab, "field 'tvCommentTab'", TextView.class);
    target.ivCommentTab = Utils.findRequiredViewAsType(source, R.id.iv_comment_tab, "field 'ivCommentTab'", ImageView.class);
    target.tvDealWithTab = Utils.findRequiredViewAsType(source, R.id.tv_dealWith_tab, "field 'tvDealWithTab'", TextView.class);
    target.ivDealWithTab = Utils.findRequiredViewAsType(source, R.id.iv_dealWith_tab, "field 'ivDealWithTab'", ImageView.class);
    target.tvTicketTab = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tab, "field 'tvTicketTab'", TextView.class);
    target.ivTicketTab = Utils.findRequiredViewAsType(source, R.id.iv_ticket_tab, "field 'ivTicketTab'", ImageView.class);
    target.ivTicketHead = Utils.findRequiredViewAsType(source, R.id.iv_ticketHead, "field 'ivTicketHead'", ImageView.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.llGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_good_detail, "field 'llGoodDetail'", RelativeLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.average_price, "field 'averagePrice'", TextView.class);
    target.averagePriceValue = Utils.findRequiredViewAsType(source, R.id.average_price_value, "field 'averagePriceValue'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    target.allFollow = Utils.findRequiredViewAsType(source, R.id.all_follow, "field 'allFollow'", TextView.class);
    target.pinControl = Utils.findRequiredViewAsType(source, R.id.pin_control, "field 'pinControl'", TextView.class);
    target.buying = Utils.findRequiredViewAsType(source, R.id.buying, "field 'buying'", TextView.class);
    target.buyed = Utils.findRequiredViewAsType(source, R.id.buyed, "field 'buyed'", TextView.class);
    target.llOverInfo = Utils.findRequiredViewAsType(source, R.id.ll_over_info, "field 'llOverInfo'", LinearLayout.class);
    target.houseResouceTabGird = Utils.findRequiredViewAsType(source, R.id.house_resouce_tab_gird, "field 'houseResouceTabGird'", GridView.class);
    target.houseTypeMore = Utils.findRequiredViewAsType(source, R.id.house_type_more, "field 'houseTypeMore'", RelativeLayout.class);
    // The class passed here must fit the screen's declared field type, because the typed result is
    // assigned without a further cast.
    target.houseing_relase_choose_list = Utils.findRequiredViewAsType(source, R.id.houseing_relase_choose_list, "field 'houseing_relase_choose_list'", MyListView.class);
    target.pin_waitting_check = Utils.findRequiredViewAsType(source, R.id.pin_waitting_check, "field 'pin_waitting_check'", TextView.class);
    target.buildingAddress = Utils.findRequiredViewAsType(source, R.id.building_address, "field 'buildingAddress'", TextView.class);
  }

  /**
   * Any subclass overriding this must call super, as the annotation requires, so that these fields
   * are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still reach the
    // screen.
    OtherBuildingHouseResouce target = this.target;
    // A second call fails loudly here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding holds no reference to the screen afterwards.
    this.target = null;

    // Nulls every field that the constructor set, in the same order. Screen code that touches one
    // of these fields after unbind gets a NullPointerException.
    target.ivHeadView = null;
    target.horizontalList = null;
    target.buildingName = null;
    target.startTimeVlaue = null;
    target.buildingAddressValue = null;
    target.aroundList = null;
    target.hulihuxszie = null;
    target.sandTableImg = null;
    target.llTitle = null;
    target.tvMyScrollView = null;
    target.tabLayout = null;
    target.banner = null;
    target.llCommentTab = null;
    target.llDealWithTab = null;
    target.llOverInfoTab = null;
    target.llTicketTab = null;
    target.checkMore = null;
    target.llTvDealWithTitle = null;
    target.tvOverInfoTab = null;
    target.ivOverInfoTab = null;
    target.llComment = null;
    target.tvCommentTab = null;
    target.ivCommentTab = null;
    target.tvDealWithTab = null;
    target.ivDealWithTab = null;
    target.tvTicketTab = null;
    target.ivTicketTab = null;
    target.ivTicketHead = null;
    target.rlTitlebar = null;
    target.llGoodDetail = null;
    target.startTime = null;
    target.averagePrice = null;
    target.averagePriceValue = null;
    target.grid = null;
    target.allFollow = null;
    target.pinControl = null;
    target.buying = null;
    target.buyed = null;
    target.llOverInfo = null;
    target.houseResouceTabGird = null;
    target.houseTypeMore = null;
    target.houseing_relase_choose_list = null;
    target.pin_waitting_check = null;
    target.buildingAddress = null;
  }
}
