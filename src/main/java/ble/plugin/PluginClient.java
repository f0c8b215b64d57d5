/*
 * Bundles what a request handler needs: the SdkContext, the handler map and two channels. The
 * constructor assigns apiChannel.h0 a ClientMessageHandler bound to this instance. It then
 * registers a CallbackWrapper around apiChannel as the MessageChannel's handler, so apiChannel
 * must have been built around a MessageChannel.
 */
package ble.plugin;

import app.camera.compat.CallbackWrapper;

import channels.MessageChannel;

import com.google.protobuf.V0_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import sdk.SdkContext;

public final class PluginClient {
    public final SdkContext sdkContext;
    public final Object clientCallHandlers;
    public final V0_2 apiChannel;
    public final V0_2 outerChannel;

    public PluginClient(SdkContext sdkContext, Map clientCallHandlers, V0_2 apiChannel, V0_2 outerChannel) {
        Intrinsics.checkNotNullParameter(sdkContext, "sdkContext");
        Intrinsics.checkNotNullParameter(clientCallHandlers, "clientCallHandlers");
        this.sdkContext = sdkContext;
        this.clientCallHandlers = clientCallHandlers;
        this.apiChannel = apiChannel;
        this.outerChannel = outerChannel;
        // Arity 3 and this as the receiver let ClientMessageHandler.invoke reach this client's
        // handler map and channels.
        apiChannel.h0 = new ClientMessageHandler(3, this, PluginClient.class, "onPluginChannelMessage", "onPluginChannelMessage$ble_core_plugin_release(Lde/cybetia/ble_core_plugin/protobuf/generated/CommonPB$ClientCallName;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        ((MessageChannel) apiChannel.Z).setHandler(new CallbackWrapper(apiChannel));
    }
}
