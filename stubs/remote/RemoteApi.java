// Stand-in for Play services GoogleApi of the remote call.
package remote;

public class RemoteApi {
}
