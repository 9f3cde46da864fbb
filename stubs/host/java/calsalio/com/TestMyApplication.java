// Host side of the Robolectric stand-in for the phone: Robolectric starts this class instead of
// MyApplication (it looks for "Test" + the application's name). Fresco's native code cannot load
// on a JVM, so SoLoader goes into test mode before the app's own start-up runs, and Fresco then
// starts again keeping images in Java memory instead of native memory, so that pictures show.
package calsalio.com;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }
}
