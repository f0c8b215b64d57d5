// Stand-in for Play services RemoteCall (M: run the call on the client, completing the task source).
package scanning;

public interface ScanResult {
    void M(Object client, Object taskSource);
}
