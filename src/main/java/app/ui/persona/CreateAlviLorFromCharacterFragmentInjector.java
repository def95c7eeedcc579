package app.ui.persona;

/** Hilt injector for CreateAlviLorFromCharacterFragment: the fragment component implements it; nothing is injected. */
public interface CreateAlviLorFromCharacterFragmentInjector {
}
