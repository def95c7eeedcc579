package app.signing;

/** Hilt injector for SigningActivity: the fragment component implements it; nothing is injected. */
public interface SigningActivityInjector {
}
