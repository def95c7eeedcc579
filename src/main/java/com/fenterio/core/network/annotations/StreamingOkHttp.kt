package com.fenterio.core.network.annotations

import javax.inject.Qualifier

/** Marks the OkHttp client of the chat streams. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StreamingOkHttp
