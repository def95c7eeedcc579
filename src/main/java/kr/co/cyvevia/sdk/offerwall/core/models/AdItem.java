/*
 * Holds one advertisement as Gson maps it from the ad list response, keeping every server field as
 * a string under its snake_case JSON name. Most getters hand back the raw value, while getAdProfit
 * and getRewardView parse theirs into whole numbers at call time. cardTemplateKind is not part of
 * the JSON; it starts as CPA_CPSNS_STYLE_01 and is replaced when setCardTemplateKind is called
 * with an ad kind.
 */
package kr.co.cyvevia.sdk.offerwall.core.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kr.co.cyvevia.sdk.offerwall.core.consts.CARD_TEMPLATE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;

public class AdItem implements Serializable {

    /**
     * A fixed serial id keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -5262630224688763249L;

    @Expose
    @SerializedName("ad_currency")
    private String adCurrency;

    @Expose
    @SerializedName("ad_description")
    private String adDescription;

    @Expose
    @SerializedName("ad_key")
    private String adKey;

    @Expose
    @SerializedName("ad_name")
    private String adName;

    @Expose
    @SerializedName("ad_participation")
    private String adParticipation;

    @Expose
    @SerializedName("ad_profit")
    private String adProfit;

    @Expose
    @SerializedName("ad_sub_name")
    private String adSubName;

    @Expose
    @SerializedName("ad_type")
    private String adType;

    @Expose
    @SerializedName("ad_type_sub")
    private String adTypeSub;

    @Expose
    @SerializedName("check_date")
    private String checkDate;

    @Expose
    @SerializedName("creative_detail_img")
    private String creativeDetailImg;

    @Expose
    @SerializedName("creative_front_img")
    private String creativeFrontImg;

    @Expose
    @SerializedName("creative_icon")
    private String creativeIcon;

    @Expose
    @SerializedName("creative_list_img")
    private String creativeListImg;

    @Expose
    @SerializedName("date_end")
    private String dateEnd;

    @Expose
    @SerializedName("date_start")
    private String dateStart;

    @Expose
    @SerializedName("install_checker")
    private String installChecker;

    @Expose
    @SerializedName("os_type")
    private String osType;

    @Expose
    @SerializedName("reward_status")
    private String rewardStatus;

    @Expose
    @SerializedName("reward_unit")
    private String rewardUnit;

    @Expose
    @SerializedName("reward_view")
    private String rewardView;

    @Expose
    @SerializedName("target_age")
    private String targetAge;

    @Expose
    @SerializedName("target_carrier")
    private String targetCarrier;

    @Expose
    @SerializedName("target_gender")
    private String targetGender;

    @Expose
    @SerializedName("target_married")
    private String targetMarried;

    //사용자 정의 데이터.. cardTemplateKind
    private CARD_TEMPLATE_KIND cardTemplateKind = CARD_TEMPLATE_KIND.CPA_CPSNS_STYLE_01;

    public String getAdCurrency() {
        return adCurrency;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdParticipation() {
        return adParticipation;
    }

    /**
     * Parses the stored string as a double and truncates toward zero, so "1500.7" gives "1500" and
     * "-2.5" gives "-2"; values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE, a null
     * field throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    public String getAdProfit() {
        return String.valueOf((int)Double.parseDouble(adProfit));
    }

    public String getAdSubName() {
        return adSubName;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdTypeSub() {
        return adTypeSub;
    }

    public CARD_TEMPLATE_KIND getCardTemplateKind() {
        return cardTemplateKind;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getCreativeDetailImg() {
        return creativeDetailImg;
    }

    public String getCreativeFrontImg() {
        return creativeFrontImg;
    }

    public String getCreativeIcon() {
        return creativeIcon;
    }

    public String getCreativeListImg() {
        return creativeListImg;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getInstallChecker() {
        return installChecker;
    }

    public String getOsType() {
        return osType;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    /**
     * Same conversion as getAdProfit: "30.0" becomes "30", and a missing or non-numeric
     * reward_view throws instead of returning a default.
     */
    public String getRewardView() {
        return String.valueOf((int)Double.parseDouble(rewardView));
    }

    public String getTargetAge() {
        return targetAge;
    }

    public String getTargetCarrier() {
        return targetCarrier;
    }

    public String getTargetGender() {
        return targetGender;
    }

    public String getTargetMarried() {
        return targetMarried;
    }

    /**
     * True only for the exact, case-sensitive value REWARD; null, empty, "reward" or any other
     * status gives false.
     */
    public boolean isRewarded() {
        return (getRewardStatus() != null && !getRewardStatus().isEmpty() && getRewardStatus().equals("REWARD"));
    }

    /**
     * Setters exist only for adKey and adName; every other JSON field is set by Gson.
     */
    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    /**
     * Picks the template by ad kind through CARD_TEMPLATE_KIND's per-kind getters, with CPA and
     * CPSNS sharing one getter; the stored value is whatever that getter returns at call time.
     * Kinds not listed fall to default and keep the current value, and a null adKind throws
     * NullPointerException from the switch.
     */
    public void setCardTemplateKind(int versionIndex, PARAM_AD_KIND adKind) {
        switch (adKind) {
            case CPA:
            case CPSNS:
                cardTemplateKind = CARD_TEMPLATE_KIND.getCpaCpSnsStyleQueue();
                break;
            case CPC:
                cardTemplateKind = CARD_TEMPLATE_KIND.getCpcStyleQueue();
                break;
            case CPE:
                cardTemplateKind = CARD_TEMPLATE_KIND.getCpeStyleQueue();
                break;
            case CPI:
                cardTemplateKind = CARD_TEMPLATE_KIND.getCpiStyleQueue();
                break;
            case CPS:
                cardTemplateKind = CARD_TEMPLATE_KIND.getCpsStyleQueue();
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        // Prints the raw adProfit string rather than the truncated getter value and leaves out
        // several fields, among them reward status, reward values and check date; the label reads
        // AdItem2.
        return "AdItem2{" +
                "adKey='" + adKey + '\'' +
                ", adType='" + adType + '\'' +
                ", adTypeSub='" + adTypeSub + '\'' +
                ", adName='" + adName + '\'' +
                ", adSubName='" + adSubName + '\'' +
                ", adDescription='" + adDescription + '\'' +
                ", adParticipation='" + adParticipation + '\'' +
                ", adProfit='" + adProfit + '\'' +
                ", adCurrency='" + adCurrency + '\'' +
                ", creativeIcon='" + creativeIcon + '\'' +
                ", creativeListImg='" + creativeListImg + '\'' +
                ", creativeDetailImg='" + creativeDetailImg + '\'' +
                ", creativeFrontImg='" + creativeFrontImg + '\'' +
                ", dateStart='" + dateStart + '\'' +
                ", dateEnd='" + dateEnd + '\'' +
                ", installChecker='" + installChecker + '\'' +
                ", osType='" + osType + '\'' +
                ", targetAge='" + targetAge + '\'' +
                ", targetCarrier='" + targetCarrier + '\'' +
                ", targetGender='" + targetGender + '\'' +
                ", targetMarried='" + targetMarried + '\'' +
                '}';
    }
}
