package timing

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Block of BleScanner's ticker flow: emits at once and then every [periodMs] ms, so the scanner
 * can age out devices that went quiet.
 */
class Ticker(private val periodMs: Long) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        while (true) {
            collector.emit(Unit)
            delay(periodMs)
        }
    }
}
