/*
 * Describes an exception as a three-string list: its toString, its simple class name, and its
 * cause together with the Android stack trace text.
 */
package app.bridge;

import android.util.Log;

import java.util.ArrayList;

public abstract class ExceptionDetails {


    public static ArrayList describeException(Exception ex) {

        ArrayList exceptionData = new ArrayList<String>(3);
        exceptionData.add(ex.toString());
        exceptionData.add(ex.getClass().getSimpleName());
        String msg2 = "Cause: " + ex.getCause() + ", Stacktrace: " + Log.getStackTraceString(ex);
        exceptionData.add(msg2);

        return exceptionData;

    }


}
