package sse;

import logging.Logger2;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * How a client reaches its stream: a GET of uri over the given OkHttp client.
 */
public final class ConnectionStrategy {
   public final URI uri;
   public final OkHttpClient client;

   public ConnectionStrategy(URI uri, OkHttpClient client) {
      this.uri = uri;
      this.client = client;
   }

   /**
    * Closing it cancels the call and releases its response, which ends a read in progress.
    */
   public static final class Handle implements Closeable {
      public final Call call;
      public final Response response;

      public Handle(Call call, Response response) {
         this.call = call;
         this.response = response;
      }

      @Override
      public void close() {
         this.call.cancel();
         this.response.close();
      }
   }

   public final class Client extends EventSourceBase.Connector {
      public final Logger2 logger;

      public Client(Logger2 logger) {
         this.logger = logger;
      }

      /**
       * An I/O failure, a status other than 2xx or a missing body ends the attempt with an
       * exception; the client decides whether to try again.
       */
      @Override
      public EventSourceBase.Connector.Response2 open(String lastEventId) throws AuthStateListenerAdapter {
         Request.Builder builder = new Request.Builder()
               .url(uri.toString())
               .header("Accept", "text/event-stream")
               .header("Cache-Control", "no-cache");
         if (lastEventId != null && !lastEventId.isEmpty()) {
            builder.header("Last-Event-ID", lastEventId);
         }

         Call call = client.newCall(builder.build());
         Response response;
         try {
            response = call.execute();
         } catch (IOException e) {
            throw new InstallationIdContinuation(e);
         }

         ResponseBody body = response.body();
         if (!response.isSuccessful() || body == null) {
            response.close();
            throw new AuthStateListenerAdapter("Unexpected response " + response.code() + " from " + uri);
         }

         return new EventSourceBase.Connector.Response2(body.byteStream(), uri, new Handle(call, response));
      }

      /**
       * The OkHttp client belongs to the app and stays open.
       */
      @Override
      public void close() {
      }
   }
}
