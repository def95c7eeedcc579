package app.shampoo;

/** Hilt injector for ShampooDialog: the fragment component implements it; nothing is injected. */
public interface ShampooDialogInjector {
}
