/*
 * Routes an inbox call-to-action link. A link whose prefix is not the configured deep-link URL
 * opens an external-link dialog. Otherwise the code after the separator is looked up in the
 * deep-link mapping cached in preferences. If no mapping is cached, the method shows a progress
 * dialog and fetches the mapping. MappingCallback then posts UiResultTask to the UI thread, which
 * calls this method again with the same link. The resolved journey ID is stored in a static field
 * of NotificationHelper, and the journey is then processed now or after login.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;

import java.util.Map;

import org.jsoup.helper.StringUtil;

import ObfuscatedStrings.StringDecoder;

public class DeepLinkUtils {

    /**
     * Handle CTA link from Inbox
     */
    public static void handleCTALink(final BaseActivity activity, final String link) {
        // A null or blank link is ignored.
        if (!StringUtil.isBlank(link)) {
            String CTALink = StringDecoder.decode(952);
            // split treats the separator as a regular expression. Index 0 is the text before the
            // first match, and index 1 is the text up to any second match.
            String[] destinationLink = link.split(CTALink);
            String deepLinkUrl = link;
            String inboxDeepLinkJSONURL = Config.getInstance().INBOX_DEEPLINK_JSON_URL;
            String linkCode;
            // A link with no separator yields one element, so the code falls back to a decoded
            // default.
            if (destinationLink.length > 1) {
                linkCode = destinationLink[1];
            } else {
                linkCode = StringDecoder.decode(953);
            }
            // Only an exact match of the prefix counts as an internal deep link. Any other prefix
            // is treated as external.
            if (!Config.getInstance().DEEP_LINK_URL.equals(destinationLink[0])) {
                String title = activity.getResources().getString(2131689837);

                NotificationHelper.getInstance().showDialogForExternalLink(activity, deepLinkUrl, title);

            } else {
                // Use the deep link mapping stored in the preferences when available
                DeepLinkSsoMappingResponse resource = MySharedPreferences.getDeepLinkResource(activity.getApplicationContext());

                //If deeplink resource does not exist, fetch the mapping
                //and handle the link again once it has been loaded
                if (resource == null || resource.getMapping() == null) {
                    // The dialog is hidden by UiResultTask once the fetch finishes and the
                    // callback runs.
                    activity.showProgressDialog(StringDecoder.decode(956));
                    NotificationHelper.getDeepLinkMappingResource(activity, inboxDeepLinkJSONURL, new MappingCallback(activity, link));
                } else {
                    //navigate to screen using mapping table.
                    Map<String, String> results = resource.getMapping();
                    String checkParam = StringDecoder.decode(954);
                    // A code of the form key + marker + rest is cut down to key, so any suffix
                    // after the marker does not affect the lookup.
                    if (linkCode.contains(checkParam)) {
                        String[] splitLinkCode = linkCode.split(checkParam);
                        linkCode = splitLinkCode[0];
                    }

                    if (results.containsKey(linkCode)) {
                        //key found in deeplink JSON node
                        String url = results.get(linkCode);
                        // The mapped value, not the code itself, becomes the pending journey ID.
                        NotificationHelper.inboxNotificationJourneyID = url;

                        // A logged-in user gets the journey processed immediately. Otherwise the
                        // user is sent to LoginFragment with a boolean argument set to true.
                        if (activity.isLoggedIn()) {
                            NotificationPostJourneyProcessor journeyProcessor = new NotificationPostJourneyProcessor(activity);
                            journeyProcessor.process();
                        } else {
                            Fragment backScreenFragment = new LoginFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(
                                    StringDecoder.decode(955),
                                    true);
                            backScreenFragment.setArguments(bundle);
                            activity.navigateToFragment(backScreenFragment);
                        }
                    } else {
                        //key not found in deeplink node, then store into NotificationHelper
                        NotificationHelper.inboxNotificationJourneyID = linkCode;

                        if (activity.isLoggedIn()) {
                            //continue with NotificationPostJourneyProcessor
                            NotificationPostJourneyProcessor journeyProcessor = new NotificationPostJourneyProcessor(activity);
                            journeyProcessor.process();
                        } else {
                            Fragment backScreenFragment = new LoginFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(
                                    StringDecoder.decode(955),
                                    true);
                            backScreenFragment.setArguments(bundle);
                            activity.navigateToFragment(backScreenFragment);
                        }
                    }
                }
            }
        }
    }
}
