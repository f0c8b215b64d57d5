// Stand-in for androidx.datastore.core Final (R8 name s0.Z_2): the store is closed.
package s0;

public final class Z_2 extends Y_2 {
}
