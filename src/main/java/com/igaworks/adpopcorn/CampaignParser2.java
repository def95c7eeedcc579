/*
 * Builds a CampaignInfo from one server response string. The text is first cut down to a single
 * JSON object. Each known key is then passed to its setter only when it is present and not JSON
 * null, so missing keys leave CampaignInfo's own defaults. Three keys hold string arrays, which
 * are parsed from their string form into ArrayLists. Any exception along the way discards the
 * partly filled object and returns null.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;

import com.igaworks.adpopcorn.JsonArray;
import com.igaworks.adpopcorn.JsonObject;

public abstract class CampaignParser2 {
    public static CampaignInfo parseCampaign(String response) {
        CampaignInfo campaign = new CampaignInfo();
        try {
            // Escape CRLF line breaks and keep only the outermost JSON object
            String escaped = response.replaceAll("\r\n", "\\\\r\\\\n");
            // Cuts from the first { to the last } inclusive and drops any wrapper text: for
            // example, callback({"a":1}) becomes {"a":1}. With no brace, indexOf gives -1,
            // substring throws, and the method returns null.
            String body = escaped.substring(escaped.indexOf("{"), escaped.lastIndexOf("}") + 1);
            JsonObject json = new JsonObject(body);
            // Every field below uses the same guard. containsKey catches a missing key and isNull
            // catches a key present with a null value; either one skips the setter.
            if (json.map.containsKey("participation_type_no") && !json.isNull("participation_type_no")) {
                campaign.setParticipationTypeNo(json.getInt("participation_type_no"));
            }
            if (json.map.containsKey("integration_type_no") && !json.isNull("integration_type_no")) {
                campaign.setIntegrationTypeNo(json.getInt("integration_type_no"));
            }
            if (json.map.containsKey("auth") && !json.isNull("auth")) {
                campaign.setAuth(json.getString("auth"));
            }
            if (json.map.containsKey("campaign_key") && !json.isNull("campaign_key")) {
                campaign.setCampaignKey(json.getString("campaign_key"));
            }
            if (json.map.containsKey("title") && !json.isNull("title")) {
                campaign.setTitle(json.getString("title"));
            }
            if (json.map.containsKey("description") && !json.isNull("description")) {
                campaign.setDescription(json.getString("description"));
            }
            // reward is read as a long, unlike the int counters above.
            if (json.map.containsKey("reward") && !json.isNull("reward")) {
                campaign.setReward(json.getLong("reward"));
            }
            if (json.map.containsKey("package_name") && !json.isNull("package_name")) {
                campaign.setPackageName(json.getString("package_name"));
            }
            if (json.map.containsKey("redirect_url") && !json.isNull("redirect_url")) {
                campaign.setRedirectUrl(json.getString("redirect_url"));
            }
            if (json.map.containsKey("custom_param") && !json.isNull("custom_param")) {
                campaign.setCustomParam(json.getString("custom_param"));
            }
            if (json.map.containsKey("id") && !json.isNull("id")) {
                campaign.setCampaignId(json.getString("id"));
            }
            if (json.map.containsKey("click_url") && !json.isNull("click_url")) {
                campaign.setClickUrl(json.getString("click_url"));
            }
            if (json.map.containsKey("reward_condition_sec") && !json.isNull("reward_condition_sec")) {
                campaign.setRewardConditionSec(json.getInt("reward_condition_sec"));
            }
            if (json.map.containsKey("landing_web_browser") && !json.isNull("landing_web_browser")) {
                campaign.setLandingWebBrowser(json.getBoolean("landing_web_browser"));
            }
            if (json.map.containsKey("series") && !json.isNull("series")) {
                // The array value is fetched through getString and parsed again as a JsonArray,
                // and each element is read back as a string.
                JsonArray series = new JsonArray(json.getString("series"));
                // An empty array skips the setter, so to CampaignInfo an empty list looks the same
                // as a missing key.
                if (series.list.size() > 0) {
                    ArrayList seriesList = new ArrayList();
                    for (int i = 0; i < series.list.size(); i++) {
                        seriesList.add(series.getString(i));
                    }
                    campaign.setSeries(seriesList);
                }
            }
            if (json.map.containsKey("landing_url") && !json.isNull("landing_url")) {
                campaign.setLandingUrl(json.getString("landing_url"));
            }
            if (json.map.containsKey("impression_urls") && !json.isNull("impression_urls")) {
                JsonArray impressions = new JsonArray(json.getString("impression_urls"));
                if (impressions.list.size() > 0) {
                    ArrayList impressionList = new ArrayList();
                    for (int i = 0; i < impressions.list.size(); i++) {
                        impressionList.add(impressions.getString(i));
                    }
                    campaign.setImpressionUrls(impressionList);
                }
            }
            if (json.map.containsKey("click_tracking_urls") && !json.isNull("click_tracking_urls")) {
                JsonArray clickTracking = new JsonArray(json.getString("click_tracking_urls"));
                if (clickTracking.list.size() > 0) {
                    ArrayList clickTrackingList = new ArrayList();
                    for (int i = 0; i < clickTracking.list.size(); i++) {
                        clickTrackingList.add(clickTracking.getString(i));
                    }
                    campaign.setClickTrackingUrls(clickTrackingList);
                }
            }
            if (json.map.containsKey("use_webview_cache") && !json.isNull("use_webview_cache")) {
                campaign.setUseWebviewCache(json.getBoolean("use_webview_cache"));
            }
            if (json.map.containsKey("webview_scroll_threshold") && !json.isNull("webview_scroll_threshold")) {
                campaign.setWebviewScrollThreshold(json.getInt("webview_scroll_threshold"));
            }
            if (json.map.containsKey("is_completed") && !json.isNull("is_completed")) {
                campaign.setCompleted(json.getBoolean("is_completed"));
            }
            if (json.map.containsKey("ssp_app_key") && !json.isNull("ssp_app_key")) {
                campaign.setSspAppKey(json.getString("ssp_app_key"));
            }
            if (json.map.containsKey("ssp_placement_id") && !json.isNull("ssp_placement_id")) {
                campaign.setSspPlacementId(json.getString("ssp_placement_id"));
            }
            if (json.map.containsKey("script_id") && !json.isNull("script_id")) {
                campaign.setScriptId(json.getString("script_id"));
            }
            // Reached only when every read succeeded. A single failing getter or array parse lands
            // in the catch, and the caller gets null rather than a partial campaign.
            return campaign;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
