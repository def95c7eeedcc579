package signininjection;

/** Hilt injector for SignInFragment: the fragment component implements it; nothing is injected. */
public interface SignInFragment_GeneratedInjector {
}
