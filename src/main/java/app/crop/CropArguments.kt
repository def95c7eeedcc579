package app.crop

import android.net.Uri
import android.os.Bundle
import com.fenterio.core.model.common.FileConfiguration

/**
 * The crop screen's arguments: the file configuration under its class name (as
 * getSerializableArg reads it) and the source uri under "uri", the key the crop view model's
 * definition (ViewModelDefinitions) and CropActivity use.
 */
class CropArguments(
    val configuration: FileConfiguration.Code,
    val uri: Uri,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable(FileConfiguration.Code::class.java.name, configuration)
        bundle.putParcelable("uri", uri)
    }
}
