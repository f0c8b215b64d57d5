/*
 * Routes an incoming plugin-channel request to its handler. invoke takes the request type, looks
 * it up in the bound PluginClient's clientCallHandlers map, and calls the handler it finds with
 * the payload, the client's SdkContext, both channels and the caller's job holder. A type with no
 * entry fails with PluginException naming that type.
 */
package ble.plugin;

import app.ble.PluginException;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import java.util.Map;

import app.bluetooth.proto.BleRequestType;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClientMessageHandler extends FunctionReferenceImpl implements Function3 {
    @Override // Function3
    public final Object invoke(Object type, Object payload, Object jobHolder) {
        BleRequestType bleRequestType = (BleRequestType) type;
        PluginClient pluginClient = (PluginClient) this.receiver;
        Map map = (Map) pluginClient.clientCallHandlers;
        Function5 suspendFunction5 = (Function5) map.get(bleRequestType);
        if (suspendFunction5 != null) {
            // The outer channel is passed before the API channel, so every handler in the map must
            // take its arguments in that order.
            return suspendFunction5.invoke(payload, pluginClient.sdkContext, pluginClient.outerChannel, pluginClient.apiChannel, jobHolder);
        }
        throw new PluginException("[PluginClient/onPluginChannelMessage] No ClientCallHandler defined for callName '" + bleRequestType.name() + "'!");
    }

    public ClientMessageHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
