package requests

import bluetooth.scan.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow over [source] whose values pass through a ForwardingCollector of [kind] with [target]:
 * for a scan job (kind 28, target the job id) each scan result becomes ScanJobEventPB bytes.
 */
class ForwardingFlow(private val kind: Int, private val source: Flow<*>, private val target: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ForwardingCollector(collector, target, kind))
    }
}
