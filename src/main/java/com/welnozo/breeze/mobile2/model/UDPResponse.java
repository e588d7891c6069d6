/*
 * Untyped map wrapper over one offer item. It reads an id, title, description, images and
 * call-to-action lists from its own entries, using keys from StringDecoder.decode. Title and
 * description prefer a template message, and resolvePlaceholders fills its tokens from the static
 * publicOfferResponse. When resolution fails or yields empty text, they fall back to a default
 * message. The MapBase subclasses wrap nested maps and substitute an empty map for null, so their
 * getters return null instead of throwing.
 */
package com.welnozo.breeze.mobile2.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ObfuscatedStrings.StringDecoder;

public class UDPResponse extends HashMap {

    /**
     * Static, so a single offer response serves every instance; while it is null,
     * resolvePlaceholders returns its input unchanged.
     */
    public static PublicOfferResponse publicOfferResponse;

    /**
     * Returns a wrapper over the first list entry, or null when the list is absent or empty; a
     * value that is not an ArrayList makes the cast throw.
     */
    public final Cta getPrimaryCta() {
        ArrayList ctas = (ArrayList) this.get(StringDecoder.decode(43522));
        if(ctas != null && ctas.size() > 0) {
            return new Cta((Map) ctas.get(0));
        }
        return null;
    }

    /**
     * Reads its own list and takes the entry at index 1, so a list with only one entry yields
     * null.
     */
    public final Cta getSecondaryCta() {
        ArrayList ctas = (ArrayList) this.get(StringDecoder.decode(43523));
        if(ctas != null && ctas.size() > 1) {
            return new Cta((Map) ctas.get(1));
        }
        return null;
    }

    // Replaces each matched token with a value from the offer profile, or else from the product of the option matching this id
    public final String resolvePlaceholders(String value) {
        // result starts as the input, so with no offer response the text comes back as is.
        String result = value;
        String keyPosition = StringDecoder.decode(43524);
        if(publicOfferResponse != null) {
            try {
                Pattern pattern = Pattern.compile(StringDecoder.decode(43525));
                // Matching runs over the original text while replacements go into result, so
                // substituted values are never rescanned for tokens.
                Matcher matcher = pattern.matcher(value);
                while (matcher.find()) {
                    // Group 0 is the whole match, so each match is handled once for itself and
                    // once per capturing group. A group that did not take part gives null, and the
                    // resulting exception makes the method return null.
                    for (int i = 0; i <= matcher.groupCount() ; i++) {
                        String token = matcher.group(i);
                        // Both marker strings from StringDecoder are replaced with keyPosition,
                        // turning the matched token into the key used for the profile and product
                        // lookups.
                        String key = token.replace(StringDecoder.decode(43526), keyPosition)
                                .replace(StringDecoder.decode(43527), keyPosition);
                        String val = (String) publicOfferResponse.getProfile().get(key);
                        if(val == null) {
                            // Only the first action's options are searched, and the first option
                            // whose id equals this item's id decides the outcome; if that option
                            // has no product, val stays null.
                            for (PublicOfferResponse.Options option : publicOfferResponse.getActions().get(0).getOptions()) {
                                if (this.getId().equals(option.getId())) {
                                    String productId = option.getProduct();
                                    if (productId != null) {
                                        Map product = (Map) publicOfferResponse.getProducts().get(productId);
                                        val = (String) product.get(key);
                                    }
                                    break;
                                }

                            }
                        }

                        // A token that resolves to nothing aborts the whole substitution, so
                        // callers get null rather than partly filled text. For example, if the
                        // first token resolves to Ann and the second to nothing, the result is
                        // null.
                        if(val == null) {
                            return null;
                        } else {
                            // String.replace swaps every occurrence of the token, so a token
                            // repeated in the text is filled in one step.
                            result = result.replace(token, val);
                        }
                    }
                }
            } catch (Exception e) {
                // A missing profile, actions list or product map, or a value that is not a String,
                // all end here with null. The title and description getters then use the default
                // message.
                return null;
            }
        }
        return result;
    }

    public String getDescription() {
        String content = null;
        Message description = new Message((Map) get(StringDecoder.decode(43528)));
        // The template is resolved only when it is non-empty. A null or empty result falls back to
        // the default message, which may itself be null.
        if(description.getTemplateMessage() != null && !description.getTemplateMessage().isEmpty()) {
            content = resolvePlaceholders(description.getTemplateMessage());
        }
        if (content == null || content.isEmpty()) {
            content = description.getDefaultMessage();
        }
        return content;
    }

    public String getId() {
        return (String)get(StringDecoder.decode(43529));
    }

    public Images getImages() {
        return new Images((Map) get(StringDecoder.decode(43530)));
    }

    /**
     * getPrimaryCta is called twice, building a fresh wrapper each time; with no call to action, a
     * fixed fallback label is returned instead of null.
     */
    public String getPrimaryCTALabel() {
        if(getPrimaryCta() != null) {
            return getPrimaryCta().getLabel();
        }
        return StringDecoder.decode(43531);
    }

    public String getPrimaryCTAURL() {
        if(getPrimaryCta() != null) {
            return getPrimaryCta().getUrl();
        }
        return StringDecoder.decode(43532);
    }

    public String getSecondaryCTALabel() {
        if(getSecondaryCta() != null) {
            return getSecondaryCta().getLabel();
        }
        return StringDecoder.decode(43533);
    }

    public String getSecondaryCTAURL() {
        if(getSecondaryCta() != null) {
            return getSecondaryCta().getUrl();
        }
        return StringDecoder.decode(43534);
    }

    public String getTitle() {
        String content = null;
        Message title = new Message((Map) get(StringDecoder.decode(43535)));
        if(title.getTemplateMessage() != null && !title.getTemplateMessage().isEmpty()) {
            content = resolvePlaceholders(title.getTemplateMessage());
        }
        if (content == null || content.isEmpty()) {
            content = title.getDefaultMessage();
        }
        return content;
    }

    public static class Cta extends MapBase {
        public Cta(Map map) {
            super(map);
        }

        public String getLabel() {
            return (String)map.get(StringDecoder.decode(8984));
        }

        public String getUrl() {
            return (String)map.get(StringDecoder.decode(8985));
        }
    }

    public static class Images extends MapBase {
        public Images(Map map) {
            super(map);
        }

        public String getLarge() {
            return (String)map.get(StringDecoder.decode(27202));
        }

        public String getMedium() {
            return (String)map.get(StringDecoder.decode(27203));
        }

        public String getSmall() {
            return (String)map.get(StringDecoder.decode(27204));
        }
    }

    public static class Message extends MapBase {
        public Message(Map map) {
            super(map);
        }

        public String getDefaultMessage() {
            return (String)map.get(StringDecoder.decode(36307));
        }

        public String getTemplateMessage() {
            return (String)map.get(StringDecoder.decode(36308));
        }
    }

    /**
     * Keeps the given map by reference, so later changes to it show through the getters; a null
     * map is replaced by a new empty HashMap.
     */
    public static class MapBase {
        public Map map;
        public MapBase(Map map) {
            this.map = map;
            if(this.map == null) {
                this.map = new HashMap();
            }
        }
    }
}
