/*
 * An activity that only runs the base onCreate and sets no layout; its three string fields are
 * never read.
 */
package calsalio.com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class XiaoJingDataContent extends Activity {
    private String id,sTimeStr,eTimeStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
