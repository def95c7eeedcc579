package studio;

/** Hilt injector for StudioFragment: the fragment component implements it; nothing is injected. */
public interface StudioFragmentComponent {
}
