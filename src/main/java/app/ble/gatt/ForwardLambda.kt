package app.ble.gatt

import app.ble.BleSession

internal class ForwardLambda(
    private val repository: BleSession,
    private val count: Int,
) {
    /**
     * Returns the GATT status code unchanged, with count as the priority.
     */
    suspend operator fun invoke(): Int =
        repository.gatt.requestConnectionPriority(count)
}
