package app.account;

/** Hilt injector for AccountSheet: the fragment component implements it; nothing is injected. */
public interface AccountSheetInjector {
}
