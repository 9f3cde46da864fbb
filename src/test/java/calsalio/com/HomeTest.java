/*
 * Robolectric tests that log in as different users and check their home screens against the shared
 * backend's store. Each test seeds or changes that store, then taps views and uses waitFor or
 * settle to wait for the asynchronous answers. After a tap it follows the activity that opened
 * with next. The helpers read a TextView, fetch the page a WebView was told to load, drive a date
 * picker, and post a customer through the app's own network call so that counts move by exactly
 * one.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import calsalio.com.activity.BannerHtmlAct;
import calsalio.com.activity.CeoDataContent;
import calsalio.com.activity.InformationActivity;
import calsalio.com.activity.InformationContentAct;
import calsalio.com.activity.NoticeActivity;
import calsalio.com.bean.CeoListBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.bean.PutClientResultBean;
import calsalio.com.fragment.HomeFragment;
import calsalio.com.jupush.MyReceiver;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.util.NetWorks;

public class HomeTest extends AppTest {

    /**
     * Computed once when the class loads, so every date the tests pick is relative to the same
     * day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page the activity's WebView loaded, once it did. */
    private static String page(Activity a) throws Exception {
        WebView web = (WebView) a.findViewById(R.id.Information_web);
        // The load is triggered asynchronously, so this polls until the WebView has been given a
        // URL.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            // The "\A" delimiter makes the Scanner return the whole body as a single token; an
            // empty body would make next() throw.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Picks the day in the date picker that a tap on the field opens. */
    private static void pick(Activity a, int field, LocalDate day) {
        // Pending main-thread work is drained first so the click reaches a settled view.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run 0 to 11 while LocalDate months run 1 to 12, so March (3) is passed
        // as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Pressing the positive button fires the field's date listener; the idle below lets its
        // effects run before the caller asserts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters a new customer through the app's own call, as the logged-in user. */
    private static void addCustomer(String phone) throws Exception {
        LuRuCustomerBean customer = new LuRuCustomerBean();
        customer.setName("新客户");
        customer.setPhone(phone);
        customer.setSex("先生");
        // A one-element array lets the anonymous observer write the result; 0 means no answer yet,
        // and onError stores -1 so the wait still ends.
        int[] code = {0};
        NetWorks.postPutCustomerMsg(customer, new rx.Observer<PutClientResultBean>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                code[0] = -1;
            }

            public void onNext(PutClientResultBean answer) {
                code[0] = answer.getCode();
            }
        });
        waitFor(() -> code[0] != 0);
        // An error (-1) or any answer code other than 10000 fails the test.
        assertEquals(10000, code[0]);
    }

    /**
     * An opened push notification lights the unread dot, and tapping the message button clears it.
     * The home teasers, the banner and a teaser row then each open their page.
     */
    @Test
    public void agentHomeShowsBannerArticlesAndClearsTheUnreadDot() throws Exception {
        // Opening a push notification with an empty JSON extra is what makes the dot visible in
        // the first assertion below.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(
                "cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        // Clears whatever the receiver started, so the next call below sees only the notice
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Gives article 1 three pictures, which puts a multi-image teaser row on the home list.
        backend.store.get("articles", "1").add("picture", JsonParser.parseString("[\"files/article1.png\",\"files/article2.png\",\"files/article4.png\"]"));
        MainActivity main = login("13800000001", "123456");
        View dot = main.findViewById(R.id.dian);
        assertEquals(View.VISIBLE, dot.getVisibility());
        main.findViewById(R.id.home_msg_btn).performClick();
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals("0", new SharedPreferencesHelper(main, "anhua").getSharedPreference("tongzhi", ""));
        next(main, NoticeActivity.class);

        ListView teasers = (ListView) main.findViewById(R.id.home_list);
        waitFor(() -> teasers.getAdapter() != null && teasers.getAdapter().getCount() == 4);
        View row = teasers.getAdapter().getView(0, null, teasers);
        // Row 0's view is passed back in as the recycled view for row 1, so this checks that reuse
        // hides the second image.
        assertEquals(View.GONE, teasers.getAdapter().getView(1, row, teasers).findViewById(R.id.simple_drawee_view2).getVisibility());
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        assertTrue(page(next(main, BannerHtmlAct.class)).contains("翠湖天地二期将于下月开盘"));
        // a refresh that brings no banners leaves the images, which lead nowhere
        backend.store.root.add("banners", new JsonArray());
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("mAnalysisFragment")).onRefresh();
        // Waits for the empty banner answer to be handled before the old image is tapped again.
        settle();
        banner.getChildAt(0).performClick();
        assertEquals("无跳转内容", toast());

        // Taps the second teaser (position 1, id 1).
        teasers.performItemClick(null, 1, 1);
        InformationContentAct content = next(main, InformationContentAct.class);
        String article = page(content);
        assertTrue(article, article.contains("首套房贷款利率下调") && article.contains("多家银行下调首套房商业贷款利率"));
    }

    @Test
    public void informationPagesAllArticlesAndOpensOne() throws Exception {
        // Adds articles 5 to 12 with publish dates running backwards, from 2020-01-25 for id 5 to
        // 2020-01-18 for id 12.
        for (int i = 5; i <= 12; i++) {
            backend.store.all("articles").add(JsonParser.parseString("{\"id\":" + i + ",\"title\":\"旧闻" + i
                    + "\",\"url\":\"article/" + i + ".html\",\"publishTime\":\"2020-01-" + (30 - i)
                    + "\",\"picture\":[],\"content\":\"内容" + i + "\"}"));
        }
        MainActivity main = login("13800000001", "123456");
        main.findViewById(R.id.more_txt).performClick();
        InformationActivity info = next(main, InformationActivity.class);
        RecyclerView list = (RecyclerView) info.findViewById(R.id.zun_list);
        // The first page holds 10 rows. Scrolling to its end loads the remaining 2, and scrolling
        // to row 11 then finds nothing more and shows the end toast.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        waitFor(() -> "到底了，亲".equals(toast()));

        // Row 11 must be laid out before its view holder exists to be tapped.
        waitFor(() -> list.findViewHolderForAdapterPosition(11) != null);
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        // The last row is article 12, the one with the earliest publish date.
        assertTrue(page(next(info, InformationContentAct.class)).contains("内容12"));

        // a refresh that finds no articles leaves no rows to tap
        backend.store.root.remove("articles");
        info.onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /**
     * A director picks a range and the counts reload. A new customer raises one count by one, and
     * a child row opens the visit analysis.
     */
    @Test
    public void directorCountsFollowTheRangeAndOpenTheVisitAnalysis() throws Exception {
        MainActivity main = login("13800000004", "123456");
        ExpandableListView groups = (ExpandableListView) main.findViewById(R.id.ceo_list);
        waitFor(() -> groups.getExpandableListAdapter() != null);
        ExpandableListAdapter first = groups.getExpandableListAdapter();
        pick(main, R.id.start_time, TODAY.minusDays(1));
        // An end day before the start day is refused with a toast and triggers no reload.
        pick(main, R.id.end_time, TODAY.minusDays(2));
        assertTrue(ShadowToast.showedToast("结束时间不能小于开始时间"));
        pick(main, R.id.end_time, TODAY);
        assertEquals("总计数据", text(main, R.id.title_text));
        // A valid range replaces the adapter; keeping the earlier one lets each wait detect the
        // new answer.
        waitFor(() -> groups.getExpandableListAdapter() != first);
        ExpandableListAdapter day = groups.getExpandableListAdapter();
        pick(main, R.id.start_time, TODAY.minusDays(10));
        main.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> groups.getExpandableListAdapter() != day);
        ExpandableListAdapter counts = groups.getExpandableListAdapter();
        assertEquals(6, counts.getGroupCount());
        assertEquals(3, counts.getChildrenCount(0));
        // Group 5, child 0 is the count that a newly entered customer is expected to raise.
        int before = ((CeoListBean.ListBean.NameAndNumListBean) counts.getChild(5, 0)).getNum();

        addCustomer("13922220001");
        main.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> groups.getExpandableListAdapter() != counts);
        assertEquals(before + 1, ((CeoListBean.ListBean.NameAndNumListBean)
                groups.getExpandableListAdapter().getChild(5, 0)).getNum());

        View row = groups.getExpandableListAdapter().getChildView(0, 0, false, null, groups);
        // Clicking the first child row at flat position 1 (id 0) opens the analysis screen.
        groups.performItemClick(row, 1, 0);
        CeoDataContent analysis = next(main, CeoDataContent.class);
        ListView byArea = (ListView) analysis.findViewById(R.id.fenx_list1);
        ListView byChannel = (ListView) analysis.findViewById(R.id.fenx_list2);
        waitFor(() -> byArea.getAdapter() != null && byChannel.getAdapter() != null);
        assertTrue(byArea.getAdapter().getCount() > 0 && byChannel.getAdapter().getCount() > 0);

        // leaving the screen while the counts reload; a crash in an answer fails the test
        withoutCrash(() -> {
            // A fresh screen is built, starts a reload and is destroyed before the answer arrives.
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
            again.get().findViewById(R.id.sure_btn).performClick();
            again.pause().stop().destroy();
        });
    }

    /** Answers that come after the sales manager's main screen closed are dropped. */
    @Test
    public void salesManagerHomeDropsAnswersAfterTheScreenClosed() throws Exception {
        login("13800000006", "123456");
        // A second main screen is built after login and left to settle, so that its own reload is
        // the one cut short below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        withoutCrash(() -> {
            screen.get().findViewById(R.id.sure_btn).performClick();
            screen.pause().stop().destroy();
        });
    }

    @Test
    public void salesManagerFunnelCountersAnalysesAndChartsFollowTheRange() throws Exception {
        MainActivity main = login("13800000006", "123456");
        ListView funnel = (ListView) main.findViewById(R.id.data_list);
        waitFor(() -> funnel.getAdapter() != null);
        pick(main, R.id.start_time, TODAY);
        pick(main, R.id.end_time, TODAY.minusDays(1));
        assertTrue(ShadowToast.showedToast("结束时间不能小于开始时间"));
        pick(main, R.id.start_time, TODAY.minusDays(10));
        // The current adapter is kept so the wait below notices the reload that the valid end date
        // triggers.
        Object day = funnel.getAdapter();
        pick(main, R.id.end_time, TODAY);
        // The counter must also leave "0", so the wait covers both answers of the reload.
        waitFor(() -> funnel.getAdapter() != day && !"0".equals(text(main, R.id.qvalue1)));
        assertEquals(1, funnel.getAdapter().getCount());
        ((RadioButton) main.findViewById(R.id.xiaoshou_benjin)).setChecked(true);
        // Checking this radio button widens the funnel from 1 row to 3.
        waitFor(() -> funnel.getAdapter().getCount() == 3);
        Object shown = funnel.getAdapter();
        pick(main, R.id.end_time, TODAY);
        waitFor(() -> funnel.getAdapter() != shown);
        // Re-picking the same end day reloads but keeps the 3-row view, so the radio choice
        // survives a reload.
        assertEquals(3, funnel.getAdapter().getCount());

        // Lets every pending answer land so the counter read next is final.
        settle();
        String customers = text(main, R.id.new_customer_value);
        addCustomer("13922220002");
        main.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> !customers.equals(text(main, R.id.new_customer_value)));
        assertEquals(Integer.parseInt(customers) + 1, Integer.parseInt(text(main, R.id.new_customer_value)));

        ViewGroup pages = main.findViewById(R.id.viewpager01);
        for (int i = 0; i < pages.getChildCount(); i++) {
            Object chart = pages.getChildAt(i).findViewById(R.id.chart2);
            // The chart's data field is read by reflection; each page must end up with 5 entries.
            waitFor(() -> ((List<?>) ReflectionHelpers.getField(chart, "data")).size() == 5);
        }
        // Checked after the loop, so every page's chart has already been waited for.
        assertEquals(2, pages.getChildCount());
    }
}
