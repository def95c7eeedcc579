package app.community;

/** Hilt injector for CommunityFragment: the fragment component implements it; nothing is injected. */
public interface CommunityFragmentInjector {
}
