package com.fenterio.core.network.annotations

import javax.inject.Qualifier

/** Marks the Retrofit whose base URL is ApiConfig.baseUrl. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SearchRetrofit
