package callbacks2;

/** Hilt injector for UpdateUniverseFragment: the fragment component implements it; nothing is injected. */
public interface UpdateUniverseFragmentInjector {
}
