// Stand-in for a Play services AIDL proxy (BaseProxy) of the remote API's service.
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x;

public final class ServiceProxy extends x {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
