package language.diff;

/** Hilt injector for LanguageContentFragment: the fragment component implements it. */
public interface LanguageContentFragmentInjector {
    void injectLanguageContentFragment(com.fenterio.setting.language.ui.LanguageContentFragment fragment);
}
