/*
 * Gson-mapped model of an offer response: a request id, a relid, a free-form profile map, a list
 * of strings read from the JSON key rccList, a list of actions and a map of products. Each Actions
 * entry holds a list of Options, and each Options names a product by id.
 * UDPResponse.resolvePlaceholders reads the profile first and falls back to
 * products.get(option.product) for the option whose id matches the item. Fields are public and
 * also have getters and setters, so both routes reach the same state.
 */
package com.welnozo.breeze.mobile2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PublicOfferResponse {
    @Expose
    @SerializedName("requestId")
    public String requestId;
    @Expose
    @SerializedName("relid")
    public String relid;
    @Expose
    @SerializedName("profile")
    public Map profile;
    /**
     * The JSON key is rccList while the Java field is ccList, so renaming the field leaves the
     * wire format unchanged.
     */
    @Expose
    @SerializedName("rccList")
    public List<String> ccList;
    @Expose
    @SerializedName("actions")
    public List<Actions> actions;
    /**
     * Raw map keyed by product id; UDPResponse casts each value to a Map and reads String values
     * from it by key.
     */
    @Expose
    @SerializedName("products")
    public Map products;


    public List<Actions> getActions() {
        return actions;
    }

    public List<String> getCcList() {
        return ccList;
    }

    public Map getProducts() {
        return products;
    }

    public Map getProfile() {
        return profile;
    }

    public String getRelid() {
        return relid;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setActions(List<Actions> actions) {
        this.actions = actions;
    }

    public void setCcList(List<String> ccList) {
        this.ccList = ccList;
    }

    public void setProducts(Map products) {
        this.products = products;
    }

    public void setProfile(Map profile) {
        this.profile = profile;
    }

    public void setRelid(String relid) {
        this.relid = relid;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * One action with its scored options; placeholder resolution searches only the options of the
     * first action in the list.
     */
    public static class Actions {
        @Expose
        @SerializedName("requestId")
        public String requestId;
        @Expose
        @SerializedName("actionType")
        public String actionType;
        @Expose
        @SerializedName("options")
        public List<Options> options;

        public String getActionType() {
            return actionType;
        }

        public List<Options> getOptions() {
            return options;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setOptions(List<Options> options) {
            this.options = options;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }

    /**
     * One scored option; product holds a key into the outer products map and may be null, in which
     * case no product lookup is made.
     */
    public static class Options {
        @Expose
        @SerializedName("requestId")
        public String requestId;
        @Expose
        @SerializedName("score")
        public Double score;
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("product")
        public String product;

        public Options(String requestId, Double score, String id, String product) {
            this.requestId = requestId;
            this.score = score;
            this.id = id;
            this.product = product;
        }

        public String getId() {
            return id;
        }

        public String getProduct() {
            return product;
        }

        public String getRequestId() {
            return requestId;
        }

        public Double getScore() {
            return score;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }

}
