// Stand-in for RecyclerView.LayoutManager: its RecyclerView's children, height and padding.
package layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reads height once at construction, unlike LayoutManager, which updates it on each measure.
 */
public class LayoutState {
    public final RecyclerView recyclerView;
    public int height;

    public LayoutState(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.height = recyclerView.getHeight();
    }

    public View childAt(int index) {
        return recyclerView.getChildAt(index);
    }

    public int paddingTop() {
        return recyclerView.getPaddingTop();
    }

    public int paddingBottom() {
        return recyclerView.getPaddingBottom();
    }
}
