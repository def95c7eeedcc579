package chatbot.ui.handlers;

/** Hilt injector for DetailedInformation: the fragment component implements it; nothing is injected. */
public interface DetailedInformationComponent {
}
