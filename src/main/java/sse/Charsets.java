/*
 * Holds the UTF-8 charset the event parser decodes field text with.
 */
package sse;

import java.nio.charset.Charset;

public abstract class Charsets {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
}
