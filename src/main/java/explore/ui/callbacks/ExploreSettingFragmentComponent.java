package explore.ui.callbacks;

/** Hilt injector for ExploreSettingFragment: the fragment component implements it; nothing is injected. */
public interface ExploreSettingFragmentComponent {
}
