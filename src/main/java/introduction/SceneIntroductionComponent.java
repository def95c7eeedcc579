package introduction;

/** Hilt injector for SceneIntroduction: the fragment component implements it; nothing is injected. */
public interface SceneIntroductionComponent {
}
