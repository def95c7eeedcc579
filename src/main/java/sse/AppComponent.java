package sse;

/**
 * A "retry" field: the server asks for this many milliseconds between reconnection attempts.
 */
public final class AppComponent implements ChapterPage {
   public final long delayMillis;

   public AppComponent(long delayMillis) {
      this.delayMillis = delayMillis;
   }
}
