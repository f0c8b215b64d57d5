// Stand-in for Flutter's PluginRegistry.RequestPermissionsResultListener (R8 name Z5.u_2):
// b(requestCode, permissions, grantResults) returns true when the listener handled the result.
package Z5;

public interface u_2 {
    boolean b(int requestCode, String[] permissions, int[] grantResults);
}
