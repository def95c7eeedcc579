package api2

/**
 * Retrofit service; the app registers it and hands it on but calls no endpoint of it.
 */
interface PublicApi
