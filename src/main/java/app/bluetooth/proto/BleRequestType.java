/*
 * Lists the request kinds as a protobuf-lite enum numbered 0 to 16 in declaration order, with
 * UNRECOGNIZED at -1. forNumber turns a wire number back into a constant and getNumber goes the
 * other way, so the two are inverses for every constant except UNRECOGNIZED.
 */
package app.bluetooth.proto;

import com.google.protobuf.Internal;

import app.requestmaps.EnumValueMap;

public enum BleRequestType implements Internal.EnumLite {

	SET_PRODUCT_NAMES(0), CLIENT_SDK_DESTROY(1), GET_HOST_PLATFORM_VERSION(2),
	START_SCAN_JOB(3),
	STOP_SCAN_JOB(4),
	BLUETOOTH_STATE_SUBSCRIPTION(5), GATT_CONNECT_DEVICE(6),
 GATT_DISCONNECT_DEVICE(7), GATT_DISCOVERY(8),
 GATT_ANDROID_CHANGE_CONNECTION_PRIORITY(9), GATT_READ_CHARACTERISTIC(10),
 GATT_WRITE_CHARACTERISTIC(11), GATT_CHARACTERISTIC_SET_NOTIFY(12),
 GATT_READ_DESCRIPTOR(13), GATT_WRITE_DESCRIPTOR(14), GATT_READ_RSSI(15),
 VALIDATION_TRACE_SUBSCRIPTION(16), UNRECOGNIZED(-1);
	public static final int BLUETOOTH_STATE_SUBSCRIPTION_VALUE = 5;
	public static final int CLIENT_SDK_DESTROY_VALUE = 1;
	public static final int GATT_ANDROID_CHANGE_CONNECTION_PRIORITY_VALUE = 9;
	public static final int GATT_CHARACTERISTIC_SET_NOTIFY_VALUE = 12;
	private static final Internal.EnumLiteMap internalValueMap = new EnumValueMap(3);
	public static final int GATT_CONNECT_DEVICE_VALUE = 6;
	public static final int GATT_DISCONNECT_DEVICE_VALUE = 7;
	public static final int GATT_DISCOVERY_VALUE = 8;
	public static final int GATT_READ_CHARACTERISTIC_VALUE = 10;
	public static final int GATT_READ_DESCRIPTOR_VALUE = 13;
	public static final int GATT_READ_RSSI_VALUE = 15;
	public static final int GATT_WRITE_CHARACTERISTIC_VALUE = 11;
	public static final int GATT_WRITE_DESCRIPTOR_VALUE = 14;
	public static final int GET_HOST_PLATFORM_VERSION_VALUE = 2;
	public static final int SET_PRODUCT_NAMES_VALUE = 0;
	public static final int START_SCAN_JOB_VALUE = 3;
	public static final int STOP_SCAN_JOB_VALUE = 4;
	public static final int VALIDATION_TRACE_SUBSCRIPTION_VALUE = 16;
	private final int value;
	
	
	/**
	 * Maps a wire number to its constant by an explicit switch, so each case must stay in step
	 * with the constructor arguments above. Any number outside 0 to 16, including -1, yields null
	 * rather than UNRECOGNIZED; for example forNumber(9) returns
	 * GATT_ANDROID_CHANGE_CONNECTION_PRIORITY and forNumber(17) returns null.
	 */
	public static BleRequestType forNumber(int v) {
		
		switch (v) {
			// The default case is listed first but still runs only when no numbered case matches,
			// so callers must check the result for null.
			default: {
				return null;
			}
			case 0: {
				return BleRequestType.SET_PRODUCT_NAMES;
			}
			case 1: {
				return BleRequestType.CLIENT_SDK_DESTROY;
			}
			case 2: {
				return BleRequestType.GET_HOST_PLATFORM_VERSION;
			}
			case 3: {
				return BleRequestType.START_SCAN_JOB;
			}
			case 4: {
				return BleRequestType.STOP_SCAN_JOB;
			}
			case 5: {
				return BleRequestType.BLUETOOTH_STATE_SUBSCRIPTION;
			}
			case 6: {
				return BleRequestType.GATT_CONNECT_DEVICE;
			}
			case 7: {
				return BleRequestType.GATT_DISCONNECT_DEVICE;
			}
			case 8: {
				return BleRequestType.GATT_DISCOVERY;
			}
			case 9: {
				return BleRequestType.GATT_ANDROID_CHANGE_CONNECTION_PRIORITY;
			}
			case 10: {
				return BleRequestType.GATT_READ_CHARACTERISTIC;
			}
			case 11: {
				return BleRequestType.GATT_WRITE_CHARACTERISTIC;
			}
			case 12: {
				return BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY;
			}
			case 13: {
				return BleRequestType.GATT_READ_DESCRIPTOR;
			}
			case 14: {
				return BleRequestType.GATT_WRITE_DESCRIPTOR;
			}
			case 15: {
				return BleRequestType.GATT_READ_RSSI;
			}
			case 16: {
				return BleRequestType.VALIDATION_TRACE_SUBSCRIPTION;
			}
		}
	}
	
	@Override
	public final int getNumber() {
		
		// Rejects UNRECOGNIZED, whose stored -1 is not a valid wire number; every other constant
		// returns the number it was built with, e.g. GATT_READ_RSSI gives 15.
		if (this == UNRECOGNIZED) {
			
			throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
		
		}
		return value;
	}
	
	/**
	 * Stores the wire number given in each constant's declaration.
	 */
	private BleRequestType(int i) {
		
		value = i;
	}
}
