package app.chatbot.aimodel;

/** Hilt injector for AiRefModelPage: the fragment component implements it; nothing is injected. */
public interface AiRefModelPageComponent {
}
