/*
 * Shows the service center's FAQ list in a vertical RecyclerView and wires two cards that open
 * inquiry pages. The view model's faqItems flow feeds the adapter, and row taps go back to the
 * view model through toggle. List state therefore lives in the view model and comes back on the
 * next emission. Back press is taken over to close the host activity.
 */
package com.fenterio.setting.servicecenter.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.common.autoCleared
import com.fenterio.common.component.BaseFragment
import com.fenterio.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardRecyclerBinding as ServiceCenterBinding
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import servicecenter.ServiceCenterViewModel
import app.chatbot.callbacks2.UiClickHandler
import app.dispatch.LambdaHandler

@AndroidEntryPoint
class ServiceCenterFragment : Hilt_ServiceCenterFragment<ServiceCenterBinding>() {

    override val viewModel by viewModels<ServiceCenterViewModel>()

    /**
     * The adapter holds no list state of its own; whatever toggle changes reaches it again through
     * faqItems.
     */
    private val adapter by autoCleared { ServiceCenterListAdapter(viewModel::toggle) }

    override val layoutId: Int = R.layout.fragment_service_center

    override fun ServiceCenterBinding.onBindingCreated() {
        val binding = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // itemAnimator can be null, hence the safe call; when one is set, move and change
        // animations run for 150 ms each.
        binding.recyclerView.itemAnimator?.apply {
            moveDuration = 150
            changeDuration = 150
        }
        init(binding)
    }

    private fun init(binding: ServiceCenterBinding) = with(binding) {
        // The inquiry list and inquiry create cards open their pages through the dispatchers'
        // ServiceCenterFragment branches.
        firstCard.setDebouncedClickListener(null, LambdaHandler(this@ServiceCenterFragment, 14))
        secondCard.setDebouncedClickListener(null, UiClickHandler(this@ServiceCenterFragment, 9))
    }

    override fun bindViewModel(owner: LifecycleOwner) {
        super.bindViewModel(owner)
        with(viewModel) {
            // Each emitted list replaces the adapter's current one whole.
            faqItems.collectOnStart(owner) { faqList ->
                adapter.submitList(faqList)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so it is in place before any view exists; it finishes the
        // activity rather than popping this fragment.
        handleBackPress { requireActivity().finish() }
    }

}
