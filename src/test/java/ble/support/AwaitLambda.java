/*
 * A suspend lambda in continuation-passing form that awaits a Deferred and returns its value
 * joined with @ and the name of the thread it finishes on. invoke builds a fresh instance for each
 * call, so the awaited Deferred and the label live in that frame. invokeSuspend is the state
 * machine: label 0 starts the await and label 1 receives the resumed value.
 */
package ble.support;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/**
 * A suspend lambda `{ d: Deferred<String> -> d.await() + "@" + thread }` in the state-machine form of
 * the project's Java lambdas, for SuspendLambdaTest: it suspends in await and resumes at label 1.
 */
public final class AwaitLambda extends IdentifiedCallback implements Function2 {
    public Object deferred;
    public int label;

    public AwaitLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object deferred, Object completion) {
        AwaitLambda lambda = new AwaitLambda((Continuation) completion);
        lambda.deferred = deferred;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before await so that, if await suspends, resumption re-enters
                // at case 1 with the value as the result.
                this.label = 1;
                result = ((Deferred) this.deferred).await(this);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed Deferred arrives as a failure result and is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The thread name is read at return time, so it names the thread that resumed the frame.
        return result + "@" + Thread.currentThread().getName();
    }
}
