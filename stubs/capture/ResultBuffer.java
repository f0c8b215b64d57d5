// Stand-in for the CameraX owner of an image-available listener: counts the images that arrive (under
// its lock) and delivers each one to its consumer.
package capture;

import androidx.camera.core.impl.W_2;

public abstract class ResultBuffer {
    public final Object lock = new Object();
    public int count;

    public abstract void deliver(W_2 image);
}
