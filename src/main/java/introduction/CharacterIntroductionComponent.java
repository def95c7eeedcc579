package introduction;

/** Hilt injector for CharacterIntroduction: the fragment component implements it; nothing is injected. */
public interface CharacterIntroductionComponent {
}
