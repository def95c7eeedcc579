package com.fenterio.common.custom_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.fenterio.R

/**
 * Shows one image full width: the image at the "preview_image_path" argument, in the aspect ratio
 * of the "preview_image_ratio" argument ("w:h", as ConstraintLayout reads it; square when absent).
 * Tapping the image closes the dialog.
 */
class PreviewImageDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_preview_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.preview_image)
        arguments?.getString("preview_image_ratio")?.takeIf { it.isNotBlank() }?.let { ratio ->
            (imageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        }
        Glide.with(this).load(arguments?.getString("preview_image_path")).into(imageView)
        imageView.setOnClickListener { dismiss() }
    }
}
