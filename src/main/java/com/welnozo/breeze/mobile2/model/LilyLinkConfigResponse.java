/*
 * Holds a link configuration response read by Gson: banner text, a url, a urlType and a nested
 * Params object of string options. Every value stays a raw string and no member interprets it.
 * Each field has a plain getter and setter.
 */
package com.welnozo.breeze.mobile2.model;

import com.google.gson.annotations.SerializedName;

public class LilyLinkConfigResponse {
    /**
     * Each annotation here names the same key as its field. This keeps the JSON key fixed even if
     * the field is renamed or Gson uses a different naming policy.
     */
    @SerializedName("bannerDescription")
    public String bannerDescription;

    @SerializedName("url")
    public String url;

    @SerializedName("urlType")
    public String urlType;

    /**
     * Null when the JSON has no params object, so callers check it before reading any Params
     * value.
     */
    @SerializedName("params")
    public Params params;

    /**
     * Non-static inner class, so code outside an instance must create it as outer.new Params(),
     * and each instance holds a reference to its enclosing response.
     */
    public class Params {
        /**
         * Even this flag is a string, so callers compare text such as a literal value rather than
         * test a boolean.
         */
        @SerializedName("useDirectLink")
        public String useDirectLink;

        @SerializedName("iosDirection")
        public String iosDirection;

        @SerializedName("androidDirection")
        public String androidDirection;

        @SerializedName("sliderTarget")
        public String sliderTarget;

        @SerializedName("udpSliderTarget")
        public String udpSliderTarget;

        public String getAndroidDirection() {
            return androidDirection;
        }

        public String getIosDirection() {
            return iosDirection;
        }

        public String getSliderTarget() {
            return sliderTarget;
        }

        public String getUdpSliderTarget() {
            return udpSliderTarget;
        }

        public String getUseDirectLink() {
            return useDirectLink;
        }

        public void setAndroidDirection(String androidDirection) {
            this.androidDirection = androidDirection;
        }

        public void setIosDirection(String iosDirection) {
            this.iosDirection = iosDirection;
        }

        public void setSliderTarget(String sliderTarget) {
            this.sliderTarget = sliderTarget;
        }

        public void setUdpSliderTarget(String udpSliderTarget) {
            this.udpSliderTarget = udpSliderTarget;
        }

        public void setUseDirectLink(String useDirectLink) {
            this.useDirectLink = useDirectLink;
        }
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public Params getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }
}
