/*
 * Turns JSON ad-server responses into campaign objects, and those objects into the model objects
 * returned to callers. Each of the three parsers builds a Json.JsonObject from the response text
 * and returns null unless the top-level Result flag is true. It then reads a fixed set of optional
 * fields from every array entry and returns null in place of an empty list. parseCampaigns and
 * parseRewardCampaigns also write the shared static AdPopcornSdk.useStaging flag from IsTest. Each
 * to...Models converter accepts the element type one parser produces, and two parsers drop offers
 * after checking installed packages through isPackageInstalled.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

import com.igaworks.adpopcorn.nativead.custom.AdPopcornRewardCustomNativeAdModel;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardCPMModel;
import com.igaworks.adpopcorn.nativead.custom.ApCustomRewardModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Declared abstract and holding only static members, so its methods are called on the class
 * itself. Nothing is kept between calls except AdPopcornSdk.useStaging, which two of the parsers
 * write.
 */
public abstract class CampaignParser {

    /**
     * Reads CPMCampaigns and then NewsCampaigns into one list of Campaign, with CPM entries first.
     * A positive limit keeps only entries whose running position across both arrays is below it;
     * zero or a negative value keeps all entries. Example: limit 2 with three CPM and two news
     * entries keeps positions 0 and 1, so the result holds two CPM campaigns and no news campaign.
     * Every entry is still parsed, even one that is then dropped.
     */
    public static List<Campaign> parseCampaigns(String response, int limit) throws Json.JsonException {

        List<Campaign> list = null;
        Campaign campaign;
        Json.JsonObject item;
        Json.JsonArray array;

        // The response is parsed before the try block. If this constructor throws, the exception
        // leaves the method through the throws clause instead of becoming the null returned by the
        // catch below.
        Json.JsonObject jsonObject = new Json.JsonObject(response);

        try {

            boolean result = false;

            // Result starts as false, so a response without the key counts as a failure and yields
            // null.
            if (jsonObject.map.containsKey("Result")) {
                result = jsonObject.getBoolean("Result");
            }


            // IsTest is written to the global AdPopcornSdk.useStaging before Result is checked. A
            // response that ends in null still changes that flag for all later code.
            if (jsonObject.map.containsKey("IsTest")) {
                AdPopcornSdk.useStaging = jsonObject.getBoolean("IsTest");
            }

            if (!result) {
                return null;
            }

            // Past this point, any exception inside the try ends in the catch at the bottom. The
            // whole call then returns null, and campaigns already parsed are discarded.
            list = new ArrayList<>();

            // addNum counts entries seen, not entries added. The CPM loop and the news loop share
            // it, so the limit covers both arrays together.
            int addNum = 0;

            if (jsonObject.map.containsKey("CPMCampaigns")) {

                // The array is first fetched with getArray only to test its size. It is then read
                // again as text and parsed into a separate JsonArray that the loop walks.
                if (!jsonObject.isNull("CPMCampaigns") && jsonObject.getArray("CPMCampaigns").items.size() > 0) {

                    array = new Json.JsonArray(jsonObject.getString("CPMCampaigns"));

                    for (int i = 0; i < array.items.size(); i++) {

                        campaign = new Campaign();
                        item = array.getJsonObject(i);

                        // 43 is both the default here and the value tested after the field reads.
                        // An entry without PartiTypeCode is therefore classed as CPM, even though
                        // setPartiTypeCode is never called for it.
                        int partiTypeCode = 43;

                        if (item.map.containsKey("PartiTypeCode") && !item.isNull("PartiTypeCode")) {
                            partiTypeCode = item.getInt("PartiTypeCode");
                            campaign.setPartiTypeCode(partiTypeCode);
                        }
                        if (item.map.containsKey("Auth") && !item.isNull("Auth")) {
                            campaign.setAuth(item.getString("Auth"));
                        }
                        if (item.map.containsKey("Id") && !item.isNull("Id")) {

                            String idVal;

                            // Id is tried first as a string, then as an int formatted as text, and
                            // finally set to "0" if both reads throw. A failed Id read therefore
                            // never ends the parse.
                            try {
                                idVal = item.getString("Id");
                            } catch (Exception ex) {
                                try {
                                    idVal = String.format("%s", item.getInt("Id"));
                                } catch (Exception ex2) {
                                    idVal = "0";
                                }
                            }

                            if (idVal != null) {
                                // An Id of exactly "0", whether read or defaulted, is replaced by
                                // the entry's 1-based position padded to seven digits. Example:
                                // the fifth entry (i = 4) gets "0000005". Only the exact text "0"
                                // matches, so "00" or " 0" is kept as it is.
                                if (idVal.contentEquals("0")) {
                                    idVal = String.format("%07d", (i + 1));
                                }
                            }

                            campaign.setId(idVal);
                        }
                        if (item.map.containsKey("Key") && !item.isNull("Key")) {
                            campaign.setKey(item.getString("Key"));
                        }
                        if (item.map.containsKey("Name") && !item.isNull("Name")) {
                            campaign.setName(item.getString("Name"));
                        }
                        // ImpressionURLs is read as text and parsed as a JSON array. An empty
                        // array leaves the campaign's impression list unset rather than setting an
                        // empty list.
                        if (item.map.containsKey("ImpressionURLs") && !item.isNull("ImpressionURLs")) {

                            Json.JsonArray impUrlArr = new Json.JsonArray(item.getString("ImpressionURLs"));

                            if (impUrlArr.items.size() > 0) {

                                List<String> impUrlList = new ArrayList<>();

                                for (int j = 0; j < impUrlArr.items.size(); j++) {
                                    impUrlList.add(impUrlArr.getString(j));
                                }
                                campaign.setImpressionUrls(impUrlList);
                            }
                        }

                        // Click tracking URLs follow the impression rule: an empty array sets
                        // nothing. Each element is read with getString in array order.
                        if (item.map.containsKey("ClickTrackingURLs") && !item.isNull("ClickTrackingURLs")) {

                            Json.JsonArray clickUrlArr = new Json.JsonArray(item.getString("ClickTrackingURLs"));

                            if (clickUrlArr.items.size() > 0) {

                                List<String> clickUrlList = new ArrayList<>();

                                for (int j = 0; j < clickUrlArr.items.size(); j++) {
                                    clickUrlList.add(clickUrlArr.getString(j));
                                }
                                campaign.setClickTrackingUrls(clickUrlList);
                            }
                        }
                        if (item.map.containsKey("Reward") && !item.isNull("Reward")) {
                            campaign.setReward(item.getInt("Reward"));
                        }
                        if (item.map.containsKey("Title") && !item.isNull("Title")) {
                            campaign.setTitle(item.getString("Title"));
                        }
                        if (item.map.containsKey("Description") && !item.isNull("Description")) {
                            campaign.setDescription(item.getString("Description"));
                        }
                        if (item.map.containsKey("ClickUrl") && !item.isNull("ClickUrl")) {
                            campaign.setClickUrl(item.getString("ClickUrl"));
                        }
                        if (item.map.containsKey("CTA") && !item.isNull("CTA")) {
                            campaign.setCta(item.getString("CTA"));
                        }
                        // IconUrl fills both icon fields and ImageUrl fills both the image field
                        // and the main image field. Code reading either name of a pair sees the
                        // same value.
                        if (item.map.containsKey("IconUrl") && !item.isNull("IconUrl")) {
                            campaign.setIconUrl(item.getString("IconUrl"));
                            campaign.setIconImageUrl(item.getString("IconUrl"));
                        }
                        if (item.map.containsKey("ImageUrl") && !item.isNull("ImageUrl")) {
                            campaign.setImageUrl(item.getString("ImageUrl"));
                            campaign.setMainImageUrl(item.getString("ImageUrl"));
                        }
                        if (item.map.containsKey("Width") && !item.isNull("Width")) {
                            campaign.setWidth(item.getInt("Width"));
                        }
                        if (item.map.containsKey("Height") && !item.isNull("Height")) {
                            campaign.setHeight(item.getInt("Height"));
                        }
                        if (item.map.containsKey("IsDeeplink") && !item.isNull("IsDeeplink")) {
                            campaign.setDeeplink(item.getBoolean("IsDeeplink"));
                        }
                        if (item.map.containsKey("IntegrationTypeCode") && !item.isNull("IntegrationTypeCode")) {
                            campaign.setIntegrationTypeCode(item.getInt("IntegrationTypeCode"));
                        }
                        if (item.map.containsKey("ConditionText") && !item.isNull("ConditionText")) {
                            campaign.setConditionText(item.getString("ConditionText"));
                        }
                        if (item.map.containsKey("RewardCurrency") && !item.isNull("RewardCurrency")) {
                            campaign.setRewardCurrency(item.getString("RewardCurrency"));
                        }
                        if (item.map.containsKey("PrivacyIconImage") && !item.isNull("PrivacyIconImage")) {
                            campaign.setPrivacyIconImage(item.getString("PrivacyIconImage"));
                        }
                        if (item.map.containsKey("PrivacyIconURL") && !item.isNull("PrivacyIconURL")) {
                            campaign.setPrivacyIconUrl(item.getString("PrivacyIconURL"));
                        }

                        // The CPM and custom flags are set as opposites from partiTypeCode, and
                        // the news flag is cleared. The news loop below sets the reverse, so
                        // exactly one of the three flags is true for each Campaign this method
                        // builds.
                        if (partiTypeCode == 43) {
                            campaign.setCpmCampaign(true);
                            campaign.setCustomCampaign(false);
                        } else {
                            campaign.setCpmCampaign(false);
                            campaign.setCustomCampaign(true);
                        }
                        campaign.setNewsCampaign(false);

                        // Example with limit 3: the entries at positions 0, 1 and 2 are added and
                        // later ones are skipped. addNum still grows on every pass, so the news
                        // loop starts from the count this loop reached.
                        if (limit > 0) {
                            if (limit > addNum) {
                                list.add(campaign);
                            }
                        } else {
                            list.add(campaign);
                        }

                        addNum++;
                    }
                }
            }

            // News entries are stored through the news-specific setters such as setNewsId and
            // setNewsTitle, not the ones used for CPM entries. This matches toCpmRewardModels,
            // which reads the news getters whenever isNewsCampaign is true.
            if (jsonObject.map.containsKey("NewsCampaigns") && !jsonObject.isNull("NewsCampaigns") && jsonObject.getArray("NewsCampaigns").items.size() > 0) {

                array = new Json.JsonArray(jsonObject.getString("NewsCampaigns"));

                for (int i = 0; i < array.items.size(); i++) {

                    campaign = new Campaign();

                    item = array.getJsonObject(i);

                    if (item.map.containsKey("PartiTypeCode") && !item.isNull("PartiTypeCode")) {
                        campaign.setPartiTypeCode(item.getInt("PartiTypeCode"));
                    }

                    if (item.map.containsKey("Id") && !item.isNull("Id")) {
                        // Unlike the CPM Id, the news Id is read only as a string, with no numeric
                        // fallback and no replacement of "0". A read that throws here ends the
                        // whole parse with null.
                        campaign.setNewsId(item.getString("Id"));
                    }

                    if (item.map.containsKey("Key") && !item.isNull("Key")) {
                        campaign.setNewsKey(item.getString("Key"));
                    }

                    if (item.map.containsKey("Reward") && !item.isNull("Reward")) {
                        campaign.setNewsRewardInt(item.getInt("Reward"));
                    }

                    if (item.map.containsKey("Title") && !item.isNull("Title")) {
                        campaign.setNewsTitle(item.getString("Title"));
                    }

                    if (item.map.containsKey("Description") && !item.isNull("Description")) {
                        campaign.setNewsDescription(item.getString("Description"));
                    }

                    if (item.map.containsKey("ClickUrl") && !item.isNull("ClickUrl")) {

                        String moreClickUrl = item.getString("ClickUrl");
                        if (moreClickUrl != null && moreClickUrl.contains("https://")) {

                        } else {
                           moreClickUrl = moreClickUrl.replaceFirst("^http://", "https://");
                        }

                        campaign.setNewsClickUrl(moreClickUrl);
                    }

                    if (item.map.containsKey("CTA") && !item.isNull("CTA")) {
                        campaign.setNewsCta(item.getString("CTA"));
                    }

                    // ImageUrl goes to both the news image field and the shared main image field.
                    // IconUrl below goes only to the shared icon image field, because
                    // setIconImageUrl is the only icon setter called for news entries.
                    if (item.map.containsKey("ImageUrl") && !item.isNull("ImageUrl")) {
                        campaign.setNewsImageUrl(item.getString("ImageUrl"));
                        campaign.setMainImageUrl(item.getString("ImageUrl"));
                    }

                    if (item.map.containsKey("IconUrl") && !item.isNull("IconUrl")) {
                        campaign.setIconImageUrl(item.getString("IconUrl"));
                    }

                    if (item.map.containsKey("IntegrationTypeCode") && !item.isNull("IntegrationTypeCode")) {
                        campaign.setNewsIntegrationTypeCode(item.getInt("IntegrationTypeCode"));
                    }

                    if (item.map.containsKey("ConditionText") && !item.isNull("ConditionText")) {
                        campaign.setNewsConditionText(item.getString("ConditionText"));
                    }

                    // A missing or null RewardConditionSec defaults to 31 for news entries.
                    // parseRewardCampaigns uses 20 for the same field.
                    if (item.map.containsKey("RewardConditionSec") && !item.isNull("RewardConditionSec")) {
                        campaign.setRewardConditionSec(item.getInt("RewardConditionSec"));
                    } else {
                        campaign.setRewardConditionSec(31);
                    }

                    if (item.map.containsKey("UseWebViewCache") && !item.isNull("UseWebViewCache")) {
                        campaign.setUseWebViewCache(item.getBoolean("UseWebViewCache"));
                    }

                    if (item.map.containsKey("WebViewScrollThreshold") && !item.isNull("WebViewScrollThreshold")) {
                        campaign.setWebViewScrollThreshold(item.getInt("WebViewScrollThreshold"));
                    }

                    if (item.map.containsKey("NewslandingWebBrowser") && !item.isNull("NewslandingWebBrowser")) {
                        campaign.setNewslandingWebBrowser(item.getBoolean("NewslandingWebBrowser"));
                    }

                    if (item.map.containsKey("RewardCurrency") && !item.isNull("RewardCurrency")) {
                        campaign.setRewardCurrency(item.getString("RewardCurrency"));
                    }

                    // News entries get the news flag alone; the CPM and custom flags are cleared
                    // so that later code branching on them takes the news path.
                    campaign.setNewsCampaign(true);
                    campaign.setCpmCampaign(false);
                    campaign.setCustomCampaign(false);

                    // Same limit rule as the CPM loop, continuing from the addNum that loop left.
                    // With limit 2 and two CPM entries already counted, no news entry is added.
                    if (limit > 0) {
                        if (limit > addNum) {
                            list.add(campaign);
                        }
                    } else {
                        list.add(campaign);
                    }

                    addNum++;
                }
            }

            // An empty list is returned as null. Callers see the same value for "no campaigns" as
            // for a failed Result or a parse error.
            return !list.isEmpty() ? list : null;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Converts each Campaign into an ApCustomRewardCPMModel, one model per input in the same
     * order. News campaigns are copied from the news getters and all others from the general
     * getters, because parseCampaigns stores news fields separately. The raw List return type
     * holds ApCustomRewardCPMModel elements. A null input list, or an exception from any getter or
     * setter, yields null instead of a partial list.
     */
    public static List toCpmRewardModels(List<Campaign> campaigns) {

        try {
            List<ApCustomRewardCPMModel> list = new ArrayList<>();

            ApCustomRewardCPMModel model;

            Campaign campaign;

            // The raw Iterator needs the explicit cast below. An element of another type raises
            // ClassCastException, which the catch turns into null.
            Iterator iterator = campaigns.iterator();

            while (iterator.hasNext()) {

                campaign = (Campaign) iterator.next();

                model = new ApCustomRewardCPMModel();

                // The branch copies the same seven model fields either way, so every model gets
                // id, title, description, image URL, condition, CTA and reward from a single
                // source set.
                if (campaign.isNewsCampaign()) {
                    model.setId(campaign.getNewsId());
                    model.setTitle(campaign.getNewsTitle());
                    model.setDescription(campaign.getNewsDescription());
                    model.setImageURL(campaign.getNewsImageUrl());
                    model.setCondition(campaign.getNewsCondition());
                    model.setCta(campaign.getNewsCta());
                    model.setReward(campaign.getNewsReward());
                } else {
                    model.setId(campaign.getId());
                    model.setTitle(campaign.getTitle());
                    model.setDescription(campaign.getDescription());
                    model.setImageURL(campaign.getImageUrl());
                    model.setCondition(campaign.getCondition());
                    model.setCta(campaign.getCta());
                    model.setReward(campaign.getReward());
                }

                list.add(model);
            }

            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Converts NativeCampaign objects into AdPopcornRewardCustomNativeAdModel instances. It skips
     * entries with a null composite key or a null or empty key, so the output can be shorter than
     * the input. A non-empty id selects the plain title, description, icon, main image, CTA and
     * reward fields; otherwise the feed and fallback fields are used. Only CPM entries receive
     * setId in parseCampaignChunks. Any exception returns null.
     */
    public static List toNativeAdModels(List<NativeCampaign> campaigns) {

        try {
            List<AdPopcornRewardCustomNativeAdModel> list = new ArrayList<>();

            AdPopcornRewardCustomNativeAdModel model;

            NativeCampaign campaign;

            Iterator iterator = campaigns.iterator();

            while (iterator.hasNext()) {

                campaign = (NativeCampaign) iterator.next();

                model = new AdPopcornRewardCustomNativeAdModel();

                // The model id is the composite key that parseCampaignChunks builds: Key plus Id
                // for CPM entries, Key alone for normal entries, and Key plus ContentsId for
                // content entries.
                if ((campaign.getCompositeKey() != null) && (campaign.getKey() != null) && (!campaign.getKey().isEmpty())) {
                    model.setNativeCampaignId(campaign.getCompositeKey());

                    if ((campaign.getId() != null) && (!campaign.getId().isEmpty())) {
                        // With a non-empty id, each value is copied as it is, including null, and
                        // the reward comes from getRewardLong without any check that it is
                        // positive.
                        model.setTitle(campaign.getTitle());
                        model.setDescription(campaign.getDescription());
                        model.setIconImageURL(campaign.getIconUrl());
                        model.setMainImageURL(campaign.getMainImageUrl());
                        model.setCta(campaign.getCta());
                        model.setReward(campaign.getRewardLong());
                    } else {

                        // The title uses the fallback title when that is non-empty, else the plain
                        // title when it is non-null; if both are missing, setTitle is not called.
                        // The description below follows the same rule, trying FeedDesc first and
                        // then Desc.
                        if ((campaign.getFallbackTitle() != null) && (!campaign.getFallbackTitle().isEmpty())) {
                            model.setTitle(campaign.getFallbackTitle());
                        } else {
                            if (campaign.getTitle() != null) {
                                model.setTitle(campaign.getTitle());
                            }
                        }

                        if ((campaign.getFeedDesc() != null) && (!campaign.getFeedDesc().isEmpty())) {
                            model.setDescription(campaign.getFeedDesc());
                        } else {
                            if (campaign.getDesc() != null) {
                                model.setDescription(campaign.getDesc());
                            }
                        }

                        // Icon and main image are set only when non-empty, and the reward only
                        // when above zero. In other cases the model's own values stay as they
                        // were.
                        if ((campaign.getIconImageUrl() != null) && (!campaign.getIconImageUrl().isEmpty())) {
                            model.setIconImageURL(campaign.getIconImageUrl());
                        }

                        if ((campaign.getFeedMainImageUrl() != null) && (!campaign.getFeedMainImageUrl().isEmpty())) {
                            model.setMainImageURL(campaign.getFeedMainImageUrl());
                        }

                        if (campaign.getRewardLong() > 0) {
                            model.setReward(campaign.getRewardLong());
                        }

                        // Unlike the fields above, the CTA is set from getFallbackCta without any
                        // null or empty check.
                        model.setCta(campaign.getFallbackCta());
                    }

                    list.add(model);
                }
            }

            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Reports whether a package with the given name is installed by asking PackageManager for its
     * ApplicationInfo with no flags. getApplicationInfo throws NameNotFoundException for an
     * unknown name. That exception, and any other such as one from a null context, gives false.
     */
    private static boolean isPackageInstalled(Context ctx, String appName) {


        try {
            ctx.getPackageManager().getApplicationInfo(appName, 0);

            return true;
        } catch (Exception ex) {

        }

        return false;
    }

    /**
     * Reads the Campaigns array into CustomRewardCampaign objects and filters each one by
     * installed packages. TargetPackageName requires at least one listed package to be installed;
     * DetargetPackageName hides the entry if any listed package is installed. limit works as in
     * parseCampaigns, but hidden entries still advance addNum: with limit 3 and entries 0 to 4
     * where entry 1 is hidden, only entries 0 and 2 are returned. A later feed field can overwrite
     * an earlier display value, so the order of the reads below matters.
     */
    public static List<CustomRewardCampaign> parseRewardCampaigns(Context context, String response, int limit) throws Json.JsonException {

        List<CustomRewardCampaign> list = null;
        CustomRewardCampaign campaign;
        Json.JsonObject item;
        Json.JsonArray array;

        // As in parseCampaigns, a constructor failure here leaves through the throws clause rather
        // than through the catch that returns null.
        Json.JsonObject jsonObject = new Json.JsonObject(response);

        try {

            boolean result = false;

            // Result and IsTest are handled as in parseCampaigns: a missing Result means null, and
            // IsTest updates the global staging flag before that check.
            if (jsonObject.map.containsKey("Result")) {
                result = jsonObject.getBoolean("Result");
            }

            if (jsonObject.map.containsKey("IsTest")) {
                AdPopcornSdk.useStaging = jsonObject.getBoolean("IsTest");
            }

            if (!result) {
                return null;
            }

            list = new ArrayList<>();
            int addNum = 0;
            // partiCd keeps the most recently read PartiTypeCode, starting at 0. It later chooses
            // between the two sets of default reward condition messages.
            int partiCd = 0;
            if (jsonObject.map.containsKey("Campaigns") && !jsonObject.isNull("Campaigns") && jsonObject.getArray("Campaigns").items.size() > 0) {

                array = new Json.JsonArray(jsonObject.getString("Campaigns"));
                for (int i = 0; i < array.items.size(); i++) {
                    campaign = new CustomRewardCampaign();
                    item = array.getJsonObject(i);

                    // validClick decides whether this entry is added. It starts true and only the
                    // two package checks below can change it.
                    boolean validClick = true;
                    if (item.map.containsKey("Auth") && !item.isNull("Auth"))
                        campaign.setAuth(item.getString("Auth"));

                    if (item.map.containsKey("Desc") && !item.isNull("Desc"))
                        campaign.setDesc(item.getString("Desc"));

                    if (item.map.containsKey("IconImgURL") && !item.isNull("IconImgURL"))
                        campaign.setIconImgUrl(item.getString("IconImgURL"));

                    if (item.map.containsKey("IsChoiceOffer") && !item.isNull("IsChoiceOffer"))
                        campaign.setChoiceOffer(item.getBoolean("IsChoiceOffer"));

                    if (item.map.containsKey("Key") && !item.isNull("Key"))
                        campaign.setKey(item.getString("Key"));

                    if (item.map.containsKey("PackageName") && !item.isNull("PackageName"))
                        campaign.setPackageName(item.getString("PackageName"));

                    if (item.map.containsKey("PartiTypeCode") && !item.isNull("PartiTypeCode")){
                        partiCd = item.getInt("PartiTypeCode");
                        campaign.setPartiTypeCode(partiCd);
                    }

                    if (item.map.containsKey("BadgeTypeCode") && !item.isNull("BadgeTypeCode"))
                        campaign.setBadgeTypeCode(item.getInt("BadgeTypeCode"));

                    if (item.map.containsKey("IsOverseaOffer") && !item.isNull("IsOverseaOffer"))
                        campaign.setOverseaOffer(item.getBoolean("IsOverseaOffer"));

                    // shown only if one of the target packages is installed
                    try {
                        if (item.map.containsKey("TargetPackageName") && !item.isNull("TargetPackageName")) {

                            String targetPackageJsonStr = item.getString("TargetPackageName");

                            if(!targetPackageJsonStr.isEmpty()) {

                                Json.JsonArray targetPackageNamesArray = new Json.JsonArray(targetPackageJsonStr);
                                String[] targetPackageNames = new String[targetPackageNamesArray.items.size()];
                                for (int k = 0; k < targetPackageNamesArray.items.size(); k++) {
                                    targetPackageNames[k] = targetPackageNamesArray.getString(k);
                                }

                                // A non-empty list starts the entry as hidden, and the first
                                // installed package found makes it visible and stops the loop.
                                // Example: [" ", "com.a", "com.b"] skips the blank name and checks
                                // com.a; if that is installed, com.b is never checked. If neither
                                // is installed, the entry stays hidden. A list holding only blank
                                // names also hides the entry.
                                if (targetPackageNames.length > 0) {
                                    validClick = false;
                                }

                                for (int j = 0, size = targetPackageNames.length; j < size; j++) {

                                    // A null element makes trim throw, and the break ends the
                                    // search. validClick can only be false at that point, since a
                                    // match would already have left the loop, so later names go
                                    // unchecked and the entry stays hidden.
                                    try {
                                        targetPackageNames[j] = targetPackageNames[j].trim();
                                    } catch (Exception ex) {
                                        break;
                                    }

                                    if (targetPackageNames[j] != null) {
                                        if (targetPackageNames[j].length() > 0) {
                                            validClick = isPackageInstalled(context, targetPackageNames[j]);
                                            if (validClick) {
                                                break;
                                            }
                                        }
                                    }
                                }

                            } else {
                                // An empty TargetPackageName string, like an absent or null key in
                                // the outer else, means there is no target restriction.
                                validClick = true;
                            }

                        } else {
                            validClick = true;
                        }
                    } catch (Exception ex) {
                        // Any exception while reading or parsing the target list, such as text
                        // that is not a JSON array, leaves the entry visible.
                        validClick = true;
                    }


                    // hidden if any of the detarget packages is installed
                    try {
                        // The detarget list is checked only while the entry is still visible, so a
                        // target miss is never reversed. Blank names are skipped, and the first
                        // installed name hides the entry. An exception is swallowed and keeps the
                        // value reached so far, so an error before any match leaves the entry
                        // visible.
                        if (validClick && (item.map.containsKey("DetargetPackageName") && !item.isNull("DetargetPackageName"))) {

                            String targetPackageJsonStr = item.getString("DetargetPackageName");

                            if(!targetPackageJsonStr.isEmpty()) {

                                Json.JsonArray targetPackageNamesArray = new Json.JsonArray(targetPackageJsonStr);
                                String[] targetPackageNames = new String[targetPackageNamesArray.items.size()];
                                for (int k = 0; k < targetPackageNamesArray.items.size(); k++) {
                                    targetPackageNames[k] = targetPackageNamesArray.getString(k);
                                }


                                for (int j = 0, size = targetPackageNames.length; j < size; j++) {

                                    targetPackageNames[j] = targetPackageNames[j].trim();

                                    if (targetPackageNames[j] != null) {
                                        if (targetPackageNames[j].length() > 0 && isPackageInstalled(context, targetPackageNames[j])) {
                                            validClick = false;
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {

                    }

                    // Reward is stored here as text. The numeric amount comes separately from
                    // RewardDetail.Quantity below.
                    if (item.map.containsKey("Reward") && !item.isNull("Reward"))
                        campaign.setReward(item.getString("Reward"));

                    if (item.map.containsKey("Title") && !item.isNull("Title")) {
                        // Title fills both the title and the display title. FeedTitle, read later,
                        // overwrites only the display title, so the display title ends as
                        // FeedTitle when present and as Title otherwise.
                        campaign.setTitle(item.getString("Title"));
                        campaign.setDisplayTitle(item.getString("Title"));
                    }

                    if (item.map.containsKey("IsSpecialOffer") && !item.isNull("IsSpecialOffer"))
                        campaign.setSpecialOffer(item.getBoolean("IsSpecialOffer"));

                    if (item.map.containsKey("SpecialOfferImgURL") && !item.isNull("SpecialOfferImgURL")) {
                        // SpecialOfferImgURL sets the display image first, and FeedMainImgURL
                        // below overwrites it when present. The special offer image field itself
                        // keeps the SpecialOfferImgURL value.
                        campaign.setSpecialOfferImgUrl(item.getString("SpecialOfferImgURL"));
                        campaign.setDisplayImageUrl(item.getString("SpecialOfferImgURL"));
                    }

                    if (item.map.containsKey("RewardCondition") && !item.isNull("RewardCondition"))
                        campaign.setRewardCondition(item.getString("RewardCondition"));

                    if (item.map.containsKey("UseRedirectURL") && !item.isNull("UseRedirectURL"))
                        campaign.setUseRedirectUrl(item.getBoolean("UseRedirectURL"));

                    if (item.map.containsKey("RedirectURL") && !item.isNull("RedirectURL"))
                        campaign.setRedirectUrl(item.getString("RedirectURL"));

                    if (item.map.containsKey("RewardDetail") && !item.isNull("RewardDetail")) {
                        // RewardDetail is read as text and parsed as its own object. Quantity is
                        // read as a long and Unit as a string, and each is optional.
                        Json.JsonObject rewardDetailObj = new Json.JsonObject(item.getString("RewardDetail"));

                        if (rewardDetailObj.map.containsKey("Quantity") && !rewardDetailObj.isNull("Quantity"))
                            campaign.setRewardQuantity(rewardDetailObj.getLong("Quantity"));

                        if (rewardDetailObj.map.containsKey("Unit") && !rewardDetailObj.isNull("Unit"))
                            campaign.setRewardUnit(rewardDetailObj.getString("Unit"));
                    }


                    if (item.map.containsKey("FeedTitle") && !item.isNull("FeedTitle")) {
                        campaign.setDisplayTitle(item.getString("FeedTitle"));
                    }

                    if (item.map.containsKey("FeedDesc") && !item.isNull("FeedDesc")) {
                        campaign.setFeedDesc(item.getString("FeedDesc"));
                    }

                    if (item.map.containsKey("FeedMainImgURL") && !item.isNull("FeedMainImgURL")) {
                        campaign.setDisplayImageUrl(item.getString("FeedMainImgURL"));
                    }

                    if (item.map.containsKey("FeedDetailImgURL") && !item.isNull("FeedDetailImgURL")) {
                        campaign.setFeedDetailImgUrl(item.getString("FeedDetailImgURL"));
                    }

                    if (item.map.containsKey("FeedParticipationStep") && !item.isNull("FeedParticipationStep")) {
                        campaign.setFeedParticipationStep(item.getString("FeedParticipationStep"));
                    }

                    if (item.map.containsKey("FeedParticipationImgURL") && !item.isNull("FeedParticipationImgURL")) {
                        campaign.setFeedParticipationImgUrl(item.getString("FeedParticipationImgURL"));
                    }

                    if (item.map.containsKey("FeedMustReadDesc") && !item.isNull("FeedMustReadDesc")) {
                        campaign.setFeedMustReadDesc(item.getString("FeedMustReadDesc"));
                    }

                    if (item.map.containsKey("SubTabNo") && !item.isNull("SubTabNo")) {
                        campaign.setSubTabNo(item.getInt("SubTabNo"));
                    }

                    // A missing or null RewardConditionSec defaults to 20 for these campaigns,
                    // compared with 31 for news entries in parseCampaigns.
                    if (item.map.containsKey("RewardConditionSec") && !item.isNull("RewardConditionSec")) {
                        campaign.setRewardConditionSec(item.getInt("RewardConditionSec"));
                    } else {
                        campaign.setRewardConditionSec(20);
                    }

                    if (item.map.containsKey("UseWebViewCache") && !item.isNull("UseWebViewCache")) {
                        campaign.setUseWebViewCache(item.getBoolean("UseWebViewCache"));
                    }

                    if (item.map.containsKey("WebViewScrollThreshold") && !item.isNull("WebViewScrollThreshold")) {
                        campaign.setWebViewScrollThreshold(item.getInt("WebViewScrollThreshold"));
                    }

                    // Each message list is read inside its own try block. A malformed list loses
                    // only that list; the campaign is still added and the parse continues.
                    try {
                        if (item.map.containsKey("DetailRewardConditionMessageList") && !item.isNull("DetailRewardConditionMessageList")) {
                            String jsonStr = item.getString("DetailRewardConditionMessageList");
                            // An empty string sets no messages at all. Only an absent or null key
                            // falls through to the default messages in the else branch.
                            if (!jsonStr.isEmpty()) {
                                Json.JsonArray array1 = new Json.JsonArray(jsonStr);
                                ArrayList<String> messageList = new ArrayList<>();
                                for (int k = 0, size = array1.items.size(); k < size; k++) {
                                    messageList.add(array1.getString(k));
                                }

                                campaign.setDetailRewardConditionMessages(messageList);
                            }

                        } else { // message list missing or null: use the default messages
                            // The default messages come from the MessageProvider singleton.
                            // PartiTypeCode 35 gets two messages, first and second; every other
                            // code gets the single default message.
                            MessageProvider factory = MessageProvider.getInstance();
                            ArrayList<String> messageList = new ArrayList<String>();

                            if (partiCd == 35) {
                                messageList.add(factory.firstRewardConditionMessage);
                                messageList.add(factory.secondRewardConditionMessage);
                            } else {
                                messageList.add(factory.defaultRewardConditionMessage);
                            }

                            campaign.setDetailRewardConditionMessages(messageList);
                        }

                    } catch (Exception ex) {
                    }


                    try {
                        // Participation step messages have no default. An absent, null or empty
                        // value leaves them unset.
                        if (item.map.containsKey("ParticipationStepMessageList") && !item.isNull("ParticipationStepMessageList")) {
                            String jsonStr = item.getString("ParticipationStepMessageList");
                            if (!jsonStr.isEmpty()) {
                                Json.JsonArray array1 = new Json.JsonArray(jsonStr);
                                ArrayList<String> messageList = new ArrayList<>();
                                for (int k = 0, size = array1.items.size(); k < size; k++) {
                                    messageList.add(array1.getString(k));
                                }

                                campaign.setParticipationStepMessages(messageList);
                            }
                        }

                    } catch (Exception ex){
                    }


                    // Every entry built here is marked not hidden. Entries that fail the package
                    // checks are left out of the list rather than added with the hidden flag.
                    campaign.setHidden(false);

                    // An entry is added only when it both falls within the limit and passed the
                    // package checks. addNum advances below in every case.
                    if (limit > 0) {
                        if (limit > addNum) {
                            if (validClick) {
                                list.add(campaign);
                            }
                        }
                    } else {
                        if (validClick) {
                            list.add(campaign);
                        }
                    }

                    addNum++;
                }
            }

            // As in parseCampaigns, an empty result, including one where every entry was hidden,
            // comes back as null.
            return !list.isEmpty() ? list : null;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one NativeCampaign list from three arrays: CPMCampaigns, Campaigns and
     * ContentsCampaigns. Each is parsed into its own list first, and the lists are then
     * interleaved in chunks whose size comes from CampaignChunkSize. Normal entries go through the
     * same target and detarget package filter as parseRewardCampaigns, and content entries lacking
     * Key or ContentsId are skipped. Each kind gets a composite key, which toNativeAdModels uses
     * as the model id. There is no limit parameter and IsTest is not read.
     */
    public static List<NativeCampaign> parseCampaignChunks(Context context, String response) throws Json.JsonException {

        int chunkMarginSize;
        List<NativeCampaign> list = null;
        List<NativeCampaign> cpmCampaignList = new ArrayList<>();
        List<NativeCampaign> normalCampaignList = new ArrayList<>();
        List<NativeCampaign> contentCampaignList = new ArrayList<>();

        Json.JsonObject jsonObject = new Json.JsonObject(response);

        try {

            boolean result = false;

            // CampaignChunkSize is read before Result is checked and defaults to 3 when absent.
            // With a false Result the chunk size is read but never used.
            if (jsonObject.has("Result")) {
                result = jsonObject.getBoolean("Result");
            }

            if (jsonObject.has("CampaignChunkSize")) {
                chunkMarginSize = jsonObject.getInt("CampaignChunkSize");
            } else {
                chunkMarginSize = 3;
            }

            if (!result) {
                return null;
            }

            list = new ArrayList<>();

            boolean hasCPM = false;
            boolean hasContents = false;
            boolean hasCampaigns = false;

            // Each flag requires the key to be present, non-null and a non-empty array. A missing
            // array contributes nothing to the interleaving.
            hasCPM = jsonObject.has("CPMCampaigns") && !jsonObject.isNull("CPMCampaigns") && jsonObject.getArray("CPMCampaigns").getLength() > 0;
            hasCampaigns = jsonObject.has("Campaigns") && !jsonObject.isNull("Campaigns") && jsonObject.getArray("Campaigns").getLength() > 0;
            hasContents = jsonObject.has("ContentsCampaigns") && !jsonObject.isNull("ContentsCampaigns") && jsonObject.getArray("ContentsCampaigns").getLength() > 0;


            if ((hasCPM)) {

                Json.JsonArray cpmJsonArray = new Json.JsonArray(jsonObject.getString("CPMCampaigns"));
                Json.JsonObject item;
                NativeCampaign tempCampaign;

                for (int i = 0; i < cpmJsonArray.getLength(); i++) {

                    tempCampaign = new NativeCampaign();
                    // The normal flag is false for CPM and content entries and true only for
                    // entries from the Campaigns array.
                    tempCampaign.setNormalCampaign(false);
                    item = cpmJsonArray.getJsonObject(i);


                    if (item.has("PartiTypeCode") && !item.isNull("PartiTypeCode")) {
                        tempCampaign.setPartiTypeCode(item.getInt("PartiTypeCode"));
                    }
                    if (item.has("Auth") && !item.isNull("Auth")) {
                        tempCampaign.setAuth(item.getString("Auth"));
                    }
                    // The Id is read as a number and turned into text, or read as text when it is
                    // not numeric. Key and Id must be set before the composite key built from them
                    // below.
                    if (item.has("Id") && !item.isNull("Id")) {
                        String idVal;
                        try {
                            idVal = item.getInt("Id") + "";
                        } catch (Exception ex) {
                            idVal = item.getString("Id");
                        }
                        tempCampaign.setId(idVal);
                    }
                    if (item.has("Key") && !item.isNull("Key")) {
                        tempCampaign.setKey(item.getString("Key"));
                    }

                    // create composite key //
                    tempCampaign.setCompositeKey(tempCampaign.getKey() + tempCampaign.getId());

                    // The composite key set just above is never null, because Java string
                    // concatenation writes a missing Key or Id as the text null.
                    if (item.has("Name") && !item.isNull("Name")) {
                        tempCampaign.setName(item.getString("Name"));
                    }
                    if (item.has("ImpressionURLs") && !item.isNull("ImpressionURLs")) {

                        Json.JsonArray impUrlArr = new Json.JsonArray(item.getString("ImpressionURLs"));

                        if (impUrlArr.getLength() > 0) {

                            List<String> impUrlList = new ArrayList<>();

                            for (int j = 0; j < impUrlArr.getLength(); j++) {
                                impUrlList.add(impUrlArr.getString(j));
                            }
                            tempCampaign.setImpressionUrls(impUrlList);
                        }
                    }

                    if (item.has("ClickTrackingURLs") && !item.isNull("ClickTrackingURLs")) {

                        Json.JsonArray clickUrlArr = new Json.JsonArray(item.getString("ClickTrackingURLs"));

                        if (clickUrlArr.getLength() > 0) {

                            List<String> clickUrlList = new ArrayList<>();

                            for (int j = 0; j < clickUrlArr.getLength(); j++) {
                                clickUrlList.add(clickUrlArr.getString(j));
                            }
                            tempCampaign.setClickTrackingUrls(clickUrlList);
                        }
                    }
                    if (item.has("Reward") && !item.isNull("Reward")) {
                        // The CPM reward is read as an int here, while normal and content entries
                        // take their reward from RewardDetail.Quantity as a long.
                        tempCampaign.setReward(item.getInt("Reward"));
                    }
                    if (item.has("Title") && !item.isNull("Title")) {
                        tempCampaign.setTitle(item.getString("Title"));
                    }
                    if (item.has("Description") && !item.isNull("Description")) {
                        tempCampaign.setDescription(item.getString("Description"));
                    }
                    if (item.has("ClickUrl") && !item.isNull("ClickUrl")) {
                        tempCampaign.setClickUrl(item.getString("ClickUrl"));
                    }
                    if (item.has("CTA") && !item.isNull("CTA")) {
                        tempCampaign.setCta(item.getString("CTA"));
                    }
                    if (item.has("IconUrl") && !item.isNull("IconUrl")) {
                        tempCampaign.setIconUrl(item.getString("IconUrl"));
                        tempCampaign.setIconImageUrl(item.getString("IconUrl"));
                    }
                    // For CPM entries, ImageUrl fills both the image field and the feed main image
                    // field; normal and content entries fill the feed main image from
                    // FeedMainImgURL.
                    if (item.has("ImageUrl") && !item.isNull("ImageUrl")) {
                        tempCampaign.setImageUrl(item.getString("ImageUrl"));
                        tempCampaign.setFeedMainImageUrl(item.getString("ImageUrl"));
                    }

                    if (item.has("IsDeeplink") && !item.isNull("IsDeeplink")) {
                        tempCampaign.setDeeplink(item.getBoolean("IsDeeplink"));
                    }
                    if (item.has("IntegrationTypeCode") && !item.isNull("IntegrationTypeCode")) {
                        tempCampaign.setIntegrationTypeCode(item.getInt("IntegrationTypeCode"));
                    }
                    if (item.has("ConditionText") && !item.isNull("ConditionText")) {
                        tempCampaign.setConditionText(item.getString("ConditionText"));
                    }
                    if (item.has("RewardCurrency") && !item.isNull("RewardCurrency")) {
                        tempCampaign.setRewardCurrency(item.getString("RewardCurrency"));
                    }
                    if (item.has("IntegrationId") && !item.isNull("IntegrationId")) {
                        tempCampaign.setIntegrationId(item.getString("IntegrationId"));
                    }

                    // CPM entries are not filtered by installed packages, so every element of the
                    // array is kept.
                    cpmCampaignList.add(tempCampaign);
                }
            }

            if (hasCampaigns) {

                Json.JsonArray campaignsJsonArray = new Json.JsonArray(jsonObject.getString("Campaigns"));
                Json.JsonObject item;
                NativeCampaign tempCampaign;

                for (int i = 0; i < campaignsJsonArray.getLength(); i++) {

                    tempCampaign = new NativeCampaign();
                    tempCampaign.setNormalCampaign(true);
                    item = campaignsJsonArray.getJsonObject(i);

                    if (item.has("Key") && !item.isNull("Key")) {
                        // Normal entries use Key alone as their composite key. Without Key,
                        // neither key is set, and toNativeAdModels converts only entries whose
                        // getKey returns a non-empty value.
                        tempCampaign.setCompositeKey(item.getString("Key"));
                        tempCampaign.setKey(item.getString("Key"));
                    }

                    if (item.has("Auth") && !item.isNull("Auth")) {
                        tempCampaign.setAuth(item.getString("Auth"));
                    }
                    if (item.has("Desc") && !item.isNull("Desc")) {
                        tempCampaign.setDesc(item.getString("Desc"));
                    }
                    if (item.has("IconImgURL") && !item.isNull("IconImgURL")) {
                        tempCampaign.setIconImageUrl(item.getString("IconImgURL"));
                    }
                    if (item.has("PackageName") && !item.isNull("PackageName")) {
                        tempCampaign.setPackageName(item.getString("PackageName"));
                    }
                    if (item.has("PartiTypeCode") && !item.isNull("PartiTypeCode")) {
                        tempCampaign.setPartiTypeCode(item.getInt("PartiTypeCode"));
                    }
                    if (item.has("IsOverseaOffer") && !item.isNull("IsOverseaOffer")) {
                        tempCampaign.setOverseaOffer(item.getBoolean("IsOverseaOffer"));
                    }


                    // shown only if one of the target packages is installed
                    boolean validClick = true;
                    try {
                        if (item.has("TargetPackageName") && !item.isNull("TargetPackageName")) {

                            String targetPackageJsonStr = item.getString("TargetPackageName");

                            if (!targetPackageJsonStr.isEmpty()) {

                                Json.JsonArray targetPackageNamesArray = new Json.JsonArray(targetPackageJsonStr);
                                String[] targetPackageNames = new String[targetPackageNamesArray.getLength()];
                                for (int k = 0; k < targetPackageNamesArray.getLength(); k++) {
                                    targetPackageNames[k] = targetPackageNamesArray.getString(k);
                                }

                                // Same target rule as parseRewardCampaigns: a non-empty list hides
                                // the entry unless an installed package is found, and blank names
                                // are skipped.
                                if (targetPackageNames.length > 0) {
                                    validClick = false;
                                }

                                for (int j = 0, size = targetPackageNames.length; j < size; j++) {

                                    try {
                                        // A null element ends the search with the entry still
                                        // hidden, because a match would already have broken the
                                        // loop.
                                        targetPackageNames[j] = targetPackageNames[j].trim();
                                    } catch (Exception ex) {
                                        break;
                                    }

                                    if (targetPackageNames[j] != null) {
                                        if (targetPackageNames[j].length() > 0) {
                                            validClick = isPackageInstalled(context, targetPackageNames[j]);
                                            if (validClick) {
                                                break;
                                            }
                                        }
                                    }
                                }

                            } else {
                                validClick = true;
                            }

                        } else {
                            validClick = true;
                        }
                    } catch (Exception ex) {
                        // An error while reading or parsing the target list leaves the entry
                        // visible.
                        validClick = true;
                    }


                    // hidden if any of the detarget packages is installed
                    try {
                        // Detarget is checked only for entries still visible, and any installed
                        // listed package hides them. Exceptions are swallowed, keeping the value
                        // reached so far.
                        if (validClick && (item.has("DetargetPackageName") && !item.isNull("DetargetPackageName"))) {

                            String targetPackageJsonStr = item.getString("DetargetPackageName");

                            if (!targetPackageJsonStr.isEmpty()) {

                                Json.JsonArray targetPackageNamesArray = new Json.JsonArray(targetPackageJsonStr);
                                String[] targetPackageNames = new String[targetPackageNamesArray.getLength()];
                                for (int k = 0; k < targetPackageNamesArray.getLength(); k++) {
                                    targetPackageNames[k] = targetPackageNamesArray.getString(k);
                                }


                                for (int j = 0, size = targetPackageNames.length; j < size; j++) {

                                    targetPackageNames[j] = targetPackageNames[j].trim();

                                    if (targetPackageNames[j] != null) {
                                        if (targetPackageNames[j].length() > 0 && isPackageInstalled(context, targetPackageNames[j])) {
                                            validClick = false;
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {

                    }

                    if (item.has("Reward") && !item.isNull("Reward")) {
                        // Reward text is kept as a string. The numeric reward and its unit come
                        // from RewardDetail and are stored through setReward and
                        // setRewardCurrency.
                        tempCampaign.setRewardText(item.getString("Reward"));
                    }
                    if (item.has("Title") && !item.isNull("Title")) {
                        // Title fills both offerTitle and feedTitle. FeedTitle below overwrites
                        // only feedTitle, so feedTitle ends as FeedTitle when present and as Title
                        // otherwise.
                        tempCampaign.setOfferTitle(item.getString("Title"));
                        tempCampaign.setFeedTitle(item.getString("Title"));
                    }
                    if (item.has("RewardCondition") && !item.isNull("RewardCondition")) {
                        tempCampaign.setRewardCondition(item.getString("RewardCondition"));
                    }
                    if (item.has("UseRedirectURL") && !item.isNull("UseRedirectURL")) {
                        tempCampaign.setUseRedirectUrl(item.getBoolean("UseRedirectURL"));
                    }
                    if (item.has("RedirectURL") && !item.isNull("RedirectURL")) {
                        tempCampaign.setRedirectUrl(item.getString("RedirectURL"));
                    }

                    if (item.has("RewardDetail") && !item.isNull("RewardDetail")) {
                        Json.JsonObject rewardDetailObj = new Json.JsonObject(item.getString("RewardDetail"));

                        if (rewardDetailObj.has("Quantity") && !rewardDetailObj.isNull("Quantity"))
                            tempCampaign.setReward(rewardDetailObj.getLong("Quantity"));
                        if (rewardDetailObj.has("Unit") && !rewardDetailObj.isNull("Unit"))
                            tempCampaign.setRewardCurrency(rewardDetailObj.getString("Unit"));
                    }

                    if (item.has("FeedTitle") && !item.isNull("FeedTitle"))
                        tempCampaign.setFeedTitle(item.getString("FeedTitle"));
                    if (item.has("FeedDesc") && !item.isNull("FeedDesc"))
                        tempCampaign.setFeedDesc(item.getString("FeedDesc"));
                    if (item.has("FeedMainImgURL") && !item.isNull("FeedMainImgURL"))
                        tempCampaign.setFeedMainImageUrl(item.getString("FeedMainImgURL"));
                    if (item.has("FeedDetailImgURL") && !item.isNull("FeedDetailImgURL"))
                        tempCampaign.setFeedDetailImgUrl(item.getString("FeedDetailImgURL"));
                    if (item.has("FeedParticipationStep") && !item.isNull("FeedParticipationStep"))
                        tempCampaign.setFeedParticipationStep(item.getString("FeedParticipationStep"));
                    if (item.has("FeedParticipationImgURL") && !item.isNull("FeedParticipationImgURL"))
                        tempCampaign.setFeedParticipationImgUrl(item.getString("FeedParticipationImgURL"));
                    if (item.has("FeedMustReadDesc") && !item.isNull("FeedMustReadDesc"))
                        tempCampaign.setFeedMustReadDesc(item.getString("FeedMustReadDesc"));

                    // Hidden entries are dropped here entirely, so they take no place in the chunk
                    // rounds below.
                    if (validClick) {
                        normalCampaignList.add(tempCampaign);
                    }
                }
            }

            if (hasContents) {

                Json.JsonArray contentsJsonArray = new Json.JsonArray(jsonObject.getString("ContentsCampaigns"));
                Json.JsonObject item;
                NativeCampaign tempCampaign;

                for (int i = 0; i < contentsJsonArray.getLength(); i++) {

                    tempCampaign = new NativeCampaign();
                    item = contentsJsonArray.getJsonObject(i);
                    tempCampaign.setNormalCampaign(false);

                    // A content entry needs both Key and ContentsId, or it is skipped by the
                    // continue before any other field is read. The composite key joins the two
                    // strings: Key "K1" with ContentsId "77" gives "K177".
                    if (item.has("Key") && !item.isNull("Key") && item.has("ContentsId") && !item.isNull("ContentsId")) {
                        tempCampaign.setCompositeKey(item.getString("Key") + item.getString("ContentsId"));
                        tempCampaign.setKey(item.getString("Key"));
                        tempCampaign.setContentsId(item.getString("ContentsId"));
                    } else {
                        continue;
                    }


                    if (item.has("Auth") && !item.isNull("Auth")) {
                        tempCampaign.setAuth(item.getString("Auth"));
                    }

                    if (item.has("Desc") && !item.isNull("Desc")) {
                        tempCampaign.setDesc(item.getString("Desc"));
                    }

                    if (item.has("IconImgURL") && !item.isNull("IconImgURL")) {
                        tempCampaign.setIconImageUrl(item.getString("IconImgURL"));
                    }

                    if (item.has("PackageName") && !item.isNull("PackageName")) {
                        tempCampaign.setPackageName(item.getString("PackageName"));
                    }

                    if (item.has("PartiTypeCode") && !item.isNull("PartiTypeCode")) {
                        tempCampaign.setPartiTypeCode(item.getInt("PartiTypeCode"));
                    }

                    if (item.has("IsOverseaOffer") && !item.isNull("IsOverseaOffer")) {
                        tempCampaign.setOverseaOffer(item.getBoolean("IsOverseaOffer"));
                    }

                    if (item.has("Reward") && !item.isNull("Reward")) {
                        tempCampaign.setRewardText(item.getString("Reward"));
                    }

                    if (item.has("Title") && !item.isNull("Title")) {
                        tempCampaign.setOfferTitle(item.getString("Title"));
                        tempCampaign.setFeedTitle(item.getString("Title"));
                    }

                    if (item.has("RewardCondition") && !item.isNull("RewardCondition")) {
                        tempCampaign.setRewardCondition(item.getString("RewardCondition"));
                    }

                    if (item.has("UseRedirectURL") && !item.isNull("UseRedirectURL")) {
                        tempCampaign.setUseRedirectUrl(item.getBoolean("UseRedirectURL"));
                    }

                    if (item.has("RedirectURL") && !item.isNull("RedirectURL")) {
                        tempCampaign.setRedirectUrl(item.getString("RedirectURL"));
                    }

                    if (item.has("RewardDetail") && !item.isNull("RewardDetail")) {
                        Json.JsonObject rewardDetailObj = new Json.JsonObject(item.getString("RewardDetail"));

                        if (rewardDetailObj.has("Quantity") && !rewardDetailObj.isNull("Quantity")) {
                            tempCampaign.setReward(rewardDetailObj.getLong("Quantity"));
                        }
                        if (rewardDetailObj.has("Unit") && !rewardDetailObj.isNull("Unit")) {
                            tempCampaign.setRewardCurrency(rewardDetailObj.getString("Unit"));
                        }
                    }

                    if (item.has("FeedTitle") && !item.isNull("FeedTitle")) {
                        tempCampaign.setFeedTitle(item.getString("FeedTitle"));
                    }

                    if (item.has("FeedDesc") && !item.isNull("FeedDesc")) {
                        tempCampaign.setFeedDesc(item.getString("FeedDesc"));
                    }

                    if (item.has("FeedMainImgURL") && !item.isNull("FeedMainImgURL")) {
                        tempCampaign.setFeedMainImageUrl(item.getString("FeedMainImgURL"));
                    }

                    if (item.has("FeedDetailImgURL") && !item.isNull("FeedDetailImgURL")) {
                        tempCampaign.setFeedDetailImgUrl(item.getString("FeedDetailImgURL"));
                    }

                    if (item.has("FeedParticipationStep") && !item.isNull("FeedParticipationStep")) {
                        tempCampaign.setFeedParticipationStep(item.getString("FeedParticipationStep"));
                    }

                    if (item.has("FeedParticipationImgURL") && !item.isNull("FeedParticipationImgURL")) {
                        tempCampaign.setFeedParticipationImgUrl(item.getString("FeedParticipationImgURL"));
                    }

                    if (item.has("FeedMustReadDesc") && !item.isNull("FeedMustReadDesc")) {
                        tempCampaign.setFeedMustReadDesc(item.getString("FeedMustReadDesc"));
                    }

                    // Content entries are not filtered by installed packages.
                    contentCampaignList.add(tempCampaign);
                }
            }

            // The three indexes advance independently, so each list is consumed in its own array
            // order no matter how long the other lists are.
            int index1 = 0;
            // index1 : normal, index2 : cpm, index3 : contents //
            int index2 = 0, index3 = 0;

            // Rounds repeat until all three lists are used up. Example with chunk size 3, four
            // CPM, five normal and two content entries: round one adds C1 C2 C3, N1 N2 N3, T1 T2,
            // and round two adds C4, N4 N5.
            while (index1 < normalCampaignList.size() || index2 < cpmCampaignList.size() || index3 < contentCampaignList.size()) {

                // Within each round the order is CPM, then normal, then content. A list that runs
                // out adds nothing in later rounds while the others go on.
                for (int j = 0; j < chunkMarginSize && index2 < cpmCampaignList.size(); j++) {
                    list.add(cpmCampaignList.get(index2));
                    index2++;
                }

                for (int i = 0; i < chunkMarginSize && index1 < normalCampaignList.size(); i++) {
                    list.add(normalCampaignList.get(index1));
                    index1++;
                }

                for (int k = 0; k < chunkMarginSize && index3 < contentCampaignList.size(); k++) {
                    list.add(contentCampaignList.get(index3));
                    index3++;
                }

            }


            // No surviving entries in any list gives null, the same value returned for a false
            // Result or an exception.
            return !list.isEmpty() ? list : null;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Converts CustomRewardCampaign objects into ApCustomRewardModel instances, keeping only those
     * with a non-empty key, which becomes the campaign key. Title, description and main image each
     * prefer one source and fall back to another. The reward is set only when the quantity is
     * positive. A null input list or any exception yields null.
     */
    public static List toCustomRewardModels(List<CustomRewardCampaign> customCampaignList) {

        try {

            List<ApCustomRewardModel> list = new ArrayList<>();

            ApCustomRewardModel model;
            CustomRewardCampaign campaign;

            Iterator iterator = customCampaignList.iterator();

            while (iterator.hasNext()) {

                campaign = (CustomRewardCampaign) iterator.next();

                model = new ApCustomRewardModel();

                if ((campaign.getKey() != null) && (!campaign.getKey().isEmpty())) {

                    model.setCampaignKey(campaign.getKey());

                    // A non-empty display title wins; otherwise the plain title is used when
                    // non-null. In parseRewardCampaigns the display title holds FeedTitle or
                    // Title.
                    if (campaign.getDisplayTitle() != null && !campaign.getDisplayTitle().isEmpty()) {
                        model.setTitle(campaign.getDisplayTitle());

                    } else if (campaign.getTitle() != null) {
                        model.setTitle(campaign.getTitle());
                    }

                    // Description prefers a non-empty Desc and falls back to FeedDesc when that is
                    // non-null. This is the reverse of the feed-first order used in
                    // toNativeAdModels.
                    if (campaign.getDesc() != null && !campaign.getDesc().isEmpty()) {
                        model.setDescription(campaign.getDesc());

                    } else if (campaign.getFeedDesc() != null) {
                        model.setDescription(campaign.getFeedDesc());
                    }

                    if (campaign.getIconImageUrl() != null && !campaign.getIconImageUrl().isEmpty()) {
                        model.setIconImageURL(campaign.getIconImageUrl());
                    }

                    // The main image falls back to the special offer image when the main image
                    // getter gives null or empty text. The icon above has no fallback.
                    if (campaign.getMainImageUrl() != null && !campaign.getMainImageUrl().isEmpty()) {
                        model.setMainImageURL(campaign.getMainImageUrl());
                    } else if (campaign.getSpecialOfferImageUrl() != null && !campaign.getSpecialOfferImageUrl().isEmpty()) {
                        model.setMainImageURL(campaign.getSpecialOfferImageUrl());
                    }

                    // A zero or negative quantity, including the value left when RewardDetail was
                    // absent, leaves the model's reward untouched.
                    if (campaign.getRewardQuantity() > 0) {
                        model.setReward(campaign.getRewardQuantity());
                    }

                    list.add(model);
                }

            }

            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

}
