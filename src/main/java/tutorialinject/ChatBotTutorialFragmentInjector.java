package tutorialinject;

/** Hilt injector for ChatBotTutorialFragment: the fragment component implements it; nothing is injected. */
public interface ChatBotTutorialFragmentInjector {
}
