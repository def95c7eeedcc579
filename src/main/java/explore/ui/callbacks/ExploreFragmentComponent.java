package explore.ui.callbacks;

/** Hilt injector for ExploreFragment: the fragment component implements it. */
public interface ExploreFragmentComponent {
    void inject(com.fenterio.main.explore.ui.ExploreFragment fragment);
}
