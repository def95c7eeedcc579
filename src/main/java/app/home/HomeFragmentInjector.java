package app.home;

/** Hilt injector for HomeFragment: the fragment component implements it; nothing is injected. */
public interface HomeFragmentInjector {
}
