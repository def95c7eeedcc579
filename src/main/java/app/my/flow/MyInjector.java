package app.my.flow;

/** Hilt injector for MyFragment: the fragment component implements it. */
public interface MyInjector {
    void inject(com.fenterio.main.my.ui.MyFragment fragment);
}
