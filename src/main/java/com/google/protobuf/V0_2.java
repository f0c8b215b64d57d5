package com.google.protobuf;

import android.os.Handler;
import android.os.Looper;

import app.bluetooth.proto.BleEventType;

import ble.gatt.callbacks.ByteArrayCallLambda;

import channels.MessageChannel;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holder with several roles. As the plugin's api channel: Y the coroutine scope, Z the method channel, h0 the
 * handler of incoming calls; send() passes an event to Dart. As the subscription registry built over
 * it: Y the scope, Z the api channel, h0 the live subscription jobs by key; D() starts one. In the
 * transport logger, Y holds the event payload.
 */
public final class V0_2 {
    public Object Y;
    public Object Z;
    public Object h0;

    public V0_2(Object scope, Object target) {
        this.Y = scope;
        this.Z = target;
        this.h0 = new LinkedHashMap();
    }

    public V0_2(Object y, Object z, Object h0, int kind) {
        this.Y = y;
        this.Z = z;
        this.h0 = h0;
    }

    /** Sends one event to Dart on the main thread: the method name is the event type's number. */
    public void send(BleEventType type, Object bytes) {
        MessageChannel channel = (MessageChannel) this.Z;
        String method = String.valueOf(type.getNumber());
        new Handler(Looper.getMainLooper()).post(() -> channel.invokeMethod(method, bytes));
    }

    /** Collects the flow in the scope and sends each item to Dart as an event of the given type. */
    public Job D(BleEventType type, Flow flow) {
        return FlowKt.launchIn(FlowKt.onEach(flow, new ByteArrayCallLambda(this, type)), (CoroutineScope) this.Y);
    }
}
