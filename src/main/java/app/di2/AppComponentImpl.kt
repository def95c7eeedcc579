/*
 * Builds the app's object graph by hand: each provider field is tied to an integer id, and
 * resolving it runs SwitchingProvider.get, which switches on that id and fetches each constructor
 * argument from sibling provider fields of the same component. Most bindings form chains that run
 * from a use case to a repository to a remote data source to a Retrofit binding. Those Retrofit
 * bindings sit on OkHttp clients that share the API interceptor, the authenticator and one Gson.
 * Because branches read sibling fields through the component reference, init has to assign every
 * field before anything is resolved. Four bindings are wrapped in SingleCheck and the router in
 * DoubleCheck, so each of those keeps its first object, and fragments reach the graph through
 * retainedComponentBuilder.
 */
package app.di2

import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck
import dagger.internal.DoubleCheck
import router.Router
import retrofit2.Retrofit

import application.ApplicationHolder

import network.auth.ApiAuthenticator

import botsettings.ChatBotSettingsUseCaseImpl

import chatbot.api.ChatbotQueryApiImpl
import chatbot.api.CreatePersonaApiImpl
import chatbot.api.CreateSceneApiImpl
import chatbot.api.CreateUniverseApiImpl
import chatbot.api.TagApiImpl

import chatbotcreate.CreatePersonaRepositoryImpl
import chatbotcreate.CreateSceneRepositoryImpl
import chatbotcreate.CreateUniverseRepositoryImpl
import chatbotcreate.TagRepositoryImpl

import app.api.ApiClient

import com.fenterio.core.model.common.CensorshipKeyword
import com.fenterio.core.model.common.ChatRoomSettings
import com.fenterio.core.network.serialize.ContentKeySerializer
import com.fenterio.core.network.serialize.DateTimeDeserializer
import com.fenterio.core.network.serialize.ErrorCodeDeserializer
import com.fenterio.core.network.serialize.TitleTypeDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.config.ApiConfig
import com.fenterio.common.model.Content
import com.fenterio.common.model.TitleType
import com.fenterio.core.model.network.ErrorCode
import org.joda.time.DateTime

import app.chatbot.create.CreatePersonaUseCaseImpl
import app.chatbot.create.CreateSceneUseCaseImpl
import app.chatbot.create.CreateTagsUseCaseImpl
import app.chatbot.create.CreateUniverseUseCase2 as CreateUniverseUseCaseImpl

import app.data.repository.AppRepositoryImpl
import app.data.repository.AssetHateRepositoryImpl
import app.data.repository.AuthRepositoryImpl
import app.data.repository.BalanceRepositoryImpl
import app.data.repository.CensorshipRepositoryImpl
import app.data.repository.ReplyRepositoryImpl
import app.data.repository.CommunityRepositoryImpl
import app.data.repository.FaqRepositoryImpl
import app.data.repository.FingerprintRepositoryImpl
import app.data.repository.LanguageRepositoryImpl
import app.data.repository.LongTermMemoriesRepositoryImpl
import app.data.repository.NotificationRepositoryImpl
import app.data.repository.PurchaseRepositoryImpl
import app.data.repository.UserHateRepositoryImpl
import app.data.repository.UserRepositoryImpl

import com.google.common.collect.ImmutableSet

import app.usecase.AppUseCaseImpl as AppDataUseCaseImpl
import app.usecase.AssetHateUseCaseImpl
import app.usecase.ShampooUseCaseImpl
import app.data.repository.ShampooRepositoryImpl
import app.chatbot.network.RetrofitAuthService
import app.usecase.AuthUseCaseImpl
import app.usecase.CensorshipUseCaseImpl
import app.usecase.CommunityUseCaseImpl
import app.usecase.EditProfileUseCaseImpl
import app.usecase.FaqUseCaseImpl
import app.usecase.LanguageUseCaseImpl
import app.usecase.LongTermMemoriesUseCaseImpl
import app.usecase.MyUseCaseImpl
import app.usecase.NotificationUseCase
import app.usecase.NotificationUseCaseImpl
import app.usecase.PurchaseUseCase
import app.usecase.UserHateUseCaseImpl
import app.usecase.UserUseCaseImpl

import app.event_bus.LoginEventBusImpl
import app.event_bus.RefreshEventBusImpl

import fragment.FragmentBuilder

import api2.ApiInterceptor
import api2.HttpErrorLoggingInterceptor

import java.util.concurrent.TimeUnit

import keys.StoreKey

import localstore.GsonFileStore
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.DataStoreManager as LocalStore

import logging.HttpLogger

import app.chatbot.network.AuthRemoteDataSourceImpl as AuthService
import app.chatbot.network.AccountRemoteDataSourceImpl as BalanceRemoteDataSourceImpl
import app.chatbot.network.ChatBotSettingsServiceImpl
import app.chatbot.network.ChatbotRemoteDataSourceImpl
import app.chatbot.network.ChatRemoteDataSourceImpl
import app.chatbot.network.MemorySearchDataSourceImpl
import app.chatbot.network.ScheduleRemoteDataSourceImpl
import app.chatbot.network.LanguageRemoteDataSourceImpl
import app.chatbot.network.LongTermMemoriesServiceImpl
import app.chatbot.network.ChatBotQueryServiceImpl
import app.chatbot.network.ProfileImageDataSourceImpl
import app.chatbot.network.ChatBotSearchServiceImpl
import app.chatbot.network.UserHateDataSourceImpl
import app.chatbot.network.UserRemoteDataSourceImpl

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import providers.Providers

import app.remote.ChatBotApi as ChatBotRemoteDataSource
import app.remote.ChatBotRemoteDataSourceImpl
import app.remote.ChatBotRemoteSourceImpl
import app.remote.ChatStreamSourceImpl
import app.remote.AlviLorRemoteSource
import app.remote.AlviLorRemoteSourceImpl

import app.chatbot.repository.ChatBotRepositoryImpl
import repository.ChatBotSourceRepositoryImpl
import app.chatbot.repository.ChatRoomSettingsRepositoryImpl
import app.chatbot.repository.AlviLorRepositoryImpl

import scope.ScopeHolder

import app.serialization.ExposeAnnotationExclusion

import app.streaming.StreamingManager

import usecase.ChatBotSourceUseCaseImpl
import app.chatbot.usecase.ChatBotUseCaseImpl
import app.chatbot.usecase.ChatBotRemoteSource2
import app.api2.SceneApi
import app.chatbot.usecase.ChatBotApiImpl
import app.api2.UniverseApi
import app.chatbot.usecase.AlviLorUseCaseImpl

/**
 * Dependency graph for the app. Each binding has one provider field and an integer id, and
 * SwitchingProvider.get builds the object for that id.
 */
class AppComponentImpl(
    @JvmField val applicationHolder: ApplicationHolder,
) : FragmentBase() {

    /**
     * This always points at this component. retainedComponentBuilder hands it to each
     * FragmentBuilder.
     */
    @JvmField val self: AppComponentImpl = this
    /**
     * Built by id 1 and read by ids 0, 2 and 3, so the refresh bus, the scope holder and the login
     * bus all receive whatever scope this provider returns.
     */
    @JvmField val applicationScope: Provider<CoroutineScope>
    @JvmField val refreshEventBusProvider: Provider<RefreshEventBusImpl>
    @JvmField val scopeHolderProvider: Provider<ScopeHolder>
    @JvmField val loginEventBusProvider: Provider<LoginEventBusImpl>
    /**
     * Read by all four OkHttp client builds (8, 19, 20 and 23); 23 is the only one that takes it
     * without the error interceptor.
     */
    @JvmField val apiInterceptorProvider: Provider<Interceptor>
    /**
     * Added right after the API interceptor in clients 8, 19 and 20, so it sees each request after
     * the API interceptor has handled it.
     */
    @JvmField val errorInterceptorProvider: Provider<Interceptor>
    /**
     * OkHttp calls an Authenticator when a response comes back 401 Unauthorized; all four clients
     * install what this provider returns.
     */
    @JvmField val apiAuthenticatorProvider: Provider<Authenticator>
    /**
     * Built in id 12 with level NONE, and added as a network interceptor by clients 8, 19 and 20
     * but not by 23.
     */
    @JvmField val httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>
    /**
     * Id 8; only the default Retrofit (7) reads it.
     */
    @JvmField val defaultOkHttpClientProvider: Provider<OkHttpClient>
    @JvmField val gsonProvider: Provider<Gson>
    /**
     * Id 7. Most data sources, APIs and services in the graph are built on it, including the
     * service proxies created in 38 and 95.
     */
    @JvmField val retrofitProvider: Provider<Retrofit>
    @JvmField val profileImageDataSourceProvider: Provider<ProfileImageDataSourceImpl>
    /**
     * Id 14: a Gson-backed file store for CensorshipKeyword, read only by the censorship
     * repository (5).
     */
    @JvmField val censorshipKeywordStoreProvider: Provider<LocalStore<CensorshipKeyword>>
    @JvmField val censorshipRepositoryProvider: Provider<CensorshipRepositoryImpl>
    @JvmField val censorshipUseCaseProvider: Provider<CensorshipUseCaseImpl>
    /**
     * Id 19, read only by the long-connect Retrofit (18).
     */
    @JvmField val longConnectOkHttpClientProvider: Provider<OkHttpClient>
    /**
     * Id 18, read only by the chat bot remote data source (17).
     */
    @JvmField val longConnectRetrofitProvider: Provider<Retrofit>
    /**
     * Id 20; read by ids 17, 28 and 43, each of which also takes the default Retrofit.
     */
    @JvmField val searchRetrofitProvider: Provider<Retrofit>
    /**
     * Id 17. SingleCheck memoizes without locking: concurrent first calls may each build an
     * object, but once one is stored, later calls return it along with the Retrofit instances it
     * was built with.
     */
    @JvmField val chatBotRemoteDataSourceProvider: Provider<ChatBotRemoteDataSource>
    /**
     * Id 23, read only by StreamingManager (22).
     */
    @JvmField val chatOkHttpClientProvider: Provider<OkHttpClient>
    @JvmField val streamingManagerProvider: Provider<StreamingManager>
    @JvmField val chatStreamSourceProvider: Provider<ChatStreamSourceImpl>
    /**
     * Id 16: joins the remote data source (17) with the chat stream source (21).
     */
    @JvmField val chatBotRepositoryProvider: Provider<ChatBotRepositoryImpl>
    /**
     * Id 25: a Gson-backed file store for ChatRoomSettings, read only by the settings repository
     * (24).
     */
    @JvmField val chatRoomSettingsStoreProvider: Provider<LocalStore<ChatRoomSettings>>
    @JvmField val chatRoomSettingsRepositoryProvider: Provider<ChatRoomSettingsRepositoryImpl>
    /**
     * Id 15, built from ids 16 and 24.
     */
    @JvmField val chatBotUseCaseProvider: Provider<ChatBotUseCaseImpl>
    @JvmField val tagApiProvider: Provider<TagApiImpl>
    @JvmField val tagRepositoryProvider: Provider<TagRepositoryImpl>
    @JvmField val createTagsUseCaseProvider: Provider<CreateTagsUseCaseImpl>
    // Ids 29 to 31 build the same AssetHate chain as 89 to 91; nothing reads these three.
    @JvmField val unusedChatbotQueryApiProvider: Provider<ChatbotQueryApiImpl>
    @JvmField val unusedAssetHateRepositoryProvider: Provider<AssetHateRepositoryImpl>
    @JvmField val unusedAssetHateUseCaseProvider: Provider<AssetHateUseCaseImpl>
    @JvmField val userHateDataSourceProvider: Provider<UserHateDataSourceImpl>
    @JvmField val userHateRepositoryProvider: Provider<UserHateRepositoryImpl>
    @JvmField val userHateUseCaseProvider: Provider<UserHateUseCaseImpl>
    @JvmField val alviLorRemoteSourceProvider: Provider<AlviLorRemoteSource>
    @JvmField val alviLorRepositoryProvider: Provider<AlviLorRepositoryImpl>
    @JvmField val alviLorUseCaseProvider: Provider<AlviLorUseCaseImpl>
    /**
     * Id 38; its value is built from two service interfaces created on the default Retrofit, not
     * from a repository.
     */
    @JvmField val universeUseCaseProvider: Provider<ChatBotRemoteSource2>
    /**
     * Id 43, which takes both the default Retrofit (7) and the one from 20.
     */
    @JvmField val sceneRemoteSourceProvider: Provider<ChatBotRemoteSourceImpl>
    @JvmField val chatBotSourceRepositoryProvider: Provider<ChatBotSourceRepositoryImpl>
    @JvmField val chatBotSourceUseCaseProvider: Provider<ChatBotSourceUseCaseImpl>
    @JvmField val userRemoteDataSourceProvider: Provider<UserRemoteDataSourceImpl>
    @JvmField val userRepositoryProvider: Provider<UserRepositoryImpl>
    @JvmField val userUseCaseProvider: Provider<UserUseCaseImpl>
    @JvmField val chatBotSettingsServiceProvider: Provider<ChatBotSettingsServiceImpl>
    @JvmField val replyRepositoryProvider: Provider<ReplyRepositoryImpl>
    @JvmField val chatBotSettingsUseCaseProvider: Provider<ChatBotSettingsUseCaseImpl>
    @JvmField val appRemoteDataSourceProvider: Provider<ChatbotRemoteDataSourceImpl>
    @JvmField val appRepositoryProvider: Provider<AppRepositoryImpl>
    @JvmField val appDataUseCaseProvider: Provider<AppDataUseCaseImpl>
    /**
     * Id 55, wrapped in SingleCheck, so after the first call AuthRepositoryImpl objects built by
     * 54 receive the cached remote data source.
     */
    @JvmField val authRemoteDataSourceProvider: Provider<AuthService>
    @JvmField val authRepositoryProvider: Provider<AuthRepositoryImpl>
    @JvmField val authUseCaseProvider: Provider<AuthUseCaseImpl>
    @JvmField val balanceRemoteDataSourceProvider: Provider<BalanceRemoteDataSourceImpl>
    @JvmField val balanceRepositoryProvider: Provider<BalanceRepositoryImpl>
    @JvmField val scheduleRemoteDataSourceProvider: Provider<ScheduleRemoteDataSourceImpl>
    /**
     * Id 59, built on the schedule remote data source (60).
     */
    @JvmField val fingerprintRepositoryProvider: Provider<FingerprintRepositoryImpl>
    /**
     * Id 56: the only use case here built from three repositories (user 45, balance 57,
     * fingerprint 59).
     */
    @JvmField val myUseCaseProvider: Provider<MyUseCaseImpl>
    @JvmField val languageRemoteDataSourceProvider: Provider<LanguageRemoteDataSourceImpl>
    @JvmField val languageRepositoryProvider: Provider<LanguageRepositoryImpl>
    @JvmField val languageUseCaseProvider: Provider<LanguageUseCaseImpl>
    @JvmField val createPersonaApiProvider: Provider<CreatePersonaApiImpl>
    @JvmField val createPersonaRepositoryProvider: Provider<CreatePersonaRepositoryImpl>
    @JvmField val createPersonaUseCaseProvider: Provider<CreatePersonaUseCaseImpl>
    @JvmField val createSceneApiProvider: Provider<CreateSceneApiImpl>
    @JvmField val createSceneRepositoryProvider: Provider<CreateSceneRepositoryImpl>
    @JvmField val createSceneUseCaseProvider: Provider<CreateSceneUseCaseImpl>
    @JvmField val createUniverseApiProvider: Provider<CreateUniverseApiImpl>
    @JvmField val createUniverseRepositoryProvider: Provider<CreateUniverseRepositoryImpl>
    @JvmField val createUniverseUseCaseProvider: Provider<CreateUniverseUseCaseImpl>
    @JvmField val editProfileUseCaseProvider: Provider<EditProfileUseCaseImpl>
    @JvmField val longTermMemoriesServiceProvider: Provider<LongTermMemoriesServiceImpl>
    @JvmField val longTermMemoriesRepositoryProvider: Provider<LongTermMemoriesRepositoryImpl>
    @JvmField val longTermMemoriesUseCaseProvider: Provider<LongTermMemoriesUseCaseImpl>
    @JvmField val chatBotQueryServiceProvider: Provider<ChatBotQueryServiceImpl>
    @JvmField val notificationRepositoryProvider: Provider<NotificationRepositoryImpl>
    /**
     * Id 77, wrapped in SingleCheck and typed as the NotificationUseCase interface, which its
     * branch satisfies with NotificationUseCaseImpl.
     */
    @JvmField val notificationUseCaseProvider: Provider<NotificationUseCase>
    @JvmField val chatBotSearchServiceProvider: Provider<ChatBotSearchServiceImpl>
    @JvmField val purchaseRepositoryProvider: Provider<PurchaseRepositoryImpl>
    /**
     * Id 80; its branch reads the search service (82) directly, the same provider the purchase
     * repository (81) reads.
     */
    @JvmField val purchaseUseCaseProvider: Provider<PurchaseUseCase>
    @JvmField val chatRemoteDataSourceProvider: Provider<ChatRemoteDataSourceImpl>
    @JvmField val communityRepositoryProvider: Provider<CommunityRepositoryImpl>
    @JvmField val communityUseCaseProvider: Provider<CommunityUseCaseImpl>
    @JvmField val memorySearchDataSourceProvider: Provider<MemorySearchDataSourceImpl>
    @JvmField val faqRepositoryProvider: Provider<FaqRepositoryImpl>
    @JvmField val faqUseCaseProvider: Provider<FaqUseCaseImpl>
    @JvmField val chatbotQueryApiProvider: Provider<ChatbotQueryApiImpl>
    @JvmField val assetHateRepositoryProvider: Provider<AssetHateRepositoryImpl>
    @JvmField val assetHateUseCaseProvider: Provider<AssetHateUseCaseImpl>
    // The shampoo use case the view-model factories read (ids 92 to 94).
    @JvmField val shampooServiceProvider: Provider<RetrofitAuthService>
    @JvmField val shampooRepositoryProvider: Provider<ShampooRepositoryImpl>
    @JvmField val shampooUseCaseProvider: Provider<ShampooUseCaseImpl>
    // The scene use case the view-model factories read (id 95; they take it as ChatBotApi).
    @JvmField val sceneUseCaseProvider: Provider<ChatBotApiImpl>
    // Read by FragmentInjector: the navigation screen's router.
    @JvmField val routerProvider: Provider<Router>

    /**
     * Every field is assigned after each field its branch reads: for example, 9 to 12 come before
     * 8, 8 and 13 come before 7, and 7 comes before 6. Keep that order when adding a binding,
     * because branches read siblings through component, and a get that ran before init finished
     * would find a field still unassigned.
     */
    init {
        applicationScope = Providers.create(this, 1)
        refreshEventBusProvider = Providers.create(this, 0)
        scopeHolderProvider = Providers.create(this, 2)
        loginEventBusProvider = Providers.create(this, 3)
        apiInterceptorProvider = Providers.create(this, 9)
        errorInterceptorProvider = Providers.create(this, 10)
        apiAuthenticatorProvider = Providers.create(this, 11)
        httpLoggingInterceptorProvider = Providers.create(this, 12)
        defaultOkHttpClientProvider = Providers.create(this, 8)
        gsonProvider = Providers.create(this, 13)
        retrofitProvider = Providers.create(this, 7)
        profileImageDataSourceProvider = Providers.create(this, 6)
        censorshipKeywordStoreProvider = Providers.create(this, 14)
        censorshipRepositoryProvider = Providers.create(this, 5)
        censorshipUseCaseProvider = Providers.create(this, 4)
        longConnectOkHttpClientProvider = Providers.create(this, 19)
        longConnectRetrofitProvider = Providers.create(this, 18)
        searchRetrofitProvider = Providers.create(this, 20)
        // Ids 17, 37, 55 and 77 go through SingleCheck.provider instead of Providers.create. Keep that
        // wrapping if the id or the field changes.
        chatBotRemoteDataSourceProvider = SingleCheck.provider(SwitchingProvider<ChatBotRemoteDataSource>(this, 17))
        chatOkHttpClientProvider = Providers.create(this, 23)
        streamingManagerProvider = Providers.create(this, 22)
        chatStreamSourceProvider = Providers.create(this, 21)
        chatBotRepositoryProvider = Providers.create(this, 16)
        chatRoomSettingsStoreProvider = Providers.create(this, 25)
        chatRoomSettingsRepositoryProvider = Providers.create(this, 24)
        chatBotUseCaseProvider = Providers.create(this, 15)
        tagApiProvider = Providers.create(this, 28)
        tagRepositoryProvider = Providers.create(this, 27)
        createTagsUseCaseProvider = Providers.create(this, 26)
        unusedChatbotQueryApiProvider = Providers.create(this, 31)
        unusedAssetHateRepositoryProvider = Providers.create(this, 30)
        unusedAssetHateUseCaseProvider = Providers.create(this, 29)
        userHateDataSourceProvider = Providers.create(this, 34)
        userHateRepositoryProvider = Providers.create(this, 33)
        userHateUseCaseProvider = Providers.create(this, 32)
        alviLorRemoteSourceProvider = SingleCheck.provider(SwitchingProvider<AlviLorRemoteSource>(this, 37))
        alviLorRepositoryProvider = Providers.create(this, 36)
        alviLorUseCaseProvider = Providers.create(this, 35)
        universeUseCaseProvider = Providers.create(this, 38)
        sceneRemoteSourceProvider = Providers.create(this, 43)
        chatBotSourceRepositoryProvider = Providers.create(this, 42)
        chatBotSourceUseCaseProvider = Providers.create(this, 41)
        userRemoteDataSourceProvider = Providers.create(this, 46)
        userRepositoryProvider = Providers.create(this, 45)
        userUseCaseProvider = Providers.create(this, 44)
        chatBotSettingsServiceProvider = Providers.create(this, 49)
        replyRepositoryProvider = Providers.create(this, 48)
        chatBotSettingsUseCaseProvider = Providers.create(this, 47)
        appRemoteDataSourceProvider = Providers.create(this, 52)
        appRepositoryProvider = Providers.create(this, 51)
        appDataUseCaseProvider = Providers.create(this, 50)
        authRemoteDataSourceProvider = SingleCheck.provider(SwitchingProvider<AuthService>(this, 55))
        authRepositoryProvider = Providers.create(this, 54)
        authUseCaseProvider = Providers.create(this, 53)
        balanceRemoteDataSourceProvider = Providers.create(this, 58)
        balanceRepositoryProvider = Providers.create(this, 57)
        scheduleRemoteDataSourceProvider = Providers.create(this, 60)
        fingerprintRepositoryProvider = Providers.create(this, 59)
        myUseCaseProvider = Providers.create(this, 56)
        languageRemoteDataSourceProvider = Providers.create(this, 63)
        languageRepositoryProvider = Providers.create(this, 62)
        languageUseCaseProvider = Providers.create(this, 61)
        createPersonaApiProvider = Providers.create(this, 66)
        createPersonaRepositoryProvider = Providers.create(this, 65)
        createPersonaUseCaseProvider = Providers.create(this, 64)
        createSceneApiProvider = Providers.create(this, 69)
        createSceneRepositoryProvider = Providers.create(this, 68)
        createSceneUseCaseProvider = Providers.create(this, 67)
        createUniverseApiProvider = Providers.create(this, 72)
        createUniverseRepositoryProvider = Providers.create(this, 71)
        createUniverseUseCaseProvider = Providers.create(this, 70)
        editProfileUseCaseProvider = Providers.create(this, 73)
        longTermMemoriesServiceProvider = Providers.create(this, 76)
        longTermMemoriesRepositoryProvider = Providers.create(this, 75)
        longTermMemoriesUseCaseProvider = Providers.create(this, 74)
        chatBotQueryServiceProvider = Providers.create(this, 79)
        notificationRepositoryProvider = Providers.create(this, 78)
        notificationUseCaseProvider = SingleCheck.provider(SwitchingProvider<NotificationUseCase>(this, 77))
        chatBotSearchServiceProvider = Providers.create(this, 82)
        purchaseRepositoryProvider = Providers.create(this, 81)
        purchaseUseCaseProvider = Providers.create(this, 80)
        chatRemoteDataSourceProvider = Providers.create(this, 85)
        communityRepositoryProvider = Providers.create(this, 84)
        communityUseCaseProvider = Providers.create(this, 83)
        memorySearchDataSourceProvider = Providers.create(this, 88)
        faqRepositoryProvider = Providers.create(this, 87)
        faqUseCaseProvider = Providers.create(this, 86)
        chatbotQueryApiProvider = Providers.create(this, 91)
        assetHateRepositoryProvider = Providers.create(this, 90)
        assetHateUseCaseProvider = Providers.create(this, 89)
        shampooServiceProvider = Providers.create(this, 94)
        shampooRepositoryProvider = Providers.create(this, 93)
        shampooUseCaseProvider = Providers.create(this, 92)
        sceneUseCaseProvider = Providers.create(this, 95)
        // DoubleCheck runs the lambda at most once, with locking, so every caller shares one
        // Router; it has no id and never goes through SwitchingProvider.
        routerProvider = DoubleCheck.provider(Provider { Router() })
    }

    /**
     * Builds a new ApiClient on each call; it does not come from any provider field.
     */
    override fun getApiClient(): ApiClient = ApiClient()

    /**
     * Always the empty set: no module turns Hilt's fragment getContext fix off.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Each call returns a new FragmentBuilder whose component is this instance, so all builders
     * resolve bindings through the same provider fields.
     */
    override fun retainedComponentBuilder(): FragmentBuilder {
        val builder = FragmentBuilder()
        builder.component = self
        return builder
    }

    // Creates the binding selected by id.
    class SwitchingProvider<T>(
        @JvmField val component: AppComponentImpl,

        @JvmField val id: Int,
    ) : Provider<T> {

        /**
         * Every branch casts to T unchecked. Because T is erased, the cast checks nothing here, so
         * a field whose declared type differs from what its id builds fails with
         * ClassCastException only where the value is used; for example, a Provider<Retrofit>
         * created with id 8 would hand back an OkHttpClient.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Ids with no branch, such as 39, 40 or anything above 95, fall to else and throw
            // AssertionError carrying the id.
            return when (id) {
                0 -> RefreshEventBusImpl(component.applicationScope.get()) as T

                // SupervisorJob lets one child coroutine fail without cancelling its siblings or
                // the scope itself, and Dispatchers.Default runs that work on the shared
                // background pool.
                1 -> CoroutineScope(Dispatchers.Default.plus(SupervisorJob())) as T

                // Ids 2 and 3, like 0, read the scope provider rather than building a scope of
                // their own.
                2 -> ScopeHolder(component.applicationScope.get()) as T

                3 -> LoginEventBusImpl(component.applicationScope.get()) as T

                // One chain traced: 4 asks for 5, which asks for 6 and 14; 6 asks for 7, which
                // asks for 8 and 13; and 8 asks for 9, 10, 11 and 12.
                4 -> CensorshipUseCaseImpl(component.censorshipRepositoryProvider.get()) as T

                // The repository takes the remote source first and the keyword store second.
                5 -> CensorshipRepositoryImpl(component.profileImageDataSourceProvider.get(), component.censorshipKeywordStoreProvider.get()) as T

                6 -> ProfileImageDataSourceImpl(component.retrofitProvider.get()) as T

                // Retrofit requires a base URL and rejects one whose path does not end in a slash,
                // so ApiConfig.server must return that form; the converter uses the shared Gson
                // from 13.
                7 -> {
                    val client = component.defaultOkHttpClientProvider.get()
                    val gson = component.gsonProvider.get()
                    val builder = Retrofit.Builder()
                    builder.client(client)
                    builder.baseUrl(ApiConfig.server("https://api.service.example/"))
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    builder.build() as T
                }

                // The default client uses 30 s, 30 s and 180 s. The logging interceptor goes
                // through addNetworkInterceptor, while the API and error interceptors go through addInterceptor
                // with the API interceptor first. Ids 19 and 20 repeat this sequence, and 19
                // changes only the first two values, to 120 s.
                8 -> {
                    // All four collaborators are resolved before the builder is created; 19 and 20
                    // fetch the same four.
                    val interceptor = component.apiInterceptorProvider.get()
                    val errorInterceptor = component.errorInterceptorProvider.get()
                    val authenticator = component.apiAuthenticatorProvider.get()
                    val httpLoggingInterceptor = component.httpLoggingInterceptorProvider.get()
                    // Each timeout below covers one phase: 30 s to connect, 30 s between reads and
                    // 180 s between writes, not a total for the whole call.
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    builder.connectTimeout(30L, unit)
                    builder.readTimeout(30L, unit)
                    builder.writeTimeout(180L, unit)
                    // A network interceptor sits below OkHttp's own retry, redirect and header
                    // handling, so it sees each request as sent on the wire, including headers
                    // OkHttp adds, and runs once per network hop.
                    builder.addNetworkInterceptor(httpLoggingInterceptor)
                    // Application interceptors run in the order added, so the API interceptor
                    // handles the request before the error interceptor and gets the response after
                    // it.
                    builder.addInterceptor(interceptor)
                    builder.addInterceptor(errorInterceptor)
                    builder.authenticator(authenticator)
                    builder.build() as T
                }

                9 -> {
                    // The cast throws ClassCastException if the held application is not an
                    // InjectableApplication; ids 10, 14 and 25 use the same cast.
                    val application = component.applicationHolder.application as InjectableApplication
                    // Dagger's checkNotNullFromProvides throws NullPointerException when its
                    // argument is null and otherwise returns it; the returned value is not used
                    // here.
                    Preconditions.checkNotNullFromProvides(application)
                    ApiInterceptor(application) as T
                }

                10 -> {
                    val application = component.applicationHolder.application as InjectableApplication
                    Preconditions.checkNotNullFromProvides(application)
                    HttpErrorLoggingInterceptor(application) as T
                }

                11 -> ApiAuthenticator() as T

                12 -> {
                    // The HttpLogger instance receives each line the interceptor would print.
                    val interceptor = HttpLoggingInterceptor(HttpLogger())
                    // With Level.NONE the interceptor passes requests through without logging;
                    // raising it here affects every client that reads this provider, which is 8,
                    // 19 and 20.
                    interceptor.level = HttpLoggingInterceptor.Level.NONE
                    interceptor as T
                }

                // There is one Gson for the whole graph. The three Retrofit instances (7, 18, 20),
                // StreamingManager (22) and both file stores (14, 25) all use it, so an adapter or
                // exclusion added here changes both network parsing and the stored files.
                13 -> {
                    val builder = GsonBuilder()
                    // The exclusion applies only when Gson serializes, so it shapes request bodies
                    // and anything written through this Gson, but not how responses are read.
                    builder.addSerializationExclusionStrategy(ExposeAnnotationExclusion())
                    // Joda DateTime values are parsed through this deserializer wherever this Gson
                    // reads them.
                    builder.registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
                    builder.registerTypeAdapter(ErrorCode::class.java, ErrorCodeDeserializer())
                    builder.registerTypeAdapter(Content.Key::class.java, ContentKeySerializer())
                    builder.registerTypeAdapter(TitleType::class.java, TitleTypeDeserializer())
                    builder.registerTypeAdapter(TitleType::class.java, TitleTypeDeserializer())
                    builder.create() as T
                }

                14 -> {
                    // Same cast and null check as 9; the store needs the application as well as
                    // the shared Gson.
                    val application = component.applicationHolder.application as InjectableApplication
                    Preconditions.checkNotNullFromProvides(application)
                    val gson = component.gsonProvider.get()
                    StoreKey.values()
                    // The preference key and file name here differ from those in 25, so the two
                    // stores are addressed by separate names.
                    val key = stringPreferencesKey("KEY_CENSORSHIP_KEYWORDS")
                    GsonFileStore("KEY_CENSORSHIP_KEYWORD_FILE_NAME", application, key, CensorshipKeyword::class.java,
                        gson) as T
                }

                // Id 15 takes the chat bot repository (16) and the room settings repository (24),
                // in that order.
                15 -> ChatBotUseCaseImpl(component.chatBotRepositoryProvider.get(), component.chatRoomSettingsRepositoryProvider.get()) as T

                // The remote source arrives through SingleCheck (17), while the stream source
                // comes from a plain provider (21).
                16 -> ChatBotRepositoryImpl(component.chatBotRemoteDataSourceProvider.get(), component.chatStreamSourceProvider.get()) as T

                // This is the only binding that takes all three Retrofit instances: default (7),
                // long-connect (18) and the one built in 20.
                17 -> ChatBotRemoteDataSourceImpl(component.retrofitProvider.get(), component.longConnectRetrofitProvider.get(), component.searchRetrofitProvider.get()) as T

                // Same steps as 7, with the long-connect client (19) in place of the default one
                // and the same base URL call.
                18 -> {
                    val client = component.longConnectOkHttpClientProvider.get()
                    val gson = component.gsonProvider.get()
                    val builder = Retrofit.Builder()
                    builder.client(client)
                    builder.baseUrl(ApiConfig.server("https://api.service.example/"))
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    builder.build() as T
                }

                // This differs from 8 in using 120 s for the first two values and in setting
                // retryOnConnectionFailure to false. The interceptors, the order they are added in, and the
                // authenticator are the same.
                19 -> {
                    val interceptor = component.apiInterceptorProvider.get()
                    val errorInterceptor = component.errorInterceptorProvider.get()
                    val authenticator = component.apiAuthenticatorProvider.get()
                    val httpLoggingInterceptor = component.httpLoggingInterceptorProvider.get()
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    // With 120 s for connect and read, a connection attempt or a stalled read may
                    // wait four times as long as on the default client before OkHttp gives up.
                    builder.connectTimeout(120L, unit)
                    builder.readTimeout(120L, unit)
                    builder.writeTimeout(180L, unit)
                    builder.addNetworkInterceptor(httpLoggingInterceptor)
                    builder.addInterceptor(interceptor)
                    builder.addInterceptor(errorInterceptor)
                    builder.authenticator(authenticator)
                    // With false, OkHttp does not silently retry after a failed connection or a
                    // stale pooled connection; the IOException goes straight to the caller.
                    builder.retryOnConnectionFailure(false)
                    builder.build() as T
                }

                // This builds its own OkHttpClient inline instead of reading provider 8, so every
                // get() of this id creates a new client. Its settings match 8 (30 s, 30 s, 180 s,
                // the same interceptors and authenticator), and its base URL comes from
                // ApiConfig.baseUrl rather than the literal used by 7 and 18. Change 8 and this
                // branch together if they are meant to stay alike.
                20 -> {
                    val interceptor = component.apiInterceptorProvider.get()
                    val errorInterceptor = component.errorInterceptorProvider.get()
                    val authenticator = component.apiAuthenticatorProvider.get()
                    val httpLoggingInterceptor = component.httpLoggingInterceptorProvider.get()
                    val gson = component.gsonProvider.get()
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    builder.connectTimeout(30L, unit)
                    builder.readTimeout(30L, unit)
                    builder.writeTimeout(180L, unit)
                    builder.addNetworkInterceptor(httpLoggingInterceptor)
                    builder.addInterceptor(interceptor)
                    builder.addInterceptor(errorInterceptor)
                    builder.authenticator(authenticator)
                    // This client is referenced only by the Retrofit built just below.
                    val client = builder.build()
                    val retrofitBuilder = Retrofit.Builder()
                    retrofitBuilder.client(client)
                    retrofitBuilder.baseUrl(ApiConfig.baseUrl)
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
                    retrofitBuilder.build() as T
                }

                // The chat stream source combines the default Retrofit (7) with StreamingManager (22),
                // which runs over the separate chat client (23).
                21 -> ChatStreamSourceImpl(component.retrofitProvider.get(), component.streamingManagerProvider.get()) as T

                22 -> {
                    val client = component.chatOkHttpClientProvider.get()
                    val gson = component.gsonProvider.get()
                    // StreamingManager takes the client first and Gson second; apart from the two
                    // stores, it is the only reader of the shared Gson that is not a Retrofit
                    // build.
                    StreamingManager(client, gson) as T
                }

                // The chat client adds only the API interceptor and the authenticator. It has no
                // error interceptor and no logging interceptor. It uses 120 s, 120 s and 180 s,
                // and sets retryOnConnectionFailure to false as 19 does.
                23 -> {
                    val interceptor = component.apiInterceptorProvider.get()
                    val authenticator = component.apiAuthenticatorProvider.get()
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    builder.connectTimeout(120L, unit)
                    builder.readTimeout(120L, unit)
                    builder.writeTimeout(180L, unit)
                    builder.addInterceptor(interceptor)
                    builder.authenticator(authenticator)
                    builder.retryOnConnectionFailure(false)
                    builder.build() as T
                }

                24 -> ChatRoomSettingsRepositoryImpl(component.chatRoomSettingsStoreProvider.get()) as T

                25 -> {
                    val application = component.applicationHolder.application as InjectableApplication
                    Preconditions.checkNotNullFromProvides(application)
                    val gson = component.gsonProvider.get()
                    StoreKey.values()
                    val key = stringPreferencesKey("KEY_CHAT_ROOM_SETTINGS")
                    GsonFileStore("KEY_CHAT_ROOM_SETTINGS_FILE_NAME", application, key, ChatRoomSettings::class.java,
                        gson) as T
                }

                // Tag chain 26 to 28; the tag API (28) takes both the default Retrofit and the one
                // from 20.
                26 -> CreateTagsUseCaseImpl(component.tagRepositoryProvider.get()) as T

                27 -> TagRepositoryImpl(component.tagApiProvider.get()) as T

                28 -> TagApiImpl(component.retrofitProvider.get(), component.searchRetrofitProvider.get()) as T

                // These branches read unusedAssetHateRepositoryProvider and
                // unusedChatbotQueryApiProvider rather than 90 and 91, so this chain shares only
                // the default Retrofit with the chain at 89 to 91.
                29 -> AssetHateUseCaseImpl(component.unusedAssetHateRepositoryProvider.get()) as T

                30 -> AssetHateRepositoryImpl(component.unusedChatbotQueryApiProvider.get()) as T

                31 -> ChatbotQueryApiImpl(component.retrofitProvider.get()) as T

                // User hate chain: use case 32, repository 33, and data source 34 on the default
                // Retrofit.
                32 -> UserHateUseCaseImpl(component.userHateRepositoryProvider.get()) as T

                33 -> UserHateRepositoryImpl(component.userHateDataSourceProvider.get()) as T

                34 -> UserHateDataSourceImpl(component.retrofitProvider.get()) as T

                // Chain 35 to 37; the remote source at 37 is wrapped in SingleCheck, so
                // repositories built by 36 receive the cached source after the first call.
                35 -> AlviLorUseCaseImpl(component.alviLorRepositoryProvider.get()) as T

                36 -> AlviLorRepositoryImpl(component.alviLorRemoteSourceProvider.get()) as T

                37 -> AlviLorRemoteSourceImpl(component.retrofitProvider.get()) as T

                // retrofitProvider.get() is called twice, once per interface; Retrofit.create
                // returns a proxy for each interface and throws IllegalArgumentException if handed
                // a type that is not an interface.
                38 -> ChatBotRemoteSource2(component.retrofitProvider.get().create(UniverseApi::class.java), component.retrofitProvider.get().create(SceneApi::class.java)) as T

                // Chain 41 to 43, whose source at 43 takes the default Retrofit and the one from
                // 20.
                41 -> ChatBotSourceUseCaseImpl(component.chatBotSourceRepositoryProvider.get()) as T

                42 -> ChatBotSourceRepositoryImpl(component.sceneRemoteSourceProvider.get()) as T

                43 -> ChatBotRemoteSourceImpl(component.retrofitProvider.get(), component.searchRetrofitProvider.get()) as T

                // User chain 44 to 46; the repository at 45 is also read by 56 and 73.
                44 -> UserUseCaseImpl(component.userRepositoryProvider.get()) as T

                45 -> UserRepositoryImpl(component.userRemoteDataSourceProvider.get()) as T

                46 -> UserRemoteDataSourceImpl(component.retrofitProvider.get()) as T

                // Settings chain 47 to 49: the use case gets ReplyRepositoryImpl, which is built
                // on the settings service.
                47 -> ChatBotSettingsUseCaseImpl(component.replyRepositoryProvider.get()) as T

                48 -> ReplyRepositoryImpl(component.chatBotSettingsServiceProvider.get()) as T

                49 -> ChatBotSettingsServiceImpl(component.retrofitProvider.get()) as T

                // App data chain 50 to 52 on the default Retrofit.
                50 -> AppDataUseCaseImpl(component.appRepositoryProvider.get()) as T

                51 -> AppRepositoryImpl(component.appRemoteDataSourceProvider.get()) as T

                52 -> ChatbotRemoteDataSourceImpl(component.retrofitProvider.get()) as T

                // Auth chain 53 to 55; the data source at 55 is the SingleCheck one, so
                // repositories from 54 receive the cached instance after the first call.
                53 -> AuthUseCaseImpl(component.authRepositoryProvider.get()) as T

                54 -> AuthRepositoryImpl(component.authRemoteDataSourceProvider.get()) as T

                55 -> AuthService(component.retrofitProvider.get()) as T

                // Arguments follow the constructor order user, balance, fingerprint, and each
                // comes from its own repository provider.
                56 -> MyUseCaseImpl(component.userRepositoryProvider.get(), component.balanceRepositoryProvider.get(), component.fingerprintRepositoryProvider.get()) as T

                57 -> BalanceRepositoryImpl(component.balanceRemoteDataSourceProvider.get()) as T

                58 -> BalanceRemoteDataSourceImpl(component.retrofitProvider.get()) as T

                // The fingerprint repository's only input is the schedule remote data source (60).
                59 -> FingerprintRepositoryImpl(component.scheduleRemoteDataSourceProvider.get()) as T

                60 -> ScheduleRemoteDataSourceImpl(component.retrofitProvider.get()) as T

                // Language chain 61 to 63 on the default Retrofit.
                61 -> LanguageUseCaseImpl(component.languageRepositoryProvider.get()) as T

                62 -> LanguageRepositoryImpl(component.languageRemoteDataSourceProvider.get()) as T

                63 -> LanguageRemoteDataSourceImpl(component.retrofitProvider.get()) as T

                // Persona chain 64 to 66; scene (67 to 69) and universe (70 to 72) follow the same
                // use case, repository, API layout.
                64 -> CreatePersonaUseCaseImpl(component.createPersonaRepositoryProvider.get()) as T

                65 -> CreatePersonaRepositoryImpl(component.createPersonaApiProvider.get()) as T

                66 -> CreatePersonaApiImpl(component.retrofitProvider.get()) as T

                67 -> CreateSceneUseCaseImpl(component.createSceneRepositoryProvider.get()) as T

                68 -> CreateSceneRepositoryImpl(component.createSceneApiProvider.get()) as T

                69 -> CreateSceneApiImpl(component.retrofitProvider.get()) as T

                70 -> CreateUniverseUseCaseImpl(component.createUniverseRepositoryProvider.get()) as T

                71 -> CreateUniverseRepositoryImpl(component.createUniverseApiProvider.get()) as T

                72 -> CreateUniverseApiImpl(component.retrofitProvider.get()) as T

                73 -> EditProfileUseCaseImpl(component.userRepositoryProvider.get()) as T

                // Long-term memories chain 74 to 76.
                74 -> LongTermMemoriesUseCaseImpl(component.longTermMemoriesRepositoryProvider.get()) as T

                75 -> LongTermMemoriesRepositoryImpl(component.longTermMemoriesServiceProvider.get()) as T

                76 -> LongTermMemoriesServiceImpl(component.retrofitProvider.get()) as T

                // Notification chain 77 to 79; only 77 is wrapped in SingleCheck, so after its
                // first get the cached use case keeps the repository it was built with.
                77 -> NotificationUseCaseImpl(component.notificationRepositoryProvider.get()) as T

                78 -> NotificationRepositoryImpl(component.chatBotQueryServiceProvider.get()) as T

                79 -> ChatBotQueryServiceImpl(component.retrofitProvider.get()) as T

                // Both 80 and 81 read the search service (82); neither goes through the other.
                80 -> PurchaseUseCase(component.chatBotSearchServiceProvider.get()) as T

                81 -> PurchaseRepositoryImpl(component.chatBotSearchServiceProvider.get()) as T

                82 -> ChatBotSearchServiceImpl(component.retrofitProvider.get()) as T

                // Community chain 83 to 85, ending in ChatRemoteDataSourceImpl.
                83 -> CommunityUseCaseImpl(component.communityRepositoryProvider.get()) as T

                84 -> CommunityRepositoryImpl(component.chatRemoteDataSourceProvider.get()) as T

                85 -> ChatRemoteDataSourceImpl(component.retrofitProvider.get()) as T

                // FAQ chain 86 to 88, with the repository built on MemorySearchDataSourceImpl.
                86 -> FaqUseCaseImpl(component.faqRepositoryProvider.get()) as T

                87 -> FaqRepositoryImpl(component.memorySearchDataSourceProvider.get()) as T

                88 -> MemorySearchDataSourceImpl(component.retrofitProvider.get()) as T

                // Same three classes as 29 to 31, but these read fields 90 and 91.
                89 -> AssetHateUseCaseImpl(component.assetHateRepositoryProvider.get()) as T

                90 -> AssetHateRepositoryImpl(component.chatbotQueryApiProvider.get()) as T

                91 -> ChatbotQueryApiImpl(component.retrofitProvider.get()) as T

                // Shampoo chain 92 to 94; its service is RetrofitAuthService on the default
                // Retrofit.
                92 -> ShampooUseCaseImpl(component.shampooRepositoryProvider.get()) as T

                93 -> ShampooRepositoryImpl(component.shampooServiceProvider.get()) as T

                94 -> RetrofitAuthService(component.retrofitProvider.get()) as T

                // Only the SceneApi proxy is passed here, unlike 38, which also creates
                // UniverseApi.
                95 -> ChatBotApiImpl(component.retrofitProvider.get().create(SceneApi::class.java)) as T

                else -> throw AssertionError(id)
            }
        }
    }
}
