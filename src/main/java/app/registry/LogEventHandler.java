package app.registry;

import events.BondRequestHandler;

/** Handles logging events. */
public interface LogEventHandler {
  /** Called when a logging event occurs. */
  void handle(BondRequestHandler request);

}
