// Stand-in for ML Kit's logging system-info builder: the flags the logger sets before a request is encoded.
package app.bridge;

public final class LogEventDetails {
  public boolean flag;
  public Boolean optionalFlag;
}
