package app.chatbot.review;

/** Hilt injector for ReviewFragment: the fragment component implements it; nothing is injected. */
public interface ReviewFragmentInjector {
}
