package signininjection;

/** Hilt injector for SignInPasswordFragment: the fragment component implements it; nothing is injected. */
public interface SignInPasswordFragment_GeneratedInjector {
}
