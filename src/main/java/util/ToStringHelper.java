package util;

/**
 * Finishes a toString built in a StringBuilder: appends the value and the suffix and returns the
 * text.
 */
public final class ToStringHelper {
   private ToStringHelper() {
   }

   public static String concat(StringBuilder builder, String value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
