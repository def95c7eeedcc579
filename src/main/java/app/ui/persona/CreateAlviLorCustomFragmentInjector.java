package app.ui.persona;

/** Hilt injector for CreateAlviLorCustomFragment: the fragment component implements it; nothing is injected. */
public interface CreateAlviLorCustomFragmentInjector {
}
