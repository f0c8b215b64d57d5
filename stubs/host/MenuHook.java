// Stand-in for androidx.core MenuProvider.
package host;

public interface MenuHook {
}
