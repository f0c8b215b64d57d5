/*
 * Encodes logging requests and schedules them on a transport channel. The constructor initializes
 * TransportHost with the context and wraps a ChannelSupplier, built with the factory and 3, in a
 * LazyValue. handle reads the channel from it, sets both detail flags to false, and attaches the
 * details to the message. It then encodes the message with encoders that LoggingConfig sets up and
 * schedules the bytes at very low priority.
 */
package app.registry;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.bridge.ChannelSupplier;
import app.bridge.LogEventDetails;
import callbacks.CompletionCallback;
import com.google.protobuf.V0_2;
import destinations.Destination;
import events.BondRequestHandler;
import providers.LazyValue;
import runtime.ChannelFactory;
import runtime.TransportHost;
import transport.EncodingFormat;
import transport.Transport;
import events.Event;
import events.Priority;

/** {@link LogEventHandler} that encodes events and schedules them on a transport channel. */
public final class ProtoLogHandler implements LogEventHandler {

  public final LoggingOptions options;
  /** Lazily obtained channel that encoded events are sent on. */
  public final LazyValue transportProvider;


  public ProtoLogHandler(Context context, LoggingOptions options) {
    this.options = options;
    Destination destination = Destination.INSTANCE;
    // Runs before getInstance on the next line, so the host has already been given the context.
    TransportHost.initialize(context);
    final ChannelFactory transportContext = TransportHost.getInstance().newFactory(destination);
    // Created and discarded when the destination supports JSON.
    if (Destination.SUPPORTED_ENCODINGS.contains(new EncodingFormat("json"))) {
      new LazyValue(new ChannelSupplier(transportContext, 2));
    }
    transportProvider = new LazyValue(new ChannelSupplier(transportContext, 3));
  }

  @Override
  public void handle(BondRequestHandler request) {
    // Fetched before the request is changed, so a failure here leaves the details untouched.
    Transport transport = (Transport) transportProvider.get();
    ((LogEventDetails) request.details).flag = false;
    LogEventDetails details = (LogEventDetails) request.details;
    details.optionalFlag = Boolean.FALSE;
    EventPayload payload = new EventPayload(details);
    V0_2 messageToLog = (V0_2) request.message;
    messageToLog.Y = payload;
    byte[] encodedMessage;
    try {
      LoggingConfig.prepare();
      LoggingConfig config = LoggingConfig.INSTANCE;
      EncodableMessage logEvent = new EncodableMessage(messageToLog);
      MessageEncoder serialFactories = new MessageEncoder();
      config.configure(serialFactories);
      // The encoder maps are copied into new HashMaps, so this encoder does not share maps with
      // serialFactories.
      encodedMessage = new MessageEncoder(new HashMap(serialFactories.objectEncoders), new HashMap(serialFactories.valueEncoders), serialFactories.fallbackEncoder).encode(logEvent);
    } catch (UnsupportedEncodingException e) {
      // Rethrown unchecked, so nothing is scheduled when encoding fails.
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }

    transport.schedule(
        new Event(encodedMessage, Priority.VERY_LOW),
        new CompletionCallback(14));
  }

}
