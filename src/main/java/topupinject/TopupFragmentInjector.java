package topupinject;

/** Hilt injector for TopupFragment: the fragment component implements it; nothing is injected. */
public interface TopupFragmentInjector {
}
