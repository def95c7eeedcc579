package app.feed;

/** Hilt injector for FeedFragment: the fragment component implements it; nothing is injected. */
public interface FeedFragmentInjector {
}
