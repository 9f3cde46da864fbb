/*
 * Writes the bitmap as a lossless PNG into the app's cache and returns the file's absolute path,
 * or null when opening or writing the file throws an IOException. The external cache is used
 * first, and the internal cache when external storage is not available.
 */
package calsalio.com.tool;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a screenshot as a picture file and returns its path (for sharing a picture); null when saving fails.
 */
public class SaveBitmapIn {

    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The millisecond timestamp gives each call its own file name, so an earlier shared
        // picture is not overwritten unless two calls fall in the same millisecond.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
