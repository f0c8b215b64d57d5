// Stand-in for androidx.core MenuHostHelper: the registered menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

import host.MenuHook;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuHook> a = new CopyOnWriteArrayList<>();
}
