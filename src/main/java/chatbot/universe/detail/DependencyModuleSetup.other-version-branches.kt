// Cases 3 and 4 of DependencyModuleSetup's caseId switch: the compiled form of app/di's Koin modules (built from Koin's
// obfuscated internals Nf/Uf/Rf/LanguageTagResolver), reached only through DefaultConfigHolder, which no file names.
// Moved verbatim out of DependencyModuleSetup.kt, with the two values only these cases read. Moved ids: 3, 4.
package chatbot.universe.detail

import android.content.SharedPreferences
import app.text.MiscUtils
import app.di.AppSingleDefinitions
import app.di.ServiceDefinitions
import app.di.ContextDefinitions
import app.di.DataDefinitions
import app.di.PaidTopUpDefinitions
import app.di.RepositoryDefinitions2
import app.di.NetworkDefinitions
import app.di.ApiClientDefinitions
import app.di.LoggingDefinitions
import app.di.AccountDefinitions
import app.di.PopupBannerDefinitions
import app.di.BannerViewModelDefinitions
import app.di.AppDefinitions2
import app.di.FeatureDefinitions
import app.di.RepositoryDefinitions
import app.di.AppDefinitions
import app.di.ViewModelDefinitions
import app.di.CoreServiceDefinitions
import app.di.DataSourceDefinitions
import app.di.ApiDefinitions
import app.di2.UserState
import api.ProgressRepository
import api.ImageApi
import api.ReadingRemoteSource
import api.ChapterRepository
import api.SettingsRepository
import api.UserRepository
import api.WalletRepository
import api.ReviewRepository
import api.AccountRepository
import api.OrderApi
import api.ReportRemoteSource
import api.ReviewRemoteSource
import api.NotificationRepository
import api.PreferenceStore
import api.ApiProvider
import api.TransactionRepository
import api.SettingsRemoteSource
import api.AudioCategoryRemoteSource
import api.FollowRemoteSource
import api.BannerRepository
import api.GenericRemoteSource
import api.ReadingRepository
import api.DeviceApi
import api.PaymentApi
import api.LibraryRepository
import api.SearchRemoteSource
import api.PreSignedUrlApi
import api.ServiceApi
import com.fenterio.App
import com.google.gson.Gson
import definitions.OrderDefinitions
import definitions.ReportDefinitions
import resolver.LanguageTagResolver

        // Both values are read before the when, even for the branches that never use them. Every
        // binding in cases 3 and 4 shares this same scopeQualifier and creationKind.
        val scopeQualifier = Uf.b.c
        /**
         * This same creationKind goes into all thirty-three Nf.a_2 calls below, four in case 3 and
         * twenty-nine in case 4. Giving one entry a different value means passing that entry
         * something other than this shared value.
         */
        val creationKind = Nf.c_2.Singleton

            /**
             * Case 3 casts value before it builds anything. A value of another type throws
             * ClassCastException here, so none of this case's results reach binders. Case 4 starts
             * the same way.
             */
            3 -> {
                // The config is passed to every createCollector call, while binders and isOverride
                // are read once. The flag therefore has the same value for every entry in this
                // case.
                val config = value as Rf.a_2
                // binders is the collection config.b holds at this point. Every add in this case
                // goes into this one reference, so with isOverride true the four results go in as
                // App, Gson, SharedPreferences, UserState.
                val binders = config.b
                // isOverride is read only once, so every check in this case uses the value
                // config.a had before the first createCollector call.
                val isOverride = config.a
                // Each singleton is indexed in the module; eager ones are also collected for creation at start.
                var definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        App::class,
                        AppSingleDefinitions(0),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(App::class, null, scopeQualifier),
                    false,
                )
                // createCollector runs for every entry, but its result only goes into binders when
                // isOverride is true. When isOverride is false, this method drops the result on
                // the next reassignment.
                if (isOverride) {
                    // For example, with isOverride true binders gains the App result here and
                    // three more below, four in all. With false no add runs, and this case leaves
                    // binders as it found it.
                    binders.add(definition)
                }
                // Each entry passes the same class to Nf.a_2 and to LanguageTagResolver.q. When
                // adding or editing an entry, change both together, or the two will name different
                // types.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        Gson::class,
                        ServiceDefinitions(0),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(Gson::class, null, scopeQualifier),
                    false,
                )
                // definition is one var reused by every entry, and each assignment replaces the
                // previous result. Each add therefore has to come between its own createCollector
                // call and the next reassignment.
                if (isOverride) {
                    binders.add(definition)
                }
                // Every createCollector call in both cases passes null as the second argument of
                // LanguageTagResolver.q and false as its own last argument. No entry varies either
                // value.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        SharedPreferences::class,
                        ContextDefinitions(0),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(SharedPreferences::class, null, scopeQualifier),
                    false,
                )
                // SharedPreferences is paired with ContextDefinitions(0). In case 4,
                // ContextDefinitions(1) goes with ImageApi and ContextDefinitions(2) with
                // PreferenceStore, so all three ContextDefinitions entries use different ints.
                if (isOverride) {
                    binders.add(definition)
                }
                // UserState is paired with DataDefinitions(0). Case 4 reuses DataDefinitions with
                // 2 for ApiProvider and 1 for GenericRemoteSource.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        UserState::class,
                        DataDefinitions(0),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(UserState::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    // This is the last add of case 3. With isOverride true, binders has now grown
                    // by exactly four results.
                    binders.add(definition)
                }
                // Case 3 registers four bindings: App, Gson, SharedPreferences and UserState.
                return Unit
            }
            // Case 4 repeats the case 3 pattern for twenty-nine bindings. Each entry is
            // independent, so their order only affects the order in which they are added to
            // binders.
            4 -> {
                // Case 4 takes binders and isOverride from its own value, so its checks do not
                // depend on anything case 3 read.
                val config = value as Rf.a_2
                // All twenty-nine adds in case 4 go into this one binders reference.
                val binders = config.b
                // With isOverride false, all twenty-nine createCollector calls still run, but none
                // of their results reach binders.
                val isOverride = config.a
                // Definitions classes are reused with different int arguments across entries. For
                // example, ServiceDefinitions takes 0 for Gson, 3 for NotificationRepository and 2
                // for BannerRepository. Keep each class and int pair tied to the type it is listed
                // with.
                var definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ProgressRepository::class,
                        PaidTopUpDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ProgressRepository::class, null, scopeQualifier),
                    false,
                )
                // ProgressRepository is the only entry built with PaidTopUpDefinitions.
                if (isOverride) {
                    binders.add(definition)
                }
                // ImageApi is the middle of the three ContextDefinitions entries: 0 for
                // SharedPreferences, 1 here, 2 for PreferenceStore.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ImageApi::class,
                        ContextDefinitions(1),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ImageApi::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // ReadingRemoteSource is the only entry built with RepositoryDefinitions2. It
                // takes 1, while twelve of the fifteen factories used only once here take 2.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ReadingRemoteSource::class,
                        RepositoryDefinitions2(1),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ReadingRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // ChapterRepository and the five entries after it (SettingsRepository,
                // UserRepository, WalletRepository, ReviewRepository, AccountRepository) each have
                // a factory class used only by them, all with 2.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ChapterRepository::class,
                        NetworkDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ChapterRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // SettingsRepository is bound here, and SettingsRemoteSource separately below with
                // FeatureDefinitions(2). They are different classes with unrelated factories.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        SettingsRepository::class,
                        ApiClientDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(SettingsRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        UserRepository::class,
                        LoggingDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(UserRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // WalletRepository uses AccountDefinitions(2), while AccountRepository uses
                // BannerViewModelDefinitions(2). The factory names do not line up with the bound
                // types, so go by each pair exactly as written.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        WalletRepository::class,
                        AccountDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(WalletRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // ReviewRepository, with PopupBannerDefinitions(2), and ReviewRemoteSource, with
                // AppSingleDefinitions(3) below, are separate entries with unrelated factories.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ReviewRepository::class,
                        PopupBannerDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ReviewRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        AccountRepository::class,
                        BannerViewModelDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(AccountRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // OrderDefinitions and ReportDefinitions are the only factories here that come
                // from the definitions package rather than app.di.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        OrderApi::class,
                        OrderDefinitions(3),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(OrderApi::class, null, scopeQualifier),
                    false,
                )
                // OrderApi is the only entry whose factory is used once and takes 3.
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ReportRemoteSource::class,
                        ReportDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ReportRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // ReviewRemoteSource takes AppSingleDefinitions(3). Case 3 used
                // AppSingleDefinitions(0) for App, and FollowRemoteSource below takes
                // AppSingleDefinitions(2).
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ReviewRemoteSource::class,
                        AppSingleDefinitions(3),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ReviewRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        NotificationRepository::class,
                        ServiceDefinitions(3),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(NotificationRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        PreferenceStore::class,
                        ContextDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(PreferenceStore::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // ApiProvider takes DataDefinitions(2). The 0 entry is UserState in case 3, and
                // the 1 entry is GenericRemoteSource below.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ApiProvider::class,
                        DataDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ApiProvider::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // TransactionRepository takes AppDefinitions2(2), and ReadingRepository below
                // takes AppDefinitions2(1). AppDefinitions, without the suffix, is a separate
                // class used only for SearchRemoteSource.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        TransactionRepository::class,
                        AppDefinitions2(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(TransactionRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // SettingsRemoteSource takes FeatureDefinitions(2), and DeviceApi below takes
                // FeatureDefinitions(1).
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        SettingsRemoteSource::class,
                        FeatureDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(SettingsRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // AudioCategoryRemoteSource takes RepositoryDefinitions(3), and PaymentApi below
                // takes RepositoryDefinitions(2). RepositoryDefinitions2 is a separate class, used
                // only for ReadingRemoteSource.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        AudioCategoryRemoteSource::class,
                        RepositoryDefinitions(3),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(AudioCategoryRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        FollowRemoteSource::class,
                        AppSingleDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(FollowRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // BannerRepository is the third ServiceDefinitions entry, after Gson in case 3 and
                // NotificationRepository above.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        BannerRepository::class,
                        ServiceDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(BannerRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        GenericRemoteSource::class,
                        DataDefinitions(1),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(GenericRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // ReadingRepository here and ReadingRemoteSource earlier are separate entries with
                // unrelated factories, AppDefinitions2(1) and RepositoryDefinitions2(1).
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ReadingRepository::class,
                        AppDefinitions2(1),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ReadingRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        DeviceApi::class,
                        FeatureDefinitions(1),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(DeviceApi::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        PaymentApi::class,
                        RepositoryDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(PaymentApi::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // LibraryRepository takes ApiDefinitions(1). It is one of only two entries whose
                // factory is used once and takes 1, the other being ReadingRemoteSource.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        LibraryRepository::class,
                        ApiDefinitions(1),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(LibraryRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // SearchRemoteSource is the only entry built with AppDefinitions, not with
                // AppDefinitions2.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        SearchRemoteSource::class,
                        AppDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(SearchRemoteSource::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // PreSignedUrlApi and ServiceApi below each use a factory of their own,
                // ViewModelDefinitions(2) and CoreServiceDefinitions(2).
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        PreSignedUrlApi::class,
                        ViewModelDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(PreSignedUrlApi::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        ServiceApi::class,
                        CoreServiceDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(ServiceApi::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    binders.add(definition)
                }
                // HistoryRepository is the last entry. With it, case 4 makes twenty-nine
                // createCollector calls, one for each type listed.
                definition = MiscUtils.createCollector(
                    Nf.a_2(
                        scopeQualifier,
                        HistoryRepository::class,
                        DataSourceDefinitions(2),
                        creationKind,
                    ),
                    config,
                    LanguageTagResolver.q(HistoryRepository::class, null, scopeQualifier),
                    false,
                )
                if (isOverride) {
                    // With isOverride true, this add brings case 4's total to twenty-nine results
                    // in binders. Case 3's four come from a separate call with its own value.
                    binders.add(definition)
                }
                // The binding cases return Unit, while the fallback branch below returns a
                // Boolean.
                return Unit
            }
