// Stand-in for XXPermissions 5.x-9.x's result callback (com.hjq.permissions), which no registry serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Some or all were granted; all tells whether every requested one is held. */
    void hasPermission(List<String> granted, boolean all);

    /** Some were denied; quick tells that the system will no longer ask for one of them. */
    void noPermission(List<String> denied, boolean quick);
}
