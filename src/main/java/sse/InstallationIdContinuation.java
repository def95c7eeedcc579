package sse;

/**
 * Reading the stream failed with an I/O error.
 */
public final class InstallationIdContinuation extends AuthStateListenerAdapter {
   public InstallationIdContinuation(Throwable cause) {
      super(cause);
   }
}
