/*
 * Checks which fragment each bottom tab of MainActivity shows, and that the first back press only
 * shows a toast. shown() idles the main looper so that the tab's fragment transaction has run,
 * then finds the fragment by its tag and requires it to be visible. The home tab keeps one tag,
 * "mAnalysisFragment", for every role, while the fragment class under it depends on the account
 * that logged in.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import org.junit.Test;

import calsalio.com.fragment.CEoFragment;
import calsalio.com.fragment.CustomerFragment;
import calsalio.com.fragment.HomeFragment;
import calsalio.com.fragment.HouseResourceFragment;
import calsalio.com.fragment.MyFragment;
import calsalio.com.fragment.XiaojingFragment;

public class MainTest extends AppTest {

    private static Fragment shown(MainActivity main, String tag) {
        // Without this idle, the transaction started by a checked radio button would still be
        // pending and the lookup could find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // An added but hidden fragment fails isVisible, so this shows which tab is really
        // displayed.
        assertTrue(tag + " shown", f != null && f.isVisible());
        return f;
    }

    @Test
    public void homeTabFollowsRoleAndTabsShowTheirFragments() throws Exception {
        // Three accounts each get a different class under the same home tag, and the account with
        // role "2" gets CEoFragment.
        assertTrue(shown(login("13800000001", "123456"), "mAnalysisFragment") instanceof HomeFragment);
        assertTrue(shown(login("13800000006", "123456"), "mAnalysisFragment") instanceof XiaojingFragment);
        MainActivity main = login("13800000004", "123456");
        assertTrue(shown(main, "mAnalysisFragment") instanceof CEoFragment);

        ((RadioButton) main.findViewById(R.id.rd_educationadmin)).setChecked(true);
        assertTrue(shown(main, "mEducationalAdminFragment") instanceof HouseResourceFragment);
        ((RadioButton) main.findViewById(R.id.rd_finance)).setChecked(true);
        assertTrue(shown(main, "mFinanceFragment") instanceof CustomerFragment);
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        assertTrue(shown(main, "mMeFragment") instanceof MyFragment);
        ((RadioButton) main.findViewById(R.id.rd_analysis)).setChecked(true);
        // Returning to the first tab still shows the role's fragment.
        assertTrue(shown(main, "mAnalysisFragment") instanceof CEoFragment);

        main.onBackPressed();
        // The first back press shows a toast, asserted without a wait.
        assertEquals("再点击一下，退出应用", toast());
    }
}
