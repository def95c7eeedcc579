package introduction;

/** Hilt injector for SceneIntroduction: the fragment component implements it. */
public interface SceneIntroductionComponent {
    void injectChatBotSceneIntroductionFragment(com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment fragment);
}
