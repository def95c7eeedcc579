package sse;

/**
 * Why a stream could not be read or opened; the subclasses tell who ended it.
 */
public class AuthStateListenerAdapter extends Exception {
   public AuthStateListenerAdapter() {
   }

   public AuthStateListenerAdapter(String message) {
      super(message);
   }

   public AuthStateListenerAdapter(Throwable cause) {
      super(cause);
   }
}
