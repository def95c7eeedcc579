package app.gallery;

/** Hilt injector for GalleryFragment: the fragment component implements it; nothing is injected. */
public interface GalleryFragmentInjector {
}
