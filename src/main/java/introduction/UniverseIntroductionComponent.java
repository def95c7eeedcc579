package introduction;

/** Hilt injector for UniverseIntroduction: the fragment component implements it; nothing is injected. */
public interface UniverseIntroductionComponent {
}
