package api

import api2.CoreApi

/**
 * Declares no operations. The implementation holds CoreApi but exposes nothing.
 */
interface LibraryRepository {

    class LibraryRepositoryImpl(
        private val service: CoreApi
    ) : LibraryRepository {
    }
}
