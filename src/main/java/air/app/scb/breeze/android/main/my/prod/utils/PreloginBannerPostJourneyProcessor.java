/*
 * Runs the follow-up step for a pre-login banner journey, using the journey ID and direct link
 * that PreloginBannerHelper holds in static fields. If the ID has a decoded prefix and a direct
 * link is set, the matched part of the link is rewritten and one service call is started with an
 * SsoLoginResponseListener that carries the rebuilt link. With the prefix but no link, key=value
 * pairs taken from the ID are matched against remote JSON on a worker thread, and a matching entry
 * is sent through a second service call with an RtobSsoTokenListener. Any other ID, except one
 * decoded value, goes to the activity's onMenuItemSelected. After the work is started, both static
 * fields are set to null, except on one early return.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SsoLoginResponseListener;
import unnamed.StringUtils2;
import unnamed.RtobSsoTokenListener;

import ObfuscatedStrings.StringDecoder;

public class PreloginBannerPostJourneyProcessor {
    /**
     * Builds both service factories, is passed to each service call, and receives non-prefixed
     * journey IDs for menu navigation; the listeners are given this processor instead.
     */
    public BaseActivity activity;

    public PreloginBannerPostJourneyProcessor(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * PreloginBannerHelper.preloginLilyJourneyID must be non-null, because startsWith is called on
     * it before any null check.
     */
    public void process() {
        if (PreloginBannerHelper.preloginLilyJourneyID.startsWith(StringDecoder.decode(28282))) {
            if (PreloginBannerHelper.ssoDirectLink != null) {
                WSServiceFactory ws = StringUtils2.createServiceFactory(activity, R.layout.purchase_eia_chinese_typeface_english_chosen_ui);
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                Pattern p = Pattern.compile(StringDecoder.decode(28286));
                String link = PreloginBannerHelper.ssoDirectLink;
                Matcher matcher = p.matcher(link);
                String tempLink2, tempLink;
                // With no match, link keeps the original ssoDirectLink value and reaches the
                // listener unchanged.
                if (matcher.find()) {
                    // Only the matched segment is rewritten, through a chain of replacements that
                    // alternates between tempLink and tempLink2; the result always lands in
                    // tempLink2.
                    tempLink2 = matcher.group();
                    tempLink = tempLink2.replace(StringDecoder.decode(28288), StringDecoder.decode(28287));
                    tempLink2 = tempLink.replace(StringDecoder.decode(28289), StringDecoder.decode(28287));
                    tempLink = tempLink2.replace(StringDecoder.decode(28285), StringDecoder.decode(28284));
                    tempLink2 = tempLink.replace(StringDecoder.decode(28290), StringDecoder.decode(28287));
                    tempLink = tempLink2.replace(StringDecoder.decode(28291), StringDecoder.decode(28283));
                    // Unlike the plain replace calls above it, replaceAll treats its first decoded
                    // argument as a regular expression.
                    tempLink2 = tempLink.replaceAll(StringDecoder.decode(28292), StringDecoder.decode(28287));
                    // split always returns at least one element, so primaryLinks[0] exists;
                    // anything after the first separator is dropped, and the rewritten segment's
                    // pieces are added in its place.
                    String[] primaryLinks = link.split(StringDecoder.decode(28283));
                    String processedLink = StringUtils2.appendAndBuild(new StringBuilder(), primaryLinks[0], StringDecoder.decode(28283));
                    // Each piece of the rewritten segment is passed along with the same separator
                    // that seeded the builder, and a decoded suffix is added once at the end.
                    for (String str : tempLink2.split(StringDecoder.decode(28291))) {
                        processedLink = StringUtils2.concatThree(processedLink, str, StringDecoder.decode(28283));
                    }
                    link = StringUtils2.concatTwo(processedLink, StringDecoder.decode(28293));
                }
                params.put(StringDecoder.decode(28294), StringDecoder.decode(28282));
                // The link passed here is the rewritten one only when the pattern matched.
                ws.callMethod(StringDecoder.decode(28295), activity, new SsoLoginResponseListener(this, link), params);
                // Cleared as soon as the call is started, so the listener depends only on its own
                // copy of link.
                PreloginBannerHelper.ssoDirectLink = null;
            } else {
                // Only parts[1] is used, the text between the first and second separator; any
                // later parts are ignored.
                String[] parts = PreloginBannerHelper.preloginLilyJourneyID.split(StringDecoder.decode(28285));
                // With no separator, process returns here and skips the clearing of both static
                // fields at its end.
                if (parts.length < 2) {
                    return;
                }
                String paramString = parts[1];
                String[] paramPair = paramString.split(StringDecoder.decode(28283));
                Map<String, String> journeyParams = new HashMap<>();
                for (String pair : paramPair) {
                    // Pairs that do not split into exactly two pieces are dropped; for a repeated
                    // key, the later value replaces the earlier one in the HashMap.
                    String[] paramItem = pair.split(StringDecoder.decode(28284));
                    if (paramItem.length == 2) {
                        journeyParams.put(paramItem[0], paramItem[1]);
                    }
                }

                // If no pair parsed, no thread starts and only the static fields are cleared.
                if (journeyParams.size() > 0) {
                    final Map<String, String> finalJourneyParams = journeyParams;
                    // look up the matching entry in the remote JSON data on a background thread
                    Thread lilyThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The download and the search run on this worker thread, not on the
                            // caller's thread.
                            String configUrl = Config.getInstance().RTOB_JSON_DATA_URL;

                            // download config
                            URL url;
                            HttpURLConnection urlConnection = null;
                            InputStream inputStream = null;
                            ByteArrayOutputStream byteArrayOutputStream = null;
                            // The catch blocks log this initial value, because nothing has been
                            // assigned to it before a failure.
                            String returnString = StringDecoder.decode(38014);
                            try {
                                url = new URL(configUrl);
                                urlConnection = (HttpURLConnection) url.openConnection();
                                urlConnection.setRequestMethod(StringDecoder.decode(38016));
                                // Only connecting is limited to 5000 ms; no read timeout is set,
                                // so a slow body can keep the thread blocked.
                                urlConnection.setConnectTimeout(5000);
                                urlConnection.connect();
                                inputStream = urlConnection.getInputStream();

                                byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                int bufferLen;
                                // Copies the body in 1024-byte chunks until read returns -1 at end
                                // of stream.
                                while ((bufferLen = inputStream.read(buffer)) != -1) {
                                    byteArrayOutputStream.write(buffer, 0, bufferLen);
                                }
                                // ByteArrayOutputStream.toString decodes the bytes with the
                                // platform default charset.
                                returnString = byteArrayOutputStream.toString();

                            } catch (MalformedURLException e) {
                                BreezeLog.e(StringDecoder.decode(38015), returnString);
                                // After a failure, this decoded value replaces the body and is
                                // handed to Gson below.
                                returnString = StringDecoder.decode(38017);

                            } catch (IOException e) {
                                BreezeLog.e(StringDecoder.decode(38015), returnString);
                                returnString = StringDecoder.decode(38017);

                            } finally {
                                // Resources are closed in reverse order of opening; an exception
                                // from any close is swallowed, which skips the closes after it.
                                try {
                                    if (byteArrayOutputStream != null)
                                        byteArrayOutputStream.close();
                                    if (inputStream != null)
                                        inputStream.close();
                                    if (urlConnection != null)
                                        urlConnection.disconnect();
                                } catch (Exception e) {
                                    // ignored
                                }
                            }

                            // parsing config string
                            Map jsonData = new Gson().fromJson(returnString, Map.class);
                            Map<String, String> journeyParamSnapshot = finalJourneyParams;

                            // find the first line whose values match all params of
                            // journeyParamSnapshot, otherwise nothing
                            Map<String, String> offer = null;
                            // The label sits on the if block, so break json_loop leaves both loops
                            // at once; a null or empty parse result skips the search, and offer
                            // stays null.
                            json_loop:
                            if (jsonData != null && !jsonData.isEmpty()) {
                                // Unchecked casts: the decoded key is expected to hold a list of
                                // groups, and each group a list of line maps under a second key.
                                for (Map<String, Object> group : (List<Map<String, Object>>) jsonData.get(StringDecoder.decode(38018))) {
                                    List<Map<String, String>> content = (List<Map<String, String>>) group.get(StringDecoder.decode(38019));

                                    for (Map<String, String> line : content) {
                                        boolean fineToUse = true;

                                        // A line matches only if every journey param equals the
                                        // line's value for that key; a missing key gives null,
                                        // which fails equals. Example: params {a=1,b=2} match line
                                        // {a=1,b=2,c=9} but fail on line {a=1} at b.
                                        for (Map.Entry<String, String> lilyResponseParam : journeyParamSnapshot.entrySet()) {
                                            String value = lilyResponseParam.getValue();
                                            String key = lilyResponseParam.getKey();
                                            String origValue = line.get(key);
                                            if (value == null || !value.equals(origValue)) {
                                                fineToUse = false;
                                                break;
                                            }
                                        }

                                        if (fineToUse) {
                                            // The entry combines two fields from the group with
                                            // three fields from the matching line, stored under
                                            // new decoded keys.
                                            offer = new HashMap<>();

                                            offer.put(StringDecoder.decode(38021), (String) group.get(StringDecoder.decode(38020)));

                                            offer.put(StringDecoder.decode(38023), (String) group.get(StringDecoder.decode(38022)));

                                            offer.put(StringDecoder.decode(38025), line.get(StringDecoder.decode(38024)));

                                            offer.put(StringDecoder.decode(38027), line.get(StringDecoder.decode(38026)));

                                            offer.put(StringDecoder.decode(38029), line.get(StringDecoder.decode(38028)));

                                            // The first match in group order, then line order,
                                            // wins.
                                            break json_loop;
                                        }
                                    }
                                }
                            }

                            // With no match, the thread ends without a call or a log entry.
                            if (offer != null) {
                                // call WS with the matched entry
                                WSServiceFactory ws = StringUtils2.createServiceFactory(activity, R.layout.purchase_eia_chinese_typeface_english_chosen_ui);
                                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                params.put(StringDecoder.decode(38030), StringDecoder.decode(38031));
                                params.put(StringDecoder.decode(38032), offer);
                                // The listener is given the outer processor, not the anonymous
                                // Runnable.
                                ws.callMethod(StringDecoder.decode(38033), activity, new RtobSsoTokenListener(PreloginBannerPostJourneyProcessor.this), params);
                            }
                        }
                    });
                    // process returns at once; the thread reads only finalJourneyParams and
                    // activity, so clearing the static fields below does not affect it.
                    lilyThread.start();
                }
            }

        } else if (!StringDecoder.decode(28296).equals(PreloginBannerHelper.preloginLilyJourneyID)) {
            // Any ID without the prefix, except the one decoded value tested above, is treated as
            // a menu action.
            activity.onMenuItemSelected(PreloginBannerHelper.preloginLilyJourneyID);
        }

        PreloginBannerHelper.preloginLilyJourneyID = null;
        PreloginBannerHelper.ssoDirectLink = null;
    }
}
