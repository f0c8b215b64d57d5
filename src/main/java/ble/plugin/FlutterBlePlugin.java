/*
 * Connects the plugin to the engine and activity lifecycle through one process-wide SdkContext
 * kept in SdkRegistry.current. onAttachedToEngine creates that context on first attach, sets the
 * permission state to loading, opens the API message channel and builds the PluginClient that
 * dispatches requests to ClientCallHandlers. Activity attach and reattach pass the binding to the
 * context's activity component, and both activity-detach paths release its resources.
 * onDetachedFromEngine undoes the client's channel wiring, disconnects GATT connections and
 * cancels pending jobs, and it needs onAttachedToEngine to have run first.
 */
package ble.plugin;

import activity.ActivityBinding;
import activity.ActivityListener;

import android.content.Context;
import android.os.Build;

import app.ble.LifecycleState;
import app.ble.gatt.DisconnectAllAction;
import app.ble.gatt.GattConnectionsManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import ble.gatt.callbacks.ClientCallHandlers;

import channels.MessageChannel;
import channels.Messenger;

import kotlin.collections.CollectionsKt;

import com.google.protobuf.V0_2;

import engine.EngineBinding;
import engine.EnginePlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import platform.BluetoothPlatform;

import registry.SdkRegistry;

import kotlin.jvm.internal.Intrinsics;

import sdk.SdkContext;

public final class FlutterBlePlugin implements EnginePlugin, ActivityListener {
    /**
     * Only onAttachedToEngine sets this; onDetachedFromEngine throws an uninitialized-property
     * error while it is still null.
     */
    public PluginClient client;

    @Override // ActivityListener
    public final void onAttachedToActivity(ActivityBinding activityBinding) {
        Intrinsics.checkNotNullParameter(activityBinding, "binding");
        // Each activity callback reads the registry again and throws NullPointerException when no
        // context exists, so a callback that arrives before onAttachedToEngine fails.
        SdkContext sdkContext = SdkRegistry.current;
        if (sdkContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        sdkContext.activity().attachBinding(activityBinding);
    }

    @Override // EnginePlugin
    public final void onAttachedToEngine(EngineBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        int sdkInt = Build.VERSION.SDK_INT;
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNull(release);
        Context applicationContext = flutterPluginBinding.applicationContext;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        SdkContext newContext = new SdkContext(new BluetoothPlatform(sdkInt, applicationContext, release));
        // Only the first attach installs its context. A later engine attach still builds a new
        // BluetoothPlatform and SdkContext, but it discards them and reuses the registered one.
        if (SdkRegistry.current == null) {
            SdkRegistry.current = newContext;
        }
        SdkContext sdkContext = SdkRegistry.current;
        if (sdkContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        // The state is reset to LOADING on every engine attach, even when the context is reused.
        sdkContext.activity().permissionStateFlow.setValue(LifecycleState.LOADING);
        SdkContext channelContext = SdkRegistry.current;
        if (channelContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        Messenger messenger = flutterPluginBinding.messenger;
        // The channel uses a fixed name on the engine's messenger and is passed to V0_2 together
        // with the context's coroutine scope.
        MessageChannel messageChannel = new MessageChannel(messenger, "de.cybetia.plugin.flutter_bbs_ble.api_channel.hG5jT8bZ3Fb4y6");
        V0_2 apiChannel = new V0_2(channelContext.scope, messageChannel);
        SdkContext clientContext = SdkRegistry.current;
        if (clientContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        Object handlers = ClientCallHandlers.handlers;
        SdkContext outerContext = SdkRegistry.current;
        if (outerContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        // The second V0_2 takes apiChannel itself along with the scope. PluginClient's constructor
        // then installs the request handler on apiChannel.
        this.client = new PluginClient(clientContext, (Map) handlers, apiChannel, new V0_2(outerContext.scope, apiChannel));
    }

    @Override // ActivityListener
    public final void onDetachedFromActivity() {
        SdkContext sdkContext = SdkRegistry.current;
        if (sdkContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        sdkContext.activity().releaseResources();
    }

    @Override // ActivityListener
    public final void onDetachedFromActivityForConfigChanges() {
        SdkContext sdkContext = SdkRegistry.current;
        if (sdkContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        sdkContext.activity().releaseResources();
    }

    @Override // EnginePlugin
    public final void onDetachedFromEngine(EngineBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        PluginClient pluginClient = this.client;
        if (pluginClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pluginClient");
            throw null;
        }
        GattConnectionsManager gattConnectionsManager = pluginClient.sdkContext.services().gatt;
        // getClass() throws NullPointerException here if the manager is null.
        gattConnectionsManager.getClass();
        DisconnectAllAction disconnectAllAction = new DisconnectAllAction(gattConnectionsManager);
        // The disconnect runs as a coroutine on the manager's main scope and is not awaited, so
        // the teardown below goes ahead while disconnects may still be in progress.
        BuildersKt.launch(gattConnectionsManager.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, disconnectAllAction);
        V0_2 apiChannel = pluginClient.apiChannel;
        // This reverses the two handler assignments made in PluginClient's constructor.
        apiChannel.h0 = null;
        ((MessageChannel) apiChannel.Z).setHandler(null);
        LinkedHashMap linkedHashMap = (LinkedHashMap) pluginClient.outerChannel.h0;
        Iterable keySet = linkedHashMap.keySet();
        // The keys are copied to a list first, because removing entries from the LinkedHashMap
        // while iterating its key set would throw ConcurrentModificationException.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // Each job is removed and then cancelled, which leaves the map empty; a null value is
            // skipped.
            Job task = (Job) linkedHashMap.remove((String) it2.next());
            if (task != null) {
                task.cancel(null);
            }
        }
    }

    @Override // ActivityListener
    public final void onReattachedToActivityForConfigChanges(ActivityBinding activityBinding) {
        Intrinsics.checkNotNullParameter(activityBinding, "binding");
        SdkContext sdkContext = SdkRegistry.current;
        if (sdkContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        sdkContext.activity().attachBinding(activityBinding);
    }
}
