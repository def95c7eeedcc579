/*
 * Supplies the hook that builds an API client for this builder. It forwards the context, looper,
 * client settings and both connection listeners to a concrete client class, and returns that new
 * instance on each call.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/** Builder class to create the underlying client. */
public final class AuthClientBuilder extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(
		Context context,
		Looper looper,
		ClientSettings clientSettings,
		Object optionsObject,
		ConnectionCallbacks connectedListener,
		OnConnectionFailedListener connectionFailedListener) {
		// The options object is not passed on; only the other five arguments reach the
		// constructor, in this order.
		return new com.google.android.gms.internal.auth_api_phone.zzw(
			context, looper, clientSettings, connectedListener, connectionFailedListener);
	}
}
