package app.ble.gatt

internal class SignalLambda(
    private val owner: BleScanner,
) {
    /**
     * Suspends until the send into owner's events returns.
     */
    suspend operator fun invoke() {
        owner.events.send(EmptyScanEvent)
    }
}
