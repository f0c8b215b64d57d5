// Stand-in for ML Kit's log request: the system-info builder (details) and the log event to send (message).
package events;

public final class BondRequestHandler {
  public final Object details;
  public final Object message;

  public BondRequestHandler(Object details, Object message) {
    this.details = details;
    this.message = message;
  }
}
