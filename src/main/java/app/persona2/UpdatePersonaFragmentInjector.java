package app.persona2;

/** Hilt injector for UpdatePersonaFragment: the fragment component implements it; nothing is injected. */
public interface UpdatePersonaFragmentInjector {
}
