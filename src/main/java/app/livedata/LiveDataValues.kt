package app.livedata

import androidx.lifecycle.MutableLiveData

/** Sets the live value at once (the callers run on the main thread, in the view model's scope). */
fun <T> MutableLiveData<T>.setLiveValue(value: T) {
    this.value = value
}
