// Stand-in for appcompat ActionMenuView: its menu-builder callback (A0) and its presenter (z0).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.camera.core.impl.Z_2;

import shared.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public Z_2 A0;
    public OverflowPresenter z0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
