package app.setting;

/** Hilt injector for SettingFragment: the fragment component implements it; nothing is injected. */
public interface SettingFragmentInjector {
}
