/*
 * Gates entry to LoginActivity on the storage, camera and location permission groups. onCreate
 * checks whether all three are held and either forwards at once or asks for them through
 * XXPermissions. The callback forwards and finishes only when every requested permission is
 * granted; partial grants and denials show a toast and leave this screen open, and a permanent
 * denial also opens the app's settings page.
 */
package calsalio.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import calsalio.com.R;

public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perimssion_act);
        // True only when every permission in all three groups is already held.
        boolean issucc = XXPermissions.isHasPermission(this, Permission.Group.STORAGE,Permission.Group.CAMERA,Permission.Group.LOCATION);
        if (issucc){
            //权限全有了 跳转到登陆界面
            Intent intent =new Intent();
            // Users who already hold the permissions go to LoginActivity, as do those who grant
            // them in the request below.
            intent.setClass(this,LoginActivity.class);
            startActivity(intent);
            finish();
        }else {
            huoqu();
        }
    }

    /**
     * Requests the same three groups checked in onCreate, so a full grant here matches the
     * onCreate condition.
     */
    private void huoqu() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE,Permission.Group.CAMERA,Permission.Group.LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is false when some permissions were granted and others were not;
                        // only the full case leaves this screen.
                        if (isAll) {

                            Intent intent =new Intent();
                            intent.setClass(PermissionActivity.this,LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {

                            Toast.makeText(PermissionActivity.this, "获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick means the request was refused permanently, so the system dialog
                        // will not show again and the user is sent to settings instead.
                        if (quick) {

                            Toast.makeText(PermissionActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();

                            XXPermissions.gotoPermissionSettings(PermissionActivity.this);
                        } else {

                            Toast.makeText(PermissionActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
