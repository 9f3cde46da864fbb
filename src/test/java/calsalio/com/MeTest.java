/*
 * Exercises the me tab and the screens it opens: the user's counts, the business card and its
 * editor, brokers with paging and unbinding, and commission tabs. me() logs in and waits for the
 * profile, pickImage() walks the album, pick and crop result chain, and path() reads the editor's
 * saved image path by reflection. Tests change backend.store before or during a run, such as extra
 * subscriptions or cleared sessions, and read it back to check what was saved. Several steps
 * destroy or recreate activities while answers are pending, to check that late answers are
 * dropped.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import calsalio.com.activity.MyBuyersActiviy;
import calsalio.com.activity.MyCardActivity;
import calsalio.com.activity.MyYongJingAct;
import calsalio.com.activity.NewPersonCard;
import calsalio.com.activity.PersonCard;
import calsalio.com.activity.PersonCardSetting;
import calsalio.com.fragment.AllCountFragment;
import calsalio.com.fragment.WaitCountCommissionFragment;

public class MeTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in and opens the me tab once it shows the user. */
    private MainActivity me(String user) throws Exception {
        MainActivity main = login(user, "123456");
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        // The name text is empty until the profile answers, so its length shows that the tab has
        // loaded.
        waitFor(() -> text(main, R.id.name).length() > 0);
        return main;
    }

    /** Picks a photo from the album; the system's crop screen answers with a bitmap of one colour. */
    private static void pickImage(MyCardActivity edit, int id, int color) {
        edit.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 of the chooser dialog starts the album pick, and the editor's next started intent
        // is that pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The pick result carries a content URI, and the editor answers it by starting a crop
        // request.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        // The second start must be the system crop action, so the crop result below goes to the
        // request that asked for it.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result returns a 170 by 170 bitmap filled with one colour under the "data"
        // extra, so each upload can be told apart by its colour.
        Bitmap bitmap = Bitmap.createBitmap(170, 170, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
    }

    /** The image path the editor will save, avatar ("headStr") or QR ("qcordeStr"). */
    private static String path(MyCardActivity edit, String field) {
        // The private field is read by name through reflection, so renaming it breaks these tests
        // without any compile error.
        return ReflectionHelpers.getField(edit, field);
    }

    @Test
    public void meTabShowsTheUserAndItsCounts() throws Exception {
        MainActivity main = me("13800000001");
        assertEquals("张晓明", text(main, R.id.name));
        assertEquals("置业顾问", text(main, R.id.duty));
        int counted = 0;
        // The four counts are summed and must equal the number of clients whose userId is "1", so
        // each client is counted in exactly one of them.
        for (int id : new int[]{R.id.phone_count_value, R.id.visit_value, R.id.follow_up_value, R.id.remide_up_value}) {
            counted += Integer.parseInt(text(main, id));
        }
        assertEquals(backend.store.where("clients", "userId", "1").size(), counted);
        // The check entry is hidden for this account but shown for the manager account below,
        // which also sees the all-properties text.
        assertEquals(View.GONE, main.findViewById(R.id.my_my_check_lay).getVisibility());
        assertFalse("全部楼盘".equals(text(main, R.id.qita_text)));

        MainActivity manager = me("13800000006");
        assertEquals(View.VISIBLE, manager.findViewById(R.id.my_my_check_lay).getVisibility());
        assertEquals("全部楼盘", text(manager, R.id.qita_text));
    }

    /** The profile asked for on resume and answered after the main screen closed is dropped. */
    @Test
    public void profileAnsweredAfterTheMainScreenClosedIsDropped() throws Exception {
        login("13800000001", "123456");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        waitFor(() -> text(main, R.id.name).length() > 0);
        // The screen is paused, resumed and destroyed while the profile requested on resume is
        // still out. withoutCrash fails the test if that late answer throws.
        withoutCrash(() -> screen.pause().resume().pause().stop().destroy());
    }

    @Test
    public void cardEditedWithTwoImagesThenShared() throws Exception {
        MainActivity main = me("13800000001");
        main.findViewById(R.id.my_mycard_lay).performClick();
        NewPersonCard card = next(main, NewPersonCard.class);
        // The invite code appears once the profile has loaded.
        waitFor(() -> "邀请码:A10001".equals(text(card, R.id.person_code)));
        assertEquals("张晓明", text(card, R.id.person_name));
        card.findViewById(R.id.edit_person_msg).performClick();
        MyCardActivity edit = next(card, MyCardActivity.class);
        assertEquals("zhangxm88", text(edit, R.id.mycard_weix));

        pickImage(edit, R.id.circleImageView, Color.RED);
        // An upload replaces the field with a path under "/attach/", so this wait ends only once
        // the server has answered.
        waitFor(() -> path(edit, "headStr").startsWith("/attach/"));
        pickImage(edit, R.id.q_code, Color.BLUE);
        waitFor(() -> path(edit, "qcordeStr").startsWith("/attach/"));
        type(edit, R.id.mycard_weix, "zxm_2024");
        type(edit, R.id.mycard_email, "zxm@example.com");
        type(edit, R.id.mycard_sgin, "专业 诚信");
        edit.findViewById(R.id.right_text).performClick();
        waitFor(edit::isFinishing);
        // The save toast is read after the editor finishes.
        assertEquals("名片已保存", toast());

        main.findViewById(R.id.my_mycard_lay).performClick();
        NewPersonCard shown = next(main, NewPersonCard.class);
        waitFor(() -> "专业 诚信".equals(text(shown, R.id.sign_text)));
        assertEquals("邮箱:zxm@example.com", text(shown, R.id.person_email));
        waitFor(() -> ((ImageView) shown.findViewById(R.id.person_qcode)).getDrawable() != null);
        // The avatar URL is the base URL followed by the saved path without its leading slash.
        String avatar = backend.baseUrl() + path(edit, "headStr").substring(1);
        SimpleDraweeView head = (SimpleDraweeView) shown.findViewById(R.id.person_head);
        // isSameImageRequest compares the controller's request with one built for that URL, so an
        // old or different avatar fails.
        assertTrue(((PipelineDraweeController) head.getController())
                .isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(avatar).build()));

        shown.findViewById(R.id.right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup board = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        GridView platforms = (GridView) ((ViewGroup) board.getChildAt(0)).getChildAt(0);
        // Sharing picks platform 0 and passes its view, which is built with getView.
        platforms.performItemClick(platforms.getAdapter().getView(0, null, platforms), 0, 0);
        waitFor(() -> "分享成功".equals(toast()));
    }

    @Test
    public void cardRefusesBadWechatOrEmailAndKeepsItsImageWhenAnUploadIsRefused() throws Exception {
        MainActivity main = me("13800000001");
        // left before its profile arrives, the card says nothing more
        ShadowToast.reset();
        main.findViewById(R.id.my_mycard_lay).performClick();
        // The card is built from the started intent and destroyed right after resume, before its
        // profile can answer.
        Robolectric.buildActivity(NewPersonCard.class, shadowOf(main).getNextStartedActivity()).create().start().resume().destroy();
        settle();
        assertNull(toast());
        main.findViewById(R.id.my_mycard_lay).performClick();
        NewPersonCard card = next(main, NewPersonCard.class);
        waitFor(() -> text(card, R.id.person_name).length() > 0);
        // right_Edit opens the same editor as edit_person_msg did in the previous test.
        card.findViewById(R.id.right_Edit).performClick();
        MyCardActivity edit = next(card, MyCardActivity.class);

        type(edit, R.id.mycard_weix, "8zx");
        edit.findViewById(R.id.right_text).performClick();
        // A wechat id starting with a digit is refused with a toast, and the valid value typed
        // next lets the email check run.
        waitFor(() -> "微信号格式不正确".equals(toast()));
        type(edit, R.id.mycard_weix, "zxm_2024");
        // An email with nothing after "@" is refused.
        type(edit, R.id.mycard_email, "zxm@");
        edit.findViewById(R.id.right_text).performClick();
        waitFor(() -> "邮箱格式不正确".equals(toast()));
        assertFalse(edit.isFinishing());
        // Neither refused save closed the editor or changed the stored wechat id.
        assertEquals("zhangxm88", backend.store.get("users", "1").get("wechat").getAsString());

        // The session ends while the editor is open: the stand-in refuses the upload.
        String before = path(edit, "headStr");
        // Clearing every session makes the next upload be refused with a login toast.
        backend.store.sessions.clear();
        ShadowToast.reset();
        pickImage(edit, R.id.circleImageView, Color.GREEN);
        waitFor(() -> "请先登录".equals(toast()));
        assertEquals(before, path(edit, "headStr"));
        // Logging in again restores a session, so the final save goes through.
        login("13800000001", "123456");
        type(edit, R.id.mycard_email, "zxm@example.com");
        edit.findViewById(R.id.right_text).performClick();
        waitFor(edit::isFinishing);
        // The stored avatar is still the one from before the refused upload.
        assertEquals(before, backend.store.get("users", "1").get("avatar").getAsString());
    }

    @Test
    public void olderCardScreensShowTheCardAndTheQrImageSavedInTheEditor() throws Exception {
        login("13800000001", "123456");
        // PersonCard is built directly after login, not from the me tab.
        ActivityController<PersonCard> controller = Robolectric.buildActivity(PersonCard.class).setup();
        PersonCard card = controller.get();
        waitFor(() -> "翠湖置业有限公司".equals(text(card, R.id.person_company)));
        assertEquals("zhangxm88", text(card, R.id.person_weix));
        card.findViewById(R.id.edit_person_msg).performClick();
        MyCardActivity edit = next(card, MyCardActivity.class);
        pickImage(edit, R.id.q_code, Color.BLUE);
        waitFor(() -> path(edit, "qcordeStr").startsWith("/attach/"));
        type(edit, R.id.mycard_weix, "zxm_2024");
        edit.findViewById(R.id.right_text).performClick();
        waitFor(edit::isFinishing);
        // Pausing and resuming the card reloads it after the editor saved.
        controller.pause().resume();
        // The QR image is present as soon as resume returns, while the wechat id needs a wait.
        assertNotNull(((ImageView) card.findViewById(R.id.person_qcode)).getDrawable());
        waitFor(() -> "zxm_2024".equals(text(card, R.id.person_weix)));

        PersonCardSetting setting = Robolectric.buildActivity(PersonCardSetting.class).setup().get();
        setting.findViewById(R.id.back_lay).performClick();
        // back_lay only finishes the settings screen.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void brokersPageToTheLastPageAndAnExclusiveOneIsUnbound() throws Exception {
        MainActivity main = me("13800000001");
        main.findViewById(R.id.my_my_jingji_lay).performClick();
        MyBuyersActiviy brokers = next(main, MyBuyersActiviy.class);
        RecyclerView list = (RecyclerView) brokers.findViewById(R.id.recyclerview);
        // The first page holds 10 brokers.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View call = row(list, 0).findViewById(R.id.phone_call);
        call.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The call button acts on ACTION_UP: after ACTION_DOWN alone nothing has been started.
        assertNull(shadowOf(brokers).peekNextStartedActivity());
        call.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(Intent.ACTION_DIAL, shadowOf(brokers).getNextStartedActivity().getAction());
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to row 9 and reporting an idle scroll state loads the next page, which adds 2
        // rows for 12.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(11);
        // Scrolling to row 11 and idling lays out rows 10 and 11 so that their holders exist.
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 10).findViewById(R.id.swipe_delete).performClick();
        // Row 10's broker is not exclusive, so the refusal toast shows with no wait.
        assertEquals("非专属经济人无法解绑", toast());
        row(list, 11).findViewById(R.id.swipe_delete).performClick();
        waitFor(() -> "解绑成功".equals(toast()));
        assertEquals(11, list.getAdapter().getItemCount());
        // Unbinding row 11 removes it from the list and from backend.store, leaving 11 in each.
        assertEquals(11, backend.store.where("brokers", "userId", "1").size());
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null when the position is not laid out, so callers scroll and idle first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void commissionShowsTheTotalAndBothTabs() throws Exception {
        for (String id : new String[]{"1", "2"}) {
            // a second commission of the same day, with no broker
            com.google.gson.JsonObject copy = backend.store.get("subscriptions", id).deepCopy();
            // Each copy drops brokerId and takes id 11 or 12, giving each day a second entry with
            // an empty broker.
            copy.remove("brokerId");
            copy.addProperty("id", 10 + Integer.parseInt(id));
            backend.store.all("subscriptions").add(copy);
        }
        MainActivity main = me("13800000001");
        main.findViewById(R.id.my_yongjin_lay).performClick();
        // The activity is built from the intent that main started, so the controller can recreate
        // it later.
        ActivityController<MyYongJingAct> controller = Robolectric.buildActivity(MyYongJingAct.class,
                shadowOf(main).getNextStartedActivity()).setup();
        MyYongJingAct commission = controller.get();
        // The total is compared as the text "16000.0", with a decimal part.
        waitFor(() -> "16000.0".equals(text(commission, R.id.all_in_value)));
        waitFor(() -> firstCommission(commission, WaitCountCommissionFragment.class) != null);
        // Each entry is written as amount, space, broker, bar. The copy shows the same amount with
        // an empty broker.
        assertEquals("+￥5000 周经纪|+￥5000 |", firstCommission(commission, WaitCountCommissionFragment.class));

        ((RadioButton) commission.findViewById(R.id.payed_raido)).setChecked(true);
        waitFor(() -> firstCommission(commission, AllCountFragment.class) != null);
        assertEquals("+￥8000 孙经纪|+￥8000 |", firstCommission(commission, AllCountFragment.class));

        // turned with the paid tab open, the screen holds each tab once
        MyYongJingAct turned = controller.recreate().get();
        // Recreated with the paid tab open, the screen must restore its two tab fragments and not
        // add new ones beside them.
        assertEquals(2, turned.getSupportFragmentManager().getFragments().size());
        waitFor(() -> firstCommission(turned, AllCountFragment.class) != null);
    }

    /** Amount and broker of each entry of the tab's first day, bound in turn into one row, or null before it shows. */
    private static String firstCommission(MyYongJingAct a, Class<?> tab) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            RecyclerView list = tab.isInstance(f) && f.getView() != null
                    ? (RecyclerView) f.getView().findViewById(R.id.my_commission_list) : null;
            // The adapter can hold rows before any child is laid out, so both counts must be
            // positive before child 0 is read.
            if (list != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0) {
                ListView items = (ListView) list.getChildAt(0).findViewById(R.id.wait_commssion_item_list);
                StringBuilder s = new StringBuilder();
                View item = null;
                for (int i = 0; i < items.getAdapter().getCount(); i++) {
                    // Each item view is passed back to getView as the view to reuse, so text left
                    // from the previous entry would show in the result.
                    item = items.getAdapter().getView(i, item, items);
                    s.append(((TextView) item.findViewById(R.id.commission_monery)).getText()).append(' ')
                            .append(((TextView) item.findViewById(R.id.my_commission_bulding)).getText()).append('|');
                }
                return s.toString();
            }
        }
        // Null means no fragment of that class has laid out a row yet, which keeps the callers'
        // waits going.
        return null;
    }
}
