package app.terms;

/** Hilt injector for TermsFragment: the fragment component implements it; nothing is injected. */
public interface TermsFragmentInjector {
}
