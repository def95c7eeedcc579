package app.ui;

/** Hilt injector for CreateSceneFragment: the fragment component implements it; nothing is injected. */
public interface CreateSceneFragmentInjector {
}
