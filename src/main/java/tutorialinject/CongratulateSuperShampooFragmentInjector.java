package tutorialinject;

/** Hilt injector for CongratulateSuperShampooFragment: the fragment component implements it; nothing is injected. */
public interface CongratulateSuperShampooFragmentInjector {
}
