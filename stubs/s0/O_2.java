// Stand-in for androidx.datastore.core UnInitialized (R8 name s0.O_2): no data read yet.
package s0;

public final class O_2 extends Y_2 {
}
