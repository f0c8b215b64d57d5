package app.permissions;

import A6.q_2;

import p6.i_2;

import ble.support.g_2;

import app.bridge.y7;

/**
 * Turns the two counts into one boolean for the subscriber check in PermissionRequester.
 */
public final class PositiveCountSuspendFunction extends g_2 implements q_2 {
    public int first;
    public int second;

    @Override
    public final Object k(Object firstCount, Object secondCount, t6.c_2 continuation) {
        PositiveCountSuspendFunction positiveCountSuspendFunction = new PositiveCountSuspendFunction(3, continuation);
        positiveCountSuspendFunction.first = ((Number) firstCount).intValue();
        positiveCountSuspendFunction.second = ((Number) secondCount).intValue();
        return positiveCountSuspendFunction.m(i_2.a);
    }

    @Override
    public final Object m(Object result) {
        s6.a_2 suspended = s6.a_2.COROUTINE_SUSPENDED;
        y7.b(result);
        // Example: counts (0, 2) give true, and (0, 0) give false.
        return this.first > 0 || this.second > 0;
    }

    public PositiveCountSuspendFunction(int arity, r6.d_2 continuation) {
        super(arity, continuation);
    }
}
