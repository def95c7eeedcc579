package app.di2;

/**
 * The singleton component as InjectableApplication sees it (Hilt's injector for the application);
 * it injects nothing into App.
 */
public interface ApplicationComponent {
}
