/*
 * Assembles a period printer and parser from an ordered list that stores each element as two
 * adjacent entries, printer then parser. appendField adds a FieldPrinterParser at both slots and
 * records it in iFieldEntries by field type. appendSuffix replaces that field with a copy whose
 * prefix gains a literal. buildPrinterParser folds the list into an s_2 whose a holds the printer
 * and b the parser, using splitPair and Composite, and fills a leading LazyPrinterParser from the
 * elements after it. The prefix classes work out which strings of other fields remain after
 * comparison with their own shortest value.
 */
package format;

import app.text.PropertyUtils;

import com.google.android.gms.common.internal.s_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class FormatterBuilder {
    /**
     * These three are passed to each new FieldPrinterParser by appendField.
     */
    public int iMinPrintedDigits;
    public int iPrintZeroSetting;
    public int iMaxParsedDigits;
    /**
     * Flat list of pairs: index 2k is a printer and 2k+1 its parser, so its size stays even as
     * long as elements are added through append.
     */
    public ArrayList iElementPairs;
    /**
     * This and iFormatter are passed as iPrinterOnly and iParserOnly to buildPrinterParser; both
     * true makes it throw.
     */
    public boolean iPrinterParserOnly;
    public boolean iFormatter;
    /**
     * Indexed by field type and holding the newest field of each type, so its length must exceed
     * the largest type appended.
     */
    public FieldPrinterParser[] iFieldEntries;

    static {
        new ConcurrentHashMap<>();
    }

    public interface PrefixSource {
        void excludeFrom(HashSet hashSet);

        String[] toStrings();
    }

    public abstract static class PrefixSet implements PrefixSource {
        /**
         * Caches the computed result; volatile so a value written by one thread is visible to
         * others, and the computation runs only while the field is still null.
         */
        public volatile String[] iValues;

        @Override
        public final void excludeFrom(HashSet hashSet) {
            if (iValues == null) {
                // Finds the shortest own string; ties keep the first one because the comparison is
                // strict. With no strings, shortestValue stays null and minLen stays
                // Integer.MAX_VALUE, so nothing survives the filter below.
                String[] s = toStrings();
                String shortestValue = null;
                int minLen = Integer.MAX_VALUE;
                for (String value : s) {
                    if (value.length() < minLen) {
                        shortestValue = value;
                        minLen = value.length();
                    }
                }
                HashSet<String> survivingPrefixes = new HashSet<>();
                for (PrefixSource other : (HashSet<PrefixSource>) hashSet) {
                    // Null sources in the set are skipped.
                    if (other != null) {
                        for (String otherValue : other.toStrings()) {
                            // Keeps another source's string when it is longer than minLen, or when
                            // it matches the shortest value only by ignoring case. Example: with
                            // own shortest "M" and others {"MM", "m", "M"}, "MM" and "m" are kept
                            // and "M" is dropped.
                            if (otherValue.length() > minLen || (otherValue.equalsIgnoreCase(shortestValue) && !otherValue.equals(shortestValue))) {
                                survivingPrefixes.add(otherValue);
                            }
                        }
                    }
                }
                // Stores the result even when it is empty, so an empty array still marks the work
                // as done and later calls return at once.
                iValues = survivingPrefixes.toArray(new String[survivingPrefixes.size()]);
            }
        }
    }

    public static final class LiteralSet extends PrefixSet {
        public final String iLiteral;

        public LiteralSet(String str) {
            iLiteral = str;
        }

        @Override
        public String[] toStrings() {
            // Returns a new one-element array on every call.
            return new String[]{iLiteral};
        }
    }

    public static final class SuffixedSet extends PrefixSet {
        public final PrefixSource iBaseSet;
        public final LiteralSet iSuffixSet;
        public final String[] values;

        public SuffixedSet(PrefixSource base, LiteralSet literalSet) {
            iBaseSet = base;
            iSuffixSet = literalSet;
            // Builds every concatenation of a base string and a suffix string once, in the
            // constructor; the HashSet drops duplicates and leaves the order unspecified. Example:
            // base {"A", "B"} with literal "Y" gives {"AY", "BY"}.
            HashSet s = new HashSet();
            for (String v : base.toStrings()) {
                for (String suffix : literalSet.toStrings()) {
                    s.add(v + suffix);
                }
            }
            values = new String[s.size()];
            s.toArray(values);
        }

        @Override
        public String[] toStrings() {
            // Returns a copy so callers cannot change the stored array.
            return (String[]) values.clone();
        }
    }

    public static final class Composite implements PeriodPrinter, PeriodParser {
        public final PeriodPrinter[] iPrinters;
        public final PeriodParser[] iParsers;

        /**
         * Walks the list two entries at a time, taking the printer from the even slot and the
         * parser from the odd slot. A nested Composite is flattened into this one's arrays, and
         * entries of the wrong type are skipped. An odd-sized list throws
         * IndexOutOfBoundsException at the final get(i + 1).
         */
        public Composite(List<Object> list) {
            ArrayList<PeriodPrinter> printerList = new ArrayList<>();
            ArrayList<PeriodParser> parserList = new ArrayList<>();
            for (int i = 0, isize = list.size(); i < isize; i += 2) {
                Object element = list.get(i);
                if (element instanceof PeriodPrinter) {
                    if (element instanceof Composite) {
                        PeriodPrinter[] printers = ((Composite) element).iPrinters;
                        if (printers != null) {
                            for (int j = 0; j < printers.length; j++) {
                                printerList.add(printers[j]);
                            }
                        }
                    } else {
                        printerList.add((PeriodPrinter) element);
                    }
                }
                element = list.get(i + 1);
                if (element instanceof PeriodParser) {
                    if (element instanceof Composite) {
                        PeriodParser[] parsers = ((Composite) element).iParsers;
                        if (parsers != null) {
                            for (int j = 0; j < parsers.length; j++) {
                                parserList.add(parsers[j]);
                            }
                        }
                    } else {
                        parserList.add((PeriodParser) element);
                    }
                }
            }
            // An empty side is stored as null rather than as an empty array, so anyone reading
            // iPrinters or iParsers must check for null, as the flattening above does.
            if (printerList.size() <= 0) {
                iPrinters = null;
            } else {
                iPrinters = printerList.toArray(new PeriodPrinter[printerList.size()]);
            }
            if (parserList.size() <= 0) {
                iParsers = null;
            } else {
                iParsers = parserList.toArray(new PeriodParser[parserList.size()]);
            }
        }
    }

    public static final class LazyPrinterParser implements PeriodPrinter, PeriodParser {
        /**
         * This and cachedParser start as null and are filled by buildPrinterParser with the build
         * of the elements after this separator; volatile so other threads see the filled values.
         */
        public volatile PeriodPrinter cachedPrinter;
        public volatile PeriodParser cachedParser;
        public final PeriodPrinter printer;
        public final PeriodParser parser;

        public LazyPrinterParser(PeriodPrinter printer, PeriodParser parser) {
            this.printer = printer;
            this.parser = parser;
        }
    }

    public static final class FieldPrinterParser implements PeriodPrinter, PeriodParser {
        public final int iFieldType;
        public final PrefixSource iPrefix;

        public FieldPrinterParser(int minWidth, int maxPrintedDigits, int iMinParsedDigits, int iFieldType, FieldPrinterParser[] iFieldEntries) {
            this.iFieldType = iFieldType;
            // The prefix starts as null, so the first appendSuffix gives the field a plain
            // LiteralSet.
            iPrefix = null;
        }

        public FieldPrinterParser(FieldPrinterParser field, LiteralSet literalSet) {
            iFieldType = field.iFieldType;
            // Chains the new literal after any existing prefix: with no prefix the result is the
            // literal itself, and with an existing prefix it is a SuffixedSet of both.
            iPrefix = field.iPrefix != null ? new SuffixedSet(field.iPrefix, literalSet) : literalSet;
        }
    }

    public static final class EmptyPrinterParser implements PeriodPrinter, PeriodParser {
        /**
         * Shared instance used for empty lists and for the separator built on an empty list.
         */
        public static final EmptyPrinterParser INSTANCE = new EmptyPrinterParser();
    }

    public static s_2 buildPrinterParser(List<Object> list, boolean iPrinterOnly, boolean iParserOnly) {
        if (iPrinterOnly && iParserOnly) {
            throw new IllegalStateException("Builder has created neither a printer nor a parser");
        }
        int size = list.size();
        // A leading separator is completed with the elements that follow it
        if (size >= 2 && list.get(0) instanceof LazyPrinterParser) {
            LazyPrinterParser lpim = (LazyPrinterParser) list.get(0);
            // Only a separator whose caches are still empty is filled. One filled earlier falls
            // through to splitPair like any other list, so a second call does not rebuild it.
            if (lpim.cachedParser == null && lpim.cachedPrinter == null) {
                // Recurses on everything after the separator's own two slots; the a and b of that
                // result become the cached printer and parser.
                s_2 element = buildPrinterParser(list.subList(2, size), iPrinterOnly, iParserOnly);
                PeriodPrinter printerPart = (PeriodPrinter) element.a;
                PeriodParser parserPart = (PeriodParser) element.b;
                lpim.cachedPrinter = printerPart;
                lpim.cachedParser = parserPart;
                // The separator stands for the whole format and fills both positions, since it
                // implements both interfaces.
                return new s_2(lpim, lpim);
            }
        }
        Object[] elements = splitPair(list);
        // With iPrinterOnly set, a is null and only b carries the parser; with iParserOnly set,
        // only a carries the printer.
        if (iPrinterOnly) {
            return new s_2(null, (PeriodParser) elements[1]);
        }
        if (iParserOnly) {
            return new s_2((PeriodPrinter) elements[0], null);
        }
        return new s_2((PeriodPrinter) elements[0], (PeriodParser) elements[1]);
    }

    public static Object[] splitPair(List<Object> list) {
        // Zero elements give the shared empty instance twice; two or more go through one
        // Composite, which serves as both halves.
        switch (list.size()) {
            case 0:
                return new Object[]{EmptyPrinterParser.INSTANCE, EmptyPrinterParser.INSTANCE};
            case 1:
                return new Object[]{list.get(0), list.get(1)};
            default: {
                Composite composite = new Composite(list);
                return new Object[]{composite, composite};
            }
        }
    }

    /**
     * Adds the pair at the end, keeping the printer and parser slots adjacent.
     */
    public final void append(PeriodPrinter printer, PeriodParser parser) {
        iElementPairs.add(printer);
        iElementPairs.add(parser);
        iPrinterParserOnly = iPrinterParserOnly;
        iFormatter = iFormatter;
    }

    /**
     * The field fills both slots and overwrites iFieldEntries[fieldType] if that type was appended
     * before. A type outside the array's range throws only after the pair has already been added
     * to the list.
     */
    public final void appendField(int fieldType) {
        FieldPrinterParser field = new FieldPrinterParser(iMinPrintedDigits, iPrintZeroSetting, iMaxParsedDigits, fieldType, iFieldEntries);
        append(field, field);
        iFieldEntries[fieldType] = field;
    }

    /**
     * Reads two entries with getFromEnd offsets 2 and 1 and replaces positions pairs-2 and
     * pairs-1. This happens only when both are the same FieldPrinterParser instance; anything
     * else, including an empty list, throws IllegalStateException. Example: if those entries are
     * the field just added by appendField(0), appendSuffix("Y") swaps both for a copy with
     * LiteralSet "Y".
     */
    public final void appendSuffix(String sentence) {
        LiteralSet literalSet = new LiteralSet(sentence);
        Object yearParser = null;
        Object monthParser = null;
        int pairs = iElementPairs.size();
        if (pairs > 0) {
            yearParser = PropertyUtils.getFromEnd(iElementPairs, 2);
            monthParser = PropertyUtils.getFromEnd(iElementPairs, 1);
        }
        if (yearParser != null && monthParser != null) {
            if (yearParser == monthParser) {
                if (yearParser instanceof FieldPrinterParser) {
                    FieldPrinterParser merged = new FieldPrinterParser((FieldPrinterParser) yearParser, literalSet);
                    iElementPairs.set(pairs - 2, merged);
                    iElementPairs.set(pairs - 1, merged);
                    // Points iFieldEntries at the suffixed copy rather than the replaced field, so
                    // the later prefix pass sees the suffix.
                    iFieldEntries[merged.iFieldType] = merged;
                    return;
                }
            }
        }
        throw new IllegalStateException("No field to apply suffix to");
    }
}
