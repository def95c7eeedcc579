package nicknameinjection;

/** Hilt injector for SigningNicknameFragment: the fragment component implements it; nothing is injected. */
public interface SigningNicknameFragment_GeneratedInjector {
}
