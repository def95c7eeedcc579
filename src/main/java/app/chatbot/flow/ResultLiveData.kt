package app.chatbot.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/** A LiveData that runs [block] once it is first observed and holds its result. */
fun <T> resultLiveData(block: suspend () -> Result<T>): LiveData<Result<T>> = liveData { emit(block()) }
