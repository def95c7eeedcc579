package app.chatbot.ui;

/** Hilt injector for UpdateSceneFragment: the fragment component implements it; nothing is injected. */
public interface UpdateSceneFragmentInjector {
}
