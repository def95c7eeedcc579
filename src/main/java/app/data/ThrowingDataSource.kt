package app.data

import app.datasource.DataException
import app.datasource.DataSource

/**
 * DataSource that rethrows the exception it receives instead of producing a value.
 */
class ThrowingDataSource<T> : DataSource<T> {
    override fun load(exception: DataException): T {
        // Callers never get a value; the given exception propagates to them unchanged.
        throw exception
    }
}
