/*
 * Routes callbacks from Rx, tab layout, fragment-result and Play services Task APIs to one target
 * object, casting it to whatever type each callback expects, so an instance only works for the
 * callbacks that match its target. The methods share nothing but target and need no call order.
 * The most involved path runs when a task completes on a splash screen: a store-specific minimum
 * version from remote config chooses between a force-update dialog, a custom token fetch and a
 * service-center dialog.
 */
package app.callbacks4

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.checksignin.AuthProvider
import app.extension.isTrue
import app.extension.repeatOnCreated
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.signing.splash.ui.SplashFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.mitetix.nstation.ui.control.AdCarouselPagerView
import androidx.core.content.ContextCompat
import app.remoteconfig.RemoteConfigStore
import coroutines.CoroutineLauncher
import descriptors.ViewModelScopes
import splash.CustomTokenFetch
import splash2.ForceUpdateDialogCoroutine
import splash2.ServiceCenterDialogCoroutine
import app.bundle2.StoreType.Companion.getStoreType
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable
import io.reactivex.rxjava3.core.Single

class DelegatingListener (private val target: Any) :
    OnCompleteListener<Any?>, FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {

    // returns the converted stream when the target supports it, otherwise wraps the target
    fun resolve(p: Any?): Any? {
        // The cast throws ClassCastException unless target is a Single.
        val source = target as Single<*>
        // A Single that implements FuseToObservable supplies its own Observable form; any other
        // Single is wrapped in a SingleToObservable.
        return if (source is FuseToObservable<*>) source.fuseToObservable() else SingleToObservable(source)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val carousel = target as AdCarouselPagerView
        val slot = carousel.slotType
        // case of the carousel slot that selects the tab background: SLOT_1 to SLOT_3 are 1 to 3
        val style = if (slot == null) -1 else slot.ordinal + 1
        // Styles 1 and 2 share one drawable and 3 uses another; a null slot gives -1 and an
        // ordinal of 3 or more gives 4 or above, and both fall through, leaving the background
        // unchanged.
        when (style) {
            1, 2 -> tab.view.setBackground(ContextCompat.getDrawable(carousel.context, 2131231945))
            3 -> tab.view.setBackground(ContextCompat.getDrawable(carousel.context, 2131231946))
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // getBoolean yields false for a missing key, so a bundle without the flag does nothing;
        // requestKey is not looked at.
        if (bundle.getBoolean("KEY_GO_IDENTIFY_VERIFICATION").isTrue()) {
            val fragment = JalvoMexFragment()
            (this.target as NavigationFragment).replaceFragment(fragment, false)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val successful = task.isSuccessful
        val fragment = this.target as SplashFragment
        if (successful) {
            val config = fragment.remoteConfig
            var minVersion: Long? = null
            try {
                // Ordinal 0 reads the first key as is; ordinal 1 reads the second and turns 0 into
                // 1, so that store never reaches the service-center branch through a zero value.
                // Any other ordinal throws, the catch swallows it, and minVersion stays null.
                minVersion = when (getStoreType().ordinal) {
                    0 -> config.getLong("aos_force_update_min_version_code")
                    1 -> config.getLong("aos_onestore_force_update_min_version_code").let { if (it == 0L) 1L else it }
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
            }

            // Null or non-positive minimums lead to the service-center dialog: ordinal 0 with a
            // stored 0 gives minVersion 0 and fails here, while ordinal 1 with 0 gives 1, which
            // passes and, not being above 563, launches the token fetch.
            if (minVersion != null && minVersion > 0L) {
                // a minimum above 563 forces an update
                if (minVersion > 563L) {
                    val storeUrl = RemoteConfigStore.getStoreUrl()
                    fragment.repeatOnCreated { ForceUpdateDialogCoroutine(storeUrl, fragment)() }
                } else {
                    val viewModel = fragment.viewModel
                    val auth = fragment.authLazy.value as FirebaseAuth
                    val provider = AuthProvider.AUTO
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, CustomTokenFetch(viewModel, auth, provider, null), 3)
                }
            } else {
                fragment.repeatOnCreated { ServiceCenterDialogCoroutine(fragment)() }
            }
        } else {
            //과제 완료가 성공적이지 않을 때
            val viewModel = fragment.viewModel
            val auth = fragment.authLazy.value as FirebaseAuth
            val provider = AuthProvider.AUTO
            // A failed task takes the same token-fetch launch as a passing minimum of 563 or less.
            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, CustomTokenFetch(viewModel, auth, provider, null), 3)
        }
    }

}
