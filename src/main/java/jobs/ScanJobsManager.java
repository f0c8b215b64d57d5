package jobs;

import app.ble.BleScanResult;
import app.ble.gatt.ClearCacheAction;
import app.ble.gatt.RemoveSessionOnError;
import app.ble.gatt.ScanJobStarter;
import app.ble.gatt.ScanSession;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The scan jobs: one ScanSession per job id, the device serial to Bluetooth address cache and the
 * number of live jobs, which BleController turns into starting and stopping the scanner. Every
 * scan result the scanner dispatches goes to the sessions, each filtering it for its job.
 */
public final class ScanJobsManager {
    private final CoroutineScope scope;
    public final MutableStateFlow<Integer> count = StateFlowKt.MutableStateFlow(0);
    public final LinkedHashMap<String, ScanSession> sessions = new LinkedHashMap<>();
    public final LinkedHashMap<String, String> addresses = new LinkedHashMap<>();
    private final MutableSharedFlow<BleScanResult> results =
            SharedFlowKt.MutableSharedFlow(0, 1000, BufferOverflow.SUSPEND);

    public ScanJobsManager(CoroutineScope scope, StateFlow productNames) {
        this.scope = scope;
        // Addresses found under the old product names are forgotten when the names change.
        FlowKt.launchIn(FlowKt.onEach(productNames, new ClearCacheAction(this, null)), scope);
    }

    public final void dispatch(BleScanResult result) {
        addresses.put(result.deviceSerial, result.bluetoothDeviceAddress);
        results.tryEmit(result);
    }

    /**
     * The job's results for as long as the returned flow is collected; null if a job with this id
     * is live already.
     */
    public final Flow<BleScanResult> startScanJob(String jobId, List<String> serialFilter, boolean rssiUpdateOnValueChange) {
        if (sessions.containsKey(jobId)) {
            return null;
        }
        Job parent = scope.getCoroutineContext().get(Job.Key);
        ScanSession session = new ScanSession(
                CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(JobKt.Job(parent))),
                results, serialFilter, rssiUpdateOnValueChange);
        sessions.put(jobId, session);
        count.setValue(sessions.size());
        return FlowKt.onCompletion(
                FlowKt.onStart(FlowKt.receiveAsFlow(session.buffer), new ScanJobStarter(session, null)),
                new RemoveSessionOnError(this, jobId, null));
    }
}
