// Moved aside: the Hilt graph's entries for two screens of another version. Neither
// LanguageContentViewModel/LanguageContentFragment nor SigningIntroViewModel exists in this tree,
// and no live route opens them. Not compiled (excluded-sources.txt).

// --- ViewModelFactoriesModule.java (imports, fields, provider setup, map keys, factory cases 52 and 72)
import language.LanguageContentViewModel;
import signingintro.SigningIntroViewModel;
    public final SwitchingProvider<LanguageContentViewModel> providerImpl_LanguageContentViewModelProvider;
    public final SwitchingProvider<SigningIntroViewModel> providerImpl_SigningTestViewModelProvider;
        providerImpl_LanguageContentViewModelProvider = new SwitchingProvider<>(component, this, 52);
        // The field name says SigningTest, but id 72 builds SigningIntroViewModel.
        providerImpl_SigningTestViewModelProvider = new SwitchingProvider<>(component, this, 72);
        builder.put("language.LanguageContentViewModel", providerImpl_LanguageContentViewModelProvider);
        builder.put("signingintro.SigningIntroViewModel", providerImpl_SigningTestViewModelProvider);
            case 52:
                return (T) new LanguageContentViewModel(component.languageUseCaseProvider.get(), component.userUseCaseProvider.get());
            case 72:
                return (T) new SigningIntroViewModel(module.lifecycleOwner);

// --- ComponentImpl.java (view model keys)
        builder.put("language.LanguageContentViewModel", Boolean.TRUE);
        builder.put("signingintro.SigningIntroViewModel", Boolean.TRUE);

// --- FragmentInjector.java
import com.fenterio.setting.language.ui.LanguageContentFragment;
    @Override
    public void injectLanguageContentFragment(LanguageContentFragment languageContentFragment) {
        languageContentFragment.refreshEventBus = this.applicationModule.networkStateMonitor.get();
    }


// --- ApplicationComponentBase.java
import language.diff.LanguageContentFragmentInjector;
        LanguageContentFragmentInjector,
