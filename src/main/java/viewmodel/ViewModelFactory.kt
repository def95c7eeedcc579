/*
 * Creates view models only through the CreationExtras overload. It scans the initializers for one
 * whose class equals the requested class exactly and passes the extras to its lambda.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // fold keeps the last match, so if a class is registered twice the later initializer wins,
        // though every matching lambda still runs.
        return initializers.fold(null as T?) { existing, initializer ->
            val clazz = initializer.clazz
            @Suppress("UNCHECKED_CAST")
            if (clazz == modelClass) initializer.initializer(extras) as T? else existing
        } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
