package app.chatbot.detail2;

/** Hilt injector for ChatBotCharacterDetailFragment: the fragment component implements it. */
public interface CharacterDetailInjector {
    void inject(com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment fragment);
}
