/*
 * Maps version codes 1 to 5 and implements four library callbacks, each forwarding its inputs to
 * one static helper and returning that result unchanged.
 */
package app.dispatch;

import json.JsonParams;

import view.tree.StateFlowFactory;
import view.tree.ViewStateHandler;

import android.view.View;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.share.internal.OpenGraphJSONUtility;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.SharePhoto;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tnkfactory.ad.AdWallActivity;

public final class VersionUtils implements ViewStateHandler, TabLayoutMediator.TabConfigurationStrategy,
        FacebookSdk.GraphRequestCreator, OpenGraphJSONUtility.PhotoJSONProcessor {
    /**
     * Codes 1 to 5 come back unchanged; any other code runs throw null, which raises
     * NullPointerException.
     */
    public static int normalizeCode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return 5;
                        }
                        throw null;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Concatenates the five strings in order; a null first argument makes the StringBuilder
     * constructor throw NullPointerException, while a null later argument is appended as the text
     * null.
     */
    public static StringBuilder joinToBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Code 3 gives V_3; an unknown code such as 0 or 6 gives the four-letter string null, not a
     * null reference.
     */
    public static String versionLabel(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? "null" : "V_5";
                    }
                    return "V_4";
                }
                return "V_3";
            }
            return "V_2";
        }
        return "V_1";
    }

    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JsonParams params, GraphRequest.Callback callback) {
        return FacebookSdk.e(accessToken, str, params, callback);
    }

    @Override
    public StateFlowFactory handle(View view, StateFlowFactory stateFlowFactory) {
        return AdWallActivity.r(view, stateFlowFactory);
    }

    /**
     * Leaves every tab as the mediator created it, so tabs get no text or icon from this strategy.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
    }

    @Override
    public JsonParams toJSONObject(SharePhoto sharePhoto) {
        return ShareInternalUtility.b(sharePhoto);
    }
}
