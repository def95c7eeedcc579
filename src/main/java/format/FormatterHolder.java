/*
 * Lazily builds one s_2 formatter and caches it in a static field. It configures a
 * FormatterBuilder by hand and appends fields 0 to 3 with suffixes Y, M, W and D. It then wraps
 * those in a LazyPrinterParser separator, appends fields 4, 5 and 9 with suffixes H, M and S, and
 * builds the result. Afterwards, the prefix of each stored field is compared with the other
 * fields' prefixes through excludeFrom.
 */
package format;

import com.google.android.gms.common.internal.s_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class FormatterHolder {
    /**
     * Null until the first getFormatter call completes; after that, calls return the same object.
     */
    public static s_2 FORMATTER;

    public static s_2 getFormatter() {
        if (FormatterHolder.FORMATTER == null) {
            FormatterBuilder builder = new FormatterBuilder();
            // These three settings are copied into every FieldPrinterParser that appendField
            // creates below.
            builder.iMinPrintedDigits = 1;
            builder.iPrintZeroSetting = 2;
            builder.iMaxParsedDigits = 10;
            ArrayList pairs = builder.iElementPairs;
            if (pairs == null) {
                builder.iElementPairs = new ArrayList<>();
            } else {
                pairs.clear();
            }
            builder.iPrinterParserOnly = false;
            builder.iFormatter = false;
            // Ten slots indexed by field type, so 9, the highest type used below, fits.
            builder.iFieldEntries = new FormatterBuilder.FieldPrinterParser[10];
            FormatterBuilder.EmptyPrinterParser empty = new FormatterBuilder.EmptyPrinterParser();
            // The list starts with an empty pair, so the first field is never at index 0.
            builder.append(empty, empty);
            builder.appendField(0);
            builder.appendSuffix("Y");
            builder.appendField(1);
            builder.appendSuffix("M");
            builder.appendField(2);
            builder.appendSuffix("W");
            builder.appendField(3);
            builder.appendSuffix("D");
            // Separator between the date fields and the time fields
            ArrayList elementPairs = builder.iElementPairs;
            List list = elementPairs;
            if (elementPairs.size() != 0) {
                int size = elementPairs.size();
                FormatterBuilder.LazyPrinterParser lastSeparator;
                // Scans backwards in steps of two, checking each parser slot for an earlier
                // separator. Here the ten entries are the empty pair and four suffixed fields, so
                // indexes 9, 7, 5, 3 and 1 all fail, size reaches 0, lastSeparator stays null, and
                // list remains the whole element list.
                while (true) {
                    int i = size - 1;
                    if (i < 0) {
                        lastSeparator = null;
                        break;
                    }
                    if (elementPairs.get(i) instanceof FormatterBuilder.LazyPrinterParser) {
                        lastSeparator = (FormatterBuilder.LazyPrinterParser) elementPairs.get(i);
                        list = elementPairs.subList(size, elementPairs.size());
                        break;
                    }
                    size -= 2;
                }
                if (lastSeparator != null && list.size() == 0) {
                    throw new IllegalStateException("Cannot have two adjacent separators");
                }
                // The elements since the last separator, here all ten, are folded into one
                // Composite by splitPair. The clear and the two adds act on iElementPairs itself,
                // leaving it as a single separator pair.
                Object[] pair = FormatterBuilder.splitPair(list);
                list.clear();
                FormatterBuilder.LazyPrinterParser separator = new FormatterBuilder.LazyPrinterParser((PeriodPrinter) pair[0], (PeriodParser) pair[1]);
                list.add(separator);
                list.add(separator);
            } else {
                // With an empty list, the separator wraps the shared empty instance instead.
                FormatterBuilder.LazyPrinterParser separator = new FormatterBuilder.LazyPrinterParser(FormatterBuilder.EmptyPrinterParser.INSTANCE, FormatterBuilder.EmptyPrinterParser.INSTANCE);
                builder.append(separator, separator);
            }
            builder.appendField(4);
            builder.appendSuffix("H");
            builder.appendField(5);
            builder.appendSuffix("M");
            builder.appendField(9);
            builder.appendSuffix("S");
            // The list now starts with the separator, followed by six time entries.
            // buildPrinterParser caches the build of those six in the separator and returns the
            // separator as both a and b, so the date Composite sits in its printer and parser
            // fields and the time part in its caches.
            s_2 formatter = FormatterBuilder.buildPrinterParser(builder.iElementPairs, builder.iPrinterParserOnly, builder.iFormatter);
            // For each stored field, other fields' prefixes are gathered into otherSuffixes and
            // the field's own prefix computes its iValues against them. Since every prefix is a
            // single letter, none is longer than 1. The only match is an exact "M" shared by
            // fields 1 and 5, and it is dropped, so each iValues ends empty.
            for (FormatterBuilder.FieldPrinterParser field : builder.iFieldEntries) {
                if (field != null) {
                    FormatterBuilder.FieldPrinterParser[] entries = builder.iFieldEntries;
                    HashSet others = new HashSet<>();
                    HashSet otherSuffixes = new HashSet<>();
                    for (FormatterBuilder.FieldPrinterParser other : entries) {
                        if (other != null && !field.equals(other)) {
                            others.add(null);
                            otherSuffixes.add(other.iPrefix);
                        }
                    }
                    FormatterBuilder.PrefixSource suffix = field.iPrefix;
                    if (suffix != null) {
                        suffix.excludeFrom(otherSuffixes);
                    }
                }
            }
            // Replaces iFieldEntries with a shallow copy of the array; the fields inside are the
            // same objects.
            builder.iFieldEntries = builder.iFieldEntries.clone();
            // Assigned only after the prefix pass, so the cached formatter's fields already have
            // iValues set.
            FormatterHolder.FORMATTER = formatter;
        }
        return FormatterHolder.FORMATTER;
    }
}
