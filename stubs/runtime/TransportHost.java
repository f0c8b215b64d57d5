// Stand-in for datatransport's TransportRuntime: the process-wide runtime, set up once with the application context,
// that hands out transport factories for a destination.
package runtime;

import android.content.Context;
import destinations.Destination;

public final class TransportHost {
  private static TransportHost instance;

  public final Context context;

  private TransportHost(Context context) {
    this.context = context;
  }

  public static synchronized void initialize(Context context) {
    if (instance == null) {
      instance = new TransportHost(context.getApplicationContext());
    }
  }

  public static synchronized TransportHost getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return instance;
  }

  public ChannelFactory newFactory(Destination destination) {
    return new ChannelFactory(destination);
  }
}
