// Stand-in for the Play services client of the remote API: a BaseGmsClient over a ServiceProxy.
package remote;

import gms.ServiceClient;

public final class RemoteClient extends ServiceClient {
    public RemoteClient(ServiceProxy service) {
        super(service);
    }
}
