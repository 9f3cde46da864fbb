package calsalio.com.tool;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 弹出一个空的对话框，调用方再给它的窗口设置内容。
 */
public class DialogTool {

    public AlertDialog showDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        return dialog;
    }
}
