package app.search.inject;

/** Hilt injector for ChatBotSearchPageFragment: the fragment component implements it; nothing is injected. */
public interface ChatBotSearchPageFragmentComponent {
}
