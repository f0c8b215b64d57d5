package app.settings

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger

class SdkSettingsSync {
	@JvmField
	val settingsFlow = MutableStateFlow<ArrayList<*>?>(null)

	suspend fun syncSettings(settings: ArrayList<*>) {
		Logger.log("237.1.SdkSettingsBloc")
		if (settingsFlow.value != null) {
			// Clear the current value and pause briefly before publishing the new one
			settingsFlow.emit(null)
			delay(100L)
		}
		// Empty input publishes null. StateFlow skips values equal to the current one, hence the
		// null reset above.
		settingsFlow.emit(if (settings.isEmpty()) null else settings)
	}
}
