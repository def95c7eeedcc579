package app.preferences;

/** Hilt injector for PreferencesActivity: the fragment component implements it; nothing is injected. */
public interface PreferencesActivityInjector {
}
