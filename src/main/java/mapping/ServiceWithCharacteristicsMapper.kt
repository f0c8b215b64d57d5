package mapping

import app.ble.ServiceWithCharacteristicsToDiscover
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$ServiceWithCharacteristicsArg` as ServiceWithCharacteristicsArg
import java.util.UUID

/**
 * Turns a requested service of a discovery into the filter that DiscoveredServiceMapper applies.
 * A null list keeps everything of its kind; an empty list keeps nothing.
 */
object ServiceWithCharacteristicsMapper {
    fun toModel(arg: ServiceWithCharacteristicsArg): ServiceWithCharacteristicsToDiscover {
        val characteristicUuids = when {
            !arg.discoverCharacteristics -> ArrayList()
            arg.characteristicUuidsList.isEmpty() -> null
            else -> arg.characteristicUuidsList.mapTo(ArrayList()) { UUID.fromString(it) }
        }
        val includedServices = when {
            !arg.discoverIncludedServices -> ArrayList()
            arg.includedServicesList.isEmpty() -> null
            else -> arg.includedServicesList.mapTo(ArrayList()) { toModel(it) }
        }
        return ServiceWithCharacteristicsToDiscover(
            UUID.fromString(arg.serviceUuid),
            characteristicUuids,
            arg.discoverCharacteristicDescriptors,
            includedServices
        )
    }
}
