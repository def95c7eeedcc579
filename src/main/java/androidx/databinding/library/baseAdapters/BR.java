package androidx.databinding.library.baseAdapters;

/** Written at build time by the data binding compiler for the base adapters library; the runtime reads _all. */
public class BR {
    public static final int _all = 0;
}
