package notice;

/** Hilt injector for NoticeFragment: the fragment component implements it; nothing is injected. */
public interface NoticeFragmentInjector {
}
