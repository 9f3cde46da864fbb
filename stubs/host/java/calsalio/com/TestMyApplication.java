// Host side of the Robolectric stand-in for the phone: Robolectric starts this class instead of
// MyApplication (it looks for "Test" + the application's name). Fresco's native code cannot load
// on a JVM, so SoLoader goes into test mode before the app's own start-up runs.
package calsalio.com;

import com.facebook.soloader.SoLoader;

public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
