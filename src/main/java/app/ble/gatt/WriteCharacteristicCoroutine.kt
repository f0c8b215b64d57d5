package app.ble.gatt

import app.ble.OnCharacteristicWrite
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import java.util.UUID

internal suspend fun WriteCharacteristicCoroutine(withResponse: Boolean, session: GattConnection, serviceUuid: UUID, characteristicUuid: UUID, value: ByteArray): Int {
    if (!withResponse) {
        // A write without response returns the write-start status at once, without waiting for an event.
        return session.gatt.writeCharacteristic(serviceUuid, characteristicUuid, value, false)
    } else {
        // A write with response waits for the first status whose characteristic UUID matches. The service UUID
        // is not compared.
        val provider = session.gatt
        // Write once subscribed to the events, then wait for the result of this characteristic
        val result = provider.events
            .onSubscription { CharacteristicWriteCoroutine(session, serviceUuid, characteristicUuid, value, this) }
            .filterIsInstance<OnCharacteristicWrite>()
            .filter { it.characteristicUuid == characteristicUuid }
            .first()
        return result.status
    }
}
