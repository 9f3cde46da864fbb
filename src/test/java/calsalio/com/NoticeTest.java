/*
 * Drives the notice, review and push screens end to end under Robolectric against the backend that
 * AppTest runs, logging in as different seeded accounts to act as agent or reviewer. Small helpers
 * find the list with id rv_list and flatten a view tree into its texts, so waits can match on what
 * is shown. status reads a client record straight from the backend store, so assertions check what
 * the server saved. To force failed requests, tests point RetrofitUtils.baseUrl at an unreachable
 * port or stop the backend, and restore it before any later step needs answers.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import rx.observers.Observers;

import calsalio.com.activity.CustomerDetailsActivity;
import calsalio.com.activity.NoticeActivity;
import calsalio.com.activity.OtherNoticeAct;
import calsalio.com.fragment.CaseFieldNotice;
import calsalio.com.fragment.CheckFragment;
import calsalio.com.fragment.CheckPending;
import calsalio.com.fragment.HomeFragment;
import calsalio.com.fragment.NoticeListFragment;
import calsalio.com.jupush.MyReceiver;
import calsalio.com.jupush.ToastNoticeAct;
import calsalio.com.util.NetWorks;
import calsalio.com.util.RetrofitUtils;
import calsalio.host.NoticeApi;
import calsalio.host.Store;

public class NoticeTest extends AppTest {

    /**
     * NoticeActivity and OtherNoticeAct both host their current list under the id rv_list, so one
     * lookup serves both screens whichever tab is showing.
     */
    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.rv_list);
    }

    private static int count(Activity a) {
        // Counts adapter items rather than laid-out children, so rows scrolled off screen still
        // count.
        return list(a).getAdapter().getItemCount();
    }

    /** The texts the view shows. */
    private static String text(View v) {
        // Each text gets a trailing "|" so neighbouring texts cannot join into a false match; a
        // row showing "A" and "B" flattens to "A|B|".
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder s = new StringBuilder();
        // The instanceof test sits in the loop condition, so a plain View that is neither text nor
        // group adds nothing; children are walked depth-first in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    private String status(String clientId) {
        // Reads the client's status field from the backend store, not from any screen, so it
        // reflects what the review actually saved.
        return Store.str(backend.store.get("clients", clientId), "status");
    }

    /** The reviewer's pending reviews, from the 我的 tab, once the given one shows. */
    private OtherNoticeAct reviews(MainActivity main, String shown) throws Exception {
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        // Runs pending main-looper work so the 我的 tab is laid out before its review entry is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_my_check_lay).performClick();
        OtherNoticeAct o = next(main, OtherNoticeAct.class);
        // Waits on a row's text rather than on a count because the list fills asynchronously and
        // callers assert on its rows right after.
        waitFor(() -> text(list(o)).contains(shown));
        return o;
    }

    private static void push(Activity a, String action, String key, String value) {
        // The action is prefixed with "cn.jpush.android.intent.", so "MESSAGE_RECEIVED" becomes
        // "cn.jpush.android.intent.MESSAGE_RECEIVED"; the receiver is called directly with the
        // application context instead of through broadcast delivery.
        Intent intent = new Intent("cn.jpush.android.intent." + action);
        intent.putExtra(key, value);
        new MyReceiver().onReceive(a.getApplication(), intent);
    }

    @Test
    public void siteNoticesByCategoryAndSystemNotices() throws Exception {
        // The agent account whose seeded notices the counts below rely on: three site notices and
        // two system notices.
        MainActivity main = login("13800000001", "123456");
        main.findViewById(R.id.home_msg_btn).performClick();
        NoticeActivity n = next(main, NoticeActivity.class);
        waitFor(() -> count(n) == 3 && text(list(n)).contains("经纪人推荐客户"));

        n.findViewById(R.id.choose_down_lay).performClick();
        settle();
        ListView kinds = (ListView) shadowOf(n.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_pop_window);
        // Picks position 1 in the category popup, which narrows the site list to the single notice
        // of that kind.
        kinds.performItemClick(null, 1, 1);
        waitFor(() -> count(n) == 1 && text(list(n)).contains("客户吴婷已认购1栋101"));
        // reopened and closed with no pick, the list and its header are all site notices again
        n.findViewById(R.id.choose_down_lay).performClick();
        shadowOf(n.getApplication()).getLatestPopupWindow().dismiss();
        waitFor(() -> count(n) == 3);
        assertEquals("案场通知", ((TextView) n.findViewById(R.id.notice_choose_title)).getText().toString());

        n.findViewById(R.id.choose_system_notice_lay).performClick();
        // The system tab shows the two seeded system notices.
        waitFor(() -> count(n) == 2 && text(list(n)).contains("系统升级通知"));

        // a refresh that fails after the user moved to the other tab is dropped
        RetrofitUtils.baseUrl = "http://127.0.0.1:1/";
        withoutCrash(() -> {
            // The system fragment is taken before the tab switch, so onRefresh runs on a fragment
            // no longer shown, and the unreachable port makes that refresh fail.
            NoticeListFragment system = (NoticeListFragment) n.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            n.findViewById(R.id.choose_anc_lay).performClick();
            system.onRefresh();
        });
        // Points the app back at the live backend before the next steps need answers.
        RetrofitUtils.baseUrl = backend.baseUrl();
        // a refresh that finds no system notice empties the list
        n.findViewById(R.id.choose_system_notice_lay).performClick();
        waitFor(() -> count(n) == 2);
        // Replaces the stored notices with an empty array so the next refresh gets no rows.
        backend.store.root.add("notices", new JsonArray());
        ((NoticeListFragment) n.getSupportFragmentManager().findFragmentById(R.id.fl_content)).onRefresh();
        // The two old rows must be cleared and the "无数据" toast shown, not just the toast.
        waitFor(() -> count(n) == 0 && "无数据".equals(toast()));
    }

    @Test
    public void agentsStatusChangeIsPassedByReviewerAndNoticed() throws Exception {
        login("13800000001", "123456");
        // Opens customer 4's details directly through the "id" extra, acting as the agent who just
        // logged in.
        CustomerDetailsActivity d = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent().putExtra("id", "4")).setup().get();
        waitFor(() -> text(d.getWindow().getDecorView()).contains("吴婷"));
        // Asking to mark the customer signed queues a review instead of changing the status, which
        // the toast confirms.
        d.findViewById(R.id.signed_button).performClick();
        waitFor(() -> "已提交审核".equals(toast()));

        OtherNoticeAct o = reviews(login("13800000006", "123456"), "张晓明申请将客户吴婷改为已签约");
        // Two pending rows: the new request and one other already in the store.
        assertEquals(2, count(o));
        list(o).getChildAt(0).findViewById(R.id.check).performClick();
        // Approval shows its toast and removes the row, leaving one.
        waitFor(() -> ShadowToast.showedToast("审核通过") && count(o) == 1);
        // The approved change is now saved on client 4.
        assertEquals("已签约", status("4"));

        // The reviewer's own system tab carries the approval notice.
        o.findViewById(R.id.choose_system_notice_lay).performClick();
        waitFor(() -> text(list(o)).contains("吴婷客户申请的签约,审核通过"));
        // Lets pending work finish before leaving, so back acts on a settled screen.
        settle();
        o.findViewById(R.id.back_lay).performClick();
        assertTrue(o.isFinishing());

        MainActivity agent = login("13800000001", "123456");
        agent.findViewById(R.id.home_msg_btn).performClick();
        NoticeActivity n = next(agent, NoticeActivity.class);
        // The agent who asked sees the status change among the site notices.
        waitFor(() -> text(list(n)).contains("客户吴婷状态变更为已签约。"));
    }

    @Test
    public void rejectedChangeKeepsCustomerAndEmptyPagesEndTheList() throws Exception {
        OtherNoticeAct o = reviews(login("13800000006", "123456"), "张晓明申请将客户郑凯改为已认购");
        // Rejects the first pending row.
        list(o).getChildAt(0).findViewById(R.id.un_check).performClick();
        // With no pending row left, the list is hidden as GONE rather than shown empty.
        waitFor(() -> ShadowToast.showedToast("已驳回") && list(o).getVisibility() == View.GONE);
        // Rejection leaves client 5 at "有效".
        assertEquals("有效", status("5"));
        o.findViewById(R.id.choose_system_notice_lay).performClick();
        waitFor(() -> text(list(o)).contains("郑凯客户申请的认购,审核不通过"));
        // a refresh whose first page is empty empties the reviewed rows
        backend.store.root.add("reviews", new JsonArray());
        ((CheckFragment) o.getSupportFragmentManager().findFragmentById(R.id.fl_content)).onRefresh();
        waitFor(() -> count(o) == 0);
        // from here on a crash in an answer fails the test; leaving the pending tab while its list loads
        withoutCrash(() -> {
            // Switches to the pending tab and waits until its fragment is in place with its list
            // hidden, since nothing is pending.
            o.findViewById(R.id.choose_anc_lay).performClick();
            waitFor(() -> o.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CheckPending
                    && list(o).getVisibility() == View.GONE);
            ((CheckPending) o.getSupportFragmentManager().findFragmentById(R.id.fl_content)).onRefresh();
            // Clears earlier toasts so the wait below only matches a toast raised after this
            // point.
            ShadowToast.reset();
            // Leaves the pending tab while its refresh is still in flight, so that answer reaches
            // a fragment that is no longer shown.
            o.findViewById(R.id.choose_system_notice_lay).performClick();
            waitFor(() -> "无数据".equals(toast()));
            settle();

            // A date range far from every seeded notice, so the filtered query returns nothing.
            Intent range = new Intent().putExtra("stime", "2000-01-01").putExtra("etime", "2000-01-31");
            NoticeActivity none = Robolectric.buildActivity(NoticeActivity.class, range).setup().get();
            // An empty result shows "无信息" and makes this list INVISIBLE, unlike the GONE used by
            // the review list.
            waitFor(() -> "无信息".equals(toast()) && list(none).getVisibility() == View.INVISIBLE);

            // user 1 has 3 seeded site notices and the rejection's; 6 more fill page 1, so load-more finds an empty page 2
            for (int i = 0; i < 6; i++) {
                // Each post writes a client follow-up notice about client 1 straight into the
                // store, without going through the app.
                NoticeApi.post(backend.store, "CLIENT", "客户跟进", "跟进" + i, backend.store.get("clients", "1"));
            }
            MainActivity main = login("13800000001", "123456");
            main.findViewById(R.id.home_msg_btn).performClick();
            NoticeActivity n = next(main, NoticeActivity.class);
            waitFor(() -> count(n) == 10);
            // a load-more that fails keeps the rows; a refresh once the server is back pages on
            int port = backend.getPort();
            backend.stop();
            // Scrolling to the last of the ten rows starts a load-more that hits the stopped
            // server.
            list(n).scrollToPosition(9);
            waitFor(() -> "服务器连接异常".equals(toast()));
            // The failed load-more keeps the list visible with its rows.
            assertEquals(View.VISIBLE, list(n).getVisibility());
            backend.start(port);
            ((CaseFieldNotice) n.getSupportFragmentManager().findFragmentById(R.id.fl_content)).onRefresh();
            // The refresh reloaded page 1, so this scroll loads page 2, which is empty: "无信息"
            // shows while all ten rows stay.
            list(n).scrollToPosition(9);
            waitFor(() -> "无信息".equals(toast()));
            assertEquals(View.VISIBLE, list(n).getVisibility());
            assertEquals(10, count(n));
            // leaving the list while it reloads
            ((CaseFieldNotice) n.getSupportFragmentManager().findFragmentById(R.id.fl_content)).onRefresh();
            n.findViewById(R.id.choose_system_notice_lay).performClick();
            // The system tab still loads normally after the site list was left mid-reload.
            waitFor(() -> text(list(n)).contains("系统升级通知"));
        });
    }

    @Test
    public void pushesReachTheirScreens() throws Exception {
        // user 2 asks to receive user 1's customer 陈建华
        login("13800000002", "123456");
        // As user 2, asks to receive client 1; the observer ignores the answer, so the wait polls
        // the store instead.
        NetWorks.postApplanReceive("1", Observers.empty());
        waitFor(() -> backend.store.all("receptions").size() == 1);

        MainActivity main = login("13800000001", "123456");
        // A custom-message push shows its text in a toast.
        push(main, "MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "今晚八点开盘");
        waitFor(() -> toast() != null && toast().contains("今晚八点开盘"));

        // Opening a notification that has no EXTRA leads to OtherNoticeAct.
        push(main, "NOTIFICATION_OPENED", "cn.jpush.android.ALERT", "无内容");
        next(main, OtherNoticeAct.class);
        // The home fragment is found by its tag "mAnalysisFragment".
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("mAnalysisFragment");
        home.onRefresh();
        // After the refresh the view dian is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.dian).getVisibility());

        // Type "2" in the EXTRA JSON also opens OtherNoticeAct.
        push(main, "NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"2\"}");
        next(main, OtherNoticeAct.class);

        push(main, "NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"type\":\"1\",\"clientId\":\"1\",\"userInfoId\":\"2\",\"clientName\":\"陈建华\",\"clientPhone\":\"13911110001\"}");
        // Type "1" with client fields opens ToastNoticeAct, which shows the client name taken from
        // the push.
        ToastNoticeAct t = next(main, ToastNoticeAct.class);
        assertTrue(text(t.getWindow().getDecorView()).contains("客户姓名：陈建华"));
        // Accepts the reception request made at the start of the test.
        t.findViewById(R.id.reception_ok).performClick();
        waitFor(() -> "已同意接待".equals(toast()) && t.isFinishing());
        // Client 1 now belongs to user 2, the requester named by userInfoId "2".
        assertEquals("2", Store.str(backend.store.get("clients", "1"), "userId"));
    }
}
