// Stand-in for androidx.datastore.core Data (R8 name s0.d_2): b is the value read from the store.
package s0;

public final class d_2 extends Y_2 {
    public final Object b;

    public d_2(Object value) {
        this.b = value;
    }
}
