// Stand-in for Play services BaseGmsClient: the connected service interface.
package gms;

import android.os.IInterface;

/**
 * Holds a service fixed at construction; unlike BaseGmsClient, nothing here connects or
 * disconnects.
 */
public abstract class ServiceClient {
    private final IInterface service;

    protected ServiceClient(IInterface service) {
        this.service = service;
    }

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
