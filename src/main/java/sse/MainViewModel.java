package sse;

/**
 * The caller closed the stream.
 */
public final class MainViewModel extends AuthStateListenerAdapter {
   public MainViewModel() {
      super("Stream closed by caller");
   }
}
