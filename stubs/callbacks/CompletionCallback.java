// Stand-in for ML Kit's R8-merged TransportScheduleCallback lambdas (kind = the lambda's index): the Firelog logger
// sends and forgets, so the outcome is not acted on.
package callbacks;

import transport.Transport;

public final class CompletionCallback implements Transport.Callback {
  public final int kind;

  public CompletionCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public void onSchedule(Exception error) {
  }
}
