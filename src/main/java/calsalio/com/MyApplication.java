/*
 * Fresco is set up here, once per process and ahead of every activity, with the application as its
 * context.
 */
package calsalio.com;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application: initialises the image library (SimpleDraweeView needs it) before any screen
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
