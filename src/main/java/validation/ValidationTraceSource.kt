package validation

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The native validation trace: every trace tag that Logger.log receives ("145.1.BleController", ...)
 * is emitted here; VALIDATION_TRACE_SUBSCRIPTION sends each one to Dart while it is subscribed.
 */
object ValidationTraceSource {
    @JvmField
    val state = MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
