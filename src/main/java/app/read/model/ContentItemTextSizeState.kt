/*
 * Wraps one ImageSource value as a data class, giving value equality and copy.
 */
package app.read.model

data class ContentItemTextSizeState(val type: ImageSource)
