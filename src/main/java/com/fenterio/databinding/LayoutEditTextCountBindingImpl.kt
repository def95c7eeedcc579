/*
 * Binds a character-counter row. textCount shows the current count; textCountLimit shows a label
 * built from the total, colored by whether the count exceeds the total, and is shown or hidden by
 * visibleMaxLength. The four setters each set one bit (0x1 total, 0x2 theme, 0x4 count, 0x8
 * visibleMaxLength), 0x10 is a full refresh, and executeBindings applies only the outputs whose
 * inputs are dirty. No observable fields are used, so values arrive only through the setters or
 * setVariable.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenterio.common.model.CensorshipEditTextTheme
import com.fenterio.common.model.CensorshipEditTextColorScheme
import textadapter.TextAdapters

class LayoutEditTextCountBindingImpl : LayoutEditTextCountBinding {
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?, 
        root: View, 
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0,
            bindings[1] as TextView?,
            bindings[2] as TextView?) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        this.textCount.tag = null
        this.textCountLimit.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private var mDirtyFlags: Long = -1
    
    private val mboundView0: LinearLayout

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Always false, because this layout registers no observables and has nothing to handle.
     */
    public override fun onFieldChange(index: Int, sender: Any?, variableId: Int): Boolean {
        return false
    }

    /**
     * Maps variable ids to typed setters; an unknown id returns false and stores nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            94 -> {
                setTotal(value as Int?)
            }
            88 -> {
                setTheme(value as CensorshipEditTextTheme?)
            }
            9 -> {
                setCount(value as Int?)
            }
            106 -> {
                setVisibleMaxLength(value as Boolean?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies observers of the
     * property id and schedules a pass.
     */
    override fun setTotal(total: Int?) {
        this.mTotal = total
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    override fun setTheme(theme: CensorshipEditTextTheme?) {
        this.mTheme = theme
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(88)
        super.requestRebind()
    }

    override fun setCount(count: Int?) {
        this.mCount = count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setVisibleMaxLength(visibleMaxLength: Boolean?) {
        this.mVisibleMaxLength = visibleMaxLength
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long
        var textCountValue: String? = null
        var textCountColor = 0
        var maxLengthValue: String? = null
        var isLimitVisible = false
        var limitVisibility = 0
        
        val totalValue: Int?
        val themeValue: CensorshipEditTextTheme?
        val countValue: Int?
        val visibleMaxLengthValue: Boolean?
        
        var isVisibleMaxLength = false
        
        // Reads and clears the flags together under the lock, so a setter that runs during this
        // pass gets a later pass of its own.
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        
        totalValue = this.mTotal
        themeValue = this.mTheme
        countValue = this.mCount
        visibleMaxLengthValue = this.mVisibleMaxLength
        
        if ((dirtyFlagsLocal and 0x17L) != 0L) {
            // The limit label depends only on total (mask 0x11). Its text comes from V_2.d, given
            // "/" and the total as a string; that string is null when total is null.
            if ((dirtyFlagsLocal and 0x11L) != 0L) {
                val totalLabel = totalValue?.toString()
                maxLengthValue = androidx.datastore.preferences.protobuf.V_2.d("/", totalLabel)
            }
            
            // This over-limit check sets textCountLimit's color and treats a null count or total
            // as 0. Count 12 with total 10 picks the first color resource, and count 10 with total
            // 10 picks the second. A null total with count 1 also counts as over the limit.
            if ((dirtyFlagsLocal and 0x15L) != 0L) {
                val totalInt = ViewDataBinding.safeUnbox(totalValue)
                val countInt = ViewDataBinding.safeUnbox(countValue)
                val isOverLimit = countInt > totalInt
                
                if ((dirtyFlagsLocal and 0x15L) != 0L) {
                    if (isOverLimit) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x40L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x20L
                    }
                }
                
                textCountColor = if (isOverLimit) {
                    ViewDataBinding.getColorFromResource(textCountLimit, 2131101013)
                } else {
                    ViewDataBinding.getColorFromResource(textCountLimit, 2131101112)
                }
            }
            
            // A null count leaves the text null, and that null is still written to textCount
            // below.
            if ((dirtyFlagsLocal and 0x14L) != 0L && countValue != null) {
                textCountValue = countValue.toString()
            }
        }
        
        if ((dirtyFlagsLocal and 0x18L) != 0L) {
            // This is true when visibleMaxLength is null, not when it is true; a null value keeps
            // the limit label shown.
            isVisibleMaxLength = visibleMaxLengthValue == null
            
            if ((dirtyFlagsLocal and 0x18L) != 0L) {
                if (isVisibleMaxLength) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x100L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x80L
                }
            }
        }
        
        // Bit 0x80 was set just above only for a non-null value, so the value is read only in that
        // case.
        if ((dirtyFlagsLocal and 0x80L) != 0L) {
            isLimitVisible = visibleMaxLengthValue ?: false
        }
        
        if ((dirtyFlagsLocal and 0x18L) != 0L) {
            val condition = if (isVisibleMaxLength) true else isLimitVisible
            
            if ((dirtyFlagsLocal and 0x18L) != 0L) {
                if (condition) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x400L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x200L
                }
            }
            
            // 0 and 8 are View.VISIBLE and View.GONE. A null or true visibleMaxLength shows
            // textCountLimit, and false hides it.
            limitVisibility = if (condition) 0 else 8
        }
        
        if ((dirtyFlagsLocal and 0x14L) != 0L) {
            TextAdapters.setText(textCount, textCountValue)
        }
        
        // textCount uses the theme's countColor unless a positive total is exceeded; then it keeps
        // the default resource, the same one used for the over-limit label. For example, count 5
        // with total 10 uses the theme color, count 11 with total 10 uses the default, and a null
        // or 0 total always uses the theme color. If count or theme is null, the color is left as
        // it was.
        if ((dirtyFlagsLocal and 0x17L) != 0L) {
            val colorLocal: Int
            var resId = 2131101013
            
            if (countValue != null) {
                if (themeValue != null) {
                    if (totalValue != null && totalValue.toInt() > 0) {
                        val countInt = countValue.toInt()
                        val currentTotal = totalValue.toInt()
                        
                        if (countInt <= currentTotal) {
                            resId = CensorshipEditTextColorScheme.fromTheme(themeValue).countColor
                        }
                    } else {
                        resId = CensorshipEditTextColorScheme.fromTheme(themeValue).countColor
                    }
                    
                    val context = textCount.context
                    colorLocal = context.getColor(resId)
                    textCount.setTextColor(colorLocal)
                }
            }
        }
        
        if ((dirtyFlagsLocal and 0x11L) != 0L) {
            TextAdapters.setText(textCountLimit, maxLengthValue)
        }
        
        // Applied whenever total or count changes, using the color chosen by the over-limit check
        // above.
        if ((dirtyFlagsLocal and 0x15L) != 0L) {
            textCountLimit.setTextColor(textCountColor)
        }
        
        if ((dirtyFlagsLocal and 0x18L) != 0L) {
            textCountLimit.visibility = limitVisibility
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
