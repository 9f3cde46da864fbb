/*
 * Creates an AlertDialog with no title, message or buttons and shows it before handing it back.
 */
package calsalio.com.tool;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Shows an empty dialog; the caller then sets its window's content.
 */
public class DialogTool {

    public AlertDialog showDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        return dialog;
    }
}
