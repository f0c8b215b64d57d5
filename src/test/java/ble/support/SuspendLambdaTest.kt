/*
 * Checks that AwaitLambda works as a Kotlin suspend function. Cast to a suspend function type, it
 * is called inside async on Dispatchers.Default and suspends in await. Once the deferred is
 * completed from the test thread, it resumes on a Default worker.
 */
package ble.support

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendLambdaTest {
    @Test
    fun javaLambdaSuspendsAndIsResumedThroughItsFrameOnItsDispatcher() {
        val deferred = CompletableDeferred<String>()
        @Suppress("UNCHECKED_CAST")
        val block = AwaitLambda(null) as suspend (Deferred<String>) -> String
        val call = CoroutineScope(Dispatchers.Default).async { block(deferred) }
        // The sleep gives the async block time to reach await. isActive then shows it is waiting,
        // not finished.
        Thread.sleep(200)
        assertTrue("the lambda waits in await", call.isActive)
        // Completed from the test thread: kotlinx must resume the lambda's frame on Dispatchers.Default.
        deferred.complete("value")
        // withTimeout caps the wait at 5 seconds, so a frame that never resumes fails the test
        // instead of hanging it.
        val result = runBlocking { withTimeout(5000) { call.await() } }
        assertTrue(result, result.startsWith("value@DefaultDispatcher-worker"))
    }
}
