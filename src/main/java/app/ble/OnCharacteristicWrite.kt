/*
 * A GattEvent holding only a characteristic UUID and a status, with value-based equality and
 * hashing over both fields.
 */
package app.ble

import java.util.UUID

class OnCharacteristicWrite(
	val characteristicUuid: UUID,
	val status: Int
) : GattEvent() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (javaClass != other?.javaClass) {
			return false
		}
		other as OnCharacteristicWrite
		if (characteristicUuid != other.characteristicUuid) {
			return false
		}
		return status == other.status
	}

	override fun hashCode(): Int {
		// Example: equal UUIDs with statuses 0 and 1 give hashes one apart.
		return characteristicUuid.hashCode() * 31 + status.hashCode()
	}

	override fun toString(): String {
		return "OnCharacteristicWrite(characteristicUuid=$characteristicUuid, status=$status)"
	}
}
