/*
 * Checks that ExceptionDetails.describeException turns an exception with a cause into three
 * strings: its toString, its simple class name, and the cause with the stack trace.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionDetailsTest {
    @Test
    public void describesTextClassCauseAndStackTrace() {
        IllegalStateException ex = new IllegalStateException("boom", new RuntimeException("root"));
        // Three entries in a fixed order. The third joins "Cause: " plus the cause's toString,
        // then ", Stacktrace: " plus the trace.
        ArrayList details = ExceptionDetails.describeException(ex);
        assertEquals(3, details.size());
        assertEquals("java.lang.IllegalStateException: boom", details.get(0));
        assertEquals("IllegalStateException", details.get(1));
        String third = (String) details.get(2);
        assertTrue(third.startsWith("Cause: java.lang.RuntimeException: root, Stacktrace: "));
        // The trace includes this test method's frame.
        assertTrue(third.contains("describesTextClassCauseAndStackTrace"));
    }
}
