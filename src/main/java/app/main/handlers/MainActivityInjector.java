package app.main.handlers;

/** Hilt injector for MainActivity: the fragment component implements it; nothing is injected. */
public interface MainActivityInjector {
}
