/*
 * Picks one of four asset-browsing screens from the type held in the view model's state and hands
 * it to ComposeHost. The type comes from the extras the activity was launched with.
 */
package com.fenterio.browse_assets.ui

import android.os.Bundle
import browseassets.AllAssetsScreen
import browseassets.BgColorAssetsScreen
import browseassets.BrowseAssetsBaseActivity
import browseassets.OriginalAssetsScreen
import browseassets.UsingAssetsScreen
import com.fenterio.common.model.BrowseAssetsType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import view.ComposeHost
import viewmodel.BrowseAssetsViewModel

class BrowseAssetsActivity : BrowseAssetsBaseActivity() {
    /**
     * Koin builds this view model with the launching intent's extras as its parameter. The
     * delegate is lazy, so the view model is first created when onCreate reads state.type.
     */
    private val viewModel by viewModel<BrowseAssetsViewModel>(parameters = { parametersOf(intent.extras) })
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is one branch per BrowseAssetsType value, so a new type gets no screen until a
        // branch is added here.
        when (viewModel.state.type) {
            BrowseAssetsType.ORIGINAL -> ComposeHost.setScreen(this, OriginalAssetsScreen(), null)
            BrowseAssetsType.BG_COLOR -> ComposeHost.setScreen(this, BgColorAssetsScreen(), null)
            BrowseAssetsType.USING -> ComposeHost.setScreen(this, UsingAssetsScreen(), null)
            BrowseAssetsType.ALL -> ComposeHost.setScreen(this, AllAssetsScreen(), null)
        }
    }
}
