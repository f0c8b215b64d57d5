/*
 * Answers the host platform version request by packing the platform's version string and
 * versionCode into a HostPlatformVersionPB message. It returns the message's serialized bytes.
 * invoke makes a new instance holding only the plugin context and returns invokeSuspend's byte
 * array directly, unlike the other call handlers here, which return null.
 */
package ble.gatt.callbacks;

import kotlin.jvm.functions.Function5;

import com.google.protobuf.V0_2;
import app.bluetooth.proto.MessageBuilder;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$HostPlatformVersionPB;

import kotlin.ResultKt;

import ble.support.IdentifiedCallback;
import ble.support.JobHolder;

import sdk.SdkContext;

import kotlin.coroutines.Continuation;

import platform.BluetoothPlatform;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HostPlatformVersionCoroutine extends IdentifiedCallback implements Function5 {
    /**
     * Plugin context set by invoke; invokeSuspend reads only its hostPlatform.
     */
    public SdkContext scope;

    @Override // Function5
    public final Object invoke(Object data, Object pluginContext, Object callRegistry, Object otherRegistry, Object jobHolder) {
        HostPlatformVersionCoroutine hostPlatformVersionCoroutine = new HostPlatformVersionCoroutine(5, (Continuation) jobHolder);
        hostPlatformVersionCoroutine.scope = (SdkContext) pluginContext;
        return hostPlatformVersionCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override // ble.support.IdentifiedCallback
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BluetoothPlatform bluetoothPlatform = this.scope.hostPlatform;
        MessageBuilder hostPlatformVersionPBBuilder = CommonPB$HostPlatformVersionPB.newBuilder();
        // version is cast to String, so a value of another type throws ClassCastException here.
        String versionString = (String) bluetoothPlatform.version;
        // Each write to the builder's Y message is preceded by a d() call; keep that pairing when
        // adding fields.
        hostPlatformVersionPBBuilder.d();
        CommonPB$HostPlatformVersionPB.applyVersionString((CommonPB$HostPlatformVersionPB) hostPlatformVersionPBBuilder.Y, versionString);
        hostPlatformVersionPBBuilder.d();
        CommonPB$HostPlatformVersionPB.applyAndroidVersionCode((CommonPB$HostPlatformVersionPB) hostPlatformVersionPBBuilder.Y, bluetoothPlatform.versionCode);
        // b() yields the finished message, and toByteArray serializes it for the caller.
        return ((CommonPB$HostPlatformVersionPB) hostPlatformVersionPBBuilder.b()).toByteArray();
    }

    public HostPlatformVersionCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
