/*
 * Converts an Android GATT service into a protobuf DiscoveredService, walking its included
 * services recursively and its characteristics in platform order. A
 * ServiceWithCharacteristicsToDiscover, when given, narrows which included services and
 * characteristics are emitted and whether descriptor UUIDs are read; a null one keeps everything
 * and reads descriptors. Each message is filled through its builder and built once all its fields
 * are set, so nested service and characteristic messages exist before they are added to the
 * parent's lists.
 */
package vision.support;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import app.bluetooth.proto.MessageBuilder;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredCharacteristic;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredService;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ble.ServiceWithCharacteristicsToDiscover;

public abstract class DiscoveredServiceMapper {
    /**
     * Recurses once per kept included service, passing that service's own filter entry, so filters
     * can nest to any depth; with no filter at a level, the recursion receives null and keeps
     * everything below it.
     */
    public static GattPB$DiscoveredService toProto(BluetoothGattService service, ServiceWithCharacteristicsToDiscover serviceToDiscover) {
        // A missing list means that nothing is filtered out.
        boolean filterIncludedServices = (serviceToDiscover != null ? serviceToDiscover.includedServices : null) != null;
        // One shared empty list replaces every absent list, so the lookups and the descriptor
        // branch below can iterate it without null checks.
        List emptyList = CollectionsKt.emptyList();
        Iterable includedServicesToDiscover;
        if (serviceToDiscover == null || (includedServicesToDiscover = serviceToDiscover.includedServices) == null) {
            includedServicesToDiscover = emptyList;
        }
        boolean filterCharacteristics = (serviceToDiscover != null ? serviceToDiscover.characteristicUuids : null) != null;
        List characteristicUuids;
        if (serviceToDiscover == null || (characteristicUuids = serviceToDiscover.characteristicUuids) == null) {
            characteristicUuids = emptyList;
        }
        // Descriptors are read by default; only an explicit filter entry can turn them off.
        boolean discoverDescriptors = serviceToDiscover != null ? serviceToDiscover.discoverDescriptors : true;
        MessageBuilder serviceBuilder = GattPB$DiscoveredService.newBuilder();
        String serviceUuid = service.getUuid().toString();
        serviceBuilder.d();
        GattPB$DiscoveredService.setUuidOf((GattPB$DiscoveredService) serviceBuilder.Y, serviceUuid);
        List<BluetoothGattService> includedServices = service.getIncludedServices();
        Intrinsics.checkNotNullExpressionValue(includedServices, "getIncludedServices(...)");
        ArrayList<BluetoothGattService> selectedServices = new ArrayList<>();
        for (BluetoothGattService includedService : includedServices) {
            // When filtering, an included service survives only if some entry has an equal UUID,
            // so a present but empty list keeps no included services at all; with duplicate
            // entries for one UUID, the earlier entry wins.
            if (filterIncludedServices) {
                ServiceWithCharacteristicsToDiscover match = null;
                for (Object candidate : includedServicesToDiscover) {
                    if (((ServiceWithCharacteristicsToDiscover) candidate).serviceUuid.equals(includedService.getUuid())) {
                        match = (ServiceWithCharacteristicsToDiscover) candidate;
                        break;
                    }
                }
                if (match == null) {
                    continue;
                }
            }
            selectedServices.add(includedService);
        }
        ArrayList includedServiceProtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedServices, 10));
        for (BluetoothGattService includedService : selectedServices) {
            Intrinsics.checkNotNull(includedService);
            // The entry is looked up again for the recursive call; when not filtering the list is
            // empty, so match stays null and the child is converted unfiltered.
            ServiceWithCharacteristicsToDiscover match = null;
            for (Object candidate : includedServicesToDiscover) {
                if (((ServiceWithCharacteristicsToDiscover) candidate).serviceUuid.equals(includedService.getUuid())) {
                    match = (ServiceWithCharacteristicsToDiscover) candidate;
                    break;
                }
            }
            includedServiceProtos.add(toProto(includedService, match));
        }
        serviceBuilder.d();
        GattPB$DiscoveredService.addAllIncludedServicesTo((GattPB$DiscoveredService) serviceBuilder.Y, includedServiceProtos);
        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
        Intrinsics.checkNotNullExpressionValue(characteristics, "getCharacteristics(...)");
        ArrayList<BluetoothGattCharacteristic> selectedCharacteristics = new ArrayList<>();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            // A characteristic is kept when its UUID equals any listed element; as with included
            // services, a present but empty list keeps none.
            if (!filterCharacteristics || characteristicUuids.contains(characteristic.getUuid())) {
                selectedCharacteristics.add(characteristic);
            }
        }
        ArrayList characteristicProtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedCharacteristics, 10));
        for (BluetoothGattCharacteristic characteristic : selectedCharacteristics) {
            Intrinsics.checkNotNull(characteristic);
            MessageBuilder characteristicBuilder = GattPB$DiscoveredCharacteristic.newBuilder();
            String characteristicUuid = characteristic.getUuid().toString();
            characteristicBuilder.d();
            GattPB$DiscoveredCharacteristic.applyUuid((GattPB$DiscoveredCharacteristic) characteristicBuilder.Y, characteristicUuid);
            Iterable descriptorUuids;
            // Descriptor UUIDs are copied as strings in platform order; with descriptors off, the
            // characteristic gets an empty list.
            if (discoverDescriptors) {
                List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                Intrinsics.checkNotNullExpressionValue(descriptors, "getDescriptors(...)");
                ArrayList<String> uuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(descriptors, 10));
                descriptorUuids = uuids;
                for (BluetoothGattDescriptor descriptor : descriptors) {
                    uuids.add(descriptor.getUuid().toString());
                }
            } else {
                descriptorUuids = emptyList;
            }
            characteristicBuilder.d();
            GattPB$DiscoveredCharacteristic.applyAllDescriptorUuids((GattPB$DiscoveredCharacteristic) characteristicBuilder.Y, descriptorUuids);
            // Capabilities come from the property bit mask: for properties 0x12 (READ 0x02 plus
            // NOTIFY 0x10), readSupported and notifySupported are true while both write flags are
            // false.
            boolean readSupported = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0;
            characteristicBuilder.d();
            GattPB$DiscoveredCharacteristic.applyReadSupported((GattPB$DiscoveredCharacteristic) characteristicBuilder.Y, readSupported);
            boolean writeSupported = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
            characteristicBuilder.d();
            GattPB$DiscoveredCharacteristic.applyWriteSupported((GattPB$DiscoveredCharacteristic) characteristicBuilder.Y, writeSupported);
            boolean writeNoResponseSupported = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;
            characteristicBuilder.d();
            GattPB$DiscoveredCharacteristic.applyWriteNoResponseSupported((GattPB$DiscoveredCharacteristic) characteristicBuilder.Y, writeNoResponseSupported);
            // Notify (0x10) or indicate (0x20)
            boolean notifySupported = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0 || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0;
            characteristicBuilder.d();
            GattPB$DiscoveredCharacteristic.applyNotifySupported((GattPB$DiscoveredCharacteristic) characteristicBuilder.Y, notifySupported);
            // Each characteristic message is built as soon as its fields are set and collected in
            // source order.
            characteristicProtos.add((GattPB$DiscoveredCharacteristic) characteristicBuilder.b());
        }
        serviceBuilder.d();
        GattPB$DiscoveredService.addAllCharacteristicsTo((GattPB$DiscoveredService) serviceBuilder.Y, characteristicProtos);
        // The service is built only after both lists are attached, so the returned message is
        // complete.
        return (GattPB$DiscoveredService) serviceBuilder.b();
    }
}
