/*
 * Drives the property-listing screens under Robolectric: the listings tab, the building and floor
 * grids, house types grouped by sale state and room count, other properties, attaching a customer
 * to a room, and subscribing to a room. Static helpers read texts, pick a building and floor row,
 * read a room's number and status, and tap laid-out RecyclerView rows. Each test chains these
 * helpers through the activities that next() returns, so a screen can only be reached after its
 * parent's click. Some steps change backend.store before or during a test so that later answers
 * differ, and assertions read that store back to check what the app saved.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import calsalio.com.activity.AddCstomerListActivity;
import calsalio.com.activity.BuidingMsgActivity;
import calsalio.com.activity.ClassifyActivity;
import calsalio.com.activity.CustomerDetailsActivity;
import calsalio.com.activity.HouseTypeMgsActivity;
import calsalio.com.activity.OtherBuildingAct;
import calsalio.com.activity.OtherBuildingHouseResouce;
import calsalio.com.activity.OtherHouseTypeMgsActivity;
import calsalio.com.activity.SubscribeDetailsAct;
import calsalio.com.activity.SubscribedCstomerListActivity;
import calsalio.com.activity.SubscribedCstomerSearch;
import calsalio.com.bean.FanghaoBean;
import calsalio.com.fragment.HouseResourceFragment;

public class HouseTest extends AppTest {

    /**
     * The cast throws ClassCastException if id names a view that is not a TextView, and a missing
     * id gives a NullPointerException rather than an empty string.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitText(Activity a, int id, String expected) throws Exception {
        // The match is exact, so units, brackets and spacing in expected must be written as the
        // screen shows them.
        waitFor(() -> expected.equals(text(a, id)));
    }

    private static void waitToast(String expected) throws Exception {
        // Calling equals on expected keeps the condition false, not throwing, while toast() has
        // nothing to return.
        waitFor(() -> expected.equals(toast()));
    }

    /** The listings tab once the own property is shown. */
    private static View listings(MainActivity main) throws Exception {
        ((RadioButton) main.findViewById(R.id.rd_educationadmin)).setChecked(true);
        // Idling the main looper runs the fragment transaction started by the checked radio
        // button, so the fragment and its view exist before they are looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // "mEducationalAdminFragment" is the tag the listings tab is added under, and MainTest
        // asserts the same tag. getView is null until that fragment's view is created, which is
        // why the idle comes first.
        View tab = main.getSupportFragmentManager().findFragmentByTag("mEducationalAdminFragment").getView();
        // The property name is set only once its data has loaded, so the grids and texts that
        // callers read next are filled by the time this returns.
        waitFor(() -> "翠湖天地".equals(((TextView) tab.findViewById(R.id.building_name)).getText().toString()));
        return tab;
    }

    /** Picks building i in the grid and answers the room grid of floor row f. */
    private static GridView floor(View page, int i, int f, int floors) throws Exception {
        GridView buildings = (GridView) page.findViewById(R.id.house_resouce_tab_gird);
        // A click before the building grid has an adapter would select nothing, so the wait comes
        // first.
        waitFor(() -> buildings.getAdapter() != null);
        ListView rows = (ListView) page.findViewById(R.id.houseing_relase_choose_list);
        // The floor list's current adapter is kept so that the wait below can require a different
        // adapter object. Each building click must therefore install a new floor adapter, and the
        // count check confirms that it has floors rows.
        Object shown = rows.getAdapter();
        buildings.performItemClick(null, i, i);
        waitFor(() -> rows.getAdapter() != shown && rows.getAdapter().getCount() == floors);
        // Row f is built off-screen with getView, and its nested room grid is returned. Rows run
        // from the top floor down: with 3 rows, row 2 holds 101 and 102, and row 1 holds 201.
        return (GridView) rows.getAdapter().getView(f, null, rows).findViewById(R.id.gridview);
    }

    private static String room(GridView rooms, int i) {
        // The item is cast to the room bean, so an adapter holding any other type fails here with
        // ClassCastException.
        FanghaoBean.ListBean.FloorListBean room = (FanghaoBean.ListBean.FloorListBean) rooms.getAdapter().getItem(i);
        // Room number and status are joined with no separator, so "201" and "在售" give "201在售".
        return room.getRoom() + room.getStatus();
    }

    /** Taps row i of a RecyclerView once it is laid out. */
    private static void tapRow(Activity a, int id, int i) throws Exception {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        // findViewHolderForAdapterPosition stays null until row i has been laid out, and clicking
        // its itemView then runs the row's click listener.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A list with no adapter yet counts as 0 rows, so waits on a row count can start before
        // the first load.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Opens room 201 of 1栋 (unit 3, type A) from the listings tab. */
    private HouseTypeMgsActivity openRoom(MainActivity main) throws Exception {
        // Building 0, floor row 1 of 3: its room at index 0 is 201.
        GridView rooms = floor(listings(main), 0, 1, 3);
        // Checking the on-sale status before clicking makes sure the room that opens can still be
        // subscribed, which the subscription tests rely on.
        assertEquals("201在售", room(rooms, 0));
        rooms.performItemClick(null, 0, 0);
        HouseTypeMgsActivity type = next(main, HouseTypeMgsActivity.class);
        // The room-type summary is loaded after the screen starts, so this wait also shows that
        // the clicked room's type was fetched.
        waitText(type, R.id.eare_num, "3室2厅1卫");
        return type;
    }

    @Test
    public void listingsTabShowsPropertyBuildingsRoomsAndShares() throws Exception {
        MainActivity main = login("13800000001", "123456");
        View page = listings(main);
        // The average price is asserted without a wait. This relies on it being set together with
        // the building name that listings() already waited for.
        assertEquals("15800元/㎡", ((TextView) page.findViewById(R.id.average_price_value)).getText().toString());
        // The main-type count in brackets is filled separately, so it needs its own wait.
        waitFor(() -> "主力户型(2)".equals(((TextView) page.findViewById(R.id.hulihuxszie)).getText().toString()));
        GridView ground = floor(page, 0, 2, 3);
        assertEquals("101已售", room(ground, 0));
        assertEquals("102在售", room(ground, 1));
        // Picking building 1 reloads the floor list, and row 1 of that building starts with a sold
        // 201, unlike building 0.
        assertEquals("201已售", room(floor(page, 1, 1, 3), 0));

        page.findViewById(R.id.check_more).performClick();
        // check_more opens the building facts screen, which shows the same property name.
        BuidingMsgActivity facts = next(main, BuidingMsgActivity.class);
        waitText(facts, R.id.building_name_vlaue, "翠湖天地");

        HouseTypeMgsActivity type = openRoom(main);
        // bottom_lay shows for a room opened from the listings, while the same screen reached from
        // the type list hides it.
        assertEquals(View.VISIBLE, type.findViewById(R.id.bottom_lay).getVisibility());
        type.findViewById(R.id.title_text).performClick();
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The share board is the first child of the first child of the dialog's content view, so
        // an extra wrapper in that layout breaks this lookup.
        GridView board = (GridView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(7, board.getCount());
        TextView wechat = (TextView) board.getAdapter().getView(0, null, board);
        assertEquals("微信", wechat.getText().toString());
        // Index 1 of getCompoundDrawables is the top drawable, so the share target's icon sits
        // above its label.
        assertTrue(wechat.getCompoundDrawables()[1] != null);
        board.performItemClick(null, 0, 0);
        waitToast("分享成功");

        // coming back from another property reloads the banner without doubling it
        ViewPager pager = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        // The old banner adapter and its image count are kept. A new adapter with the same count
        // shows the images were replaced, not appended.
        Object banner = pager.getAdapter();
        int images = pager.getAdapter().getCount();
        HouseResourceFragment house = (HouseResourceFragment) main.getSupportFragmentManager().findFragmentByTag("mEducationalAdminFragment");
        // onNewIntent with the "mi" extra, followed by onResume, is what makes the fragment reload
        // for another property.
        main.onNewIntent(new Intent().putExtra("mi", "otherBuilding"));
        house.onResume();
        // intentStr is a static field, so this value carries over to every later step and to any
        // MainActivity in the same process.
        MainActivity.intentStr = "qita";
        waitFor(() -> pager.getAdapter() != banner);
        assertEquals(images, pager.getAdapter().getCount());
        // leaving the screen while the page reloads; a crash in an answer fails the test
        withoutCrash(() -> {
            // A second MainActivity loads its listings, starts a refresh and is destroyed at once,
            // so the answers arrive after destroy.
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
            listings(again.get());
            ((HouseResourceFragment) again.get().getSupportFragmentManager().findFragmentByTag("mEducationalAdminFragment")).onRefresh();
            again.pause().stop().destroy();
        });
        // a refresh that finds no buildings leaves no building or floor of the last load to tap
        backend.store.root.add("units", new JsonArray());
        house.onRefresh();
        GridView buildings = (GridView) page.findViewById(R.id.house_resouce_tab_gird);
        // The grid's child count, not its adapter count, is checked, so no building view from the
        // earlier load may remain to be tapped.
        waitFor(() -> buildings.getChildCount() == 0);
        settle();
    }

    @Test
    public void houseTypesByStateAndRooms() throws Exception {
        JsonArray oneTag = new JsonArray();
        oneTag.add("改善");
        // House type 2 gets a single sale tag, so its row has fewer tags than type A's two.
        backend.store.get("houseTypes", "2").add("saleType", oneTag);
        MainActivity main = login("13800000001", "123456");
        listings(main).findViewById(R.id.house_type_more).performClick();
        ClassifyActivity types = next(main, ClassifyActivity.class);
        ListView states = (ListView) types.findViewById(R.id.classify_listview);
        // Each state entry reads as name plus count. Item 1 is the on-sale state with 2 types, and
        // the wait ends only once that count has arrived.
        waitFor(() -> states.getAdapter() != null && "在售(2)".equals(states.getAdapter().getItem(1)));
        assertEquals("待售(1)", states.getAdapter().getItem(0));
        // State 0 is shown first, so the list starts with its single type.
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 1);

        states.performItemClick(null, 1, 1);
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 2);
        // the row of type A's two tags, reused for type B's one
        RecyclerView list = (RecyclerView) types.findViewById(R.id.classify_fragment_list);
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(reused, 0);
        // One holder is bound to row 0 and then rebound to row 1, as scrolling would do. The
        // second tag's background must be cleared for type B rather than kept from type A.
        list.getAdapter().bindViewHolder(reused, 1);
        assertNull(reused.itemView.findViewById(R.id.classify_fragment_lay_requre2).getBackground());
        ViewPager tabs = (ViewPager) types.findViewById(R.id.id_viewpager);
        // The pager holds 4 room-count tabs.
        assertEquals(4, tabs.getAdapter().getCount());
        // Tab 3 holds a single on-sale type, which opens as "4室2厅2卫".
        tabs.setCurrentItem(3);
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 1);
        tapRow(types, R.id.classify_fragment_list, 0);
        HouseTypeMgsActivity type = next(types, HouseTypeMgsActivity.class);
        waitText(type, R.id.eare_num, "4室2厅2卫");
        // Reached from the type list rather than from a room, the screen hides bottom_lay.
        assertEquals(View.GONE, type.findViewById(R.id.bottom_lay).getVisibility());

        // an empty first page clears the rows of the filter before
        tabs.setCurrentItem(2);
        // Tab 2 has one on-sale row. Switching to state 0 then answers with an empty first page,
        // and the count must drop to 0 instead of keeping that row.
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 1);
        states.performItemClick(null, 0, 0);
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 0);

        // a next page still on its way is dropped when the state changes
        for (int i = 0; i < 11; i++) {
            JsonObject more = backend.store.get("houseTypes", "3").deepCopy();
            more.addProperty("houseBedroom", "3");
            backend.store.add("houseTypes", more);
        }
        types.onRefresh();
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 10);
        // Binding position 9, the last row of the first page, comes right before the state change.
        // Whatever that binding asks for is answered after the switch.
        list.getAdapter().bindViewHolder(list.getAdapter().createViewHolder(list, 0), 9);
        states.performItemClick(null, 1, 1);
        // The list shows the new state's single row.
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 1);
        settle();
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // After settle(), the count is still 1, so no late page of the old state was appended.
        assertEquals(1, rows(types, R.id.classify_fragment_list));
        // That row's area text is "89㎡".
        assertEquals("89㎡", ((TextView) row.itemView.findViewById(R.id.classify_fragment_lay_minaji)).getText().toString());
    }

    @Test
    public void otherPropertyIsFoundAndBrowsed() throws Exception {
        MainActivity main = login("13800000005", "123456");
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // my_my_other_lay on the me tab opens the search for other properties.
        main.findViewById(R.id.my_my_other_lay).performClick();
        OtherBuildingAct search = next(main, OtherBuildingAct.class);
        // Three properties are listed before any search.
        waitFor(() -> rows(search, R.id.other_building_list) == 3);
        type(search, R.id.search_edit, "无此楼盘");
        search.findViewById(R.id.search_btn).performClick();
        // A search with no match only shows a toast, and the next search still works.
        waitToast("没有找到相关楼盘");
        type(search, R.id.search_edit, "锦绣");
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> rows(search, R.id.other_building_list) == 1);
        tapRow(search, R.id.other_building_list, 0);

        OtherBuildingHouseResouce other = next(search, OtherBuildingHouseResouce.class);
        waitText(other, R.id.building_name, "锦绣华府");
        assertEquals("22000元/㎡", text(other, R.id.average_price_value));
        waitText(other, R.id.hulihuxszie, "主力户型(2)");
        // the comment section shows for a property of the user's own list
        waitFor(() -> other.findViewById(R.id.ll_comment).getVisibility() == View.VISIBLE);
        // The activity's content view is passed as the page, so floor() finds the same grid ids
        // here as in the listings tab.
        View page = other.findViewById(android.R.id.content);
        // Building 0 of this property has 2 floor rows, and room index 1 of row 1 is a sold 102.
        assertEquals("102已售", room(floor(page, 0, 1, 2), 1));

        other.findViewById(R.id.house_type_more).performClick();
        ClassifyActivity types = next(other, ClassifyActivity.class);
        ListView states = (ListView) types.findViewById(R.id.classify_listview);
        waitFor(() -> states.getAdapter() != null);
        states.performItemClick(null, 1, 1);
        waitFor(() -> rows(types, R.id.classify_fragment_list) == 2);
        tapRow(types, R.id.classify_fragment_list, 0);
        // A type picked under another property opens OtherHouseTypeMgsActivity, not
        // HouseTypeMgsActivity.
        OtherHouseTypeMgsActivity type = next(types, OtherHouseTypeMgsActivity.class);
        waitText(type, R.id.eare_num, "3室2厅2卫");
    }

    @Test
    public void customerIsAttachedAndUnitSubscribed() throws Exception {
        MainActivity main = login("13800000001", "123456");
        HouseTypeMgsActivity type = openRoom(main);

        type.findViewById(R.id.add_btn).performClick();
        AddCstomerListActivity add = next(type, AddCstomerListActivity.class);
        // More than one customer must be listed, so the filter below has something to narrow.
        waitFor(() -> rows(add, R.id.recyclerView) > 1);
        type(add, R.id.filter_edit, "林");
        // After filtering, the first row is the matching customer.
        tapRow(add, R.id.recyclerView, 0);
        waitToast("添加意向成功");
        CustomerDetailsActivity details = next(add, CustomerDetailsActivity.class);
        // Attaching also opens that customer's page, with id "2".
        assertEquals("2", details.getIntent().getStringExtra("id"));
        JsonObject wish = new JsonObject();
        wish.addProperty("houseTypeId", 1);
        wish.addProperty("houseUnitId", 3);
        // JsonArray.contains compares elements with equals. The stored wish must hold exactly
        // these two members with numeric, not string, values.
        assertTrue(backend.store.get("clients", "2").getAsJsonArray("picList").contains(wish));

        settle();
        type.findViewById(R.id.buy_btn).performClick();
        SubscribedCstomerListActivity pick = next(type, SubscribedCstomerListActivity.class);
        waitFor(() -> rows(pick, R.id.recyclerView) > 1);
        tapRow(pick, R.id.recyclerView, 0);
        // The subscription form is prefilled from the room: number 201, building "1栋", price
        // "141万".
        SubscribeDetailsAct form = next(pick, SubscribeDetailsAct.class);
        waitText(form, R.id.house_no_txt_vlaue, "201");
        assertEquals("1栋", text(form, R.id.buliding_txt_txt_vlaue));
        assertEquals("141万", text(form, R.id.house_price_txt_vlaue));
        // The chosen customer's name is kept so that their own page can be recognised below.
        String name = text(form, R.id.name_txt_vlaue);
        ((RadioButton) form.findViewById(R.id.gongjijin_btn)).setChecked(true);
        form.findViewById(R.id.sure_btn).performClick();
        waitToast("认购成功");
        // A confirmed subscription closes the form.
        assertTrue(form.isFinishing());

        settle();
        type.findViewById(R.id.buy_btn).performClick();
        // The room is sold now, so buy shows a toast instead of the customer list.
        waitToast("该套房已出售");
        // Reloading the listings shows 201 as sold.
        assertEquals("201已售", room(floor(listings(main), 0, 1, 3), 0));

        // the subscription shows on the customer's page and can be edited
        String clientId = form.getIntent().getStringExtra("id");
        // The customer page is built directly from the id the form was given.
        CustomerDetailsActivity owner = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent().putExtra("id", clientId)).setup().get();
        waitText(owner, R.id.customer_name, name);
        owner.findViewById(R.id.rengoumingx_lay).performClick();
        SubscribeDetailsAct saved = next(owner, SubscribeDetailsAct.class);
        waitText(saved, R.id.house_no_txt_vlaue, "201");
        // The payment choice made before confirming is restored when the subscription is reopened.
        assertTrue(((RadioButton) saved.findViewById(R.id.gongjijin_btn)).isChecked());
        type(saved, R.id.address_txt_vlaue, "滨湖区1号");
        saved.findViewById(R.id.save_btn).performClick();
        waitToast("保存成功");
        // The edited address is saved on the subscription whose houseUnitId is "3".
        assertEquals("滨湖区1号", backend.store.find("subscriptions", "houseUnitId", "3").get("address").getAsString());

        // with no list loaded, typing in the filter and clearing it again is taken
        backend.stop();
        type.findViewById(R.id.add_btn).performClick();
        AddCstomerListActivity none = next(type, AddCstomerListActivity.class);
        settle();
        type(none, R.id.filter_edit, "林");
        // No assertion follows: typing and then clearing passes as long as neither step throws.
        type(none, R.id.filter_edit, "");
    }

    @Test
    public void soldUnitEmptySearchAndSubscriptionWithoutCustomerAreRefused() throws Exception {
        MainActivity main = login("13800000001", "123456");
        // Row 2 of building 0 is the ground floor, and its first room, 101, is sold.
        GridView rooms = floor(listings(main), 0, 2, 3);
        rooms.performItemClick(null, 0, 0);
        HouseTypeMgsActivity sold = next(main, HouseTypeMgsActivity.class);
        waitText(sold, R.id.eare_num, "3室2厅1卫");
        sold.findViewById(R.id.buy_btn).performClick();
        waitToast("该套房已出售");
        // Nothing was started, so the customer list stayed closed for a sold room.
        assertNull(shadowOf(sold).peekNextStartedActivity());

        HouseTypeMgsActivity free = openRoom(main);
        free.findViewById(R.id.buy_btn).performClick();
        SubscribedCstomerListActivity pick = next(free, SubscribedCstomerListActivity.class);
        // search_txt opens the search for a customer by name.
        pick.findViewById(R.id.search_txt).performClick();
        SubscribedCstomerSearch search = next(pick, SubscribedCstomerSearch.class);
        type(search, R.id.search_header_tv, "查无此人");
        // A name with no match shows the empty-result text.
        waitText(search, R.id.no_data_text, "没有找到相关结果");
        type(search, R.id.search_header_tv, "林雪");
        waitFor(() -> rows(search, R.id.recyclerView) == 1);
        tapRow(search, R.id.recyclerView, 0);
        SubscribeDetailsAct form = next(search, SubscribeDetailsAct.class);
        // The houseUnitId extra is "3", the unit of room 201, passed down from the room screen.
        assertEquals("3", form.getIntent().getStringExtra("houseUnitId"));
        waitText(form, R.id.house_no_txt_vlaue, "201");
        assertEquals(View.VISIBLE, form.findViewById(R.id.sure_btn).getVisibility());
        // a later search that finds no one hides the earlier results
        type(search, R.id.search_header_tv, "查无此人");
        // The list view itself is hidden, not only emptied, after a later search finds no one.
        waitFor(() -> search.findViewById(R.id.recyclerView).getVisibility() == View.GONE);

        Intent noCustomer = new Intent(form.getIntent());
        // The copy keeps the room's extras but drops the customer id.
        noCustomer.removeExtra("id");
        SubscribeDetailsAct none = Robolectric.buildActivity(SubscribeDetailsAct.class, noCustomer).setup().get();
        none.findViewById(R.id.sure_btn).performClick();
        waitToast("请选择认购客户");
        // Refused for lack of a customer, the form stays open.
        assertFalse(none.isFinishing());
    }
}
