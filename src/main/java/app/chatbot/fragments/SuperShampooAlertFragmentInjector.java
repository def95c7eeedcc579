package app.chatbot.fragments;

/** Hilt injector for SuperShampooAlertFragment: the fragment component implements it; nothing is injected. */
public interface SuperShampooAlertFragmentInjector {
}
