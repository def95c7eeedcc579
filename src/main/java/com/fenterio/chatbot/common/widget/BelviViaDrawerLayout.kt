package com.fenterio.chatbot.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import d1.a_2

class BelviViaDrawerLayout(context: Context, attrs: AttributeSet?) : a_2(
    context, attrs
) {
    /**
     * Intercepts only when the END drawer exists and passes a_2.l. Any exception is printed and
     * touches go to children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            val drawerView = d(Gravity.END)
            if (drawerView != null && a_2.l(drawerView)) {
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
