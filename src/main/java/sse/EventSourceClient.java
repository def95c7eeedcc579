/*
 * Reads a server-sent event stream and reconnects after failures. readEvent is the caller's loop:
 * with no parser it calls connect, which waits out the pending reconnect delay, opens the
 * connector with the last seen event id and builds an EventStreamParser; otherwise it pulls events
 * from that parser. On a failure the state drops to CLOSED, the connection is closed and
 * scheduleBackoff sets the next jittered delay. close may run on another thread: it marks
 * SHUTDOWN, closes the live connection and wakes a connect waiting on lock.
 */
package sse;

import errors.ExceptionUtils;
import logging.Logger2;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class EventSourceClient implements Closeable {
   public final AtomicReference<Closeable> closeableRef;
   public final RetryDelay defaultBackoff;
   public final EventSourceBase.Connector connector;
   /**
    * Set by close or by an interrupt during the wait; connect checks it after waiting and gives
    * up.
    */
   public volatile boolean closeRequested;
   /**
    * Time the current connection opened, or zero while none is open.
    */
   public long connectTime;
   public RetryDelay backoff;
   public ExceptionUtils backoffHolder;
   public long disconnectTime;
   public final Logger2 logger;
   public volatile String lastEventId;
   public final Object lock;
   /**
    * Jittered wait before the next connect, written by scheduleBackoff and read by connect.
    */
   public volatile long reconnectDelay;
   /**
    * Base delay for the first retry, replaced by retry events from the stream.
    */
   public volatile long retryMillis;
   public final int readBufferSize;
   public EventStreamParser parser;
   public final AtomicReference<ReadyState> state;
   public final AtomicReference<Thread> threadRef;
   public final ExceptionUtils initialBackoff;
   /**
    * Connection lifetime in milliseconds after which the backoff starts over.
    */
   public final long maxRetryDelay;

   public EventSourceClient(Builder builder) {
      this.lock = new Object();
      this.closeableRef = new AtomicReference<>();
      this.threadRef = new AtomicReference<>();
      this.logger = Logger2.INSTANCE;
      this.connector = builder.source.new Client(this.logger);
      this.lastEventId = null;
      ExceptionUtils holder = new ExceptionUtils(8);
      this.backoffHolder = holder;
      this.initialBackoff = holder;
      this.backoff = RetryDelay.ZERO;
      this.defaultBackoff = this.backoff;
      this.retryMillis = 1000L;
      this.maxRetryDelay = 60000L;
      this.readBufferSize = 1000;
      this.state = new AtomicReference<>();
      this.state.set(ReadyState.RAW);
   }

   /**
    * getAndSet takes the handle and thread atomically, so of two racing callers only one closes
    * each; with neither present nothing happens.
    */
   public final void closeConnection(boolean byCaller) {
      Closeable closeable = this.closeableRef.getAndSet(null);
      Thread thread = this.threadRef.getAndSet(null);
      if (closeable != null || thread != null) {
         synchronized(this.lock) {
            if (byCaller) {
               this.closeRequested = true;
            }

            if (closeable != null) {
               try {
                  closeable.close();
                  this.logger.getClass();
               } catch (IOException e) {
                  this.logger.getClass();
               }
            }

            // The parser is dropped and the state changed only when the caller is the thread that
            // last read or connected.
            if (thread == Thread.currentThread()) {
               this.parser = null;
               // only an open or connecting stream becomes closed
               while (!this.state.compareAndSet(ReadyState.OPEN, ReadyState.CLOSED) && this.state.get() == ReadyState.OPEN) {
               }

               while (!this.state.compareAndSet(ReadyState.CONNECTING, ReadyState.CLOSED) && this.state.get() == ReadyState.CONNECTING) {
               }
            }

            // Wakes a connect blocked in lock.wait so its delay ends at once.
            this.lock.notify();
         }
      }
   }

   @Override
   public void close() {
      // getAndSet makes only the first close do the work; later calls see SHUTDOWN and return.
      if (this.state.getAndSet(ReadyState.SHUTDOWN) != ReadyState.SHUTDOWN) {
         this.closeConnection(true);

         try {
            this.connector.close();
         } catch (IOException e) {
         }

      }
   }

   /**
    * Does nothing while a parser exists; a failed open or a cancelled wait schedules the next
    * backoff before the exception is thrown.
    */
   public final void connect() throws AuthStateListenerAdapter {
      if (this.parser == null) {
         this.threadRef.set(Thread.currentThread());
         long delay = this.reconnectDelay;
         AuthStateListenerAdapter connectException;
         EventSourceBase.Connector.Response2 connection;
         if (delay > 0L) {
            long remaining;
            // With no recorded disconnect the full delay is waited; otherwise only what is left,
            // so a 4000 ms delay 1500 ms after disconnecting waits 2500 ms.
            if (this.disconnectTime == 0L) {
               remaining = this.reconnectDelay;
            } else {
               remaining = System.currentTimeMillis();
               remaining = this.reconnectDelay - (remaining - this.disconnectTime);
            }

            if (remaining > 0L) {
               this.logger.getClass();

               try {
                  synchronized(this.lock) {
                     // Checking the flag under the lock means a close that came before the wait is
                     // not missed.
                     if (!this.closeRequested) {
                        this.lock.wait(remaining);
                     }
                  }
               } catch (InterruptedException e) {
                  this.logger.getClass();
                  this.closeRequested = true;
                  // Clears the interrupt status so the thread can go on after the exception is
                  // thrown.
                  Thread.interrupted();
               }

               if (this.closeRequested) {
                  connectException = new MainViewModel();
               } else {
                  connectException = null;
               }
            } else {
               connectException = null;
            }
         } else {
            connectException = null;
         }

         // A client that was shut down does not connect again.
         if (connectException == null && this.state.get() == ReadyState.SHUTDOWN) {
            connectException = new MainViewModel();
         }

         if (connectException == null) {
            this.state.set(ReadyState.CONNECTING);
            this.connectTime = 0L;
            // A fresh attempt forgets an earlier close request.
            this.closeRequested = false;

            try {
               connection = this.connector.open(this.lastEventId);
            } catch (AuthStateListenerAdapter e) {
               connection = null;
               connectException = e;
            }
         } else {
            connection = null;
         }

         if (connectException != null) {
            this.disconnectTime = System.currentTimeMillis();
            this.scheduleBackoff();
            this.backoffHolder.getClass();
            throw connectException;
         }

         this.closeableRef.set(connection.listener);
         this.connectTime = System.currentTimeMillis();
         this.logger.getClass();
         this.parser = new EventStreamParser(connection.stream, connection.uri, this.readBufferSize, this.logger);
         this.state.set(ReadyState.OPEN);
         // A successful open restores the initial backoff holder.
         this.backoffHolder = this.initialBackoff;
      }
   }

   /**
    * Example with retryMillis 1000: from ZERO the delay is 1000 and the wait lands in (500, 1000];
    * the next call doubles to 2000, then 4000, up to the 30000 cap.
    */
   public final void scheduleBackoff() {
      // a connection that stayed up long enough starts the backoff over
      if (this.maxRetryDelay > 0L && this.connectTime != 0L
            && System.currentTimeMillis() - this.connectTime >= this.maxRetryDelay) {
         this.logger.getClass();
         this.backoff = this.defaultBackoff;
      }

      RetryDelay current = this.backoff;
      long delay = this.retryMillis;
      if (current.delayMillis != 0L) {
         delay = (long)(current.delayMillis * 2.0F);
      }

      if (delay > 30000L) {
         delay = 30000L;
      }

      // Jitter is half the delay, and up to that much is subtracted, so the wait stays above half
      // of it.
      int jitter = Math.round((float)(delay > 2147483647L ? Integer.MAX_VALUE : (int)delay) * 0.5F);
      long wait = jitter > 0 ? delay - (long)RetryDelay.RANDOM.nextInt(jitter) : delay;
      RetryDelay next = new RetryDelay(delay);
      this.reconnectDelay = wait;
      // The stored backoff keeps the un-jittered delay, so doubling grows from it.
      this.backoff = next;
   }

   /**
    * Records the reading thread so closeConnection can tell whether it runs on it.
    */
   public final ChapterPage readEvent() throws AuthStateListenerAdapter {
      this.threadRef.set(Thread.currentThread());

      try {
         AppComponent retry;
         while(true) {
            EventStreamParser current = this.parser;
            if (current == null) {
               this.connect();
               // After a connect the caller gets an AuthUseCaseImpl, not a stream event.
               return new AuthUseCaseImpl();
            }

            ChapterPage event = current.nextEvent();
            if (!(event instanceof AppComponent)) {
               if (event instanceof BelviViaViewModel) {
                  String eventId = ((BelviViaViewModel)event).lastEventId;
                  if (eventId != null) {
                     // The id is kept for the next connect, so a reconnect resumes after the last
                     // identified event.
                     this.lastEventId = eventId;
                  }
               }

               return event;
            }

            retry = (AppComponent)event;
            this.retryMillis = retry.delayMillis;
            this.logger.getClass();
            // Retry events are consumed here: they set the base delay, reset the backoff and the
            // loop reads on.
            this.backoff = this.defaultBackoff;
         }
      } catch (AuthStateListenerAdapter e) {
         AuthStateListenerAdapter failure = e;
         ReadyState prior;
         // Moves any state but SHUTDOWN to CLOSED, retrying when another thread changes it between
         // the read and the swap.
         do {
            prior = this.state.get();
         } while (prior != ReadyState.SHUTDOWN && !this.state.compareAndSet(prior, ReadyState.CLOSED));
         // A failure after a close request is rethrown as MainViewModel, and the flag is cleared
         // for the next connect unless the client was shut down.
         if (this.closeRequested) {
            failure = new MainViewModel();
            if (this.state.get() != ReadyState.SHUTDOWN) {
               this.closeRequested = false;
            }
         }

         this.disconnectTime = System.currentTimeMillis();
         this.closeConnection(false);
         this.parser = null;
         this.scheduleBackoff();
         this.backoffHolder.getClass();
         throw failure;
      }
   }

   /**
    * Holds the strategy whose inner Client becomes the connector.
    */
   public static final class Builder {
      public final ConnectionStrategy source;

      public Builder(ConnectionStrategy source) {
         this.source = source;
      }
   }
}
