// Stand-in for Play services' IObjectWrapper: an object handed across Binder as an interface.
package wrapper;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
