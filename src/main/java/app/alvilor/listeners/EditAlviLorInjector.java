package app.alvilor.listeners;

/** Hilt injector for EditAlviLor: the fragment component implements it; nothing is injected. */
public interface EditAlviLorInjector {
}
