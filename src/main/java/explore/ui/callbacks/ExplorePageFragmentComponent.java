package explore.ui.callbacks;

/** Hilt injector for ExplorePageFragment: the fragment component implements it. */
public interface ExplorePageFragmentComponent {
    void inject(com.fenterio.main.explore.ui.ExplorePageFragment fragment);
}
