// Stand-in for the Firebase encoders' ProtobufEncoder and its Builder, merged: encodes an object into protobuf bytes
// with the encoder registered for its class (or the fallback); nested objects become length-delimited fields.
package app.registry;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class MessageEncoder {
  /** Writes one object's fields. */
  public interface FieldEncoder {
    void encode(Object value, Fields out) throws UnsupportedEncodingException;
  }

  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public FieldEncoder fallbackEncoder;

  public MessageEncoder() {
    this(new HashMap(), new HashMap(), null);
  }

  public MessageEncoder(HashMap objectEncoders, HashMap valueEncoders, FieldEncoder fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public byte[] encode(Object value) throws UnsupportedEncodingException {
    FieldEncoder encoder = (FieldEncoder) objectEncoders.getOrDefault(value.getClass(), fallbackEncoder);
    if (encoder == null) {
      throw new IllegalArgumentException("No encoder for " + value.getClass());
    }
    Fields fields = new Fields();
    encoder.encode(value, fields);
    return fields.bytes.toByteArray();
  }

  /** The protobuf output an encoder adds its fields to; null fields are left out. */
  public final class Fields {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public Fields add(int tag, Object value) throws UnsupportedEncodingException {
      if (value instanceof Boolean || value instanceof Integer || value instanceof Long) {
        varint(tag << 3);
        varint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
      } else if (value != null) {
        byte[] data = value instanceof String ? ((String) value).getBytes("UTF-8") : encode(value);
        varint(tag << 3 | 2);
        varint(data.length);
        bytes.write(data, 0, data.length);
      }
      return this;
    }

    private void varint(long v) {
      while ((v & ~0x7FL) != 0) {
        bytes.write((int) ((v & 0x7F) | 0x80));
        v >>>= 7;
      }
      bytes.write((int) v);
    }
  }
}
