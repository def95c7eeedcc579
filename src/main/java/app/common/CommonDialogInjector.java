package app.common;

/** Hilt injector for CommonDialog: the fragment component implements it; nothing is injected. */
public interface CommonDialogInjector {
}
