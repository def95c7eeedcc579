/*
 * Carries the identifiers of one partner request, built through Builder.build, which URL-decodes
 * each input as UTF-8 and copies the builder's fields into the instance through the private
 * constructor.
 */
package kr.co.cyvevia.sdk.offerwall.core.models;

import android.util.Base64;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PartnerInfo implements Serializable {
    private static final long serialVersionUID = -6953290601542640796L;

    public String placementUid;
    public String pickerUid;
    public String pickerUidOriginal;
    public String adId;
    public String packageName;
    public String actionType;

    private PartnerInfo(Builder builder) {
        placementUid = builder.placementUid;
        pickerUid = builder.pickerUid;
        pickerUidOriginal = builder.pickerUidOriginal;
        adId = builder.adId;
        packageName = builder.packageName;
        actionType = builder.actionType;
    }

    @Override
    public String toString() {
        return "PointClickItem{" +
                "placementUid='" + placementUid + '\'' +
                ", pickerUid='" + pickerUid + '\'' +
                ", pickerUidOriginal='" + pickerUidOriginal + '\'' +
                ", adId='" + adId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", actionType='" + actionType + '\'' +
                '}';
    }

    public static class Builder {

        public String placementUid;
        public String pickerUid;
        public String pickerUidOriginal;
        public String adId;
        public String packageName;
        public String actionType;

        /**
         * Any null argument throws NullPointerException from URLDecoder or getBytes, which the
         * catch does not cover; only UnsupportedEncodingException returns null. Decoding also
         * turns + into a space.
         */
        public PartnerInfo build(String puid, String picker, String ad, String pack, String action, boolean isEncoded) {
            try {
                placementUid = URLDecoder.decode(puid, "UTF-8");
                if (isEncoded) {
                    pickerUid = picker;
                } else {
                    // Base64 flag 2 is NO_WRAP, so the result has no line breaks; it encodes the
                    // raw, still URL-encoded picker bytes in the platform charset, so "a%2Bb" is
                    // encoded as given while pickerUidOriginal below becomes "a+b".
                    pickerUid = Base64.encodeToString(picker.getBytes(), 2);
                }
                pickerUidOriginal = URLDecoder.decode(picker, "UTF-8");
                adId = URLDecoder.decode(ad, "UTF-8");
                packageName = URLDecoder.decode(pack, "UTF-8");
                actionType = URLDecoder.decode(action, "UTF-8");

                return new PartnerInfo(this);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
