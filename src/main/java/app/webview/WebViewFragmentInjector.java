package app.webview;

/** Hilt injector for WebViewFragment: the fragment component implements it. */
public interface WebViewFragmentInjector {
    void injectWebView(com.fenterio.webview.ui.WebViewFragment fragment);
}
