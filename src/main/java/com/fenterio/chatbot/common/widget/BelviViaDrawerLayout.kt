package com.fenterio.chatbot.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout

class BelviViaDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(
    context, attrs
) {
    /**
     * Intercepts only while the END drawer is open. Any exception is printed and
     * touches go to children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (isDrawerOpen(Gravity.END)) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

}
