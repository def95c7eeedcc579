package app.intro;

/** Hilt injector for IntroFragment: the fragment component implements it; nothing is injected. */
public interface IntroFragmentInjector {
}
