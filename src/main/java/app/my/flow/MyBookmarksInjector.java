package app.my.flow;

/** Hilt injector for MyBookmarks: the fragment component implements it; nothing is injected. */
public interface MyBookmarksInjector {
}
