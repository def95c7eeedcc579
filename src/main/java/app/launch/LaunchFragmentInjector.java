package app.launch;

/** Hilt injector for LaunchFragment: the fragment component implements it; nothing is injected. */
public interface LaunchFragmentInjector {
}
