// Stand-in for datastore's PreferenceDataStore update lambda: applies the caller's suspend transform to the current value.
package transform;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateBlock implements Function2<Object, Object, Object> {
    private final Function2 transform;

    public UpdateBlock(Function2 transform, Continuation completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object current, Object continuation) {
        return transform.invoke(current, continuation);
    }
}
