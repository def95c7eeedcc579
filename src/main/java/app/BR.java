package app;

/** The app's binding ids, written at build time by the data binding compiler; the bindings read _all. */
public class BR {
    public static final int _all = 0;
}
