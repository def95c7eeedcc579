/*
 * Holds the draft choices of the explore settings sheet, seeded from the saved ExploreSetting.
 * Each of the five choices lives in a private MutableStateFlow that the setters and toggles change
 * and that is exposed read-only. isEnabled compares them against the saved setting. confirm packs
 * the current choices into confirmedSetting for the screen to pass on.
 */
package explore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.tags.AssetsType
import app.explore.CharacterFilter
import app.explore.ExploreOrder
import app.explore.ExploreSetting
import app.extension.getOrCreateStateFlow
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ExploreSettingViewModel(savedStateHandle: SavedStateHandle):BaseViewModel() {
    /**
     * Looked up in the saved state under the simple class name of ExploreSetting.
     */
    val settingsState:StateFlow<ExploreSetting?> = savedStateHandle.getOrCreateStateFlow(
        ExploreSetting::class.java.simpleName
    )
    val tabState:StateFlow<AssetsType?> = savedStateHandle.getOrCreateStateFlow(
        AssetsType::class.java.simpleName
    )

    /**
     * Each choice reads settingsState once, at construction, falling back to NONE, ALL or true
     * when the setting or its field is null. Later changes to settingsState do not reset the
     * choices.
     */
    private val sortMode = MutableStateFlow(settingsState.value?.exploreOrder?:ExploreOrder.NONE)
    val sortModeFlow:StateFlow<ExploreOrder> = sortMode.asStateFlow()

    private val filterMode = MutableStateFlow(settingsState.value?.multiImageOrder?:CharacterFilter.ALL)
    val filterModeFlow:StateFlow<CharacterFilter> = filterMode.asStateFlow()

    private val hintsEnabled = MutableStateFlow(settingsState.value?.isCheckFemale?:true)
    val hintsEnabledFlow:StateFlow<Boolean> = hintsEnabled.asStateFlow()

    val soundEnabled = MutableStateFlow(settingsState.value?.isCheckMale?:true)
    val soundEnabledFlow:StateFlow<Boolean> = soundEnabled.asStateFlow()

    private val otherEnabled = MutableStateFlow(settingsState.value?.isCheckOther?:true)
    val otherEnabledFlow:StateFlow<Boolean> = otherEnabled.asStateFlow()

    // True as soon as any selection differs from the saved setting.
    val isEnabled = combine(sortModeFlow, filterModeFlow, hintsEnabledFlow, soundEnabledFlow, otherEnabledFlow,){ sort,filter,hints,sound,other->
        val current = settingsState.value

        // Elvis binds tighter than ==, so each choice is compared with the saved field or its
        // default. For example, with no saved setting, turning the female check off gives false
        // against true, so isEnabled turns true. Turning it back on makes it false again.
        val sortModeIsSame =  sort == current?.exploreOrder?:ExploreOrder.NONE
        val filterModeIsSame = filter == current?.multiImageOrder?:CharacterFilter.ALL
        val hintsEnabledIsSame = hints == current?.isCheckFemale?:true
        val soundEnabledIsSame = sound == current?.isCheckMale?:true
        val otherEnabledIsSame = other == current?.isCheckOther?:true

        // The flow is collected eagerly in viewModelScope and starts as false, so it has a value
        // before any UI subscribes.
        !sortModeIsSame || !filterModeIsSame || !hintsEnabledIsSame || !soundEnabledIsSame || !otherEnabledIsSame
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setSortMode(sortOrder: ExploreOrder) {
        sortMode.value = sortOrder
    }
    fun setFilterMode(filter: CharacterFilter) {
        filterMode.value = filter
    }

    // The gender checks (female, male, other) switch on and off.
    fun toggleGenderFemale() {
        hintsEnabled.value = !hintsEnabled.value
    }

    fun toggleGenderMale() {
        soundEnabled.value = !soundEnabled.value
    }

    fun toggleGenderOther() {
        otherEnabled.value = !otherEnabled.value
    }

    /** The setting the sheet's confirm picked; the screen hands it to the explore tabs. */
    val confirmedSetting = MutableStateFlow<ExploreSetting?>(null)

    /**
     * The five values are passed positionally in this order. settingsState is not updated, so
     * isEnabled keeps comparing against the original setting.
     */
    fun confirm() {
        confirmedSetting.value = ExploreSetting(sortMode.value, filterMode.value, hintsEnabled.value, soundEnabled.value, otherEnabled.value)
    }

}
