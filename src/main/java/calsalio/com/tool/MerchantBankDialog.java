/*
 * Builds a loading dialog in code: a centred vertical layout with 20dp padding that holds a
 * spinner and a text label. The constructor is private, so createDialog is the only way to get
 * one.
 */
package calsalio.com.tool;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading box shown during a request (a spinner and "加载中...").
 */
public class MerchantBankDialog extends Dialog {

    private MerchantBankDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        layout.addView(textView);
        setContentView(layout);
        // A touch outside does not close it; the back key still can, because cancelable stays at
        // its default.
        setCanceledOnTouchOutside(false);
    }

    public static MerchantBankDialog createDialog(Context context) {
        return new MerchantBankDialog(context);
    }
}
