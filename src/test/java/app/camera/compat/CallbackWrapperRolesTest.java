/*
 * Exercises CallbackWrapper in two roles. Wrapping a ResultBuffer, it raises the buffer's count
 * under the buffer's lock and then delivers each image after releasing it. Wrapping a
 * RequestListener, it attaches a completer as the request's callback and returns a description
 * naming the request.
 */
package app.camera.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.camera.core.impl.W_2;
import capture.ResultBuffer;
import completer.Sink;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import request.RequestListener;

@RunWith(RobolectricTestRunner.class)
public class CallbackWrapperRolesTest {

    @Test
    public void imageListenerCountsUnderTheLockThenDeliversOutsideIt() {
        List<W_2> delivered = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        // Subclass that records each delivered image together with the count and lock state seen
        // at delivery time.
        ResultBuffer buffer = new ResultBuffer() {
            @Override
            public void deliver(W_2 image) {
                delivered.add(image);
                // count already raised for this image; lock released before delivery
                seen.add(count + ":" + Thread.holdsLock(lock));
            }
        };
        CallbackWrapper listener = new CallbackWrapper(buffer);
        W_2 first = new W_2() {};
        W_2 second = new W_2() {};

        listener.f(first);
        listener.f(second);
        // Passing the same image again is counted and delivered again, with no de-duplication.
        listener.f(first);

        assertEquals(3, buffer.count);
        assertEquals(List.of(first, second, first), delivered);
        // 1, 2 and 3 show the count was raised before each delivery; false shows the lock was
        // already released.
        assertEquals(List.of("1:false", "2:false", "3:false"), seen);
    }

    @Test
    public void completerIsAttachedToTheListenerAndTagReturned() {
        RequestListener request = new RequestListener();
        CallbackWrapper resolver = new CallbackWrapper(request);
        Sink first = new Sink();
        Sink second = new Sink();

        // The description wraps the request's toString in RequestCompleteListener[...], and the
        // completer becomes request.callback.
        assertEquals("RequestCompleteListener[" + request + "]", resolver.describe(first));
        assertSame(first, request.callback);
        // a later attach replaces the earlier completer
        assertEquals("RequestCompleteListener[" + request + "]", resolver.describe(second));
        assertSame(second, request.callback);
    }
}
