// Stand-in for Flutter's FlutterActivity (R8 name P5.d_2): a plain Activity that is a LifecycleOwner,
// moves its lifecycle with Android's callbacks, and hands permission results to the plugin binding
// attached to it (Q5.d_2), as the Flutter engine does.
package P5;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 extends Activity implements LifecycleOwner {
    private final Registry lifecycle = new Registry(this);
    /** The plugin binding of this activity; set when the binding is built. */
    public Q5.d_2 binding;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike FlutterActivity, whose onCreate also sets up its delegate, engine and Flutter
        // view, this stub only moves its lifecycle here, so nothing in it creates an engine.
        super.onCreate(savedInstanceState);
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (binding != null) {
            binding.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** The activity's lifecycle: a new observer is brought up to the current state at once. */
    static final class Registry extends Lifecycle {
        private final LifecycleOwner owner;
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.containsKey(observer)) {
                return;
            }
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, eventObserver);
            State reached = State.INITIALIZED;
            while (reached.compareTo(state) < 0 && observers.containsKey(observer)) {
                Event event = Event.upFrom(reached);
                eventObserver.onStateChanged(owner, event);
                reached = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void handle(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
