package com.fenterio.core.network.annotations

import javax.inject.Qualifier

/** Marks the Retrofit over the client with the long timeouts. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LongConnectBaseRetrofit
