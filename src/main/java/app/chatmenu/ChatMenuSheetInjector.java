package app.chatmenu;

/** Hilt injector for ChatMenuSheet: the fragment component implements it; nothing is injected. */
public interface ChatMenuSheetInjector {
}
