package app.ui.persona;

/** Hilt injector for CreateAlviLorFragment: the fragment component implements it; nothing is injected. */
public interface CreateAlviLorFragmentInjector {
}
