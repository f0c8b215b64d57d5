// Stand-in for video_player_android QueuingEventSink: queues each event sent with success (b).
package io.flutter.plugins.videoplayer;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final List<Object> queue = new ArrayList<>();

    public void b(Object event) {
        queue.add(event);
    }
}
