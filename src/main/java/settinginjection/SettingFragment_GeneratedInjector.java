package settinginjection;

/** Hilt injector for SettingFragment: the fragment component implements it. */
public interface SettingFragment_GeneratedInjector {
    void injectSettingFragment(com.fenterio.setting.ui.SettingFragment fragment);
}
