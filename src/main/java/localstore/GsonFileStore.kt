package localstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.datastore.DataStoreManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * Keeps the value as JSON (written and read with [gson]) under [key] in a preferences file named
 * [fileName]. One instance a file: two stores over the same file are not allowed.
 */
class GsonFileStore<T>(
    fileName: String,
    context: Context,
    private val key: Preferences.Key<String>,
    private val type: Class<T>,
    private val gson: Gson,
) : DataStoreManager<T> {

    private val store: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(fileName) })

    override suspend fun load(): T? = store.data.first()[key]?.let { gson.fromJson(it, type) }

    override suspend fun save(value: T) {
        store.edit { it[key] = gson.toJson(value) }
    }
}
