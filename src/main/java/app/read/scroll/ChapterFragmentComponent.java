package app.read.scroll;

/** Hilt injector for ChapterFragment: the fragment component implements it; nothing is injected. */
public interface ChapterFragmentComponent {
}
