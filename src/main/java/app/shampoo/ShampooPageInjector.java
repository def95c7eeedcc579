package app.shampoo;

/** Hilt injector for ShampooPage: the fragment component implements it; nothing is injected. */
public interface ShampooPageInjector {
}
