/*
 * Handles three client calls in one class, picked by variant. Variant 0 turns the validation trace
 * subscription on or off, 1 starts a scan job and subscribes to its results, and 2 turns the
 * Bluetooth adapter state subscription on or off. invoke builds a fresh instance holding the call
 * data, plugin context and call registry, then runs invokeSuspend at once. All three keep their
 * jobs in the registry's h0 LinkedHashMap under a string key, and StopScanJobCoroutine removes
 * scan jobs from that same map.
 */
package ble.gatt.callbacks;

import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.bluetooth.proto.BleEventType;

import kotlin.ResultKt;

import app.ble.PluginException;

import app.measurement.MeasurementCallback;

import app.camera.compat.QuirkHolder;

import ble.support.IdentifiedCallback;
import ble.support.JobHolder;

import sdk.SdkContext;

import kotlin.coroutines.Continuation;

import jobs.ScanJobsManager;

import requests.ForwardingFlow;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.V0_2;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$StartScanJobArgs;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionCoroutine extends IdentifiedCallback implements Function5 {
    /**
     * Raw call argument: a Boolean for variants 0 and 2, protobuf bytes for variant 1.
     */
    public Object callData;
    public SdkContext context;
    /**
     * Call registry whose h0 map owns the live subscription jobs; only the callRegistry argument
     * of invoke ends up here.
     */
    public V0_2 registry;
    public final int variant;

    public SubscriptionCoroutine(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override // Function5
    public final Object invoke(Object data, Object pluginContext, Object callRegistry, Object otherRegistry, Object jobHolder) throws PluginException {
        switch (this.variant) {
            case 0:
                // The copy keeps this instance's variant, so the same branch runs in its
                // invokeSuspend.
                SubscriptionCoroutine subscriptionCoroutine = new SubscriptionCoroutine(5, (Continuation) jobHolder, 0);
                subscriptionCoroutine.callData = data;
                subscriptionCoroutine.context = (SdkContext) pluginContext;
                subscriptionCoroutine.registry = (V0_2) callRegistry;
                subscriptionCoroutine.invokeSuspend(Unit.INSTANCE);
                return null;
            case 1:
                SubscriptionCoroutine subscriptionCoroutine2 = new SubscriptionCoroutine(5, (Continuation) jobHolder, 1);
                subscriptionCoroutine2.callData = data;
                subscriptionCoroutine2.context = (SdkContext) pluginContext;
                subscriptionCoroutine2.registry = (V0_2) callRegistry;
                subscriptionCoroutine2.invokeSuspend(Unit.INSTANCE);
                return null;
            default:
                SubscriptionCoroutine subscriptionCoroutine3 = new SubscriptionCoroutine(5, (Continuation) jobHolder, 2);
                subscriptionCoroutine3.callData = data;
                subscriptionCoroutine3.context = (SdkContext) pluginContext;
                subscriptionCoroutine3.registry = (V0_2) callRegistry;
                subscriptionCoroutine3.invokeSuspend(Unit.INSTANCE);
                return null;
        }
    }

    @Override // ble.support.IdentifiedCallback
    public final Object invokeSuspend(Object result) throws PluginException {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Object data = this.callData;
                SdkContext context = this.context;
                V0_2 registry = this.registry;
                // Anything but a Boolean, including null, is rejected before any registry state
                // changes.
                Boolean bool = data instanceof Boolean ? (Boolean) data : null;
                if (bool == null) {
                    throw new PluginException("[ClientCallRegistry/VALIDATION_TRACE_SUBSCRIPTION] Could not convert call data to 'enable' boolean!");
                }
                boolean enable = bool.booleanValue();
                MutableSharedFlow state = context.validationTrace.get().state;
                Flow traceStream = FlowKt.asSharedFlow(state);
                // getClass() forces a NullPointerException if no registry was supplied.
                registry.getClass();
                String key = "validation_trace_subscription";
                LinkedHashMap linkedHashMap = (LinkedHashMap) registry.h0;
                // A job is added only when the key is absent, so a repeated enable keeps the first
                // job and creates no duplicate. The stored value is whatever registry.D returns
                // for the event type and callback.
                if (enable) {
                    if (linkedHashMap.get(key) == null) {
                        MeasurementCallback measurementCallback = new MeasurementCallback(traceStream, 6);
                        linkedHashMap.put(key, registry.D(BleEventType.NATIVE_VALIDATION_TRACE_LOG_EVENT, measurementCallback));
                    }
                    return null;
                }
                // Removing before cancelling means a second disable finds nothing and does
                // nothing.
                Job job = (Job) linkedHashMap.remove(key);
                if (job != null) {
                    job.cancel(null);
                }
                return null;
            case 1:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Object data2 = this.callData;
                SdkContext context2 = this.context;
                V0_2 registry2 = this.registry;
                // A non-byte[] argument and bytes that fail protobuf parsing both end as null and
                // reach the same PluginException.
                byte[] bytes = data2 instanceof byte[] ? (byte[]) data2 : null;
                CommonPB$StartScanJobArgs settingsJobArgs = null;
                if (bytes != null) {
                    try {
                        settingsJobArgs = CommonPB$StartScanJobArgs.parseFrom(bytes);
                    } catch (InvalidProtocolBufferException e) {
                        settingsJobArgs = null;
                    }
                }
                if (settingsJobArgs == null) {
                    throw new PluginException("[ClientCallRegistry/START_SCAN_JOB] Error: Could not convert call data to 'StartScanJobArgs'!");
                }
                ScanJobsManager scanner = context2.bluetooth().scanner;
                String jobId = settingsJobArgs.getJobId();
                Intrinsics.checkNotNullExpressionValue(jobId, "getJobId(...)");
                List<String> serialNumbersFilterList = settingsJobArgs.getSerialNumbersFilterListList();
                Intrinsics.checkNotNullExpressionValue(serialNumbersFilterList, "getSerialNumbersFilterListList(...)");
                // Receives the job id, the serial number filter list and the RSSI-on-change flag.
                // A null stream means nothing is registered, and the call still returns null.
                Flow scanStream = scanner.startScanJob(jobId, serialNumbersFilterList, settingsJobArgs.getRssiUpdateOnValueChange());
                if (scanStream != null) {
                    String jobId2 = settingsJobArgs.getJobId();
                    Intrinsics.checkNotNullExpressionValue(jobId2, "getJobId(...)");
                    registry2.getClass();
                    LinkedHashMap linkedHashMap2 = (LinkedHashMap) registry2.h0;
                    // The job id is the map key that STOP_SCAN_JOB later removes. If that id is
                    // already present, the existing entry stays and the new stream is not
                    // subscribed.
                    if (linkedHashMap2.get(jobId2) == null) {
                        ForwardingFlow forwardingFlow = new ForwardingFlow(28, scanStream, jobId2);
                        linkedHashMap2.put(jobId2, registry2.D(BleEventType.SCAN_RESULT_EVENT, forwardingFlow));
                    }
                }
                return null;
            default:
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Object data3 = this.callData;
                SdkContext context3 = this.context;
                V0_2 registry3 = this.registry;
                Boolean bool2 = data3 instanceof Boolean ? (Boolean) data3 : null;
                if (bool2 == null) {
                    throw new PluginException("[ClientCallRegistry/BLUETOOTH_STATE_SUBSCRIPTION] Could not convert call data to 'enable' boolean!");
                }
                boolean enable2 = bool2.booleanValue();
                // adapterState.Y is cast to MutableStateFlow, and its wrapping stream is built
                // before the enable check, so it is built on both paths.
                MutableStateFlow adapterState = (MutableStateFlow) context3.bluetooth().adapterState.Y;
                Flow subscription = FlowKt.asStateFlow(adapterState);
                registry3.getClass();
                String key2 = "bluetooth_state_subscription";
                LinkedHashMap linkedHashMap3 = (LinkedHashMap) registry3.h0;
                // Same enable and disable rules as variant 0, under the
                // bluetooth_state_subscription key.
                if (enable2) {
                    if (linkedHashMap3.get(key2) == null) {
                        QuirkHolder quirkHolder = new QuirkHolder(subscription, 11);
                        linkedHashMap3.put(key2, registry3.D(BleEventType.BLUETOOTH_STATE_EVENT, quirkHolder));
                    }
                    return null;
                }
                Job job2 = (Job) linkedHashMap3.remove(key2);
                if (job2 != null) {
                    job2.cancel(null);
                }
                return null;
        }
    }
}
