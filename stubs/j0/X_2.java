// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 (R8 name j0.X_2): h dispatches the start
// of an insets animation to a view and all its descendants.
package j0;

import android.view.View;
import android.view.ViewGroup;

import views.ViewDelegate;

public final class X_2 {
    private X_2() {
    }

    public static void h(View view, ViewDelegate callback) {
        callback.onStart(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                h(group.getChildAt(i), callback);
            }
        }
    }
}
