/*
 * Hosts one crop screen and returns its outcome to the caller. onCreate needs the extras, a
 * FileConfiguration.Code and a "uri" entry, and finishes at once if any of them is missing. The
 * avatar code gets CropAvatarFragment, and every other code gets CropImageFragment built from
 * CropParams with an optional RatioType. Either fragment reports back through onResult, which sets
 * the result and then finishes.
 */
package com.fenterio.crop.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import callback.CropResultListener
import com.fenterio.common.model.FileConfiguration
import com.fenterio.common.model.RatioType
import crop.BaseCropActivity
import crop.CropParams
import app.extension.buildArguments
import extensions.getByType
import app.extension.getUriCompat as getUri
import app.extension.putUriCompat as putUri
import extensions.setResultExtras
import app.extension.replaceFragment as showFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CropActivity : BaseCropActivity(), CropResultListener {

    companion object{
        const val RESULT_NONE = Activity.RESULT_CANCELED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.extras ?: let {
            finish()
            return
        }

        // The nullable cast turns a missing code into null, which ends the activity the same way
        // missing extras do.
        val code = (params.getByType(FileConfiguration.Code::class) as FileConfiguration.Code?) ?: kotlin.run {
            finish()
            return
        }

        val uri = params.getUri("uri") ?: kotlin.run {
            finish()
            return
        }

        val ratioType: RatioType? = params.getByType(RatioType::class) as RatioType?

        when (code) {
            FileConfiguration.Code.avatar -> {
                val fragment = CropAvatarFragment()
                // Copies any existing arguments before adding the uri, so entries already there
                // are kept.
                val args = Bundle(fragment.arguments ?: bundleOf())
                args.putUri("uri", uri)
                fragment.arguments = args
                fragment.resultListener = this
                showFragment(fragment, null)
            }
            else -> {
                val fragment = CropImageFragment()
                fragment.arguments = fragment.buildArguments(CropParams(code, ratioType, uri))
                fragment.resultListener = this
                showFragment(fragment, null)
            }
        }
    }


    /**
     * A non-null uri gives RESULT_OK with the uri under "uri", and null gives RESULT_CANCELED.
     * finish runs 100 ms later inside lifecycleScope, so it is dropped if the activity is
     * destroyed first.
     */
    override fun onResult(uri: Uri?) {
        uri?.let {
            setResultExtras(Activity.RESULT_OK) { putUri("uri", it) }
        } ?: setResult(RESULT_NONE)

        lifecycleScope.launch {
            delay(100)
            finish()
        }
    }
}
