package ble.plugin;

import app.ble.PluginException;

import ble.support.JobHolder;

import functions.SuspendFunction5;
import functions.TriFunction;

import java.util.Map;

import app.bluetooth.proto.BleRequestType;

import runtime.BoundFunction;

import text.ErrorFactory;

/**
 * Routes an incoming call to the handler registered for its BleRequestType. The handler receives
 * the payload, the context, both channels and the job holder.
 */
public final class ClientMessageHandler extends BoundFunction implements TriFunction {
    @Override // TriFunction
    public final Object invoke(Object obj, Object obj2, JobHolder jobHolder) {
        BleRequestType bleRequestType = (BleRequestType) obj;
        PluginClient pluginClient = (PluginClient) this.receiver;
        Map map = (Map) pluginClient.clientCallHandlers;
        SuspendFunction5 suspendFunction5 = (SuspendFunction5) map.get(bleRequestType);
        if (suspendFunction5 != null) {
            return suspendFunction5.invoke(obj2, pluginClient.sdkContext, pluginClient.outerChannel, pluginClient.apiChannel, jobHolder);
        }
        // An unregistered type is not ignored: it raises PluginException naming the type.
        throw new PluginException(ErrorFactory.join("[PluginClient/onPluginChannelMessage] No ClientCallHandler defined for callName '", bleRequestType.name(), "'!"));
    }

    public ClientMessageHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
