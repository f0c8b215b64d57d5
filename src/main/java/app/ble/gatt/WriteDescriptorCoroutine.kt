/*
 * Writes a descriptor and suspends until the first OnDescriptorWrite event for the same descriptor
 * UUID, returning its status; service and characteristic UUIDs are not compared.
 */
package app.ble.gatt

import app.ble.OnDescriptorWrite
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import java.util.UUID

internal suspend fun WriteDescriptorCoroutine(session: GattConnection, serviceUuid: UUID, characteristicUuid: UUID, descriptorUuid: UUID, value: ByteArray) : Int {
    val provider = session.gatt
    // Write once subscribed to the events, then wait for the result of this descriptor
    val result = provider.events
        .onSubscription { DescriptorWriteCoroutine(this, session, serviceUuid, characteristicUuid, descriptorUuid, value) }
        .filterIsInstance<OnDescriptorWrite>()
        .filter { it.descriptorUuid == descriptorUuid }
        .first()
    return result.status
}
