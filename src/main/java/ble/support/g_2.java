package ble.support;

import kotlin.coroutines.Continuation;

/**
 * IdentifiedCallback under the R8 names that the app/permissions lambdas use:
 * m is invokeSuspend and b is create(value, completion).
 */
public abstract class g_2 extends IdentifiedCallback {

    public g_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object m(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    public Continuation b(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(value, completion);
    }
}
