/*
 * Bitmap helpers: one draws a picture into a round-cornered frame, one reads a file scaled down to
 * save memory, and one reads a file at full size. Each method stands alone and they share no
 * state.
 */
package calsalio.com.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picture handling for posting a survey.
 */
public class Bimp {

    /**
     * Scales the picture into an x*y frame with round corners of radius outerRadiusRat
     */
    public static Bitmap createFramedPhoto(int x, int y, Bitmap image, int outerRadiusRat) {
        Bitmap output = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF outerRect = new RectF(0, 0, x, y);
        // The rounded rectangle is drawn first, as a mask of opaque pixels.
        canvas.drawRoundRect(outerRect, outerRadiusRat, outerRadiusRat, paint);
        // SRC_IN keeps the picture only where the mask is opaque, which leaves the corners
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The whole picture is stretched to x*y, so its aspect ratio is not kept: an 800x600
        // picture drawn into 200x200 is squeezed sideways.
        canvas.drawBitmap(image, new Rect(0, 0, image.getWidth(), image.getHeight()), outerRect, paint);
        return output;
    }

    /**
     * Reads a local picture, scaled down by a power of 2 until no side exceeds 1000 pixels
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size into outWidth and outHeight and decodes no pixels.
        options.inJustDecodeBounds = true;
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sample = 1;
        // Worked case: for 3000x2000, 3000 > 1000 at sample 1 and 1500 > 1000 at sample 2, then
        // 750 and 500 at sample 4, so sample ends at 4.
        while (options.outWidth / sample > 1000 || options.outHeight / sample > 1000) {
            sample *= 2;
        }
        // The second pass decodes pixels at the chosen sample, from a fresh stream because the
        // first pass read the old one through.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = new BufferedInputStream(new FileInputStream(path));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }

    /**
     * Reads a local picture, or null when it can't be read
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            // decodeStream returns null when the file is not a picture, and that null is returned
            // as is.
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
