/*
 * Round-trips generated protobuf messages through toByteArray and parseFrom, and checks that every
 * field set comes back. Messages are built in three styles: MessageBuilder with the static apply
 * and set helpers, property-style builders held through types such as TraceLog and DeviceState,
 * and, for WriteDescriptorRequest, raw bytes written with CodedOutputStream. Together the cases
 * cover nested and self-nested messages, repeated strings, bytes, enums, negative ints and a value
 * beyond int range.
 */
package de.cybetia.ble_core_plugin.protobuf.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bluetooth.proto.BluetoothStateProto;
import app.bluetooth.proto.ConnectionStateProto;
import app.bluetooth.proto.DeviceState;
import app.bluetooth.proto.GattResponse;
import app.bluetooth.proto.HostPlatformVersion;
import app.bluetooth.proto.MessageBuilder;
import app.bluetooth.proto.TraceLog;
import app.bluetooth.proto.TraceLogRequest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto.RssiLevel;

@RunWith(RobolectricTestRunner.class)
public class ProtobufRoundTripTest {

    @Test
    public void builtMessagesSurviveSerializationWithNestedRepeatedAndEnumFields() throws Exception {
        // DiscoveryResponse: repeated nested services, built the way DiscoveredServiceMapper and
        // GattCallLambda build them.
        MessageBuilder characteristic = GattPB$DiscoveredCharacteristic.newBuilder();
        // Every field follows the same order: d() first, then a static helper applied to Y. The
        // result of b() is cast to the message type.
        characteristic.d();
        GattPB$DiscoveredCharacteristic.applyUuid((GattPB$DiscoveredCharacteristic) characteristic.Y, "c1");
        characteristic.d();
        GattPB$DiscoveredCharacteristic.applyAllDescriptorUuids((GattPB$DiscoveredCharacteristic) characteristic.Y, Arrays.asList("d1", "d2"));
        characteristic.d();
        GattPB$DiscoveredCharacteristic.applyNotifySupported((GattPB$DiscoveredCharacteristic) characteristic.Y, true);
        ArrayList<GattPB$DiscoveredCharacteristic> characteristics = new ArrayList<>();
        // This characteristic carries a uuid, two descriptor uuids and notify support, all checked
        // after the parse below.
        characteristics.add((GattPB$DiscoveredCharacteristic) characteristic.b());

        MessageBuilder included = GattPB$DiscoveredService.newBuilder();
        included.d();
        GattPB$DiscoveredService.setUuidOf((GattPB$DiscoveredService) included.Y, "s2");
        ArrayList<GattPB$DiscoveredService> includedServices = new ArrayList<>();
        // Service s2 becomes an included service of s1, so a DiscoveredService is nested inside
        // another one.
        includedServices.add((GattPB$DiscoveredService) included.b());

        MessageBuilder service = GattPB$DiscoveredService.newBuilder();
        service.d();
        GattPB$DiscoveredService.setUuidOf((GattPB$DiscoveredService) service.Y, "s1");
        service.d();
        GattPB$DiscoveredService.addAllIncludedServicesTo((GattPB$DiscoveredService) service.Y, includedServices);
        service.d();
        GattPB$DiscoveredService.addAllCharacteristicsTo((GattPB$DiscoveredService) service.Y, characteristics);
        List<GattPB$DiscoveredService> services = new ArrayList<>();
        services.add((GattPB$DiscoveredService) service.b());

        // Two MTU values and a status sit beside the repeated services. A status of -5 checks that
        // a negative int comes back unchanged.
        HostPlatformVersion response = GattPB$DiscoveryResponse.newBuilder();
        response.addAllServices(services);
        response.setMtuWriteOf(247);
        response.setMtuWriteNoResponseOf(244);
        response.setStatusOf(-5);
        // parseFrom builds a new message from the bytes, so each getter below reads decoded data,
        // not the builder's state.
        GattPB$DiscoveryResponse discovery = GattPB$DiscoveryResponse.parseFrom(((GattPB$DiscoveryResponse) response.build()).toByteArray());
        assertEquals(247, discovery.getMtuWrite());
        assertEquals(244, discovery.getMtuWriteNoResponse());
        assertEquals(-5, discovery.getStatus());
        GattPB$DiscoveredService s1 = discovery.getServices(0);
        assertEquals("s1", s1.getUuid());
        assertEquals("s2", s1.getIncludedServices(0).getUuid());
        GattPB$DiscoveredCharacteristic c1 = s1.getCharacteristics(0);
        assertEquals("c1", c1.getUuid());
        assertEquals(Arrays.asList("d1", "d2"), c1.getDescriptorUuidsList());
        assertTrue(c1.getNotifySupported());

        // Nested message and bytes, property-style builders (CharacteristicChangeEmitter).
        TraceLog address = GattPB$CharacteristicAddress.newBuilder();
        address.setDeviceSerial("AA:BB");
        address.setServiceUuid("svc");
        address.setUuid("chr");
        // The address message is built first and set as a nested field, and the value travels as
        // bytes through ByteString.
        TraceLogRequest event = GattPB$CharacteristicChangeNotificationEvent.newBuilder();
        event.setCharacteristic(address.build());
        event.setValue(ByteString.copyFrom(new byte[]{1, 2, 3}));
        GattPB$CharacteristicChangeNotificationEvent change = GattPB$CharacteristicChangeNotificationEvent.parseFrom(event.build().toByteArray());
        assertEquals("AA:BB", change.getCharacteristic().getDeviceSerial());
        assertEquals("svc", change.getCharacteristic().getServiceUuid());
        assertEquals("chr", change.getCharacteristic().getUuid());
        assertArrayEquals(new byte[]{1, 2, 3}, change.getValue().toByteArray());

        // Enums: their numbers go on the wire.
        DeviceState connection = GattPB$ConnectionChangeEvent.newBuilder();
        connection.setDeviceSerial("AA:BB");
        // The enum goes on the wire as its number and is read back as the same constant. Status 8
        // is a plain int beside it.
        connection.setState(ConnectionStateProto.DISCONNECTING);
        connection.setStatus(8);
        GattPB$ConnectionChangeEvent connectionEvent = GattPB$ConnectionChangeEvent.parseFrom(connection.build().toByteArray());
        assertEquals(ConnectionStateProto.DISCONNECTING, connectionEvent.getState());
        assertEquals(8, connectionEvent.getStatus());

        GattResponse scan = CommonPB$ScanJobEventPB.newBuilder();
        scan.setScanJobId("job");
        // 1234567890123 is above Integer.MAX_VALUE, so this checks that the field keeps 64 bits.
        scan.setTimeStamp(1234567890123L);
        scan.setRssiLevel(RssiLevel.MID);
        // A negative RSSI value sits beside the enum level.
        scan.setRssiValue(-60);
        scan.setDeviceSerial("12:34");
        CommonPB$ScanJobEventPB scanEvent = CommonPB$ScanJobEventPB.parseFrom(((CommonPB$ScanJobEventPB) scan.build()).toByteArray());
        assertEquals("job", scanEvent.getScanJobId());
        assertEquals(1234567890123L, scanEvent.getTimeStamp());
        assertEquals(RssiLevel.MID, scanEvent.getRssiLevel());
        assertEquals(-60, scanEvent.getRssiValue());
        assertEquals("12:34", scanEvent.getDeviceSerial());

        app.bluetooth.proto.GattRequest state = CommonPB$BluetoothStateEventPB.newBuilder();
        // The state event has a single enum field, which is read back after parsing.
        state.setValue(BluetoothStateProto.LOCATION_SERVICE_DISABLED);
        byte[] stateBytes = ((CommonPB$BluetoothStateEventPB) state.build()).toByteArray();
        assertEquals(BluetoothStateProto.LOCATION_SERVICE_DISABLED, CommonPB$BluetoothStateEventPB.parseFrom(stateBytes).getValue());

        // WriteDescriptorRequest as Dart encodes it: descriptor = 1 (DescriptorAddress), bytes_to_write = 2.
        ByteArrayOutputStream descriptorBytes = new ByteArrayOutputStream();
        CodedOutputStream descriptorOut = CodedOutputStream.newInstance(descriptorBytes);
        descriptorOut.writeString(1, "AA:BB");
        descriptorOut.writeString(2, "dsc");
        descriptorOut.writeString(3, "chr");
        descriptorOut.writeString(4, "svc");
        // CodedOutputStream buffers its writes, so without flush the ByteArrayOutputStream could
        // still be empty or short when read.
        descriptorOut.flush();
        ByteArrayOutputStream requestBytes = new ByteArrayOutputStream();
        CodedOutputStream requestOut = CodedOutputStream.newInstance(requestBytes);
        // The address bytes go in as length-delimited field 1. That is the same wire form as an
        // embedded message, so parseFrom reads them as the descriptor address.
        requestOut.writeBytes(1, ByteString.copyFrom(descriptorBytes.toByteArray()));
        requestOut.writeBytes(2, ByteString.copyFrom(new byte[]{9, 8}));
        requestOut.flush();
        // Parsing bytes built outside the generated builders confirms that the field numbers match
        // this wire layout.
        GattPB$WriteDescriptorRequest write = GattPB$WriteDescriptorRequest.parseFrom(requestBytes.toByteArray());
        assertEquals("AA:BB", write.getDescriptor().getDeviceSerial());
        assertEquals("dsc", write.getDescriptor().getUuid());
        assertEquals("chr", write.getDescriptor().getCharacteristicUuid());
        assertEquals("svc", write.getDescriptor().getServiceUuid());
        assertArrayEquals(new byte[]{9, 8}, write.getBytesToWrite().toByteArray());
    }
}
