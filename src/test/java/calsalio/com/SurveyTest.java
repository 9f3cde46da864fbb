/*
 * Exercises the market survey screens: the all and own survey lists, composing a survey with text,
 * a place and photos, paging to the end, refresh failures, and a few screens built directly from
 * intents. The address search runs under the Device.Places shadow. Photos are real PNG files
 * written to the cache dir with java.awt, and the published survey's web page is fetched over HTTP
 * to check its text and every image it links.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import calsalio.com.activity.CreateTextActivity;
import calsalio.com.activity.EditCustomerActivity;
import calsalio.com.activity.HouseBannerShowAct;
import calsalio.com.activity.MarketContentActivity;
import calsalio.com.activity.MarketSearchActivity;
import calsalio.com.activity.RecycleViewActivity;
import calsalio.com.activity.SearchAddressActivity;
import calsalio.com.fragment.MarkSearchFragment;
import calsalio.com.fragment.MySearchFragment;
import calsalio.com.util.RetrofitUtils;
import calsalio.host.Device;

@Config(shadows = Device.Places.class)
public class SurveyTest extends AppTest {

    /**
     * Opens the survey screen from the home layout and returns it once it starts.
     */
    private static MarketSearchActivity openSurveys(MainActivity main) throws Exception {
        main.findViewById(R.id.market_research_lay).performClick();
        return next(main, MarketSearchActivity.class);
    }

    /** The list's rows once its first page is shown; the first row's text must be first. */
    private static RecyclerView rows(Activity a, int id, String first) throws Exception {
        // Polls until the list exists, row 0 is bound and its market_content equals first;
        // matching text rather than a count tells a stale first page from a fresh one.
        waitFor(() -> {
            RecyclerView list = (RecyclerView) a.findViewById(id);
            return list != null && list.findViewHolderForAdapterPosition(0) != null && first.equals(
                    ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.market_content)).getText().toString());
        });
        return (RecyclerView) a.findViewById(id);
    }

    /** Picks the place through SearchAddressActivity and hands it back to the survey screen. */
    private static void pickPlace(CreateTextActivity create) throws Exception {
        create.findViewById(R.id.to_search_address).performClick();
        SearchAddressActivity search = next(create, SearchAddressActivity.class);
        // Loads the shadowed places before the search runs.
        Device.Places.load();
        type(search, R.id.search_edit, "万达");
        search.findViewById(R.id.search_btn).performClick();
        // Runs main-looper work so the search results are in address_list before the first one is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) search.findViewById(R.id.address_list)).performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // Robolectric does not pass a finished activity's result to its caller, so the code and
        // intent are handed to the composer by hand.
        shadowOf(create).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("滨湖新区万达广场1号", ((TextView) create.findViewById(R.id.loaction_txt)).getText().toString());
    }

    private static String get(String url) throws Exception {
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole body
        // as one token.
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void postedSurveyWithPhotosAndPlaceComesFirstInBothListsAndOpens() throws Exception {
        MainActivity main = login("13800000001", "123456");
        MarketSearchActivity market = openSurveys(main);
        // Before posting, the seeded survey is first in the all list.
        rows(market, R.id.market_list, "锦绣华府本周推出特价房，均价下调5%。");
        ((RadioButton) market.findViewById(R.id.my_search)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // On the own tab, the title opens the composer.
        market.findViewById(R.id.title_text).performClick();
        CreateTextActivity create = next(market, CreateTextActivity.class);

        type(create, R.id.input_edittext, "万达广场周边二手房挂牌量上升。");
        pickPlace(create);
        // Reports external storage as mounted before the photo dialog is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GridView grid = (GridView) create.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        // The picker is asked for up to six images.
        assertEquals(6, picker.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 0));
        ArrayList<String> photos = new ArrayList<>();
        // Writes two 8×8 solid PNGs named by their int value, so 0xFF0000 becomes "16711680.png".
        for (int color : new int[]{0xFF0000, 0x00FF00}) {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(new Color(color));
            g.fillRect(0, 0, 8, 8);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), color + ".png");
            ImageIO.write(image, "png", file);
            photos.add(file.getPath());
        }
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, photos));
        // Two picked photos give three grid items, one more than the photos.
        assertEquals(3, grid.getAdapter().getCount());
        create.findViewById(R.id.send_lay).performClick();
        // Sending closes the composer once the post succeeds.
        waitFor(create::isFinishing);
        assertEquals("发布成功", toast());

        market = openSurveys(main);
        RecyclerView all = rows(market, R.id.market_list, "万达广场周边二手房挂牌量上升。");
        // Three rows: the two seeded surveys plus the new one.
        assertEquals(3, all.getAdapter().getItemCount());
        ((RadioButton) market.findViewById(R.id.my_search)).setChecked(true);
        RecyclerView mine = rows(market, R.id.my_search_list, "万达广场周边二手房挂牌量上升。");
        // The own list holds two, the new survey first.
        assertEquals(2, mine.getAdapter().getItemCount());

        ((RadioButton) market.findViewById(R.id.market_radio)).setChecked(true);
        // Back on the all tab, opening row 0 shows the new survey in a web view.
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        MarketContentActivity content = next(market, MarketContentActivity.class);
        String url = shadowOf((WebView) content.findViewById(R.id.Information_web)).getLastLoadedUrl();
        String page = get(url);
        assertTrue(page, page.contains("万达广场周边二手房挂牌量上升。") && page.contains("滨湖新区万达广场1号"));
        // Each img src must load as an image with positive width.
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(page);
        int shown = 0;
        while (img.find()) {
            assertTrue(ImageIO.read(new URL(img.group(1))).getWidth() > 0);
            shown++;
        }
        // Exactly the two uploaded photos are linked.
        assertEquals(2, shown);
    }

    @Test
    public void surveyNeedsTextPlaceAndPhoto() throws Exception {
        // Built directly, without login, since only the checks run before sending are under test.
        CreateTextActivity create = Robolectric.buildActivity(CreateTextActivity.class).setup().get();
        // Checks come in order (text, then place, then photo), and each refusal shows before the
        // next field is looked at.
        create.findViewById(R.id.send_lay).performClick();
        assertEquals("请输入文章内容", toast());
        type(create, R.id.input_edittext, "只有文字");
        create.findViewById(R.id.send_lay).performClick();
        assertEquals("请选择地址", toast());
        pickPlace(create);
        create.findViewById(R.id.send_lay).performClick();
        assertEquals("请选择图片", toast());

        // a cancelled crop keeps all six photo slots; a failed upload lets go of the screen
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GridView grid = (GridView) create.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.item_popupwindows_camera).performClick();
        // The camera answers OK, which starts a second activity; its CANCELED answer keeps the
        // slots unchanged.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        grid.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        // After the cancelled crop the picker still offers all six slots.
        assertEquals(6, picker.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 0));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, photos));
        // With the backend stopped the upload fails, and the progress dialog must still close.
        backend.stop();
        create.findViewById(R.id.send_lay).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Past the last page (total is the page count) the list stops with a footer. */
    @Test
    public void allSurveysLoadPageByPageToTheEnd() throws Exception {
        // Nine extra surveys from user 2 with createTime seconds 0 to 8, so i = 3 gives
        // "2000-01-01 00:00:03"; the seeded survey stays first, as the wait below confirms.
        for (int i = 0; i < 9; i++) {
            JsonObject survey = new JsonObject();
            survey.addProperty("userId", 2);
            survey.addProperty("content", "调研" + i);
            survey.add("pictures", new JsonArray());
            survey.addProperty("createTime", "2000-01-01 00:00:0" + i);
            backend.store.add("surveys", survey);
        }
        MarketSearchActivity market = openSurveys(login("13800000001", "123456"));
        RecyclerView all = rows(market, R.id.market_list, "锦绣华府本周推出特价房，均价下调5%。");
        all.scrollToPosition(9);
        // 2 seeded plus 9 added gives 11 rows once the next page is in.
        waitFor(() -> all.getAdapter().getItemCount() == 11);
        all.scrollToPosition(10);
        waitFor(() -> "到底了，亲".equals(toast()));
        // One item more than the 11 rows: the footer added at the end of the list.
        assertEquals(12, all.getAdapter().getItemCount());
    }

    /** A refresh that fails or finds no survey empties the list; answers that come after the screen closed are dropped. */
    @Test
    public void refreshFollowsTheServerAndAClosedScreenDropsLateAnswers() throws Exception {
        login("13800000001", "123456");
        // The controller is kept so the screen can be torn down while answers are still pending.
        ActivityController<MarketSearchActivity> screen = Robolectric.buildActivity(MarketSearchActivity.class).setup();
        MarketSearchActivity market = screen.get();
        RecyclerView all = rows(market, R.id.market_list, "锦绣华府本周推出特价房，均价下调5%。");
        ((RadioButton) market.findViewById(R.id.my_search)).setChecked(true);
        rows(market, R.id.my_search_list, "锦绣华府本周推出特价房，均价下调5%。");
        MarkSearchFragment mark = (MarkSearchFragment) market.getSupportFragmentManager().findFragmentByTag("MarkSearchFragment");
        // Points the app at a port nothing listens on, so the refresh fails.
        RetrofitUtils.baseUrl = "http://127.0.0.1:1/";
        mark.onRefresh();
        waitFor(() -> "服务器连接异常".equals(toast()));
        RetrofitUtils.baseUrl = backend.baseUrl();
        // The failed refresh empties the all list.
        assertEquals(0, all.getAdapter().getItemCount());
        mark.onRefresh();
        // With the server back, the two seeded surveys return.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // Empties the stored surveys so the next refresh finds none.
        backend.store.root.add("surveys", new JsonArray());
        mark.onRefresh();
        waitFor(() -> all.getAdapter().getItemCount() == 0 && "无数据".equals(toast()));
        mark.onRefresh();
        ((MySearchFragment) market.getSupportFragmentManager().findFragmentByTag("mySearchFragment")).onRefresh();
        // Both refreshes are still in flight when the screen is destroyed; their late answers must
        // not crash.
        withoutCrash(() -> screen.pause().stop().destroy());
    }

    @Test
    public void screensNothingStartsDoWhatTheirCodeSetsOut() throws Exception {
        RecycleViewActivity pictures = Robolectric.buildActivity(RecycleViewActivity.class).setup().get();
        RecyclerView list = (RecyclerView) pictures.findViewById(R.id.rv_list);
        // Three seeded gank items, the first with its caption shown.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("售楼处开放日合影", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tweetName)).getText());
        // a later page whose reply cannot be read says so
        for (int i = 4; i <= 13; i++) {
            // Adds ids 4 to 13 of type 福利; only id 13 has an object as desc instead of a string,
            // so the page holding it cannot be read.
            backend.store.all("gank").add(JsonParser.parseString("{\"id\":" + i + ",\"type\":\"福利\",\"desc\":" + (i < 13 ? "\"图\"" : "{}") + "}"));
        }
        pictures.onRefresh();
        // The refresh shows the first ten of the thirteen items.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last row loads the next page, the one holding id 13.
        list.scrollToPosition(9);
        waitFor(() -> "网络请求失败".equals(toast()));

        String url = backend.baseUrl() + "share/property/1";
        HouseBannerShowAct banner = Robolectric.buildActivity(HouseBannerShowAct.class,
                new Intent().putExtra("bannerUrl", url).putExtra("bannerTitle", "翠湖天地")).setup().get();
        assertEquals("翠湖天地", ((TextView) banner.findViewById(R.id.title_text)).getText());
        // The web view loads the bannerUrl extra as given.
        assertEquals(url, shadowOf((WebView) banner.findViewById(R.id.Information_web)).getLastLoadedUrl());
        banner = Robolectric.buildActivity(HouseBannerShowAct.class, new Intent().putExtra("bannerUrl", url)).setup().get();
        // Without a bannerTitle extra the default title shows.
        assertEquals("房源banner详情", ((TextView) banner.findViewById(R.id.title_text)).getText());

        login("13800000001", "123456");
        EditCustomerActivity edit = Robolectric.buildActivity(EditCustomerActivity.class).setup().get();
        // The edit screen opens with no extras and stays open.
        assertTrue(edit.findViewById(R.id.add_phone_value) != null && !edit.isFinishing());
    }
}
