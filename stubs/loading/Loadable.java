// Stand-in for media3 Loader.Loadable.
package loading;

public interface Loadable {
}
