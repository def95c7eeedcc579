package app.title.detail;

/** Hilt injector for TitleDetailFragment: the fragment component implements it; nothing is injected. */
public interface TitleDetailFragmentInjector {
}
