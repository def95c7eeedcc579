/*
 * Shows an image in a CropIwaView, shapes the crop overlay from the fragment arguments, and hands
 * the saved crop to an outside listener. The view model supplies the image uri through
 * croppedImageUri, which loads the image and enables the crop button. A click starts an
 * asynchronous crop. The crop view then calls back into onCroppedRegionSaved or onError, and both
 * refresh the progress text. RoundedCropShape draws the overlay and clears the corners of the
 * saved bitmap, and both use one radius.
 */
package com.fenterio.crop.ui

import com.fenterio.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.cropiwa.CropIwaView
import com.fenterio.common.model.RatioType
import com.fenterio.core.model.common.FileConfiguration
import app.crop.CropImageViewModel
import app.image.RequestQueue
import app.image.ImageSaveOptions as CropSaveConfig
import cropratio.ImageRatio
import app.crop2.CropResultListener
import cropshape.CropTransformer
import cropshape.ProcessCallback
import app.databinding.CropBinding
import descriptors.ViewModelScopes
import app.chatbot.flow.asEventFlow
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.getSerializableArg
import app.extension.handleBackPress
import app.extension.repeatOnStarted
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.asStateFlow

/**
 * Registers itself as both the save listener and the error listener of cropView, so every crop
 * ends in one of the two overrides below.
 */
class CropImageFragment : Base2Fragment<CropBinding>(), CropIwaView.CropSaveCompleteListener, CropIwaView.ErrorListener {

    /**
     * Koin builds the view model lazily and passes it the fragment's arguments bundle, so it reads
     * the same arguments as the overlay setup below.
     */
    private val viewModelLazy7 =
        viewModel<CropImageViewModel>(parameters = { parametersOf(arguments) })

    override fun getLayoutResId(): Int = R.layout.fragment_crop_image
    val viewModel: CropImageViewModel get() = viewModelLazy7.value
    override fun getViewModel2() = viewModel

    /**
     * Set by whoever shows this fragment. While it is null, a finished crop is still saved but
     * nobody is told about it.
     */
    @JvmField
    var onSavedListener: CropResultListener? = null

    /**
     * Wires the listeners first, then configures the overlay in a coroutine, so a crop started
     * from the button reaches this fragment's callbacks.
     */
    override fun CropBinding.onBindingCreated() {
        bindViewModel(viewModel)

        toolbar.backArrow.imageTintList = root.context.getColorStateList(R.color.grey_v1)
        cropView.setCropSaveCompleteListener(this@CropImageFragment)
        cropView.setErrorListener(this@CropImageFragment)

        val ctx = this@CropImageFragment.lifecycleScope
        ctx.launch {
            repeatOnStarted {
                // Without a FileConfiguration.Code argument the block returns early and the
                // overlay keeps its default settings. The RatioType argument may be null.
                val code = arguments?.getSerializableArg(FileConfiguration.Code::class)
                    ?: return@repeatOnStarted
                val type = arguments?.getSerializableArg(RatioType::class)

                cropView.apply {
                    imageConfig.minScale = .01f
                    imageConfig.commit()
                    // Every branch sets the aspect ratio, the crop scale and a RoundedCropShape on
                    // this overlay config, and calls applyChanges only after all three are set.
                    val requestQueue = overlayConfig
                    when (code) {
                        FileConfiguration.Code.cover -> {
                            // The cover ratio comes from integer resources rather than constants.
                            // It is the only fixed-ratio case with a 0.7 crop scale.
                            val width = requireContext().resources.getInteger(R.integer.cover_width)
                            val height =
                                requireContext().resources.getInteger(R.integer.cover_height)
                            requestQueue.aspectRatio = ImageRatio(width, height)
                            requestQueue.cropScale = .7f
                            // dpToPx(12) turns 12 dp into pixels. That pixel count is the corner
                            // radius for both the on-screen frame and the cleared corners of the
                            // output bitmap.
                            requestQueue.setCropShape(RoundedCropShape(requestQueue, ViewModelScopes.dpToPx(12)))
                            requestQueue.applyChanges()
                        }

                        FileConfiguration.Code.user_avatar -> {
                            requestQueue.aspectRatio = ImageRatio(1, 1)
                            requestQueue.cropScale = .9f
                            requestQueue.setCropShape(RoundedCropShape(requestQueue, ViewModelScopes.dpToPx(12)))
                            requestQueue.applyChanges()
                        }

                        FileConfiguration.Code.chat -> {
                            requestQueue.aspectRatio = ImageRatio(1, 1)
                            requestQueue.cropScale = .9f
                            requestQueue.setCropShape(RoundedCropShape(requestQueue, ViewModelScopes.dpToPx(20)))
                            requestQueue.applyChanges()
                        }

                        FileConfiguration.Code.background_image -> {
                            requestQueue.aspectRatio = ImageRatio(
                                width = requireContext().resources.getInteger(R.integer.bg_high_width),
                                height = requireContext().resources.getInteger(R.integer.bg_high_height)
                            )
                            requestQueue.cropScale = .9f
                            // A radius of 0 makes drawRoundRect draw a plain rectangle, and it
                            // leaves nothing to clear in the output.
                            requestQueue.setCropShape(RoundedCropShape(requestQueue, ViewModelScopes.dpToPx(0)))
                            requestQueue.applyChanges()
                        }

                        // Width and height are chosen separately from the same RatioType. For
                        // example, FourByThree reads ratio_four_by_three_high_width and
                        // ratio_four_by_three_high_height.
                        FileConfiguration.Code.narrative_image -> {
                            requestQueue.aspectRatio = ImageRatio(
                                width = when (type) {
                                    RatioType.OneByOne -> requireContext().resources.getInteger(
                                        R.integer.ratio_one_by_one_high_width
                                    )

                                    RatioType.ThreeByFour -> requireContext().resources.getInteger(
                                        R.integer.ratio_three_by_four_high_width
                                    )

                                    RatioType.FourByThree -> requireContext().resources.getInteger(
                                        R.integer.ratio_four_by_three_high_width
                                    )

                                    RatioType.NineBySixteen -> requireContext().resources.getInteger(
                                        R.integer.ratio_nine_by_sixteen_high_width
                                    )

                                    RatioType.SixteenByNine -> requireContext().resources.getInteger(
                                        R.integer.ratio_sixteen_by_nine_high_width
                                    )

                                    // With no RatioType argument, both sides are 0 and
                                    // ImageRatio(0, 0) is passed on.
                                    null -> 0
                                },
                                height = when (type) {
                                    RatioType.OneByOne -> requireContext().resources.getInteger(
                                        R.integer.ratio_one_by_one_high_height
                                    )

                                    RatioType.ThreeByFour -> requireContext().resources.getInteger(
                                        R.integer.ratio_three_by_four_high_height
                                    )

                                    RatioType.FourByThree -> requireContext().resources.getInteger(
                                        R.integer.ratio_four_by_three_high_height
                                    )

                                    RatioType.NineBySixteen -> requireContext().resources.getInteger(
                                        R.integer.ratio_nine_by_sixteen_high_height
                                    )

                                    RatioType.SixteenByNine -> requireContext().resources.getInteger(
                                        R.integer.ratio_sixteen_by_nine_high_height
                                    )

                                    null -> 0
                                }
                            )
                            // ThreeByFour gets the smaller 0.7 crop scale. Every other narrative
                            // ratio, null included, gets 0.9.
                            requestQueue.cropScale = if (type == RatioType.ThreeByFour) .7f else .9f
                            requestQueue.setCropShape(RoundedCropShape(requestQueue, ViewModelScopes.dpToPx(0)))
                            requestQueue.applyChanges()
                        }

                        else -> Unit
                    }
                }
            }
        }

        // Crops to a PNG_24 config. The button stays disabled until croppedImageUri holds a uri.
        imageView.setDebouncedClickListener {
            cropView.crop(CropSaveConfig.PNG_24())
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // A LoadFailed event opens a dialog whose callback pops this fragment off the parent back
        // stack.
        viewModel.events.asEventFlow().collectOnStart(owner) { event ->
            when (event) {
                CropImageViewModel.CropEvent.LoadFailed -> createDialog {
                    parentFragmentManager.popBackStack()
                }
            }
        }

        // A null uri disables the crop button and leaves the current image in place. Each non-null
        // uri re-enables the button and loads that uri into the crop view.
        viewModel.croppedImageUri.asStateFlow().collectOnStart(owner) { imageUri ->
            binding!!.imageView.isEnabled = imageUri != null

            imageUri?.let {
                binding!!.cropView.setImageUri(it)
            }
        }
    }

    /**
     * System back presses are routed through the toolbar back arrow, so both take the same exit
     * path.
     */
    override fun onAttach(context: Context): Unit = super.onAttach(context).apply {
        handleBackPress {
            binding!!.toolbar.backArrow.performClick()
        }
    }

    /**
     * Mirrors the success path by refreshing the progress text, then logs the throwable, which may
     * be null.
     */
    override fun onError(e: Throwable?) {
        viewModel.refreshProgressText()
        AppLogger.error("crop failed", e)
    }

    override fun onCroppedRegionSaved(uri: Uri?) {
        val ctx = this@CropImageFragment.lifecycleScope
        // lifecycleScope runs this on the main thread and drops it if the fragment is destroyed
        // first. The listener takes the saved file's uri; a null uri is not passed on.
        ctx.launch {
            viewModel.refreshProgressText()
            uri?.let { onSavedListener?.onSaved(it) }
        }
    }

    // Crop overlay whose frame, border and clip area use rounded corners.
    class RoundedCropShape(
        config: RequestQueue,
        cornerRadiusPx: Int
    ) : ProcessCallback(config) {

        /**
         * Stored as a float because the Canvas and Path APIs take float radii.
         */
        private val cornerRadius = cornerRadiusPx.toFloat()

        /**
         * One Path is reused by every drawClippedRegion call and rewound each time, so no new Path
         * is allocated per draw.
         */
        private val clipPath = Path()
        /**
         * Path.addRoundRect expects eight values here, an x radius and a y radius for each of the
         * four corners, and all eight are the same.
         */
        private val cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius
        )

        /**
         * The frame and the border both draw the same rounded rect, each with its own paint. A
         * null rect or paint throws NullPointerException because of the !!.
         */
        override fun drawCropFrame(canvas: Canvas, rect: RectF?, paint: Paint?) {
            canvas.drawRoundRect(rect!!, cornerRadius, cornerRadius, paint!!)
        }

        override fun drawCropBorder(canvas: Canvas, rect: RectF?, paint: Paint?) {
            canvas.drawRoundRect(rect!!, cornerRadius, cornerRadius, paint!!)
        }

        /**
         * Rebuilds the rounded outline for the current rect and clips to it, so the base class
         * only draws inside the rounded area.
         */
        override fun drawClippedRegion(canvas: Canvas, rect: RectF?, paint: Paint?) {
            clipPath.run {
                rewind()
                addRoundRect(rect!!, cornerRadii, Path.Direction.CW)

                // save and restore keep the clip limited to this call, so the next drawing on the
                // canvas is not clipped.
                canvas.save()
                canvas.clipPath(this)
                super.drawClippedRegion(canvas, rect, paint)
                canvas.restore()
            }
        }

        /**
         * Gives the base class a transformer built with the same radius, so the bitmap corners
         * match the drawn overlay.
         */
        override fun createTransformer(): CropTransformer {
            return ClearOutsideTransformer(cornerRadius)
        }

        class ClearOutsideTransformer(private val cornerRadius: Float) : CropTransformer {
            /**
             * Changes the given bitmap in place and returns the same instance.
             * Canvas(croppedRegion) needs a mutable bitmap.
             */
            override fun clearOutside(croppedRegion: Bitmap): Bitmap {
                // Without alpha, the cleared pixels would not be kept as transparent.
                croppedRegion.setHasAlpha(true)
                val bounds = Paint(Paint.ANTI_ALIAS_FLAG)
                    .apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
                val rect = RectF(
                    0f, 0f,
                    croppedRegion.width.toFloat(), croppedRegion.height.toFloat()
                )
                // The rectangle winds clockwise and the rounded rect counter-clockwise. Under
                // Path's default nonzero fill rule, points inside the rounded rect sum to zero and
                // stay unfilled. Only the four corner slivers outside the arcs get filled. For a
                // 100×100 bitmap with radius 12, only the area beyond each 12 px arc is affected.
                val path = Path().apply {
                    addRect(rect, Path.Direction.CW)
                    addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW)
                }

                // The CLEAR xfermode sets every filled pixel to fully transparent instead of
                // painting a color, which cuts the rounded corners out of the crop.
                Canvas(croppedRegion).drawPath(path, bounds)

                return croppedRegion
            }
        }
    }
}
