// Stand-in for ML Kit's built logging system-info message: the flags taken from its builder.
package app.registry;

import app.bridge.LogEventDetails;

public final class EventPayload {
  public final boolean flag;
  public final Boolean optionalFlag;

  public EventPayload(LogEventDetails details) {
    this.flag = details.flag;
    this.optionalFlag = details.optionalFlag;
  }
}
