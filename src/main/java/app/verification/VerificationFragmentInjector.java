package app.verification;

/** Hilt injector for VerificationFragment: the fragment component implements it; nothing is injected. */
public interface VerificationFragmentInjector {
}
