package app.ble.gatt

/**
 * Ignores tick and sends EmptyScanEvent.INSTANCE to the owner's events.
 */
internal class SignalLambda(
    private val owner: BleScanner,
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(tick: Any?) {
        owner.events.send(EmptyScanEvent.INSTANCE)
    }
}
