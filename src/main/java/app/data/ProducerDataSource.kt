package app.data

import app.datasource.DataException
import app.datasource.DataSource

/**
 * DataSource implementation that produces a value from a lambda.
 */
class ProducerDataSource<T>(val produceNewData: (DataException) -> T) : DataSource<T> {
    /**
     * Every load call runs the lambda again, and nothing is cached between calls.
     */
    override fun load(exception: DataException): T = produceNewData(exception)
}
