package app.identity;

/** Hilt injector for IdentityActivity: the fragment component implements it; nothing is injected. */
public interface IdentityActivityInjector {
}
