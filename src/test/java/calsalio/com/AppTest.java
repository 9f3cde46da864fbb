/*
 * Base for the Robolectric UI tests. Each test starts its own Backend and points
 * RetrofitUtils.baseUrl at it, so the app's requests reach that server. Network answers come back
 * on other threads and are delivered through the paused main looper, so the helpers poll: waitFor
 * and settle alternate idling the main looper with short sleeps. login, next and the text helpers
 * drive screens through real view clicks and the intents the screens start.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calsalio.com.activity.LoginActivity;
import calsalio.host.Backend;
import calsalio.com.util.RetrofitUtils;

/** Runs each test against a fresh back-end stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for every test; tests read and change its store directly to set up data and to
     * check what the app saved.
     */
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        backend.start(0);
        // This works mid-process because RetrofitUtils' interceptor reads baseUrl on every
        // request, even though its Retrofit is built only once.
        RetrofitUtils.baseUrl = backend.baseUrl();
    }

    @After
    public void stopBackend() {
        // runs what the screens left queued, e.g. ButterKnife re-enabling clicks for later tests
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled before the server stops, so queued tasks run while it can still
        // answer.
        backend.stop();
    }

    /** Lets the main looper and the network threads run until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 1500 rounds of about 10 ms each, roughly 15 seconds plus the time spent idling,
        // before the test fails.
        for (int i = 0; i < 1500; i++) {
            // Idling first delivers answers already posted before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Lets pending answers arrive when there is nothing to wait for. */
    protected static void settle() throws Exception {
        // A fixed 30 rounds, about 300 ms, with no condition; used when nothing visible is
        // expected to change.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Steps of a test, which may throw. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps, lets late answers arrive, and fails on an error that a task of the main looper threw meanwhile. */
    protected static void withoutCrash(Steps steps) throws Exception {
        // A one-element array, so the lambda can store the error it receives.
        Throwable[] crash = {null};
        // Errors that reach the test thread's uncaught-exception handler while the steps run are
        // recorded here instead of being lost.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            steps.run();
            // Two settles, about 600 ms, so answers to requests sent in the last step also arrive
            // before the check.
            settle();
            settle();
        } finally {
            // The handler is cleared even when the steps throw, so a later test does not inherit
            // it.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // A recorded error is rethrown only after the steps have run, as the test's failure.
        if (crash[0] != null) {
            throw new AssertionError(crash[0]);
        }
    }

    /**
     * Only the most recent toast is read, so a test waiting for a message must expect it to be the
     * latest one.
     */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Sets the text directly, which still fires the field's text watchers.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Starts the activity the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // next waits because the next screen often starts only after a network answer.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the screen started something other than cls.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup takes the new screen through create, start and resume, with the intent exactly as
        // it was sent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    protected MainActivity login(String user, String password) throws Exception {
        // Every test's login goes through the real login screen, so the session cookie kept by
        // RetrofitUtils comes from this backend.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, user);
        type(login, R.id.login_pwd, password);
        login.findViewById(R.id.login_btn).performClick();
        MainActivity main = next(login, MainActivity.class);
        // A successful login must finish the login screen as the main screen starts.
        assertTrue(login.isFinishing());
        assertNotNull(main);
        return main;
    }
}
