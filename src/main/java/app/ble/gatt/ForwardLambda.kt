package app.ble.gatt


/**
 * Passes count to gatt.requestConnectionPriority and returns its Int result unchanged.
 */
internal class ForwardLambda(
    private val repository: GattConnection,
    private val count: Int,
) {
    suspend operator fun invoke(): Int =
        repository.gatt.requestConnectionPriority(count)
}
