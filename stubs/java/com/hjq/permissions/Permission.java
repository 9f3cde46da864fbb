// Stand-in for XXPermissions 5.x-9.x's permission names (com.hjq.permissions): the groups this
// project asks for, as Android runtime permission names.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        public static final String[] LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        /**
         * PHONE and SMS hold only these two names each; the library's groups also take in
         * permissions such as the call log ones and RECEIVE_SMS.
         */
        public static final String[] PHONE = {
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
        public static final String[] SMS = {Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS};
    }
}
