package ui.dialog;

/** Hilt injector for CreatePersona: the fragment component implements it; nothing is injected. */
public interface CreatePersonaComponent {
}
