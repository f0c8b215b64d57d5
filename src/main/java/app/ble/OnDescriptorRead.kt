/*
 * A GattEvent pairing a status and descriptor UUID with a byte value; equality and hashing read
 * the array by content rather than reference.
 */
package app.ble

import java.util.Arrays
import java.util.UUID

class OnDescriptorRead(
	val status: Int,
	val descriptorUuid: UUID,
	val value: ByteArray
) : GattEvent() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (javaClass != other?.javaClass) {
			return false
		}
		other as OnDescriptorRead
		if (descriptorUuid != other.descriptorUuid) {
			return false
		}
		// Arrays with the same bytes but different identity still count as equal here.
		return value.contentEquals(other.value) && status == other.status
	}

	override fun hashCode(): Int {
		return (descriptorUuid.hashCode() * 31 + Arrays.hashCode(value)) * 31 + status
	}

	override fun toString(): String {
		return "OnDescriptorRead(descriptorUuid=$descriptorUuid, value=${Arrays.toString(value)}, status=$status)"
	}
}
