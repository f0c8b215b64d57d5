// Stand-in for ML Kit's generated encoder configuration of its Firelog messages: how each message of a log request is
// written (the log event holds the system info as field 1, which holds its two flags). prepare() is the logger's
// initialisation hook; nothing needs initialising here.
package app.registry;

import com.google.protobuf.V0_2;

public final class LoggingConfig {
  public static final LoggingConfig INSTANCE = new LoggingConfig();

  public static void prepare() {
  }

  public void configure(MessageEncoder encoder) {
    encoder.objectEncoders.put(EncodableMessage.class, (MessageEncoder.FieldEncoder) (v, out) -> out.add(1, ((EncodableMessage) v).event));
    encoder.objectEncoders.put(V0_2.class, (MessageEncoder.FieldEncoder) (v, out) -> out.add(1, ((V0_2) v).Y));
    encoder.objectEncoders.put(EventPayload.class,
        (MessageEncoder.FieldEncoder) (v, out) -> out.add(1, ((EventPayload) v).flag).add(2, ((EventPayload) v).optionalFlag));
  }
}
