package app.extension

import android.widget.TextView

/** Shows a count followed by its unit word, already in the count's plural form: "74 bubbles". */
fun TextView.setQuantityText(quantity: Int, unit: String) {
    text = "$quantity $unit"
}
