/*
 * Value type for a stream comment, which the parser builds from a line whose field name is empty,
 * carrying the text after the colon.
 */
package sse;

import util.ToStringHelper;

import java.util.Objects;

public final class CommentEvent implements ChapterPage {
   public final String value;

   public CommentEvent(String value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            // Only an exact CommentEvent can be equal, and values compare through Objects.equals,
            // so two null values count as equal.
            if (CommentEvent.class != other.getClass()) {
               return false;
            }

            CommentEvent event = (CommentEvent)other;
            if (Objects.equals(this.value, event.value)) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same single value that equals compares, keeping equal events in the same hash
      // bucket.
      return Objects.hash(new Object[]{this.value});
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CommentEvent(");
      return ToStringHelper.concat(builder, this.value, ")");
   }
}
