package com.sc.rdc.ui.androidlib.daon.ui.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The scan request's rules (document ids are hidden strings, so they are their numbers) and the
 * response JSON written through the old serialization call form.
 */
public class RequestInfoTest {

    @Test
    public void ratiosComeFromTheDocumentIdWithOneCountryOverride() {
        RequestInfo document = new RequestInfo("39977", true, "MY", "EN", false);
        assertTrue(document.getDocumentSupported());
        assertEquals(0.6305, document.getDocumentRatio(), 1e-9);
        assertTrue(new RequestInfo("39985", false, "MY", "EN", false).isFace());
        RequestInfo unknown = new RequestInfo("other", false, "MY", "EN", false);
        assertFalse(unknown.getDocumentSupported());
        assertEquals(1.0, unknown.getDocumentRatio(), 0.0);
        assertEquals(0.7895, new RequestInfo("40012", false, "40011", "EN", false).getDocumentRatio(), 1e-9);
    }

    @Test
    public void responseIsWrittenAsJsonWithItsDefaults() throws Exception {
        JSONObject json = new JSONObject(new ResponseInfo(StatusCode.TIMEOUT.getValue(), null, "late").toString());
        assertEquals("timeout", json.getString("status"));
        assertTrue(json.isNull("files"));
        assertEquals("late", json.getString("errorMessage"));
    }
}
