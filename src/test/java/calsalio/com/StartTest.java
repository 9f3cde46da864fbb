/*
 * Checks that the PermissionActivity gate opens the login screen only when every permission in ALL
 * is held. With the permissions already granted it goes straight to LoginActivity and finishes.
 * Otherwise it starts a request for result, and on that result it checks what is actually granted,
 * not the result code.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import calsalio.com.activity.LoginActivity;
import calsalio.com.activity.PermissionActivity;

public class StartTest extends AppTest {
    /**
     * The permissions the gate is tested against; holding all of them is what lets it through.
     */
    private static final String[] ALL = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void launchWithPermissionsHeldOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting before the activity is built makes the gate pass at once, without a request.
        shadowOf(app).grantPermissions(ALL);
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        next(gate, LoginActivity.class);
        assertTrue(gate.isFinishing());
    }

    @Test
    public void grantingOnRequestOpensLoginAndRefusingShowsMessage() throws Exception {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Without grants, the gate starts an activity for result, which the test answers itself.
        ShadowActivity.IntentForResult ask = shadowOf(gate).getNextStartedActivityForResult();
        // RESULT_OK with nothing granted still counts as refused: the message shows and the gate
        // stays open.
        shadowOf(gate).receiveResult(ask.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals("被永久拒绝授权，请手动授予权限", toast());
        assertFalse(gate.isFinishing());

        gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ask = shadowOf(gate).getNextStartedActivityForResult();
        // Grants land after the request starts but before its answer, so the gate's check on the
        // result finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        shadowOf(gate).receiveResult(ask.intent, Activity.RESULT_OK, null);
        next(gate, LoginActivity.class);
    }
}
