package app.account;

/** Hilt injector for AccountFragment: the fragment component implements it; nothing is injected. */
public interface AccountFragmentInjector {
}
