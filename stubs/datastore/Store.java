// Stand-in for androidx.datastore DataStore: updateData (a) and data.
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface Store {
    Object a(Function2 transform, Continuation continuation);

    Flow getData();
}
