/*
 * Reads typed values out of a Bundle through the class-checked getSerializable and getParcelable
 * overloads.
 */
package app.bundle2;

import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;

public final class BundleExtras {

	public static Serializable getStatusBarState(Bundle bundle) {
		// Uses the fixed key "StatusBarState", so callers cannot choose the key.
		return bundle.getSerializable("StatusBarState", SerializableBase.class);
	}

	public static Uri getParcelableUri(Bundle bundle, String key) {
		return bundle.getParcelable(key, Uri.class);
	}
}
