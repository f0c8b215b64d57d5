/*
 * Stops a scan job by id. The call data must be a String job id, which is removed from the call
 * registry's h0 map, and a job found there is cancelled. This undoes the registration made by the
 * START_SCAN_JOB branch of SubscriptionCoroutine.
 */
package ble.gatt.callbacks;

import callables.SuspendFunction5;

import jobs.SubscriptionJob;

import com.google.protobuf.V0_2;

import java.util.LinkedHashMap;

import results.ResultChecks;

import app.ble.PluginException;

import ble.support.IdentifiedCallback;
import ble.support.JobHolder;

import bleplugin.PluginContext;

import coroutine.Resumable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StopScanJobCoroutine extends IdentifiedCallback implements SuspendFunction5 {
    public Object callData;
    public V0_2 registry;

    @Override // callables.SuspendFunction5
    public final Object create(Object data, PluginContext pluginContext, V0_2 callRegistry, V0_2 otherRegistry, JobHolder jobHolder) throws PluginException {
        StopScanJobCoroutine stopScanJobCoroutine = new StopScanJobCoroutine(5, jobHolder);
        stopScanJobCoroutine.callData = data;
        stopScanJobCoroutine.registry = callRegistry;
        stopScanJobCoroutine.invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override // ble.support.IdentifiedCallback
    public final Object invokeSuspend(Object result) throws PluginException {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        Object data = this.callData;
        V0_2 registry = this.registry;
        // Non-String data, including null, throws PluginException. An unknown id is a quiet no-op
        // because remove returns null.
        String jobId = data instanceof String ? (String) data : null;
        if (jobId == null) {
            throw new PluginException("[ClientCallRegistry/STOP_SCAN_JOB] Could not convert call data to 'jobId'string!");
        }
        registry.getClass();
        SubscriptionJob job = (SubscriptionJob) ((LinkedHashMap) registry.h0).remove(jobId);
        if (job != null) {
            job.cancel(null);
        }
        return null;
    }

    public StopScanJobCoroutine(int arity, Resumable completion) {
        super(arity, completion);
    }
}
