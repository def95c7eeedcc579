package app.shampoo;

/** Hilt injector for ShampooFragment: the fragment component implements it; nothing is injected. */
public interface ShampooFragmentInjector {
}
