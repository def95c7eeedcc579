package createuniverse;

/** Hilt injector for CreateUniverseFragment: the fragment component implements it; nothing is injected. */
public interface CreateUniverseFragmentInjector {
}
