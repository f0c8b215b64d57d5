// Stand-in for ML Kit's R8-merged Provider<Transport> lambdas of the Firelog logger: kind 2 gives the JSON transport,
// kind 3 the proto transport.
package app.bridge;

import java.util.function.Supplier;
import runtime.ChannelFactory;
import transport.EncodingFormat;

public final class ChannelSupplier implements Supplier {
  public final ChannelFactory factory;
  public final int kind;

  public ChannelSupplier(ChannelFactory factory, int kind) {
    this.factory = factory;
    this.kind = kind;
  }

  @Override
  public Object get() {
    return factory.getTransport(new EncodingFormat(kind == 2 ? "json" : "proto"));
  }
}
