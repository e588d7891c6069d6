/*
 * Reads an XML merchant-details response into a MerchantVO, collecting field configurations and
 * dropdown values along the way. A START_TAG opens a MerchantConfigVO for the decoded config
 * element when its named attribute contains the decoded marker, or opens a DropdownListValueVO for
 * the dropdown element. Any other start tag stores its name in currentTag, and the matching
 * END_TAG appends the open object to its list. TEXT events set merchant fields, or fields of the
 * open config or dropdown. After the loop, the configs go onto the merchant and the dropdown list
 * is attached to matching configs.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.DropdownListValueVO;
import com.welnozo.breeze.service.module.MerchantConfigVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class GetMerchantDetailsParser extends BaseParser {
    /**
     * Built in the constructor and not cleared by parseData, so reusing an instance adds to the
     * earlier entries.
     */
    public ArrayList<MerchantConfigVO> configs;
    /**
     * One flat list. After the loop, every config with the matching field name receives this same
     * list object.
     */
    public ArrayList<DropdownListValueVO> dropdownValues;
    /**
     * Created in the constructor, so parseData returns a MerchantVO even when nothing in the input
     * matched.
     */
    public MerchantVO merchant;
    public MerchantConfigVO currentConfig;
    public DropdownListValueVO currentDropdown;
    public String currentTag;

    public GetMerchantDetailsParser() {
        this.configs = new ArrayList<>();
        this.dropdownValues = new ArrayList<>();
        this.merchant = new MerchantVO();
    }

    @Override
    public Object parseData(String jsonString) {
        int eventType;
        try {
            xpp.setInput(new StringReader(jsonString));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            // The loop still begins normally after a failed setInput.
            eventType = XmlPullParser.START_DOCUMENT;
        }

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(
                        StringDecoder.decode(53770),
                        StringDecoder.decode(53769));
            } else if (eventType == XmlPullParser.START_TAG) {
                // The attribute is looked up by name with no namespace. The null check before
                // contains means a config element without that attribute does not throw and falls
                // through to the currentTag branch instead.
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(53772)) && xpp.getAttributeCount() > 0 &&
                        xpp.getAttributeValue(null, StringDecoder.decode(53773)) != null &&
                        xpp.getAttributeValue(null, StringDecoder.decode(53773)).contains(StringDecoder.decode(53774))) {
                    currentConfig = new MerchantConfigVO();
                } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(53771))) {
                    // Dropdown elements need no attribute test. Each start replaces any dropdown
                    // that has not yet been closed.
                    currentDropdown = new DropdownListValueVO();
                } else {
                    currentTag = xpp.getName();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(53772))) {
                    if (currentConfig != null)
                        configs.add(currentConfig);
                    // Reset after adding, so text that follows the element cannot reach a finished
                    // config.
                    currentConfig = null;
                } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(53771))) {
                    if (currentDropdown != null)
                        dropdownValues.add(currentDropdown);
                    currentDropdown = null;
                } else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                    currentTag = null;
                }
            } else if (eventType == XmlPullParser.TEXT) {
                if (currentTag == null) {
                    BreezeLog.i(
                            StringDecoder.decode(53770),
                            StringDecoder.decode(53769));
                } else {
                    // Merchant name and index are stored wherever they appear. Config and dropdown
                    // fields are kept only while that object is open, so config-field text outside
                    // a config element is dropped.
                    if (currentTag.equalsIgnoreCase(StringDecoder.decode(53775))) {
                        merchant.merchantName = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53776))) {
                        merchant.index = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53777))) {
                        if (currentConfig != null)
                            currentConfig.fieldRequired = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53778))) {
                        if (currentConfig != null)
                            currentConfig.lang = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53779))) {
                        if (currentConfig != null)
                            currentConfig.fieldName = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53780))) {
                        if (currentConfig != null)
                            currentConfig.merchantId = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53781))) {
                        if (currentConfig != null)
                            currentConfig.fieldLength = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53782))) {
                        if (currentConfig != null)
                            currentConfig.isAlphanumeric = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53783))) {
                        if (currentConfig != null)
                            currentConfig.id = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53784))) {
                        if (currentConfig != null)
                            currentConfig.orderSequence = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53785))) {
                        if (currentDropdown != null)
                            currentDropdown.refCd = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(53786))) {
                        if (currentDropdown != null)
                            currentDropdown.refValue = xpp.getText();
                    } else {
                        // Unlike the mail parsers, the current tag is not appended before the
                        // builder is logged.
                        StringBuilder stringBuilder = StringBuilderFactory.create(StringDecoder.decode(53787));
                        StringBuilderFactory.logUnhandledTag(xpp, stringBuilder, StringDecoder.decode(53788), StringDecoder.decode(53770));
                    }
                }
            }
            try {
                // A thrown exception ends the loop, but the linking steps below still run on
                // whatever was read.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Set even when configs is empty, so callers get an empty list rather than null.
        merchant.configVOs = configs;
        if (dropdownValues != null && dropdownValues.size() > 0) {
            // Example: with three configs where only the second has the decoded field name, and
            // two dropdown values read, the second config gets the two-item list and the other two
            // get null. With no dropdown values, no config's dropdownListValue is assigned.
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).fieldName.equals(StringDecoder.decode(53789))) {
                    configs.get(i).dropdownListValue = dropdownValues;
                } else {
                    configs.get(i).dropdownListValue = null;
                }
            }
        }
        return merchant;
    }

}
