// Stand-in for the background part of the server-sent-events library whose client the tree keeps in
// src/main/java/sse (that part is neither in the tree nor served): reads one stream with
// sse.EventSourceClient on a thread of its own and hands what arrives to a BackgroundEventHandler.
package ib;

import sse.AppEnvironment;
import sse.AuthStateListenerAdapter;
import sse.BelviViaViewModel;
import sse.ChapterPage;
import sse.EventSourceClient;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundEventSource implements Closeable {
   public final EventSourceClient eventSource;
   public final BackgroundEventHandler handler;
   public final ExecutorService executor;
   public final AtomicBoolean started = new AtomicBoolean();
   public final AtomicBoolean closed = new AtomicBoolean();

   public BackgroundEventSource(Builder builder) {
      this.handler = builder.handler;
      this.eventSource = new EventSourceClient(builder.eventSource);
      final int priority = builder.threadPriority;
      this.executor = Executors.newSingleThreadExecutor(runnable -> {
         Thread thread = new Thread(runnable, "event-stream");
         thread.setPriority(priority);
         thread.setDaemon(true);
         return thread;
      });
   }

   /**
    * Stops reading; the handler hears nothing more. Later calls do nothing.
    */
   @Override
   public void close() {
      if (!this.closed.getAndSet(true)) {
         this.eventSource.close();
         this.executor.shutdown();
      }
   }

   /**
    * Reads the stream once, start to end: each message goes to the handler; the server closing the
    * stream ends it with onClosed, any other failure with onError. The stream is not reopened.
    */
   public static final class Runner implements Runnable {
      public final BackgroundEventSource source;

      public Runner(BackgroundEventSource source) {
         this.source = source;
      }

      @Override
      public void run() {
         try {
            while (!source.closed.get()) {
               ChapterPage event = source.eventSource.readEvent();
               if (event instanceof BelviViaViewModel && !source.closed.get()) {
                  source.handler.onMessage((BelviViaViewModel) event);
               }
            }
         } catch (AppEnvironment e) {
            if (!source.closed.get()) {
               source.handler.onClosed();
            }
         } catch (AuthStateListenerAdapter e) {
            if (!source.closed.get()) {
               source.handler.onError(e);
            }
         } finally {
            source.close();
         }
      }
   }

   public static final class Builder {
      public final BackgroundEventHandler handler;
      public final EventSourceClient.Builder eventSource;
      public int threadPriority = Thread.NORM_PRIORITY;

      public Builder(BackgroundEventHandler handler, EventSourceClient.Builder eventSource) {
         this.handler = handler;
         this.eventSource = eventSource;
      }
   }
}
