package com.fenterio.core.network.annotations

import javax.inject.Qualifier

/** Marks the Retrofit over the default client. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseRetrofit
