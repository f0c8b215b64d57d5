package logging

import validation.ValidationTraceSource

/** The trace logger: each tag marks a code point that was reached and becomes a validation-trace line. */
object Logger {
    @JvmStatic
    fun log(tag: String) {
        ValidationTraceSource.state.tryEmit(tag)
    }
}
