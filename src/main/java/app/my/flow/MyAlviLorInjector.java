package app.my.flow;

/** Hilt injector for MyAlviLor: the fragment component implements it; nothing is injected. */
public interface MyAlviLorInjector {
}
