/*
 * Hosts the persona-creation screen, which holds a two-page pager of creation fragments under a
 * toolbar. onBindingCreated links the binding to the view model and sets up the pager. Unless the
 * feature flag hides the tabs, it also attaches tabs to the pages. observeState handles view-model
 * events: a successful creation posts a fragment result chosen by the saved entry screen and then
 * finishes the activity, and a failure shows a dialog. canSubmit controls whether the toolbar
 * subtitle is enabled and whether leaving the screen first asks to discard changes.
 */
package com.fenterio.chatbot.user_persona.create

import fenterio.dialog.BelviViaAlertDialogModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenterio.R
import com.fenterio.chatbot.user_persona.create.CreateAlviLorViewModel.ViewModelEvent
import com.fenterio.common.autoCleared
import com.fenterio.common.component.BaseViewModel.Event.BelviViaAlertDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PersonaBinding3 as PersonaBinding
import app.dispatch2.ActionDispatcher
import app.extension.bindViewModel
import app.extension.collectOnResume
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.disableScrolling
import app.extension.finishActivity
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import app.region.FeatureFlags
import app.dispatch.LambdaHandler
import app.ui.persona.CreateAlviLorTabListener
import chatbot.universe.detail.DependencyModuleSetup
import persona.adapter.PersonaScreen
import app.chatbot.fragments.FragmentResultHandler
import tab.TabConfigurator

@AndroidEntryPoint
class CreateAlviLorFragment : Hilt_CreateAlviLorFragment<PersonaBinding>() {
	override fun getLayoutResId(): Int = R.layout.fragment_create_user_persona
	override fun getViewModel2() = viewModel
	val viewModel: CreateAlviLorViewModel by viewModels()
	/**
	 * Because the adapter is built on this fragment, its pages are child fragments of this screen.
	 */
	private val adapter: Adapter by autoCleared { Adapter(this) }

	override fun PersonaBinding.onBindingCreated() {
		setPersona(this@CreateAlviLorFragment.viewModel)
		this@CreateAlviLorFragment.bindViewModel(this@CreateAlviLorFragment.viewModel)
		// Tapping the title leaves through handleBackPressed, so unsaved input is confirmed before
		// the screen closes.
		toolbarIncludeBinding.titleView.setDebouncedClickListener(null) { handleBackPressed() }
		toolbarIncludeBinding.subtitleView.setDebouncedClickListener(
			1000L
		) { LambdaHandler(this@CreateAlviLorFragment, 13)(it) }
		viewPager.adapter = this@CreateAlviLorFragment.adapter
		// With a limit of 2 and only two pages, both pages stay created, so input on the page not
		// shown survives a tab switch.
		viewPager.offscreenPageLimit = 2
		// Swiping between pages is turned off, so pages change through the tabs.
		viewPager.disableScrolling()
		if (FeatureFlags.isTabHidden()) {
			tabLayout.visibility = View.GONE
		} else {
			TabLayoutMediator(
				tabLayout, viewPager, TabConfigurator(this@CreateAlviLorFragment)
			).attach()
			tabLayout.addOnTabSelectedListener(CreateAlviLorTabListener(this@CreateAlviLorFragment))
		}
	}

	override fun observeState(
		owner: LifecycleOwner
	) {
		super.observeState(owner)
		this.viewModel.eventFlow.collectOnStart(owner) { event ->
			when (event) {
				is ViewModelEvent.Created -> {
					// The saved entry screen picks the result. DETAIL returns the new persona id
					// under KEY_CREATE_USER_PERSONA. A null screen posts nothing. Any other screen
					// posts a refresh flag.
					when (this@CreateAlviLorFragment.viewModel.savedKeyword.value) {
						PersonaScreen.DETAIL -> {
							val bundle = Bundle()
							bundle.putString(
								"KEY_CREATE_USER_PERSONA_ID",
								event.id
							)
							this@CreateAlviLorFragment.setFragmentResult(
								"KEY_CREATE_USER_PERSONA",
								bundle
							)
						}

						null -> {}

						else -> {
							this@CreateAlviLorFragment.setFragmentResult(
								"KEY_REFRESH_MY_TAB_CHILD_FRAGMENT",
								bundleOf("KEY_REFRESH" to true)
							)
						}
					}
					// This runs after the result is set, so the result is posted before the
					// activity closes.
					this@CreateAlviLorFragment.finishActivity()
				}

				is ViewModelEvent.FailCreate -> {
					this@CreateAlviLorFragment.dialog =
						this@CreateAlviLorFragment.createDialog { DependencyModuleSetup(1)(this) }
				}
			}
		}
		// The subtitle is enabled only while canSubmit is true, and it is updated only while the
		// screen is resumed.
		this.viewModel.canSubmit.collectOnResume(owner) { enabled ->
			binding!!.toolbarIncludeBinding.subtitleView.isEnabled = enabled
		}
		this.setFragmentResultListener(
			"KEY_CUSTOM_CHAT_ROOM_PERSONA",
			FragmentResultHandler(this, 2)
		)
	}

	/**
	 * With changes pending, the view model is asked for a cancelable discard dialog instead of
	 * leaving. Otherwise the activity finishes at once.
	 */
	fun handleBackPressed() {
		if (this.viewModel.canSubmit.value) {
			this.viewModel.sendEvent(
				BelviViaAlertDialog(
					BelviViaAlertDialogModel(
						messageRes = R.string.common_discard_changes, positiveTitleRes = R.string.common_discard,
						negativeTitleRes = R.string.common_cancel, isCancelable = true, isGoBack = true
					)
				)
			)
		} else {
			this.finishActivity()
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		this.handleBackPress { ActionDispatcher(this, 9)() }
	}

	/**
	 * Stores the entry screen under the simple name of the PersonaScreen class, replacing any
	 * arguments set earlier.
	 */
	fun setEntryMode(screen: PersonaScreen) {
		val bundle = bundleOf()
		bundle.putSerializable(
			PersonaScreen::class.simpleName,
			screen
		)
		this.arguments = bundle
	}

	inner class Adapter internal constructor(
		fragment: Fragment
	) : FragmentStateAdapter(fragment) {
		override fun getItemCount(): Int {
			// Two pages, matching the two cases in createFragment.
			return 2
		}

		override fun createFragment(position: Int): Fragment {
			return when (position) {
				0 -> CreateAlviLorCustomFragment()
				1 -> CreateAlviLorFromCharacterFragment()
				else -> Fragment()
			}
		}

	}

}
