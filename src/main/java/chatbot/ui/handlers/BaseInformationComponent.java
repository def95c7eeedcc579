package chatbot.ui.handlers;

/** Hilt injector for BaseInformation: the fragment component implements it; nothing is injected. */
public interface BaseInformationComponent {
}
