/*
 * Keeps a stack of back-press listeners without duplicates and offers each back press only to the
 * most recently added one.
 */
package com.tnkfactory.ad

import androidx.annotation.Keep

@Keep
class TnkOnBackPressImpl: TnkAdBackObserver {
    val arrBackPressListener = arrayListOf<TnkOnBackPressListener>()
    override fun addObserver(backPressListener: TnkOnBackPressListener) {
        if (!arrBackPressListener.contains(backPressListener)) {
            arrBackPressListener.add(backPressListener)
        }
    }
    override fun removeObserver(backPressListener: TnkOnBackPressListener) {
        arrBackPressListener.remove(backPressListener)
    }

    override fun tnkOnBackPressed(): Boolean {
        if (arrBackPressListener.isEmpty()) {
            return false
        }
        //최신으로 등록된 리스너 먼저 실행
        val currentListener = arrBackPressListener.last()
        try {
            // Results -1 or any unknown value consume the press and drop the listener; 0 returns
            // false so the press is not consumed; 1 consumes it and keeps the listener.
            when(currentListener.onBackPressed()){
                -1->{
                    arrBackPressListener.remove(currentListener)
                    return true
                }
                0->{
                    return false
                }
                1->{
                    return true
                }
                else->{
                    arrBackPressListener.remove(currentListener)
                    return true
                }
            }
        } catch (e: Exception) {
            // A listener that throws is removed, and the press still counts as handled.
            arrBackPressListener.remove(currentListener)
            return true
        }
    }

}
