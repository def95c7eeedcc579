package app.placeholder

import android.content.Context
import app.universe.UniversePlaceHolder
import com.google.gson.Gson

/** The example universes the create and edit forms show as hints (assets/placeholders/universes.json). */
fun loadUniversePlaceHolders(context: Context): List<UniversePlaceHolder> =
    readPlaceHolders(context, "placeholders/universes.json", Array<UniversePlaceHolder>::class.java)

/** Reads a JSON array of placeholders from the app's assets. */
internal fun <T> readPlaceHolders(context: Context, path: String, type: Class<Array<T>>): List<T> =
    context.assets.open(path).bufferedReader().use { Gson().fromJson(it, type).toList() }
