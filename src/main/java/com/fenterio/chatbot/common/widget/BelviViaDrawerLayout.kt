package com.fenterio.chatbot.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout as a_2

class BelviViaDrawerLayout(context: Context, attrs: AttributeSet?) : a_2(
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
