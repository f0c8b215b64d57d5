// Stand-in for RecyclerView ViewBoundsCheck.Callback: child, parent start/end, child start/end.
package layout;

import android.view.View;

public interface BoundsCallback {
    View F(int index);

    int H();

    int h();

    int j(View view);

    int K(View view);
}
