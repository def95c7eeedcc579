package app.title;

/** Hilt injector for TitleActivity: the fragment component implements it; nothing is injected. */
public interface TitleActivityInjector {
}
