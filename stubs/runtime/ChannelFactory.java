// Stand-in for datatransport's TransportFactory: gives the transport of one encoding to its destination. Each
// transport keeps the events scheduled on it (the upload is not part of the stand-in) and reports them stored.
package runtime;

import destinations.Destination;
import events.Event;
import java.util.ArrayList;
import java.util.List;
import transport.EncodingFormat;
import transport.Transport;

public final class ChannelFactory {
  public final Destination destination;

  public ChannelFactory(Destination destination) {
    this.destination = destination;
  }

  public Channel getTransport(EncodingFormat encoding) {
    if (!Destination.SUPPORTED_ENCODINGS.contains(encoding)) {
      throw new IllegalArgumentException(encoding + " is not supported by the destination");
    }
    return new Channel(encoding);
  }

  public static final class Channel implements Transport {
    public final EncodingFormat encoding;
    public final List<Event> scheduled = new ArrayList<>();

    Channel(EncodingFormat encoding) {
      this.encoding = encoding;
    }

    @Override
    public void schedule(Event event, Callback callback) {
      synchronized (scheduled) {
        scheduled.add(event);
      }
      callback.onSchedule(null);
    }
  }
}
