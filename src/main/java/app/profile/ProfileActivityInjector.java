package app.profile;

/** Hilt injector for ProfileActivity: the fragment component implements it; nothing is injected. */
public interface ProfileActivityInjector {
}
