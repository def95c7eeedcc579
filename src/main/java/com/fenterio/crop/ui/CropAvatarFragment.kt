/*
 * Lets the user crop an avatar and choose a mode, then hands the saved image uri to CropActivity.
 * Koin builds CropAvatarViewModel from the fragment arguments, so the uri must be in them before
 * the view model is first read. The send button saves the crop, and the crop view's completion
 * listener forwards the resulting uri to resultListener, while a back press forwards null instead.
 * Two checkboxes switch the view model between Remove and Original, and a Completed state hides
 * the soft keyboard.
 */
package com.fenterio.crop.ui

import android.content.Context
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import avatar.CropAvatarViewModel
import com.fenterio.common.component.Base2Fragment
import com.fenterio.R
import databinding.FragmentCropAvatarBinding
import app.extension.handleBackPress as addBackPressedHandler
import app.extension.bindViewModel as bindBaseViewModel
import app.extension.setDebouncedClickListener as setThrottledClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.bindingContext

class CropAvatarFragment : Base2Fragment(), CompoundButton.OnCheckedChangeListener{

    /**
     * CropActivity sets this before the fragment is shown; while it is null, results and back
     * presses reach no one.
     */
    var resultListener: CropActivity? = null

    override fun getLayoutResId(): Int = R.layout.fragment_crop_avatar

    override fun getViewModel2() = viewModel
    val viewModel: CropAvatarViewModel by viewModel { parametersOf(arguments) }

    override fun initView(binding: ViewDataBinding) {
        (binding as FragmentCropAvatarBinding).apply {
            viewModel = this@CropAvatarFragment.viewModel
            this@CropAvatarFragment.bindBaseViewModel(this@CropAvatarFragment.viewModel)
            toolbar.backArrow.imageTintList = bindingContext().getColorStateList(2131101129)
            cropView.setCropSaveCompleteListener { uri -> resultListener?.onResult(uri) }
            send.setThrottledClickListener(null) { cropView.saveCroppedImage(this@CropAvatarFragment) }
            cbUpdate.setOnCheckedChangeListener(this@CropAvatarFragment)
            cbRemove.setOnCheckedChangeListener(this@CropAvatarFragment)
        }
    }

    override fun initObservers(owner: LifecycleOwner) {
        super.initObservers(owner)
        viewModel.state.observe(owner, ObserverAdapter {
            when(it){
                CropAvatarViewModel.State.Completed -> hideSoftKeyboard()
                else -> {
                    // ignore
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back handler reports null, so the activity sets RESULT_CANCELED and finishes.
        addBackPressedHandler { resultListener?.onResult(null) }
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (viewDataBinding as FragmentCropAvatarBinding).run {
            // Turns the change into a Remove flag. Unchecking cbUpdate or checking cbRemove gives
            // true and Remove mode, and checking cbUpdate or unchecking cbRemove gives false and
            // Original. Any other button gives null and leaves the mode as it is.
            when(buttonView){
                cbUpdate -> !isChecked
                cbRemove -> isChecked
                else -> null
            }
        }?.let { b ->
            if(b){
                viewModel.changeMode(CropAvatarViewModel.Mode.Remove)
            }else{
                viewModel.changeMode(CropAvatarViewModel.Mode.Original)
            }
        }
    }
}
