// Stand-in for androidx.datastore.core State (R8 name s0.Y_2): the state of a DataStore's data, one of
// O_2 (not yet read), d_2 (data read), Q_2 (read failed), Z_2 (store closed).
package s0;

public abstract class Y_2 {
}
