package app.intro;

/** Hilt injector for IntroActivity: the fragment component implements it; nothing is injected. */
public interface IntroActivityInjector {
}
