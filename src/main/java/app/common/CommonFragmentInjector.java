package app.common;

/** Hilt injector for CommonFragment: the fragment component implements it; nothing is injected. */
public interface CommonFragmentInjector {
}
