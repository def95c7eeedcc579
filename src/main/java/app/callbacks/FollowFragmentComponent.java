package app.callbacks;

/** Hilt injector for FollowFragment: the fragment component implements it; nothing is injected. */
public interface FollowFragmentComponent {
}
