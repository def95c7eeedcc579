package app.home;

/** Hilt injector for HomeActivity: the fragment component implements it; nothing is injected. */
public interface HomeActivityInjector {
}
