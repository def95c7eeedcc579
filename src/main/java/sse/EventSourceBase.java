/*
 * Defines the connector contract: open returns a Response2 bundling the body stream, the request
 * URI and a closeable handle, and closing the connector ends all use of it.
 */
package sse;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URI;

public abstract class EventSourceBase {
   public abstract static class Connector implements Closeable {
      /**
       * Receives the last seen event id, which is null before any id has been read.
       */
      public abstract Connector.Response2 open(String lastEventId) throws AuthStateListenerAdapter;

      public static final class Response2 {
         public final InputStream stream;
         public final ConnectionStrategy.Handle listener;
         public final URI uri;

         public Response2(InputStream stream, URI uri, ConnectionStrategy.Handle listener) {
            this.stream = stream;
            this.uri = uri;
            this.listener = listener;
         }
      }
   }
}
