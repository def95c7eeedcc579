package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This class provides [initializer] methods that take [CreationExtras] as
 * a parameter. [clazz] being an argument, it's used to verify that the cast of
 * [ViewModel] is valid.
 *
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
