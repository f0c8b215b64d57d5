/*
 * A GattEvent holding a descriptor UUID and status, equal to another only when both fields match.
 */
package app.ble

import java.util.UUID

class OnDescriptorWrite(val descriptorUuid: UUID, val status: Int) : GattEvent() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (javaClass != other?.javaClass) {
			return false
		}
		other as OnDescriptorWrite
		if (descriptorUuid != other.descriptorUuid) {
			return false
		}
		return status == other.status
	}

	override fun hashCode(): Int {
		// Status is added unscaled, so it shifts the hash by exactly its value.
		return descriptorUuid.hashCode() * 31 + status
	}

	override fun toString(): String {
		return "OnDescriptorWrite(descriptorUuid=$descriptorUuid, status=$status)"
	}
}
