package app.my.flow;

/** Hilt injector for MyAssets: the fragment component implements it; nothing is injected. */
public interface MyAssetsInjector {
}
