package ble.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the continuation frames: kotlin's ContinuationImpl, which keeps the context, the
 * intercepted continuation and its release, and runs the resumeWith loop over invokeSuspend.
 * With the one-argument constructor, a null suspension leaves the context null and getContext()
 * then fails.
 */
public abstract class JobHolder extends ContinuationImpl {

    public JobHolder(Continuation suspension) {
        this(suspension, suspension != null ? suspension.getContext() : null);
    }

    public JobHolder(Continuation suspension, CoroutineContext executionContext) {
        super(suspension, executionContext);
    }
}
