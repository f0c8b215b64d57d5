/*
 * Adapts one target object to three callback interfaces, and each callback casts target to the
 * type it needs, so an instance serves only the callback matching what it was built with. Images
 * go to a ResultBuffer, method-channel calls start a coroutine on the V0_2 scope, and describe
 * hands a sink to a RequestListener.
 */
package app.camera.compat;

import kotlin.jvm.internal.Intrinsics;

import app.bluetooth.proto.BleRequestType;

import ble.gatt.callbacks.SafeLaunchLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import completer.ResultListener;
import completer.Sink;

import kotlinx.coroutines.CoroutineScope;

import channel.reply.MethodResult;

import channel.MethodCall;
import channel.MethodCallHandler;

import androidx.camera.core.impl.V_2;
import androidx.camera.core.impl.W_2;

import com.google.protobuf.V0_2;

import request.RequestListener;

import capture.ResultBuffer;

public final class CallbackWrapper implements ResultListener, V_2, MethodCallHandler
{
    public final Object target;

    public CallbackWrapper(Object target)
    {
        this.target = target;
    }

    @Override
    public void f(W_2 image)
    {
        ResultBuffer buffer = (ResultBuffer) this.target;
        synchronized (buffer.lock)
        {
            // Only the counter update is locked; deliver runs after the lock is released.
            buffer.count++;
        }
        buffer.deliver(image);
    }
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        V0_2 apiChannel = (V0_2) this.target;
        apiChannel.getClass();
        String method = call.method;
        Intrinsics.checkNotNullExpressionValue(method, "method");
        BleRequestType requestType = null;
        try {
            // The method name must be a decimal request number, for example "3" becomes
            // forNumber(3); a non-numeric name throws here and leaves requestType null.
            requestType = BleRequestType.forNumber(Integer.parseInt(method));
        } catch (NumberFormatException e) {
            // a non-numeric method name is reported as unknown below
        }
        // Also reached when forNumber has no enum value for the number.
        if (requestType == null) {
            result.error("", "Could not convert the method call name to a ClientCallName enum value!", null);
        } else {
            SafeLaunchLambda lambda = new SafeLaunchLambda(apiChannel, requestType, call, result);
            // result is handed to the lambda, and launch returns without waiting for the coroutine
            // to run.
            BuildersKt.launch((CoroutineScope) apiChannel.Y, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda);
        }
    }
    @Override
    public Object describe(Sink sink)
    {
        RequestListener listener = (RequestListener) target;
        listener.callback = sink;
        return "RequestCompleteListener[" + listener + "]";
    }


}
