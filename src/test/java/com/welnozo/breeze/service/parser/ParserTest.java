package com.welnozo.breeze.service.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import java.io.StringReader;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The parsers match element names that are hidden strings (numbers, which no XML element name can
 * be), so their field mapping can't be reached; these tests take the paths that don't need them.
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application is app-UI code; this layer runs under a plain Application.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ParserTest {

    /** DummyParser.readXMLTag turns an element into its text, or a map of its children. */
    @Test
    public void readXmlTagMapsNestedElements() throws Exception {
        DummyParser parser = new DummyParser();
        XmlPullParser xpp = parser.xpp;
        xpp.setInput(new StringReader("<account><number>12345</number><owner><name>Ann</name></owner></account>"));
        xpp.nextTag();

        Map<?, ?> map = (Map<?, ?>) parser.readXMLTag(xpp, "account");

        assertEquals("12345", map.get("number"));
        assertEquals("Ann", ((Map<?, ?>) map.get("owner")).get("name"));
    }

    /** A reply cut off at the start of a tag ends the parse instead of looping on the failing next(). */
    @Test
    public void truncatedReplyEndsParse() throws Exception {
        Thread parse = new Thread(() -> new ConfirmBillPaymentParser().parseData("<reply><status>OK</status><"));
        parse.setDaemon(true);
        parse.start();
        parse.join(5000);
        assertFalse(parse.isAlive());
    }

    /** A system-error marker makes preParseResponse return an error, with no parsed result. */
    @Test
    public void preParseReportsSystemError() {
        WSServiceError error = new DummyParser().preParseResponse("<error><code>60638</code></error>");
        assertNotNull(error);
    }

    /** The token marker stores the token, or the whole response when no token element is found. */
    @Test
    public void preParseStoresTransactionToken() throws Exception {
        ConfigTestSupport.install("http://localhost/");
        WSServiceFactory.getInstance("user1", null);
        String response = "<result><value>60652</value></result>";

        assertNull(new DummyParser().preParseResponse(response));
        assertEquals(response, WSServiceFactory.getInstance().getTransactionToken());
    }

    /** An error reply without the card history root gives no history instead of a NullPointerException. */
    @Test
    public void cardHistoryErrorReplyGivesNull() {
        assertNull(new GetCardHistoryParser().parseData("<reply><error>Service unavailable</error></reply>"));
    }

    /** Settings without the version element are still broadcast to the listeners. */
    @Test
    public void settingsWithoutVersionAreBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        new SettingsParserThread(app, "http://localhost/").parseSettings("<settings/>");
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void preParseMarksDglPushStatus() {
        SoftTokenAPI.checkDGLApprovePushStatus = false;
        assertNull(new DummyParser().preParseResponse("<status>60653</status>"));
        assertTrue(SoftTokenAPI.checkDGLApprovePushStatus);
    }
}
