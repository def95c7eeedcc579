package app.dialog;

/** Hilt injector for ReviewModifyFragment: the fragment component implements it; nothing is injected. */
public interface ReviewModifyFragmentInjector {
}
