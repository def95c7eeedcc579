package sse;

import java.net.URI;

/**
 * A message event: the lines of its data fields joined by newlines, its event name ("message" when
 * the stream names none), the last event id seen so far, and the stream it came from.
 */
public final class BelviViaViewModel implements ChapterPage {
   public final String eventType;
   public final String data;
   public final String lastEventId;
   public final URI origin;

   public BelviViaViewModel(String eventType, String data, String lastEventId, URI origin) {
      this.eventType = eventType == null ? "message" : eventType;
      this.data = data;
      this.lastEventId = lastEventId;
      this.origin = origin;
   }
}
