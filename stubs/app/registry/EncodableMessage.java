// Stand-in for ML Kit's Firelog log-event wrapper: the event given to the encoder.
package app.registry;

import com.google.protobuf.V0_2;

public final class EncodableMessage {
  public final V0_2 event;

  public EncodableMessage(V0_2 event) {
    this.event = event;
  }
}
