package chat.bubble;

/** Hilt injector for BelviViaFragment: the fragment component implements it. */
public interface BelviViaFragmentComponent {
    void inject(com.fenterio.main.bubble_chat.ui.BelviViaFragment fragment);
}
