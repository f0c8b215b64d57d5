package app.ble

/**
 * Base of the events that the GATT client emits on its event flow.
 */
abstract class GattEvent
