package detailinjection;

/** Hilt injector for AlviLorDetail: the fragment component implements it; nothing is injected. */
public interface AlviLorDetailInjector {
}
