package app.chatmenu;

/** Hilt injector for ChatMenuFragment: the fragment component implements it; nothing is injected. */
public interface ChatMenuFragmentInjector {
}
