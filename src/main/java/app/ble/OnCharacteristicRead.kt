/*
 * A GattEvent pairing a status and characteristic UUID with a byte value; equality and hashing use
 * the array's contents, so events holding equal bytes match.
 */
package app.ble

import java.util.Arrays
import java.util.UUID

class OnCharacteristicRead(
	val status: Int,
	val characteristicUuid: UUID,
	val value: ByteArray
) : GattEvent() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (javaClass != other?.javaClass) {
			return false
		}
		other as OnCharacteristicRead
		if (characteristicUuid != other.characteristicUuid) {
			return false
		}
		return value.contentEquals(other.value) && status == other.status
	}

	override fun hashCode(): Int {
		// An Int's hashCode() is its own value, so status adds in unchanged.
		return (characteristicUuid.hashCode() * 31 + Arrays.hashCode(value)) * 31 + status.hashCode()
	}

	override fun toString(): String {
		return "OnCharacteristicRead(characteristicUuid=$characteristicUuid, value=${Arrays.toString(value)}, status=$status)"
	}
}
