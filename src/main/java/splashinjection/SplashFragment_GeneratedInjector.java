package splashinjection;

/** Hilt injector for SplashFragment: the fragment component implements it; nothing is injected. */
public interface SplashFragment_GeneratedInjector {
}
