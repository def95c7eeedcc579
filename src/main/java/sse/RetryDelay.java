/*
 * Immutable delay in milliseconds; ZERO marks no earlier backoff, and RANDOM supplies the jitter
 * for reconnect waits.
 */
package sse;

import java.security.SecureRandom;

public final class RetryDelay {
   public static final RetryDelay ZERO = new RetryDelay(0L);
   public static final SecureRandom RANDOM = new SecureRandom();
   public final long delayMillis;

   public RetryDelay(long delayMillis) {
      this.delayMillis = delayMillis;
   }
}
