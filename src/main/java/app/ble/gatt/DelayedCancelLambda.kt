/*
 * After owner.expiryMs, calls BleScanner.startScan for the owner unless the scope's Job is no
 * longer active.
 */
package app.ble.gatt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class DelayedCancelLambda(
    private val owner: BleScanner,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(owner.expiryMs)
        // A context without a Job gives null, which `!= false` counts as active, so the scan still
        // starts.
        if (scope.coroutineContext[Job]?.isActive != false) BleScanner.startScan(owner)
    }
}
