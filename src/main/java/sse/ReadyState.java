package sse;

/**
 * Where a client stands: never connected, connecting, open, closed (it may connect again), or
 * shut down for good.
 */
public enum ReadyState {
   RAW,
   CONNECTING,
   OPEN,
   CLOSED,
   SHUTDOWN
}
