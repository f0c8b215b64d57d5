/*
 * Passes each request to every registered handler in insertion order; the constructor registers
 * just one, a ProtoLogHandler built from the same context and options.
 */
package app.registry;

import android.content.Context;

import events.BondRequestHandler;

import java.util.ArrayList;

/** Aggregates multiple delegates {@link LogEventHandler}s */
public final class CompositeLogHandler implements LogEventHandler {

  public final ArrayList<LogEventHandler> handlers = new ArrayList<>();

  public CompositeLogHandler(Context context, LoggingOptions options) {
      // Throws NullPointerException for null options before any handler is built.
      options.getClass();
      handlers.add(new ProtoLogHandler(context, options));
  }

  @Override
  public void handle(BondRequestHandler request) {
    for (LogEventHandler handler : handlers) {
      handler.handle(request);
    }
  }


}
