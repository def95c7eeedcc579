package errors;

/**
 * What a stream client does about a failed read; kind names the policy (the client uses one).
 */
public final class ExceptionUtils {
   public final int kind;

   public ExceptionUtils(int kind) {
      this.kind = kind;
   }
}
