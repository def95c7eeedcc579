package app.setting;

/** Hilt injector for SettingActivity: the fragment component implements it; nothing is injected. */
public interface SettingActivityInjector {
}
