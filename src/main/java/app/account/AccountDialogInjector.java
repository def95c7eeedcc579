package app.account;

/** Hilt injector for AccountDialog: the fragment component implements it; nothing is injected. */
public interface AccountDialogInjector {
}
