/*
 * Turns a JSON banner reply into the one banner shown on the overview screen, rotating through
 * banners on successive calls. Gson parses the list. Each usable entry becomes a flat string map,
 * and the maps are sorted by a numeric key. A counter kept in shared preferences picks which map
 * to show. The chosen map becomes OverviewFragment's static postLoginBannerData, and two text
 * fields are filled through replacePlaceholders. The image load is then started and the counter
 * advanced. Any exception drops the reply silently.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.google.gson.Gson;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

import strings.StringDecoder;

public class OverviewBannerListener implements OnResponseListener {

    public final OverviewFragment fragment;

    public OverviewBannerListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // These names serve as keys both when each banner map is built and when the chosen map is
        // read back, so both sides must use the same variables.
        String domain = StringDecoder.decode(11878);
        String paramLabel = StringDecoder.decode(11879);
        String headLabel = StringDecoder.decode(11880);
        String paramName = StringDecoder.decode(11881);
        String headName = StringDecoder.decode(11882);
        try {
            // Results that are not strings skip everything and return.
            if (result instanceof String) {
                String resultStr = (String) result;
                if (StringUtil.isBlank(resultStr)) {
                    return;
                }
                // Gson maps each JSON object in the array to a Map. A payload that is not a JSON
                // array throws and lands in the outer catch.
                List<?> parsedObject = new Gson().fromJson(resultStr, List.class);
                // The capacity is only an upper bound, since skipped entries leave the list
                // shorter.
                List<Map<String, String>> bannersInfo = new ArrayList<>(parsedObject.size());
                for (Object parsedObjectItem : parsedObject) {
                    try {
                        Map<String, Object> parsedObjectEntry = (Map<String, Object>) parsedObjectItem;
                        String id = (String) parsedObjectEntry.get(StringDecoder.decode(11883));
                        // Portrait content sits in a nested map. If that map is absent, the get
                        // throws NullPointerException, and the inner catch skips the entry.
                        String portraitContent = (String) ((Map<String, Object>) parsedObjectEntry.get(StringDecoder.decode(11884))).get(StringDecoder.decode(11885));
                        if (StringUtil.isBlank(id) || StringUtil.isBlank(portraitContent)) {
                            continue;
                        }
                        // The sort key is the first segment of the id after splitting on the
                        // decoded separator; an id whose first segment is 12 gets key 12. A
                        // non-numeric segment throws NumberFormatException and skips the entry.
                        Integer previewType = Integer.parseInt(id.split(StringDecoder.decode(11886))[0]);
                        if (previewType == null) {
                            continue;
                        }

                        Map<String, String> bannerInfo = new HashMap<>();
                        bannerInfo.put(StringDecoder.decode(11887), previewType.toString());
                        bannerInfo.put(StringDecoder.decode(11888), id);
                        bannerInfo.put(StringDecoder.decode(11889), portraitContent);

                        List<Map<String, Object>> landscapeContents = (List<Map<String, Object>>) parsedObjectEntry.get(StringDecoder.decode(11890));
                        // Only the first landscape element is copied, and any further ones are
                        // ignored.
                        if (landscapeContents != null && landscapeContents.size() > 0) {
                            bannerInfo.put(StringDecoder.decode(11891), (String) landscapeContents.get(0).get(StringDecoder.decode(11892)));
                            bannerInfo.put(StringDecoder.decode(11893), (String) landscapeContents.get(0).get(StringDecoder.decode(11894)));
                        }

                        // Two optional nested maps supply the same two inner fields under
                        // different output keys, the name pair and the label pair. A missing map
                        // leaves its keys absent, so the later lookups return null.
                        Map<String, Object> messageParams = (Map<String, Object>) parsedObjectEntry.get(StringDecoder.decode(11895));
                        if (messageParams != null) {
                            bannerInfo.put(paramName, (String) messageParams.get(StringDecoder.decode(11897)));
                            bannerInfo.put(headName, (String) messageParams.get(StringDecoder.decode(11896)));
                        }
                        messageParams =  (Map<String, Object>) parsedObjectEntry.get(StringDecoder.decode(11898));
                        if (messageParams != null) {
                            bannerInfo.put(paramLabel, (String) messageParams.get(StringDecoder.decode(11897)));
                            bannerInfo.put(headLabel, (String) messageParams.get(StringDecoder.decode(11896)));
                        }

                        bannersInfo.add(bannerInfo);
                    } catch (RuntimeException e) {
                        // an entry that does not have the expected shape is skipped
                    }
                }
                // Compares the integers parsed from each map's value under the decoded sort key. A
                // missing or non-numeric value throws out of sort, and the outer catch then drops
                // the whole reply.
                Collections.sort(bannersInfo, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        Map<String, String> bannerInfo1 = (Map<String, String>) o1;
                        Map<String, String> bannerInfo2 = (Map<String, String>) o2;

                        String pk = StringDecoder.decode(6008);
                        return Integer.parseInt(bannerInfo1.get(pk)) - Integer.parseInt(bannerInfo2.get(pk));
                    }

                });

                // Example with 3 banners: a stored 3 exceeds the last index 2 and resets to 0,
                // while a stored 1 shows the second banner and stores 2. With no banners, 0
                // exceeds -1, stays 0, and get(0) throws, so nothing is shown or stored.
                int ebid = Integer.parseInt(MySharedPreferences.getByKeyOrDefault(fragment.getContext(), domain + OverviewFragment.userEbidForBanner, StringDecoder.decode(11899)));
                if (ebid > bannersInfo.size() - 1) {
                    ebid = 0;
                }

                // The selected map itself becomes the static data, so the two puts below change it
                // in place.
                OverviewFragment.postLoginBannerData = bannersInfo.get(ebid);
                OverviewFragment.postLoginBannerData.put(
                    StringDecoder.decode(11900),
                    OverviewFragment.replacePlaceholders(
                        OverviewFragment.postLoginBannerData.get(headName),
                        OverviewFragment.postLoginBannerData.get(paramName)));
                OverviewFragment.postLoginBannerData.put(
                    StringDecoder.decode(11901),
                    OverviewFragment.replacePlaceholders(
                        OverviewFragment.postLoginBannerData.get(headLabel),
                        OverviewFragment.postLoginBannerData.get(paramLabel)));
                fragment.loadBannerImage();

                // The next index is written as a string. The range check above wraps it back to 0
                // once it passes the last banner.
                MySharedPreferences.setKeyValue(
                    fragment.getContext(),
                    domain + OverviewFragment.userEbidForBanner,
                    (ebid + 1) + StringDecoder.decode(11902));
            }
            return;
        } catch (Exception e) {
            // a malformed response is ignored
        }
    }

    /**
     * A failed request leaves the current banner data and counter as they are.
     */
    @Override
    public void onFailed(WSServiceError error) {

    }
}
