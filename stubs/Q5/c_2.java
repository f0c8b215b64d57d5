// Stand-in for Flutter's FlutterEngine (R8 name Q5.c_2): an engine made for a context until destroyed.
package Q5;

import android.content.Context;

public final class c_2 {

    public c_2(Context context) {
    }

    public void destroy() {
    }
}
