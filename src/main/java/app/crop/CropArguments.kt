package app.crop

import android.net.Uri
import android.os.Bundle
import com.fenterio.core.model.common.FileConfiguration

/**
 * The crop screen's arguments: the file configuration under its class name (as
 * getSerializableArg reads it) and the source uri under Uri's class name.
 */
class CropArguments(
    val configuration: FileConfiguration.Code,
    val uri: Uri,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable(FileConfiguration.Code::class.java.name, configuration)
        bundle.putParcelable(Uri::class.java.name, uri)
    }
}
