// Stand-in for androidx.core's WindowInsetsAnimationCompat callback: told when an insets animation starts
// on a view.
package views;

import android.view.View;

public interface ViewDelegate {
    void onStart(View view);
}
