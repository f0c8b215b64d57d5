// Stand-in for Flutter's activity plugin binding (R8 name Q5.d_2, the engine's ActivityPluginBinding):
// a holds the activity, b the owner of its lifecycle, c the permission-result listeners; the
// activity hands each permission result here and every listener is asked in turn.
package Q5;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class d_2 implements activity.ActivityBinding {
    public final P5.d_2 a;
    public final LifecycleOwner b;
    public final Set<Z5.u_2> c = new HashSet<>();

    public d_2(P5.d_2 activity) {
        this.a = activity;
        this.b = activity;
        activity.binding = this;
    }

    /** True when some listener handled the result. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (Z5.u_2 listener : new ArrayList<>(c)) {
            handled = listener.b(requestCode, permissions, grantResults) || handled;
        }
        return handled;
    }
}
