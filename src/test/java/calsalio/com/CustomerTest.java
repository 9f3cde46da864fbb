/*
 * UI tests for the customer screens. Each test logs in as the same agent and works through real
 * views, dialogs and pickers against the backend's store. The helpers reach views the way a user
 * would: wheel and pick drive WheelUtil dialogs and dictionary pickers, rows renders every list
 * row as text, and start, next and result start screens and deliver results as the system would.
 * Between steps the tests change backend.store to create empty dictionaries, a missing customer or
 * extra follow-ups, then check both the screens and the stored records.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import calsalio.com.activity.AtenctionPonitAct;
import calsalio.com.activity.CoreIntentionAct;
import calsalio.com.activity.CustomerDetailsActivity;
import calsalio.com.activity.EnteringCustomerAct;
import calsalio.com.activity.EnteringMoreMsg;
import calsalio.com.activity.FangwuJiegouAcivity;
import calsalio.com.activity.FollowInActivity;
import calsalio.com.activity.FollowRecodeActivity;
import calsalio.com.activity.LouCengYaoQiuAcivity;
import calsalio.com.activity.SiftingActivity;
import calsalio.com.activity.TurnedToAcivity;
import calsalio.com.fragment.CustomerFragment;
import calsalio.com.util.RetrofitUtils;

public class CustomerTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks the radio button directly, which fires its group's listeners as a tap would.
     */
    private static void check(Activity a, int id) {
        ((RadioButton) a.findViewById(id)).setChecked(true);
    }

    /** Clicks after the looper idled, so that ButterKnife takes the click. */
    private static void press(View v) {
        // Idling before the click, where CalculatorTest idles after it, also leaves ButterKnife
        // ready for the next click.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    private static void click(View v, String expectedToast) throws Exception {
        press(v);
        // Fails through waitFor's time-out unless the latest toast becomes exactly expectedToast.
        waitFor(() -> expectedToast.equals(toast()));
    }

    /** The customers tab once its list has arrived. */
    private static View customers(MainActivity main) throws Exception {
        ((RadioButton) main.findViewById(R.id.rd_finance)).setChecked(true);
        // The idle lets the tab switch add the fragment, which is then found by its tag; the wait
        // ends once its list has laid out at least one row.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("mFinanceFragment").getView();
        waitFor(() -> ((RecyclerView) tab.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return tab;
    }

    /** Every row of the list as "letter name phone state|", the letter where a new one starts. */
    private static String rows(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        // A new holder is created and bound for every adapter position, so rows that are not on
        // screen are included too; view type 0 is used for all of them.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            // Each row's visible texts, separated by spaces and trimmed, end with '|', for example
            // "C name phone status|"; a hidden group letter adds nothing.
            s.append(texts(row.itemView).trim()).append('|');
        }
        return s.toString();
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            // Only visible TextViews count, so an invisible or gone letter or status is skipped;
            // each one adds its text and a space.
            return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + " " : "";
        }
        StringBuilder s = new StringBuilder();
        // Walks the children depth-first in order; a view that is neither a group nor text adds
        // "".
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    private static void tap(RecyclerView list, int position) throws Exception {
        // The scroll comes first because findViewHolderForAdapterPosition gives null for a
        // position that is not laid out.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Pulls that refresh layout down far enough to refresh. */
    private static void pull(View tab, int id) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(tab.findViewById(id), "mListener")).onRefresh();
    }

    /** Opens a wheel dialog, turns its wheels to the given rows and confirms. */
    private static void wheel(View opener, int... rows) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        press(opener);
        // The dialog may open only after an answer arrives, so the test waits for a dialog other
        // than the one that was latest before the press.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // rows[i] sets wheel i from the left; child 0 of the root is the confirm button.
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(i)).setValue(rows[i]);
        }
        root.getChildAt(0).performClick();
    }

    /** Ticks rows of a dictionary picker and confirms. */
    private static <T extends Activity> T pick(Activity from, Class<T> cls, int listId, int... rows) throws Exception {
        T picker = next(from, cls);
        ListView list = picker.findViewById(listId);
        // The picker's options come from the server's dictionary, so the test waits until the list
        // shows rows.
        waitFor(() -> list.getChildCount() > 0);
        for (int row : rows) {
            ((CheckBox) list.getChildAt(row).findViewById(R.id.point_check)).setChecked(true);
        }
        // A ticked row scrolled to the next entry and back, as the list reuses it.
        View reused = list.getChildAt(rows[0]);
        // Binding the ticked row's view to the next entry (modulo the count, so the last row wraps
        // to 0) must show it unticked, and binding it back to its own entry shows it as ticked
        // again.
        list.getAdapter().getView((rows[0] + 1) % list.getCount(), reused, list);
        assertFalse(((CheckBox) reused.findViewById(R.id.point_check)).isChecked());
        list.getAdapter().getView(rows[0], reused, list);
        // title_right confirms the picker.
        press(picker.findViewById(R.id.title_right));
        return picker;
    }

    /** Hands a picker's result back to the screen that asked for it. */
    private static void result(Activity from, Activity picker) {
        // receiveResult finds the request by an intent for the picker's class, so from must have
        // started the picker for a result.
        shadowOf(from).receiveResult(new Intent(from, picker.getClass()), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /**
     * Like next, but it returns the controller, so the test can pause and resume that screen
     * later.
     */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> cls) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static Dialog addDialog(View add) {
        press(add);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The add dialog reuses login-style ids: name_txt takes the name, pwd_txt the phone and
     * login_btn confirms.
     */
    private static void judge(Dialog d, String name, String phone) {
        ((TextView) d.findViewById(R.id.name_txt)).setText(name);
        ((TextView) d.findViewById(R.id.pwd_txt)).setText(phone);
        press(d.findViewById(R.id.login_btn));
    }

    private static CustomerDetailsActivity details(Activity from) throws Exception {
        CustomerDetailsActivity d = next(from, CustomerDetailsActivity.class);
        // Both the name and the input agent come from the details answer, so the wait covers its
        // arrival.
        waitFor(() -> !text(d, R.id.customer_name).isEmpty() && !text(d, R.id.input_man).isEmpty());
        return d;
    }

    @Test
    public void addCustomerWithTheEntryFormAndItsSubScreens() throws Exception {
        MainActivity main = login("13800000001", "123456");
        // The "+" button opens a popup whose add button opens the add dialog.
        press(main.findViewById(R.id.img_protruding));
        Dialog dialog = addDialog(main.popWindow.getContentView().findViewById(R.id.add_customer_btn));
        judge(dialog, "赵新", "13955550001");
        // A name and phone not yet in the store lead straight to the entry form, with the name
        // filled in.
        ActivityController<EnteringCustomerAct> controller = start(main, EnteringCustomerAct.class);
        EnteringCustomerAct form = controller.get();
        assertEquals("赵新", text(form, R.id.entering_man_name_value));
        // Saving without a gender is refused with a toast.
        click(form.findViewById(R.id.title_right), "请选中性别");
        check(form, R.id.woman);
        check(form, R.id.a_leve);
        check(form, R.id.zi_zhu);
        type(form, R.id.weix_name_value, "zhaoxin");
        type(form, R.id.beizhu, "想要学区房");
        // Each of these wheels is a single-wheel dialog set to one index.
        wheel(form.findViewById(R.id.customer_from), 1);
        wheel(form.findViewById(R.id.customer_type), 2);
        wheel(form.findViewById(R.id.eare_lay), 1);

        // with no focus list to choose from, saving asks for a choice
        JsonElement focusList = backend.store.root.getAsJsonObject("dictionary").remove("FOCUS");
        // With the FOCUS dictionary removed the picker has nothing to tick, so its confirm is
        // refused; the dictionary is then put back.
        press(form.findViewById(R.id.atenction_ponit));
        click(next(form, AtenctionPonitAct.class).findViewById(R.id.title_right), "请选择关注重点");
        backend.store.root.getAsJsonObject("dictionary").add("FOCUS", focusList);
        press(form.findViewById(R.id.atenction_ponit));
        // Ticks rows 0 and 3.
        Activity focus = pick(form, AtenctionPonitAct.class, R.id.attention_point_list, 0, 3);
        // The picker goes back to the form with CLEAR_TOP instead of a result, and the form shows
        // the choice after it is paused and resumed.
        assertTrue((shadowOf(focus).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        controller.pause().resume();
        // The names of the ticked entries are joined by a comma.
        assertEquals("价格,学区", text(form, R.id.atenction_ponit_value));

        press(form.findViewById(R.id.like_point));
        CoreIntentionAct core = next(form, CoreIntentionAct.class);
        type(core, R.id.low_price, "100");
        type(core, R.id.hight_price, "150");
        type(core, R.id.low_eare, "80");
        type(core, R.id.hight_eare, "120");
        // The three wheels are set left to right to indexes 3, 3 and 2.
        wheel(core.findViewById(R.id.add_hux), 3, 3, 2);
        press(core.findViewById(R.id.back_lay));
        controller.pause().resume();
        // Price range in 万, area range in 平 and layout, joined by semicolons; leaving through
        // back_lay kept them.
        assertEquals("100-150万;80-120平;3室2厅1卫", text(form, R.id.like_point_value));

        press(form.findViewById(R.id.more_msg));
        EnteringMoreMsg left = next(form, EnteringMoreMsg.class);
        type(left, R.id.entering_man_name_value, "99");
        // Leaving with an age but no ID card shows the ID prompt and still closes the screen.
        click(left.findViewById(R.id.back_lay), "请输入身份证");
        assertTrue(left.isFinishing());
        press(form.findViewById(R.id.more_msg));
        EnteringMoreMsg more = next(form, EnteringMoreMsg.class);
        // Nothing from the closed screen was kept, so the age field reopens empty.
        assertEquals("", text(more, R.id.entering_man_name_value));
        type(more, R.id.entering_man_name_value, "30");
        type(more, R.id.entering_man_phone_value, "医生");
        check(more, R.id.no_marry);
        check(more, R.id.two_man);
        // with no options loaded, a picker's confirm asks for a choice and stays open
        JsonObject options = backend.store.root.getAsJsonObject("dictionary");
        // With the ORIENTATION and STRUCTURE dictionaries removed, confirming either picker shows
        // a prompt; settle first lets the empty answer arrive.
        JsonElement orientations = options.remove("ORIENTATION"), structures = options.remove("STRUCTURE");
        press(more.findViewById(R.id.turned_to_require));
        Activity none = next(more, TurnedToAcivity.class);
        settle();
        click(none.findViewById(R.id.title_right), "请选择朝向");
        press(more.findViewById(R.id.fangwu_require));
        none = next(more, FangwuJiegouAcivity.class);
        settle();
        click(none.findViewById(R.id.title_right), "请选择房屋结构");
        options.add("ORIENTATION", orientations);
        options.add("STRUCTURE", structures);
        press(more.findViewById(R.id.turned_to_require));
        // These pickers return a result to the more-info screen, unlike the focus picker.
        result(more, pick(more, TurnedToAcivity.class, R.id.turn_to_list, 1));
        press(more.findViewById(R.id.loucheng_require));
        result(more, pick(more, LouCengYaoQiuAcivity.class, R.id.turn_to_list, 2));
        press(more.findViewById(R.id.fangwu_require));
        result(more, pick(more, FangwuJiegouAcivity.class, R.id.turn_to_list, 0));
        type(more, R.id.entering_man_idcard_value, "340104199401011234");
        // With an ID card, the title button saves and closes the screen.
        press(more.findViewById(R.id.title_right));
        assertTrue(more.isFinishing());
        controller.pause().resume();
        // Saving the form reports success and closes it.
        click(form.findViewById(R.id.title_right), "录入成功");
        assertTrue(form.isFinishing());

        RecyclerView list = customers(main).findViewById(R.id.recyclerView);
        // The list is grouped by initial letter, and a letter shows only on the first row of its
        // group; the new customer sits in the Z group with status 新建.
        assertEquals("C 陈建华 13911110001 已来电|H 黄志伟 13911110003 已推荐 新建|何静 13911110006 已回款|"
                + "L 林雪 13911110002 已到访|W 吴婷 13911110004 已认购|Z 赵新 13955550001 新建|郑凯 13911110005 有效|", rows(list));
        // Position 5 is the new customer.
        tap(list, 5);
        CustomerDetailsActivity d = details(main);
        // Once the details are open the list reloads, and the new customer's row no longer shows a
        // status.
        waitFor(() -> rows(list).contains("赵新 13955550001|"));
        StringBuilder shown = new StringBuilder();
        // Every value entered on the form and its sub-screens shows on the details screen in this
        // field order; dictionary choices appear by name, and the intention text gets a space
        // after its first semicolon.
        for (int id : new int[]{R.id.level_value, R.id.dowhat_value, R.id.weix_value, R.id.diqu_value, R.id.lcustomer_form_value,
                R.id.age_value, R.id.duty_vlaue, R.id.post_card_value, R.id.marry_vlaue, R.id.people_num_vlaue,
                R.id.orientations_value, R.id.floo_value, R.id.house_jietou_value, R.id.remark_txt_value, R.id.intention_value}) {
            shown.append(text(d, id)).append(' ');
        }
        assertEquals("A级 自住 zhaoxin 包河区 朋友介绍 30 医生 340104199401011234 未婚 2 朝南 高楼层 平层 想要学区房 "
                + "100-150万; 80-120平;3室2厅1卫 ", shown.toString());
        // The input agent is the name of the agent who is logged in.
        assertEquals("张晓明", text(d, R.id.input_man));
    }

    @Test
    public void addDialogRefusesWrongInputAndAsksToReceiveAnotherAgentsCustomer() throws Exception {
        MainActivity main = login("13800000001", "123456");
        View tab = customers(main);
        Dialog dialog = addDialog(tab.findViewById(R.id.title_add));
        // The empty-name and short-phone checks toast before any request, so the toasts are read
        // at once without waiting.
        judge(dialog, "", "13955550001");
        assertEquals("请输入客户姓名", toast());
        judge(dialog, "赵新", "1395555");
        assertEquals("手机号码位数不对", toast());
        // A name and phone that are already among this agent's customers are refused once the
        // server answers.
        judge(dialog, "陈建华", "13911110001");
        waitFor(() -> "该客户已是您的客户".equals(toast()));

        judge(addDialog(tab.findViewById(R.id.title_add)), "孙丽", "13911110007");
        // A phone that belongs to another agent's customer opens a second dialog that names that
        // agent and offers to apply for reception.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.some_one_customer) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("该客户已由李娜录入，是否申请接待？", ((TextView) ask.findViewById(R.id.some_one_customer)).getText().toString());
        // Confirming shows a toast naming the other agent.
        click(ask.findViewById(R.id.sure), "申请已提交，请等待李娜确认");
        JsonObject reception = backend.store.find("receptions", "clientId", "7");
        // The store now holds a PENDING reception for client 7, addressed to user 1 and sent by
        // user 2.
        assertEquals("1 2 PENDING", reception.get("toUserId") + " " + reception.get("fromUserId") + " " + reception.get("state").getAsString());

        // the main screen's "+" asks too, and says so when the request cannot go out
        press(main.findViewById(R.id.img_protruding));
        judge(addDialog(main.popWindow.getContentView().findViewById(R.id.add_customer_btn)), "孙丽", "13911110007");
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.some_one_customer) != null);
        // A ServerSocket on port 0 gets a free port, and closing it leaves nothing listening
        // there; because the interceptor reads baseUrl on every request, the next request fails to
        // connect and the screen shows the connection-error toast.
        try (ServerSocket closed = new ServerSocket(0)) {
            RetrofitUtils.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure), "服务器连接异常");
    }

    @Test
    public void listIsSearchedFilteredAndABrokersNewCustomerIsConfirmedOrMadeInvalid() throws Exception {
        MainActivity main = login("13800000001", "123456");
        View tab = customers(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The filter field matches pinyin initials locally, so "lx" leaves one row at once without
        // waiting.
        type(main, R.id.filter_edit, "lx");
        assertEquals("L 林雪 13911110002 已到访|", rows(list));
        tap(list, 0);
        assertEquals("林雪", text(details(main), R.id.customer_name));
        type(main, R.id.filter_edit, "");
        // Clearing the filter brings back all six rows.
        waitFor(() -> list.getAdapter().getItemCount() == 6);

        press(tab.findViewById(R.id.back_img));
        // back_img opens the filter screen; the A level and a price choice leave two rows, and the
        // screen closes once it has sent them.
        SiftingActivity sift = next(main, SiftingActivity.class);
        check(sift, R.id.a_leve);
        check(sift, R.id.yibaijia);
        press(sift.findViewById(R.id.sifi_btn));
        waitFor(sift::isFinishing);
        assertEquals("C 陈建华 13911110001 已来电|W 吴婷 13911110004 已认购|", rows(list));
        press(tab.findViewById(R.id.back_img));
        sift = next(main, SiftingActivity.class);
        check(sift, R.id.d_leve);
        // A filter that matches nobody keeps the screen open and shows a toast.
        click(sift.findViewById(R.id.sifi_btn), "没有符合条件的客户");
        // chongzhi clears the earlier choices, so the next filter uses only the time, four-room
        // and price choices.
        press(sift.findViewById(R.id.chongzhi));
        check(sift, R.id.one_month);
        check(sift, R.id.house_type_grp_four_room_rb);
        check(sift, R.id.liangbaijia);
        press(sift.findViewById(R.id.sifi_btn));
        waitFor(sift::isFinishing);
        assertEquals("L 林雪 13911110002 已到访|", rows(list));

        ((RadioButton) tab.findViewById(R.id.jingjiren_radio)).setChecked(true);
        // The broker tab has its own list, holding only the customers that brokers brought in.
        RecyclerView brokers = tab.findViewById(R.id.jingji_recyclerView);
        waitFor(() -> brokers.getAdapter() != null);
        assertEquals("H 黄志伟 13911110003 已推荐 新建|何静 13911110006 已回款|W 吴婷 13911110004 已认购|", rows(brokers));
        // The pull on the broker refresh layout is detected through its adapter being replaced.
        Object before = brokers.getAdapter();
        pull(tab, R.id.jingji_swipeLayout);
        waitFor(() -> brokers.getAdapter() != before);
        ((RadioButton) tab.findViewById(R.id.kehu_radio)).setChecked(true);
        ((CustomerFragment) main.getSupportFragmentManager().findFragmentByTag("mFinanceFragment")).onRefresh();
        // Back on the customer tab, the fragment's onRefresh reloads all six rows.
        waitFor(() -> list.getAdapter().getItemCount() == 6);

        tap(list, 1);
        CustomerDetailsActivity d = details(main);
        // Opening the broker's new customer removes the row's 新建 mark, and the
        // confirm-recommendation button shows until it is used.
        waitFor(() -> rows(list).contains("黄志伟 13911110003 已推荐|"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.queren_tuij_btn).getVisibility());
        click(d.findViewById(R.id.queren_tuij_btn), "已确认推荐");
        assertEquals(View.GONE, d.findViewById(R.id.queren_tuij_btn).getVisibility());
        // Making the customer invalid closes the details screen.
        click(d.findViewById(R.id.wux_btn), "已设为无效客户");
        assertTrue(d.isFinishing());
        // closing, it does not load itself again
        int loads = 0;
        // Counts the dialogs whose base context is the closing details screen; exactly one means
        // no second load ran while it closed.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            loads += ((ContextWrapper) shown.getContext()).getBaseContext() == d ? 1 : 0;
        }
        assertEquals(1, loads);
        // The list then shows that customer as invalid.
        waitFor(() -> rows(list).contains("黄志伟 13911110003 无效|"));

        // a reload that finds no customers keeps the rows, and a tap opens the one shown
        backend.store.root.add("clients", new JsonArray());
        // With the store's clients replaced by an empty array, the pull brings no customers, yet
        // the rows stay, and tapping row 0 still opens the customer with id "1"; the started
        // activities are cleared first so only this tap's intent is read.
        pull(tab, R.id.swipeLayout);
        settle();
        shadowOf(main.getApplication()).clearNextStartedActivities();
        tap(list, 0);
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void detailsChangeStatusAndAddFollowUps() throws Exception {
        MainActivity main = login("13800000001", "123456");
        RecyclerView list = customers(main).findViewById(R.id.recyclerView);
        // Row 3 in the list's letter order.
        tap(list, 3);
        CustomerDetailsActivity d = details(main);
        assertEquals("林雪", text(d, R.id.customer_name));
        // The creation time shown is five days ago at 14:30, as stored.
        assertTrue(text(d, R.id.create_tiem_value).startsWith(LocalDate.now().minusDays(5) + " 14:30"));
        // Picking the status the customer already has is refused with a toast.
        click(d.findViewById(R.id.you_yi_xiang), "状态一样");
        click(d.findViewById(R.id.yi_tuijian), "修改成功");
        // The stored status after the change is read from the backend's store.
        assertEquals("已来电", backend.store.get("clients", "2").get("status").getAsString());
        // For a customer without a subscription this opens a dialog whose confirm starts a screen
        // with the extra "mi" set to "customerStuta".
        click(d.findViewById(R.id.yi_ren_gou), "未认购");
        press(ShadowDialog.getLatestDialog().findViewById(R.id.sure_chech));
        assertEquals("customerStuta", shadowOf(d).getNextStartedActivity().getStringExtra("mi"));

        // Days 0, then 30 to 39: after day 0 the step jumps by 30, then goes up by 1, so 11 days
        // with three follow-ups each.
        for (int day = 0; day < 40; day += day == 0 ? 30 : 1) {
            // Three times on each day, so the order within a day can be checked, newest first.
            for (String time : new String[] {"00:00:00", "00:00:01", "00:00:02"}) {
                JsonObject follow = new JsonObject();
                follow.addProperty("clientId", 2);
                follow.addProperty("type", "回访");
                follow.addProperty("description", "回访" + day + time);
                follow.addProperty("createTime", LocalDate.now().minusDays(day) + " " + time);
                backend.store.add("follows", follow);
            }
        }
        press(d.findViewById(R.id.title_right));
        FollowInActivity in = next(d, FollowInActivity.class);
        // Saving without a status or text is refused.
        click(in.findViewById(R.id.title_text), "请填写跟进进度信息");
        check(in, R.id.add_come_visit);
        type(in, R.id.add_follow_txt, "带看样板间");
        click(in.findViewById(R.id.title_text), "添加成功");
        // After the follow-up is saved, the history screen starts.
        ActivityController<FollowRecodeActivity> history = start(in, FollowRecodeActivity.class);
        FollowRecodeActivity records = history.get();
        RecyclerView days = records.findViewById(R.id.rv_list);
        waitFor(() -> days.getAdapter().getItemCount() == 10 && days.getChildCount() > 0);
        assertTrue(texts(days.getChildAt(0)).startsWith(LocalDate.now() + " "));
        // The first item is today's group: the new entry, then the three seeded ones from the
        // latest time to the earliest.
        assertTrue(texts(days.getChildAt(0)).matches(".*带看样板间.*回访000:00:02.*回访000:00:01.*回访000:00:00.*"));
        // Scrolling to the end of the first page of 10 items loads up to 13; scrolling to the end
        // again only toasts that nothing more is left.
        days.scrollToPosition(9);
        waitFor(() -> days.getAdapter().getItemCount() == 13);
        days.scrollToPosition(12);
        waitFor(() -> "到底了，亲".equals(toast()));
        // The last item holds the oldest seeded follow-up, from 39 days ago.
        assertTrue(texts(days.findViewHolderForAdapterPosition(12).itemView).contains("回访3900:00:00"));
        assertEquals(View.VISIBLE, days.getVisibility());
        // back from adding one more, the list starts again from its first page
        press(records.findViewById(R.id.title_right));
        // Adding again from the history screen and then resuming it reloads from the first page,
        // so the newest entry comes first.
        FollowInActivity again = next(records, FollowInActivity.class);
        type(again, R.id.add_follow_txt, "二次带看");
        click(again.findViewById(R.id.title_text), "添加成功");
        history.pause().resume();
        waitFor(() -> days.getChildCount() > 0 && texts(days.getChildAt(0)).contains("二次带看"));

        tap(list, 4);
        CustomerDetailsActivity bought = details(main);
        assertEquals("吴婷", text(bought, R.id.customer_name));
        // Signing submits a review instead of changing the client.
        click(bought.findViewById(R.id.signed_button), "已提交审核");
        List<JsonObject> reviews = backend.store.where("reviews", "clientId", "4");
        JsonObject review = reviews.get(reviews.size() - 1);
        // The newest review for client 4 is a PENDING SIGN with status 已签约, while the client's own
        // status still reads 已认购.
        assertEquals("已签约 SIGN PENDING 已认购", review.get("status").getAsString() + " " + review.get("statusEnum").getAsString()
                + " " + review.get("checkType").getAsString() + " " + backend.store.get("clients", "4").get("status").getAsString());
    }

    @Test
    public void anEmptyFollowHistoryShowsTheFirstRecordAddedFromIt() throws Exception {
        MainActivity main = login("13800000001", "123456");
        // Row 1 is a customer with no follow-ups in the store.
        tap(customers(main).findViewById(R.id.recyclerView), 1);
        CustomerDetailsActivity d = details(main);
        press(d.findViewById(R.id.follow_histroy_lay));
        ActivityController<FollowRecodeActivity> history = start(d, FollowRecodeActivity.class);
        // An empty history shows a no-data toast.
        waitFor(() -> "无数据".equals(toast()));
        press(history.get().findViewById(R.id.title_right));
        FollowInActivity in = next(history.get(), FollowInActivity.class);
        type(in, R.id.add_follow_txt, "首次回访");
        click(in.findViewById(R.id.title_text), "添加成功");
        // After a record is added from the empty history and the screen resumes, the new record
        // shows and the list is visible.
        history.pause().resume();
        RecyclerView days = history.get().findViewById(R.id.rv_list);
        waitFor(() -> days.getChildCount() > 0 && texts(days.getChildAt(0)).contains("首次回访"));
        assertEquals(View.VISIBLE, days.getVisibility());
    }

    @Test
    public void editShowsWhatWasEnteredAndKeepsIt() throws Exception {
        MainActivity main = login("13800000001", "123456");
        // a customer whose details do not come opens an empty form that still takes input
        CustomerDetailsActivity gone = Robolectric.buildActivity(CustomerDetailsActivity.class, new Intent().putExtra("id", "99")).setup().get();
        // Client 99 is not in the store, so its details toast no data, yet edit still opens a form
        // that accepts typing.
        waitFor(() -> "暂无数据".equals(toast()));
        press(gone.findViewById(R.id.edit_btn));
        type(next(gone, EnteringCustomerAct.class), R.id.weix_name_value, "chen");

        tap(customers(main).findViewById(R.id.recyclerView), 0);
        CustomerDetailsActivity d = details(main);
        press(d.findViewById(R.id.edit_btn));
        ActivityController<EnteringCustomerAct> controller = start(d, EnteringCustomerAct.class);
        EnteringCustomerAct form = controller.get();
        // In edit mode the form's title changes, and the name, phone, focus, extra contact and
        // remark are filled from the stored customer.
        assertEquals("编辑信息 陈建华 13911110001 价格,户型 陈太太 周末带家人看房", text(form, R.id.title_text) + " "
                + text(form, R.id.entering_man_name_value) + " " + text(form, R.id.entering_man_phone_value) + " "
                + text(form, R.id.atenction_ponit_value) + " " + text(form, R.id.add_txt_value) + " " + text(form, R.id.beizhu));
        assertTrue(((RadioButton) form.findViewById(R.id.man)).isChecked() && ((RadioButton) form.findViewById(R.id.a_leve)).isChecked());

        press(form.findViewById(R.id.like_point));
        // Opening the core-intention screen and leaving it unchanged keeps the stored ranges.
        press(next(form, CoreIntentionAct.class).findViewById(R.id.back_lay));
        controller.pause().resume();
        assertEquals("100-150万;80-100平;3室2厅1卫", text(form, R.id.like_point_value));

        press(form.findViewById(R.id.more_msg));
        EnteringMoreMsg more = next(form, EnteringMoreMsg.class);
        // The more-info screen is filled from the store, radio choices included.
        assertEquals("35 教师 南北通透 中楼层 平层", text(more, R.id.entering_man_name_value) + " " + text(more, R.id.entering_man_phone_value)
                + " " + text(more, R.id.turned_to_value) + " " + text(more, R.id.loucheng_value) + " " + text(more, R.id.fangwu_value));
        assertTrue(((RadioButton) more.findViewById(R.id.yes_marry)).isChecked() && ((RadioButton) more.findViewById(R.id.three_man)).isChecked());
        // Its confirm closes it and keeps the values.
        press(more.findViewById(R.id.title_right));
        assertTrue(more.isFinishing());
        controller.pause().resume();

        type(form, R.id.beizhu, "改约下周看房");
        type(form, R.id.add_phone_value, "13977770000");
        // Saving the changed remark and extra phone reports success and opens the updated details
        // screen.
        click(form.findViewById(R.id.title_right), "修改成功");
        CustomerDetailsActivity edited = details(form);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.remark_txt_value, R.id.lianxir_phone, R.id.diqu_value, R.id.age_value, R.id.post_card_value, R.id.marry_vlaue,
                R.id.pay_value, R.id.people_num_vlaue, R.id.traffic_txt_value, R.id.lift_vlaue, R.id.intention_value}) {
            shown.append(text(edited, id)).append(' ');
        }
        // The changed fields show the new values, and the untouched ones keep what was stored.
        assertEquals("改约下周看房 13977770000 包河区 35 340104198901011111 已婚 按揭贷款 3 汽车 需要 100-150万; 80-100平;3室2厅1卫 ", shown.toString());
    }
}
