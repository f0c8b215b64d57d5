/*
 * Receiver for a single event, given a time, a Bundle of extras, a source and a name.
 */
package app.measurement2;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long time, Bundle extras, String source, String name);
}
