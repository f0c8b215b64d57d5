/*
 * Records a changed characteristic value with its characteristic and service UUIDs; equality,
 * hashing and printing read the byte array by content, so equal updates match across distinct
 * arrays.
 */
package app.ble

import java.util.Arrays
import java.util.UUID

class GattCharacteristicChange(
	val characteristicUuid: UUID,
	val serviceUuid: UUID,
	val value: ByteArray
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (javaClass != other?.javaClass) {
			return false
		}
		other as GattCharacteristicChange
		if (characteristicUuid != other.characteristicUuid) {
			return false
		}
		if (serviceUuid != other.serviceUuid) {
			return false
		}
		return value.contentEquals(other.value)
	}

	override fun hashCode(): Int {
		// Combines the three hashes in declaration order, each earlier result multiplied by 31.
		return (characteristicUuid.hashCode() * 31 + serviceUuid.hashCode()) * 31 + Arrays.hashCode(value)
	}

	override fun toString(): String {
		return "GattCharacteristicChange(characteristicUuid=$characteristicUuid, serviceUuid=$serviceUuid, value=${Arrays.toString(value)})"
	}
}
