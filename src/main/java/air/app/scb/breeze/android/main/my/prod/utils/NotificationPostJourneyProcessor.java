/*
 * Takes the journey ID that NotificationHelper holds in a static field, clears it so it is handled
 * once, and picks an action by the first marker substring the ID contains. Deep links with
 * parameters start a background thread. That thread downloads JSON from Config's
 * RTOB_JSON_DATA_URL, finds the first inner entry whose fields equal every parameter, and calls a
 * service with the SSO input built from that entry. Other markers call a service through
 * StringBuilderFactory or WSServiceFactory, passing a listener that holds this processor, or
 * select a menu item on the activity. A deep link without parameters opens RtobProductFragment.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobProductFragment;

import com.google.gson.Gson;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

import unnamed.StringBuilderFactory;
import unnamed.OnInboxJourneyResult;
import unnamed.ProcessorResponseListener;
import unnamed.OnRtobJourneyResult;
import unnamed.SsoResponseListener;

import ObfuscatedStrings.StringDecoder;

/**
 * Processes the journey attached to a pending inbox notification.
 *
 */
public class NotificationPostJourneyProcessor {

    /**
     * Used for navigation, the progress dialog, menu selection, broadcasts to services and as the
     * listeners' host; process returns early while it is null.
     */
    public BaseActivity activity;

    /**
     * Constructor with activity
     *
     * @param activity
     */
    public NotificationPostJourneyProcessor(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls the service that fits the pending notification journey and shows
     * its content in the activity.
     *
     */
    public void process() {
        // The log tag is built before the guard, so a blank or null ID is still logged.
        String tag = StringBuilderFactory.newBuilder(StringDecoder.get(35307)).append(NotificationHelper.inboxNotificationJourneyID).toString();
        BreezeLog.d(StringDecoder.get(35308), tag);
        if (StringUtil.isBlank(NotificationHelper.inboxNotificationJourneyID) || activity == null) {
            return;
        }
        String journeyStr = NotificationHelper.inboxNotificationJourneyID;
        // The ID is cleared before dispatch, and even when no branch matches, so a second call
        // does nothing until NotificationHelper stores a new ID.
        NotificationHelper.inboxNotificationJourneyID = null;
        // The else-if chain is ordered, so an ID that contains several markers takes only the
        // first matching branch.
        if (journeyStr.contains(StringDecoder.get(35309))) {
            // More than one piece after the split means at least one separator sits between
            // non-empty text; otherwise the else branch opens the product fragment.
            String param[] = journeyStr.split(StringDecoder.get(35310));
            //valid deep link with params
            if (param.length > 1) {
                Map<String, String> paramMap = new HashMap<>();
                for (String par : param) {
                    // Pieces that do not split into exactly two parts are skipped; a repeated key
                    // keeps the value of its last piece.
                    String[] kVal = par.split(StringDecoder.get(35311));
                    if (kVal.length == 2) {
                        paramMap.put(kVal[0], kVal[1]);
                    }
                }
                // If no piece yields a key and value, nothing is shown and no request is made.
                if (paramMap.size() > 0) {
                    // The download runs on a new thread because Android does not allow network
                    // calls on the main thread; the rest of the match and the service call also
                    // run on it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HttpURLConnection con = null;
                            InputStream is = null;
                            ByteArrayOutputStream baos = null;
                            // When the request throws, res is replaced by a fallback string, and
                            // Gson parses whatever res holds afterwards.
                            String res = StringDecoder.get(46281);
                            try {
                                URL url = new URL(Config.getInstance().RTOB_JSON_DATA_URL);
                                con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod(StringDecoder.get(46283));
                                // Only the connect timeout of 5000 ms is set on the connection.
                                con.setConnectTimeout(5000);
                                con.connect();
                                is = con.getInputStream();
                                baos = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                int bytesRead = -1;
                                // The body is copied in 1024-byte chunks until read returns -1 at
                                // end of stream.
                                while ((bytesRead = is.read(buffer)) != -1) {
                                    baos.write(buffer, 0, bytesRead);
                                }
                                // ByteArrayOutputStream.toString() decodes the bytes with the
                                // platform default charset.
                                res = baos.toString();
                            } catch (MalformedURLException e) {
                                BreezeLog.e(StringDecoder.get(46282), res);
                                res = StringDecoder.get(46284);
                            } catch (IOException e) {
                                BreezeLog.e(StringDecoder.get(46282), res);
                                res = StringDecoder.get(46284);
                            } finally {
                                // Errors raised while closing are caught here, so they cannot
                                // replace the result already in res.
                                try {
                                    if (baos != null) {
                                        baos.close();
                                    }
                                    if (is != null) {
                                        is.close();
                                    }
                                    if (con != null) {
                                        con.disconnect();
                                    }
                                } catch (Exception e) {
                                    // errors while closing are ignored
                                }
                            }
                            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                            Gson gson = new Gson();
                            // Gson, given the raw Map class, turns JSON objects into maps, arrays
                            // into lists and numbers into Double; the generic types here are
                            // unchecked casts over that result.
                            Map<String, List<Map<String, Object>>> jsonMap = gson.fromJson(res, Map.class);
                            List<Map<String, String>> regd = null;
                            Map<String, String> sso = null;
                            // The label sits on the if block, so break outer ends the whole search
                            // at the first match.
                            outer:
                            if (jsonMap != null && !jsonMap.isEmpty()) {
                                list = jsonMap.get(StringDecoder.get(46285));
                                for (Map<String, Object> valMap : list) {
                                    regd = (List<Map<String, String>>) valMap.get(StringDecoder.get(46286));
                                    {
                                        for (Map<String, String> dataMap : regd) {
                                            // an entry matches only when every deep link parameter equals its value
                                            boolean validate = true;
                                            // For example, parameters {a=1, b=2} against entry
                                            // {a=1, b=3} fail on b, and a key missing from the
                                            // entry gives null, which also fails.
                                            for (Map.Entry<String, String> ent : paramMap.entrySet()) {
                                                String val = ent.getValue();
                                                String jsonVal = dataMap.get(ent.getKey());
                                                if (val == null || !val.equals(jsonVal)) {
                                                    validate = false;
                                                    break;
                                                }
                                            }
                                            if (validate) {
                                                // The SSO map takes two values from the outer entry
                                                // and three from the matched inner entry.
                                                sso = new HashMap<>();
                                                sso.put(StringDecoder.get(46288), (String) valMap.get(StringDecoder.get(46287)));
                                                sso.put(StringDecoder.get(46290), (String) valMap.get(StringDecoder.get(46289)));
                                                sso.put(StringDecoder.get(46292), dataMap.get(StringDecoder.get(46291)));
                                                sso.put(StringDecoder.get(46294), dataMap.get(StringDecoder.get(46293)));
                                                sso.put(StringDecoder.get(46296), dataMap.get(StringDecoder.get(46295)));
                                                break outer;
                                            }
                                        }
                                    }
                                }

                            }
                            // With no match the thread ends without calling any service.
                            if (sso != null) {
                                LinkedHashMap<String, Object> ssoInput = new LinkedHashMap<String, Object>();
                                ssoInput.put(StringDecoder.get(46297), StringDecoder.get(46298));
                                ssoInput.put(StringDecoder.get(46299), sso);
                                // SsoResponseListener receives the result and holds this
                                // processor.
                                StringBuilderFactory.createFactory(activity, 2131690580)
                                        .callMethod(StringDecoder.get(46300), activity, new SsoResponseListener(NotificationPostJourneyProcessor.this), ssoInput);
                            }
                        }
                    }).start();
                }
            } else {
                //no param so show rtob product fragment
                RtobProductFragment fragment = new RtobProductFragment();
                // Reached when the split leaves a single piece, so no parameters were given.
                activity.navigateToFragment(fragment, true);
            }
        } else if (journeyStr.contains(StringDecoder.get(35312))) {
            // This branch and the later createParams branch fill the same two key positions with
            // different values.
            LinkedHashMap inboxInput = StringBuilderFactory.createParams(StringDecoder.get(35314), StringDecoder.get(35315), StringDecoder.get(35313), StringDecoder.get(35316));
            StringBuilderFactory.createFactory(activity, 2131690580).callMethod(StringDecoder.get(35317), activity, new OnInboxJourneyResult(NotificationPostJourneyProcessor.this), inboxInput);
        } else if (journeyStr.contains(StringDecoder.get(35318))) {
            // Only this branch shows a progress dialog before its call, and it calls
            // WSServiceFactory directly with ProcessorResponseListener.
            activity.showProgressDialog(activity.getResources().getString(2131690580));
            LinkedHashMap<String, Object> inboxInput = new LinkedHashMap<String, Object>();
            inboxInput.put(StringDecoder.get(35319), StringDecoder.get(35320));
            inboxInput.put(StringDecoder.get(35321), StringDecoder.get(35322));
            WSServiceFactory.getInstance().callMethod(StringDecoder.get(35323), activity, new ProcessorResponseListener(NotificationPostJourneyProcessor.this), inboxInput);
        } else if (journeyStr.contains(StringDecoder.get(35324))) {
            LinkedHashMap rtobInput = StringBuilderFactory.createParams(StringDecoder.get(35314), StringDecoder.get(35325), StringDecoder.get(35313), StringDecoder.get(35325));
            StringBuilderFactory.createFactory(activity, 2131690580).callMethod(StringDecoder.get(35326), activity, new OnRtobJourneyResult(NotificationPostJourneyProcessor.this), rtobInput);
        } else if (journeyStr.contains(StringDecoder.get(35327))) {
            // This branch and the ones after it call no service and only select a menu item on the
            // activity by name.
            activity.onMenuItemSelected(StringDecoder.get(35328));
        } else if (journeyStr.contains(StringDecoder.get(35329))) {
            activity.onMenuItemSelected(StringDecoder.get(35330));
        } else if (journeyStr.contains(StringDecoder.get(35331))) {
            activity.onMenuItemSelected(StringDecoder.get(35332));
        } else if (journeyStr.contains(StringDecoder.get(35333))) {
            activity.onMenuItemSelected(StringDecoder.get(35334));
        } else if (journeyStr.contains(StringDecoder.get(35335))) {
            activity.onMenuItemSelected(StringDecoder.get(35336));
        } else if (journeyStr.contains(StringDecoder.get(35337))) {
            activity.onMenuItemSelected(StringDecoder.get(35338));
        } else if (journeyStr.contains(StringDecoder.get(35339))) {
            // An ID that matches no marker is dropped, since it was already cleared.
            activity.onMenuItemSelected(StringDecoder.get(35340));
        }
    }
}
