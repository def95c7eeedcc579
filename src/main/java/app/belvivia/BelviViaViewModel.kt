/*
 * Builds the state of a feed screen: open rank sets are turned, one set at a time, into feed
 * sections of cards and published through a StateFlow, while banner loading and the banner roll
 * run as coroutines in viewModelScope. General sets map the entries they already carry to cards,
 * chosen by template type and, for chat scrolls, by set type. Personalized sets fetch personas
 * from their own URL and number them by position. Each finished section is appended to a list the
 * caller owns, and a copy is published, so feedItems and pageCount grow section by section. Screen
 * actions travel as BelviViaEvent values.
 */
package app.belvivia

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extension.isTrue
import app.feed.item.CardContainer
import app.feed.item.FeedItem
import banner.adapter.TopBannerItem
import app.chatbot.flow.createEventFlow as createEventFlowImplement
import app.chatbot.flow.asEventFlow as wrapFlow
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.DataType
import com.fenterio.common.model.OpenRankSets
import com.fenterio.common.model.OpenRankSetsType
import com.fenterio.common.model.OpenRankTemplateType
import com.fenterio.core.model.common.ApiResult
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the feed, banner and event state for its screen; all work is launched in viewModelScope,
 * so it stops when the view model is cleared.
 */
class BelviViaViewModel(
    internal val useCase: BelviViaUseCase
) : BaseViewModel(null) {
    /**
     * One-shot instructions for the screen, posted on events through sendEvent or carried by the
     * event flow; the two data objects have no payload, so any two instances of each compare
     * equal.
     */
    sealed class BelviViaEvent {
        class Loading: BelviViaEvent()

        class ShowMessage(val message: String?): BelviViaEvent()

        class ShowPage(val page: Int): BelviViaEvent()

        /**
         * Carries the card the viewer picked, so the screen can open it without looking it up
         * again.
         */
        class OpenItem(val openRankAdapterItem: CardContainer): BelviViaEvent()

        class OpenLink(val url: String?): BelviViaEvent()
        class OpenTarget(val target: String?): BelviViaEvent()
        class OpenRoute(val route: String?): BelviViaEvent()
        data object ScrollToTop : BelviViaEvent()
        data object CompleteOpenRankSets : BelviViaEvent()
    }

    /**
     * The BelviViaEvent flow built by createEventFlowImplement; versionState is the plain Flow
     * view of it that collectors read.
     */
    val appVersion = createEventFlowImplement<BelviViaEvent>()
    val versionState: Flow<BelviViaEvent> = appVersion.wrapFlow()

    private val bottomUrlState = MutableStateFlow<String?>(null)
    /**
     * Kept private and mutable; outside code reads it only through openRankSetsFlow.
     */
    private val openRankSetsState = MutableStateFlow<List<OpenRankSets>>(emptyList())
    val openRankSetsFlow = openRankSetsState.asStateFlow()

    /**
     * postValue may be called from any thread; if several posts land before the main thread runs,
     * the observer gets only the last one.
     */
    val events = MutableLiveData<BelviViaEvent>()

    /** The toolbar title fragment_bubble_chat's binding (ChatBotBinding3) observes; nothing in this version sets it. */
    val title = MutableLiveData<String>()

    /** Posts [event] on [events]; an observer sees the latest one. */
    fun sendEvent(events: MutableLiveData<BelviViaEvent>, event: BelviViaEvent) = events.postValue(event)

    /**
     * Null until the first section is published, so a null pageCount means nothing has been built
     * yet, not an empty feed.
     */
    private val pageCountState = MutableStateFlow<List<FeedItem>?>(null)

    /**
     * Derives the section count from the published list: null stays null, otherwise its size.
     * WhileSubscribed(100) keeps the mapping active for 100 ms after the last collector leaves, so
     * a quick resubscribe does not restart it, and collectors start from null.
     */
    val pageCount: StateFlow<Int?> = pageCountState.map { it?.size }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(100),
        null
    )

    /** The feed sections built so far (the feed list shows them; pageCount counts them). */
    val feedItems: StateFlow<List<FeedItem>?> = pageCountState.asStateFlow()

    /** The top banners findBanners loads (the banner pager shows them). */
    internal val listFlow = MutableStateFlow<List<TopBannerItem>>(emptyList())

    /** Loads the top banners; a signed-in viewer's refresh reads the own route (findBanners). */
    fun loadBanners(isRefresh: Boolean) {
        // Each call launches a new coroutine, so two quick calls run two loads side by side.
        viewModelScope.launch { findBanners(isRefresh) }
    }

    /** Starts the banner roll: the rolling configuration's period comes back as ShowPage (RollBannerContinuation). */
    fun startAutoSlide() {
        // The continuation object is built per call and invoked with the launched coroutine's
        // scope as its argument.
        viewModelScope.launch { RollBannerContinuation(this@BelviViaViewModel)(this) }
    }

    /**
     * The String parameter appVersion shadows the appVersion event-flow property inside this
     * method. The third argument of initOpenRankSets is always null from here.
     */
    fun refreshOpenRankSets(appVersion: String, isRefresh: Boolean) {
        viewModelScope.launch { initOpenRankSets(isRefresh, appVersion, null) }
    }

    /**
     * Fetches the personas for one personalized set. It takes only the first value the flow emits,
     * then the payload's data list. An empty flow, a getOrNull that yields null, or a payload with
     * no data all end in an empty list, so the caller just sees no personas.
     */
    private suspend fun fetchPersonas(
        loadUri: Uri,
        isAdult: Boolean?
    ): List<OpenRankSets.Persona> {
        val urlResult =
            useCase.callFlow { FindMyFollowersPersonasCoroutine(loadUri, useCase, isAdult)() as retrofit2.Response<ApiResult<OpenRankSets.Persona>> }
        val personas = urlResult.firstOrNull()?.getOrNull()
        return personas?.data ?: emptyList()
    }

    /**
     * Wraps each fetched persona in a PersonaItem whose page is its 1-based position in the
     * fetched order. Numbering comes from this counter, not from a server ranking.
     */
    private suspend fun toPersonaItems(
        loadUri: Uri,
        numbering: Boolean,
        isAdult: Boolean?
    ): List<CardContainer.PersonaItem> {
        // Local to each call, so every personalized section restarts at 1.
        var currentPageCount = 1
        return fetchPersonas(loadUri, isAdult).map {
            it.run {
                CardContainer.PersonaItem(
                    enableNumbering = numbering,
                    page = currentPageCount,
                    personaId = this.id,
                    title = this.name,
                    introduction = this.introduction,
                    coverImages = this.coverImages,
                    tags = this.tags,
                    numBubbles = this.statistics?.numBubbles ?: BigInteger.ZERO,
                    hasCyreRel = this.hasCyreRel ?: false,
                    lovelyCount = this.statistics?.numLikes ?: BigInteger.ZERO,
                    isAdult = this.isAdult
                ).apply {
                    // Runs after the item is built, so the item keeps the old value: with three
                    // personas the pages are 1, 2 and 3, and the counter ends at 4.
                    ++currentPageCount
                }
            }
        }
    }

    // Turns every open rank set into its feed section, appends it to the given list and publishes a copy.
    internal suspend fun buildSectionItems(
        openRankSets: List<OpenRankSets>, scene: MutableList<FeedItem>, isAdult: Boolean?, languageCode: String?
    ) {
        // Sets are handled in order, and each non-empty section is published as soon as it is
        // built. A personalized set suspends on its network fetch, so collectors can show the
        // sections before it while the fetch is still running.
        openRankSets.forEach { sets ->
            val itemList = when (sets.openRankSetsDataType) {
                // Only this branch uses languageCode, in the filter below. Entries whose template
                // type, or whose chat-scroll set type, has no card here become null and are
                // dropped later by filterNotNull.
                DataType.GENERAL -> {
                    sets.data.filter {
                        // Entries whose persona id equals languageCode are dropped. Entries with
                        // no persona, or a persona without an id, are always kept.
                        it.persona?.id == null || it.persona?.id != languageCode
                    }.map { data ->
                        when (sets.openRankSetTemplateType) {
                            OpenRankTemplateType.TITLE_SCROLL_VIEW -> CardContainer.TitleScrollCard(
                                data.title?.id,
                                data.title?.title,
                                CardContainer.CardTarget.entries.firstOrNull {
                                    // The match is by exact constant name, case included; a null
                                    // or unknown target gives a null CardTarget rather than an
                                    // error.
                                    it.name == data.target
                                },
                                data.route,
                                data.ranking,
                                sets.enableNumbering,
                                data.title?.coverImage?.path
                            )

                            // Unlike the other title cards, this one also gets the entry's own
                            // coverImage and sentence, besides the title's cover path.
                            OpenRankTemplateType.TITLE_SENTENCE_VIEW -> CardContainer.TitleSentenceCard(
                                data.title?.id,
                                data.title?.title,
                                CardContainer.CardTarget.entries.firstOrNull {
                                    it.name == data.target
                                },
                                data.route,
                                data.coverImage,
                                data.sentence,
                                data.title?.coverImage?.path
                            )

                            OpenRankTemplateType.TITLE_THUMBNAIL_VIEW -> CardContainer.TitleThumbnailCard(
                                data.title?.id,
                                data.title?.title,
                                CardContainer.CardTarget.entries.firstOrNull {
                                    it.name == data.target
                                },
                                data.route,
                                data.ranking,
                                data.rankingChange,
                                data.title?.user?.username,
                                data.title?.user?.writername,
                                data.title?.statistics?.numStars,
                                data.title?.coverImage?.path
                            )

                            OpenRankTemplateType.TITLE_TILE_VIEW -> CardContainer.TitleTileCard(
                                data.title?.id,
                                data.title?.title,
                                CardContainer.CardTarget.entries.firstOrNull {
                                    it.name == data.target
                                },
                                data.route,
                                data.title?.coverImage?.path,
                                data.title?.statistics?.numStars,
                                data.title?.statistics?.numTaps,
                                data.ranking,
                                sets.enableNumbering
                            )

                            // The user thumbnail and user list cards take the same fields in the
                            // same order and differ only in the card class.
                            OpenRankTemplateType.USER_THUMBNAIL_VIEW -> CardContainer.UserThumbnailCard(
                                data.user?.id,
                                data.ranking,
                                data.user?.username,
                                data.user?.writername,
                                data.user?.avatar,
                                data.rankingChange,
                                data.user?.statistics?.numFollowers
                            )

                            OpenRankTemplateType.USER_LIST_VIEW -> CardContainer.UserListCard(
                                data.user?.id,
                                data.ranking,
                                data.user?.username,
                                data.user?.writername,
                                data.user?.avatar,
                                data.rankingChange,
                                data.user?.statistics?.numFollowers
                            )

                            // sets.type is compared with each enum's value, not with the enum
                            // itself. A type matching none of the three turns every entry into
                            // null.
                            OpenRankTemplateType.CHAT_SCROLL_VIEW -> when (sets.type) {
                                OpenRankSetsType.PERSONA_SET.value -> {
                                    // Here page is the server's ranking for the entry, while a
                                    // personalized set numbers its personas by position.
                                    CardContainer.PersonaItem(
                                        enableNumbering = sets.enableNumbering,
                                        isAdult = data.persona?.isAdult,
                                        page = data.ranking,
                                        personaId = data.persona?.id,
                                        title = data.persona?.name,
                                        introduction = data.persona?.introduction,
                                        numBubbles = data.persona?.statistics?.numBubbles ?: BigInteger.ZERO,
                                        lovelyCount = data.persona?.statistics?.numLikes ?: BigInteger.ZERO,
                                        coverImages = data.persona?.coverImages,
                                        tags = data.persona?.tags,
                                        hasCyreRel = data.persona?.hasCyreRel ?: false
                                    )
                                }

                                OpenRankSetsType.UNIVERSE_SET.value -> {
                                    // A universe becomes a CardViewModel card; hasWorldBook falls
                                    // back to false when the universe or its flag is missing.
                                    CardContainer.CardViewModel(
                                        enableNumbering = sets.enableNumbering,
                                        isAdult = data.universe?.isAdult,
                                        page = data.ranking,
                                        id = data.universe?.id,
                                        title = data.universe?.name,
                                        introduction = data.universe?.introduction,
                                        numBubbles = data.universe?.statistics?.numBubbles ?: BigInteger.ZERO,
                                        lovelyCount = data.universe?.statistics?.numLikes ?: BigInteger.ZERO,
                                        coverImages = data.universe?.coverImages,
                                        tags = data.universe?.tags,
                                        hasWorldBook = data.universe?.hasWorldBook ?: false
                                    )
                                }

                                OpenRankSetsType.SCENE_SET.value -> {
                                    // The scene card takes its fields by position; both counts
                                    // fall back to zero when the scene or its statistics are
                                    // missing.
                                    CardContainer.PersonaDetailItem(
                                        data.scene?.id,
                                        data.scene?.name,
                                        data.scene?.introduction,
                                        data.scene?.coverImages,
                                        data.scene?.tags,
                                        data.ranking,
                                        sets.enableNumbering,
                                        data.scene?.statistics?.numBubbles ?: BigInteger.ZERO,
                                        data.scene?.statistics?.numLikes ?: BigInteger.ZERO,
                                        data.scene?.isAdult
                                    )
                                }

                                else -> null
                            }

                            else -> null
                        }
                    }
                }
                // Only this branch uses isAdult, which is passed through to the fetch. A set
                // without dataUrl leaves itemList null, so no section is built for it.
                DataType.PERSONALIZED -> {
                    sets.dataUrl?.run {
                        // Trims the URL text first, so stray spaces around it do not become part
                        // of the parsed Uri.
                        val loadUri = Uri.parse(trim())
                        toPersonaItems(loadUri, sets.enableNumbering, isAdult)
                    }
                }
            }

            // itemList?.isNotEmpty() is null when itemList is null, so the nullable check handles
            // the personalized set without dataUrl in the same place as the empty list.
            if ((itemList?.isNotEmpty()).isTrue()) {
                val feedSubHeader = sets.headline
                val isSeeAll = sets.enableSeeMore
                val route = sets.route
                val target= sets.target
                // Removes the nulls left by unsupported template or set types. A list made only of
                // nulls passes the check above but ends up empty here.
                val items = itemList?.filterNotNull() ?: emptyList()
                val sectionItems = ArrayList<FeedItem>()
                // Wraps all cards of the set in one section of the matching view type, carrying
                // the headline, the see-more flag, the target and the route. A template type not
                // listed adds nothing.
                when (sets.openRankSetTemplateType) {
                    OpenRankTemplateType.TITLE_SCROLL_VIEW -> {
                        sectionItems.add(
                            FeedItem.TitleScrollView(
                                items, feedSubHeader, isSeeAll, target, route
                            )
                        )
                    }

                    OpenRankTemplateType.TITLE_SENTENCE_VIEW -> {
                        sectionItems.add(
                            FeedItem.TitleSentenceView(
                                items, feedSubHeader, isSeeAll, target, route
                            )
                        )
                    }

                    OpenRankTemplateType.TITLE_THUMBNAIL_VIEW -> {
                        sectionItems.add(
                            FeedItem.TitleThumbnailView(
                                items, feedSubHeader, isSeeAll, target, route
                            )
                        )
                    }

                    OpenRankTemplateType.TITLE_TILE_VIEW -> {
                        sectionItems.add(
                            FeedItem.TitleTileView(
                                items, feedSubHeader, isSeeAll, target, route
                            )
                        )
                    }

                    OpenRankTemplateType.USER_THUMBNAIL_VIEW -> {
                        sectionItems.add(
                            FeedItem.UserThumbnailView(
                                items, feedSubHeader, isSeeAll, target, route
                            )
                        )
                    }

                    OpenRankTemplateType.USER_LIST_VIEW -> {
                        sectionItems.add(
                            FeedItem.UserListView(
                                items, feedSubHeader, isSeeAll, target, route
                            )
                        )
                    }

                    OpenRankTemplateType.CHAT_SCROLL_VIEW -> {

                        // Chooses the section by the same set-type values used for the cards. An
                        // unmatched type adds no section, which matches its cards all having been
                        // null.
                        when (sets.type) {
                            OpenRankSetsType.PERSONA_SET.value -> {
                                sectionItems.add(
                                    FeedItem.PersonaScrollView(id = "", title = feedSubHeader, target = target, route = route, enableSeeMore = isSeeAll, items = items)
                                )
                            }

                            OpenRankSetsType.UNIVERSE_SET.value -> {
                                sectionItems.add(
                                    FeedItem.UniverseScrollView(
                                        items, feedSubHeader, isSeeAll, target, route
                                    )
                                )
                            }

                            OpenRankSetsType.SCENE_SET.value -> {
                                sectionItems.add(
                                    FeedItem.SceneScrollView(
                                        items, feedSubHeader, isSeeAll, target, route
                                    )
                                )
                            }

                            else -> {}
                        }

                    }

                    else -> {}
                }

                // Adds to the caller's list, so sections from earlier calls that reused the same
                // list stay in front of the new ones.
                scene.addAll(sectionItems)
                // Publishes a snapshot, so later appends to scene do not change a list that
                // collectors already hold. This also runs when sectionItems stayed empty; a copy
                // equal to the current value is not re-emitted by the StateFlow.
                pageCountState.value = scene.toList()
            }
        }
    }
}
