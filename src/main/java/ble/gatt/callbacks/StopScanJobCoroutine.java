/*
 * Stops a scan job by id. The call data must be a String job id, which is removed from the call
 * registry's h0 map, and a job found there is cancelled. This undoes the registration made by the
 * START_SCAN_JOB branch of SubscriptionCoroutine.
 */
package ble.gatt.callbacks;

import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.Job;

import com.google.protobuf.V0_2;

import java.util.LinkedHashMap;

import kotlin.ResultKt;

import app.ble.PluginException;

import ble.support.IdentifiedCallback;
import ble.support.JobHolder;

import sdk.SdkContext;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StopScanJobCoroutine extends IdentifiedCallback implements Function5 {
    public Object callData;
    public V0_2 registry;

    @Override // Function5
    public final Object invoke(Object data, Object pluginContext, Object callRegistry, Object otherRegistry, Object jobHolder) throws PluginException {
        StopScanJobCoroutine stopScanJobCoroutine = new StopScanJobCoroutine(5, (Continuation) jobHolder);
        stopScanJobCoroutine.callData = data;
        stopScanJobCoroutine.registry = (V0_2) callRegistry;
        stopScanJobCoroutine.invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override // ble.support.IdentifiedCallback
    public final Object invokeSuspend(Object result) throws PluginException {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object data = this.callData;
        V0_2 registry = this.registry;
        // Non-String data, including null, throws PluginException. An unknown id is a quiet no-op
        // because remove returns null.
        String jobId = data instanceof String ? (String) data : null;
        if (jobId == null) {
            throw new PluginException("[ClientCallRegistry/STOP_SCAN_JOB] Could not convert call data to 'jobId'string!");
        }
        registry.getClass();
        Job job = (Job) ((LinkedHashMap) registry.h0).remove(jobId);
        if (job != null) {
            job.cancel(null);
        }
        return null;
    }

    public StopScanJobCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
