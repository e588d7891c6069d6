/*
 * Reads an XML resource list with the xpp pull parser, creating a ResourceVO for each resource
 * element whose first attribute contains a fixed marker, filling it from leaf text and adding it
 * to resources at its end tag. The collected list is stored in the BreezeResources singleton and
 * returned, and an empty result throws instead.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetResourceListParser extends BaseParser {

    /**
     * Leaf name from the latest start tag that did not open a resource; cleared only by the end
     * tag with the same name.
     */
    public String currentTag;
    public ResourceVO resource;
    /**
     * Created once per instance and never cleared here, so entries from earlier calls on the same
     * instance remain.
     */
    public ArrayList<ResourceVO> resources = new ArrayList<ResourceVO>();

    @Override
    public Object parseData(String xml) {
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            xpp.setInput(new StringReader(xml));
            eventType = xpp.getEventType();
        }
        catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        // One event per pass; the loop ends at END_DOCUMENT or when next() throws.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String tagName = StringDecoder.decode(27106);
            String logTag = StringDecoder.decode(27107);
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(logTag, tagName);
            }
            else {
                String resourceTag = StringDecoder.decode(27108);
                if (eventType == XmlPullParser.START_TAG) {
                    // A resource element with no attributes, or whose first attribute lacks the
                    // marker, is handled as an ordinary leaf and sets currentTag instead.
                    if (xpp.getName().equalsIgnoreCase(resourceTag) && xpp.getAttributeCount() > 0
                        && (xpp.getAttributeValue(0))
                            .contains(StringDecoder.decode(27109))) {
                        resource = new ResourceVO();
                    }
                    else
                        currentTag = xpp.getName();
                }
                else if (eventType == XmlPullParser.END_TAG) {
                    // Any resource end tag adds the open resource whatever fields it has; with no
                    // resource open nothing is added, and this branch does not clear currentTag.
                    if (xpp.getName().equalsIgnoreCase(resourceTag)) {
                        if (resource != null) {
                            resources.add(resource);
                            resource = null;
                        }
                    }
                    else if ((currentTag != null) && currentTag.equalsIgnoreCase(xpp.getName())) {
                        currentTag = null;
                    }
                }
                else if (eventType == XmlPullParser.TEXT) {
                    StringBuilder unknown;
                    // Text with no open leaf is only logged, and text outside an open resource is
                    // ignored.
                    if (currentTag == null)
                        BreezeLog.i(logTag, tagName);
                    else if (resource != null) {
                        if (currentTag.equalsIgnoreCase(StringDecoder.decode(27110))) {
                            resource.description = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(27111))) {
                            resource.id = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(27112))) {
                            resource.isDefault = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(27113))) {
                            // The path is stored as the element text with a fixed suffix appended.
                            resource.path = xpp.getText() + StringDecoder.decode(27114);
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(27115))) {
                            resource.seqNo = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(27116))) {
                            resource.type = xpp.getText();
                        }
                        else {
                            unknown = StringBuilderFactory
                                .create(StringDecoder.decode(27117));
                            StringBuilderFactory.logUnknown(xpp, unknown,
                                StringDecoder.decode(27118), logTag);
                        }
                    }
                }
            }

            // A parse error is printed and stops the loop, keeping only resources already closed.
            try {
                eventType = xpp.next();
            }
            catch (Exception e) {
                e.printStackTrace();
                break;
            }

        }
        // An empty list, for example when no resource element carried the marker, raises a
        // RuntimeException instead of returning.
        if (resources != null && resources.size() > 0) {
            BreezeResources.getInstance().setResourcesVO(resources);
        }
        else {
            throw new RuntimeException(StringDecoder.decode(27119));
        }
        return resources;
    }

}
