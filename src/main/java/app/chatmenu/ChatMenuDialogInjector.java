package app.chatmenu;

/** Hilt injector for ChatMenuDialog: the fragment component implements it; nothing is injected. */
public interface ChatMenuDialogInjector {
}
