package ble.support;

import async.ResumableTask;

import continuation.ContextElement;
import continuation.ExecutionContext;
import continuation.Interceptor;
import continuation.InterceptorKey;
import continuation.Suspension;

import dispatch.DispatchedCall;
import dispatch.Symbols;

import runtime.Checks;

/**
 * context() requires a non-null context. With the one-argument constructor, a null suspension
 * leaves it null and context() then fails.
 */
public abstract class JobHolder extends Binding {
    public transient Suspension job;
    public final ExecutionContext context;


    public JobHolder(Suspension suspension) {
        this(suspension, suspension != null ? suspension.context() : null);
    }

    @Override // Binding
    public ExecutionContext context() {
        ExecutionContext executionContext = this.context;
        Checks.notNull(executionContext);
        return executionContext;
    }

    @Override // Binding
    public void cleanUp() {
        Suspension suspension = this.job;
        // Any job other than null or this must be a DispatchedCall, or the cast fails.
        if (suspension != null && suspension != this) {
            ContextElement element = context().get(InterceptorKey.INSTANCE);
            // The context must hold an interceptor.
            Checks.notNull(element);
            Interceptor interceptor = (Interceptor) element;
            DispatchedCall call = (DispatchedCall) suspension;
            // spin until the call is no longer claimed
            do {
            } while (DispatchedCall.STATE.get(call) == Symbols.CLAIMED);
            // The state is read again after the claim clears. Only a ResumableTask has its claim
            // released.
            Object state = DispatchedCall.STATE.get(call);
            ResumableTask task = state instanceof ResumableTask ? (ResumableTask) state : null;
            if (task != null) {
                task.releaseClaim();
            }
        }
        // The job is replaced by the released marker whether or not a claim was released.
        this.job = ReleasedMarker.INSTANCE;
    }

    public JobHolder(Suspension suspension, ExecutionContext executionContext) {
        super(suspension);
        this.context = executionContext;
    }
}
