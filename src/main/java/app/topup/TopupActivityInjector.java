package app.topup;

/** Hilt injector for TopupActivity: the fragment component implements it; nothing is injected. */
public interface TopupActivityInjector {
}
