// Stand-in for appcompat Toolbar: its menu view (h0) and menu host helper (N0).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public ActionMenuView h0;
    public final MenuHostHelper N0 = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }
}
