package app.chatbot.fragments;

/** Hilt injector for ShampooRefillAlertFragment: the fragment component implements it; nothing is injected. */
public interface ShampooRefillAlertFragmentInjector {
}
