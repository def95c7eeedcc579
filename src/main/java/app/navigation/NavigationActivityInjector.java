package app.navigation;

/** Hilt injector for NavigationActivity: the fragment component implements it; nothing is injected. */
public interface NavigationActivityInjector {
}
