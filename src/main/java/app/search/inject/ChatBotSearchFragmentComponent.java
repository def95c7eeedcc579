package app.search.inject;

/** Hilt injector for ChatBotSearchFragment: the fragment component implements it; nothing is injected. */
public interface ChatBotSearchFragmentComponent {
}
