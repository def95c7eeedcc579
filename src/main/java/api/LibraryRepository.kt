package api

import api2.LibraryApi

/**
 * Declares no operations. The implementation holds LibraryApi but exposes nothing.
 */
interface LibraryRepository {

    class LibraryRepositoryImpl(
        private val service: LibraryApi
    ) : LibraryRepository {
    }
}
