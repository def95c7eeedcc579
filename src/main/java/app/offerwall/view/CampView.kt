package app.offerwall.view

import android.view.View
import app.offerwall.screen.CampListener

/** The carousel's card-tap listener: [contentView] is the carousel, whose context opens a campaign's detail screen. */
class CampView(val contentView: View) : CampListener
