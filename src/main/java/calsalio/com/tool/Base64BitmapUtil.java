/*
 * Decodes the string to bytes, then to a Bitmap; decodeByteArray returns null when the bytes are
 * not a picture.
 */
package calsalio.com.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * A Base64 string to a picture.
 */
public class Base64BitmapUtil {

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
