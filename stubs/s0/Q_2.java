// Stand-in for androidx.datastore.core ReadException (R8 name s0.Q_2): b is why reading the store failed.
package s0;

public final class Q_2 extends Y_2 {
    public final Throwable b;

    public Q_2(Throwable readException) {
        this.b = readException;
    }
}
