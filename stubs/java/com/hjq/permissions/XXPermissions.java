// Stand-in for XXPermissions 5.x-9.x (com.hjq.permissions), which no registry serves: checks Android
// runtime permissions and asks the system for the missing ones through a headless fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            for (String permission : group) {
                if (!mPermissions.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
        return this;
    }

    /** Answers at once when everything is held, else after the system's permission dialog. */
    public void request(OnPermission callback) {
        if (denied(mActivity, mPermissions).isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(RequestFragment.PERMISSIONS, new ArrayList<>(mPermissions));
        fragment.setArguments(args);
        fragment.mCallback = callback;
        mActivity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    public static boolean isHasPermission(Context context, String[]... groups) {
        List<String> permissions = new ArrayList<>();
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return denied(context, permissions).isEmpty();
    }

    /** Opens this app's page in the system settings, where permissions can be granted by hand. */
    public static void gotoPermissionSettings(Context context) {
        // Always opens the generic app details page, unlike XXPermissions, which first tries the
        // own permission screens of some phone makers and falls back to this page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Headless fragment that receives the system's answer and hands it to the callback. */
    public static class RequestFragment extends Fragment {

        static final String TAG = "com.hjq.permissions.RequestFragment";
        static final String PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 1024;

        OnPermission mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept across a rotation, so the callback still gets the answer.
            setRetainInstance(true);
            // Below API 23 nothing is requested, so onRequestPermissionsResult and the callback
            // never run, unlike XXPermissions, which reports every permission as granted on those
            // versions.
            if (savedInstanceState == null && Build.VERSION.SDK_INT >= 23) {
                List<String> permissions = getArguments().getStringArrayList(PERMISSIONS);
                requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            }
        }

        /** The outcome is read back from the permission state, not from the result arrays. */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            OnPermission callback = mCallback;
            mCallback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null || activity == null) {
                return;
            }
            List<String> requested = getArguments().getStringArrayList(PERMISSIONS);
            List<String> denied = denied(activity, requested);
            List<String> granted = new ArrayList<>(requested);
            granted.removeAll(denied);
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean quick = false;
                for (String permission : denied) {
                    quick |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
                callback.noPermission(denied, quick);
            }
        }
    }
}
