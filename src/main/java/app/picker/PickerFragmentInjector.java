package app.picker;

/** Hilt injector for PickerFragment: the fragment component implements it; nothing is injected. */
public interface PickerFragmentInjector {
}
