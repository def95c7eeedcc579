package sse;

import app.text.BaseWorkerBridge;

import java.security.SecureRandom;

public final class RetryDelay extends BaseWorkerBridge {
   /**
    * ZERO means no earlier delay, so the next backoff starts from retryMillis.
    */
   public static final RetryDelay ZERO = new RetryDelay(0L);
   public static final SecureRandom RANDOM = new SecureRandom();
   public final long delayMillis;

   public RetryDelay(long delayMillis) {
      super(11);
      this.delayMillis = delayMillis;
   }
}
