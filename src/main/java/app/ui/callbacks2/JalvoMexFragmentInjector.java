package app.ui.callbacks2;

/** Hilt injector for JalvoMexFragment: the fragment component implements it. */
public interface JalvoMexFragmentInjector {
    void injectJalvoMexFragment(com.fenterio.setting.jalvoMex.ui.JalvoMexFragment fragment);
}
