/*
 * Contract for writing text either to an Appendable from a long instant with chronology, display
 * offset, zone and locale, or to a StringBuilder from an instant object, plus an estimate of the
 * output length.
 */
package format;

import java.io.IOException;
import java.util.Locale;

public interface Printer {

    void print(Appendable appendable, long instant, tf.a_2 chronology, int displayOffset, tf.g_2 displayZone, Locale locale) throws IOException;

    void printTo(StringBuilder buf, uf.f_2 instant, Locale locale) throws IOException;

    int estimatedLength();

}
