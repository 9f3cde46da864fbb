/*
 * Date picking with the pickerview library: the Date the user confirms is formatted with a
 * SimpleDateFormat built from the caller's pattern and passed to the callback as text.
 */
package calsalio.com.util;

import android.content.Context;

import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {

    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }

    /**
     * Shows the date picker (at today) and hands back the picked date in the given pattern.
     */
    public static void alertTimerPicker(Context context, TimePickerView.Type type, final String format, final TimerPickerCallBack callBack) {
        TimePickerView pickerView = new TimePickerView(context, type);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A new formatter is built on every selection, using the default locale. An
                // invalid pattern therefore throws here, when the user confirms, and not when the
                // picker opens.
                callBack.onTimeSelect(new SimpleDateFormat(format).format(date));
            }
        });
        pickerView.show();
    }
}
