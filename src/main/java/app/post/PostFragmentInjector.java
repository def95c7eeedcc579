package app.post;

/** Hilt injector for PostFragment: the fragment component implements it; nothing is injected. */
public interface PostFragmentInjector {
}
