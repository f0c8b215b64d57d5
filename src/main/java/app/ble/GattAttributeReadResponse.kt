/*
 * Holds a status code and byte payload, comparing, hashing and printing the payload by content
 * rather than by array identity.
 */
package app.ble

import java.util.Arrays

class GattAttributeReadResponse(val status: Int, val value: ByteArray) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (javaClass != other?.javaClass) {
			return false
		}
		other as GattAttributeReadResponse
		// A separate array holding the same bytes still matches.
		if (!value.contentEquals(other.value)) {
			return false
		}
		return status == other.status
	}

	override fun hashCode(): Int {
		return Arrays.hashCode(value) * 31 + status
	}

	override fun toString(): String {
		return "GattAttributeReadResponse(value=${Arrays.toString(value)}, status=$status)"
	}
}
