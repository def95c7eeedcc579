package app.profile.bind;

/** Hilt injector for ProfileFragment: the fragment component implements it; nothing is injected. */
public interface ProfileFragmentComponent {
}
