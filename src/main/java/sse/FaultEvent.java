/*
 * Value type wrapping a stream failure so it can be handed on like any other event; equality and
 * hashing use only the wrapped error.
 */
package sse;

import java.util.Objects;

public final class FaultEvent implements ChapterPage {
   public final AuthStateListenerAdapter error;

   public FaultEvent(AuthStateListenerAdapter error) {
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            // Only an exact FaultEvent can be equal, and errors compare through Objects.equals, so
            // two null errors count as equal.
            if (FaultEvent.class != other.getClass()) {
               return false;
            }

            FaultEvent event = (FaultEvent)other;
            if (Objects.equals(this.error, event.error)) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(new Object[]{this.error});
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FaultEvent(");
      builder.append(this.error);
      // Prints as "FaultEvent(" followed by the error's text and ")".
      builder.append(")");
      return builder.toString();
   }
}
