package app.shampoo;

/** Hilt injector for ShampooSheet: the fragment component implements it; nothing is injected. */
public interface ShampooSheetInjector {
}
