package app.chatbot.purchase;

/** Hilt injector for GalleryImage: the fragment component implements it; nothing is injected. */
public interface GalleryImageEntryPoint {
}
