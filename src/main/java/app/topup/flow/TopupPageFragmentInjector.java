package app.topup.flow;

/** Hilt injector for TopupPageFragment: the fragment component implements it; nothing is injected. */
public interface TopupPageFragmentInjector {
}
