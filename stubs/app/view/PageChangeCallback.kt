/*
 * Stand-in for a lost piece of the nstation ad SDK: the page-change callback AdCarouselPagerView registers on
 * its ViewPager2 (the view is the carousel). Its body is lost with the SDK; plain behaviour: page changes need no extra handling here.
 */
package app.view

import androidx.viewpager2.widget.ViewPager2
import android.view.View

class PageChangeCallback(val view: View) : ViewPager2.OnPageChangeCallback()
