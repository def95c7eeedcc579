package chatbot.mypersonachats;

/** Hilt injector for EditTitleFragment: the fragment component implements it; nothing is injected. */
public interface EditTitleFragmentInjector {
}
