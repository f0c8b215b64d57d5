/*
 * Builds, once at class load, a map from each of sixteen BleRequestType values to the handler
 * object that serves it. Each entry is a template constructed with a null completion. For the
 * handler types shown here, invoke on that template builds a new instance per call, so calls share
 * no per-call fields. Several classes serve more than one request type, and each request type gets
 * its own variant number.
 */
package ble.gatt.callbacks;

import app.bluetooth.proto.BleRequestType;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class ClientCallHandlers {
    /**
     * Typed as Object; its contents are whatever PairMaps.of builds from the pairs array.
     */
    public static final Object handlers;

    static {
        // The array length must match the number of entries. Adding a request type without growing
        // it throws ArrayIndexOutOfBoundsException during class initialization, and any slot left
        // unfilled stays null when passed to PairMaps.of.
        Pair[] pairs = new Pair[16];
        BleRequestType setProductNames = BleRequestType.SET_PRODUCT_NAMES;
        CallRegistryLambda setProductNamesHandler = new CallRegistryLambda(CallRegistryLambda.CallType.SET_PRODUCT_NAMES);
        pairs[0] = new Pair(setProductNames, setProductNamesHandler);
        BleRequestType getHostPlatformVersion = BleRequestType.GET_HOST_PLATFORM_VERSION;
        HostPlatformVersionCoroutine hostPlatformVersionHandler = new HostPlatformVersionCoroutine(5, null);
        pairs[1] = new Pair(getHostPlatformVersion, hostPlatformVersionHandler);
        BleRequestType startScanJob = BleRequestType.START_SCAN_JOB;
        // Variant 1 starts scan jobs, and the STOP_SCAN_JOB entry below removes those jobs by id
        // from the same registry map.
        SubscriptionCoroutine startScanJobHandler = new SubscriptionCoroutine(5, null, 1);
        pairs[2] = new Pair(startScanJob, startScanJobHandler);
        BleRequestType stopScanJob = BleRequestType.STOP_SCAN_JOB;
        StopScanJobCoroutine stopScanJobHandler = new StopScanJobCoroutine(5, null);
        pairs[3] = new Pair(stopScanJob, stopScanJobHandler);
        BleRequestType bluetoothStateSubscription = BleRequestType.BLUETOOTH_STATE_SUBSCRIPTION;
        // Variant 2 toggles the adapter state subscription.
        SubscriptionCoroutine bluetoothStateSubscriptionHandler = new SubscriptionCoroutine(5, null, 2);
        pairs[4] = new Pair(bluetoothStateSubscription, bluetoothStateSubscriptionHandler);
        BleRequestType gattConnectDevice = BleRequestType.GATT_CONNECT_DEVICE;
        GattCallLambda gattConnectDeviceHandler = new GattCallLambda(GattCallLambda.CallType.GATT_CONNECT_DEVICE);
        pairs[5] = new Pair(gattConnectDevice, gattConnectDeviceHandler);
        BleRequestType gattDisconnectDevice = BleRequestType.GATT_DISCONNECT_DEVICE;
        CallRegistryLambda gattDisconnectDeviceHandler = new CallRegistryLambda(CallRegistryLambda.CallType.GATT_DISCONNECT_DEVICE);
        pairs[6] = new Pair(gattDisconnectDevice, gattDisconnectDeviceHandler);
        BleRequestType gattDiscovery = BleRequestType.GATT_DISCOVERY;
        GattCallLambda gattDiscoveryHandler = new GattCallLambda(GattCallLambda.CallType.GATT_DISCOVERY);
        pairs[7] = new Pair(gattDiscovery, gattDiscoveryHandler);
        BleRequestType gattChangeConnectionPriority = BleRequestType.GATT_ANDROID_CHANGE_CONNECTION_PRIORITY;
        // Listed out of numeric order: connection priority uses variant 6, while the read, write,
        // notify, descriptor and RSSI entries use 0 through 5.
        GattRequestHandler gattChangeConnectionPriorityHandler = new GattRequestHandler(6);
        pairs[8] = new Pair(gattChangeConnectionPriority, gattChangeConnectionPriorityHandler);
        BleRequestType gattReadCharacteristic = BleRequestType.GATT_READ_CHARACTERISTIC;
        GattRequestHandler gattReadCharacteristicHandler = new GattRequestHandler(0);
        pairs[9] = new Pair(gattReadCharacteristic, gattReadCharacteristicHandler);
        BleRequestType gattWriteCharacteristic = BleRequestType.GATT_WRITE_CHARACTERISTIC;
        GattRequestHandler gattWriteCharacteristicHandler = new GattRequestHandler(1);
        pairs[10] = new Pair(gattWriteCharacteristic, gattWriteCharacteristicHandler);
        BleRequestType gattCharacteristicSetNotify = BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY;
        GattRequestHandler gattCharacteristicSetNotifyHandler = new GattRequestHandler(2);
        pairs[11] = new Pair(gattCharacteristicSetNotify, gattCharacteristicSetNotifyHandler);
        BleRequestType gattReadDescriptor = BleRequestType.GATT_READ_DESCRIPTOR;
        GattRequestHandler gattReadDescriptorHandler = new GattRequestHandler(3);
        pairs[12] = new Pair(gattReadDescriptor, gattReadDescriptorHandler);
        BleRequestType gattWriteDescriptor = BleRequestType.GATT_WRITE_DESCRIPTOR;
        GattRequestHandler gattWriteDescriptorHandler = new GattRequestHandler(4);
        pairs[13] = new Pair(gattWriteDescriptor, gattWriteDescriptorHandler);
        BleRequestType gattReadRssi = BleRequestType.GATT_READ_RSSI;
        GattRequestHandler gattReadRssiHandler = new GattRequestHandler(5);
        pairs[14] = new Pair(gattReadRssi, gattReadRssiHandler);
        BleRequestType validationTraceSubscription = BleRequestType.VALIDATION_TRACE_SUBSCRIPTION;
        // Variant 0 is the validation trace toggle, registered as the last pair.
        SubscriptionCoroutine validationTraceSubscriptionHandler = new SubscriptionCoroutine(5, null, 0);
        pairs[15] = new Pair(validationTraceSubscription, validationTraceSubscriptionHandler);
        handlers = MapsKt.mapOf(pairs);
    }
}
