package app.di

import androidx.fragment.app.FragmentActivity
import api.FollowRemoteSource
import api.ReadingRemoteSource
import api.SearchRemoteSource
import api.UserRepository
import api.WalletRepository
import app.api2.SearchApi
import app.norlario.InstagramShare
import app.norlario.ShareLinkSharer
import app.profile.ProfileUseCase
import app.profile.ProfileViewModel
import app.title3.TitleViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val appModule = module {
    single<SearchRemoteSource> {
        SearchRemoteSource.Impl(get<SearchApi>())
    }
    // Being a factory, this is built anew on each lookup with the fragment given to that lookup.
    factory<ShareLinkSharer> { (fragment: FragmentActivity) ->
        InstagramShare(fragment)
    }
    single {
        ProfileUseCase(
             userRepository = get<UserRepository>(),
            readingRemoteSource = get<ReadingRemoteSource>(),
            balanceRepository = get<WalletRepository>(),
            userHateRepository = get<FollowRemoteSource>()
        )
    }
    // ProfileFragment passes the user id; MyAssetsFragment shares the activity's instance and passes none.
    viewModel { ProfileViewModel(it.getOrNull(), get()) }
    // Parameters are positional: the caller must pass titleId first, then initialBookmarkCount,
    // both Int.
    viewModel { (titleId: Int, initialBookmarkCount: Int) ->
        TitleViewModel(titleId = titleId, chapterCount = initialBookmarkCount)
    }
}
