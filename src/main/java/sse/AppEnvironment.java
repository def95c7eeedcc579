package sse;

/**
 * The server ended the stream.
 */
public final class AppEnvironment extends AuthStateListenerAdapter {
   public AppEnvironment(String message) {
      super(message);
   }
}
