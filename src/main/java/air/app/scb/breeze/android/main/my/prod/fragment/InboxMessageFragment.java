/*
 * Shows one inbox notification in full and handles taps on its links, buttons and media.
 * onCreateView picks the notification from the fragment arguments, from the static hand-off field
 * on SoftTokenPushNotificationUtil, or from the newest stored row, in that order. It formats the
 * timestamp through toDateParts and monthName, and passes the message through highlightMatches,
 * the link-info substitution and linkifyText before rendering it as HTML. Subtitle, buttons and
 * image or video come from the payload map. Button taps go to handleInboxLink, which shows the
 * external-link dialog or resolves a deep link to a journey ID. onRequestPermissionsResult opens
 * pendingUrl through openUri.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;
import com.welnozo.breeze.mobile2.model.Notification;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.helper.StringUtil;

import unnamed.UrlClickSpan;

import ObfuscatedStrings.StringDecoder;

public class InboxMessageFragment extends BaseFragment {
    public static final String TAG = null;
    /**
     * Read only by onRequestPermissionsResult, which passes it to openUri, so it must be non-null
     * before a granted result for request code 102 arrives.
     */
    public String pendingUrl;
    /**
     * Set in onCreateView and read later by the share click listener, which forwards it to the new
     * InboxFragment.
     */
    public Notification notification;
    /**
     * Never null once onCreateView has run: an empty map stands in when the notification has no
     * payload, so the get calls below only ever return null for missing keys.
     */
    public Map<String, String> payload;

    static {
        // Runs once when the class loads, ahead of the decode lookups the members below make for
        // their text constants.
        StringDecoder.init(InboxMessageFragment.class, 1800);
    }

    public static void openUri(String uri, Context context) {
        // The Intent action and the URI prefix are both decoded constants. The argument is trimmed
        // before being appended to the prefix, so surrounding whitespace never reaches the parsed
        // URI, and a null argument throws at trim.
        context.startActivity(new Intent(StringDecoder.decode(18793), Uri.parse(StringDecoder.decode(18792) + uri.trim())));
    }

    /**
     * Wraps each match, once and in place, in the surrounding markup. When nothing matches, a
     * fixed string is returned instead of the input, so the caller checks the result with isBlank
     * before using it.
     */
    public final String linkifyText(String inputText) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(18807)).matcher(inputText);
        boolean isMatched = false;
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            isMatched = true;
            // quoteReplacement is needed because the match goes into the replacement text, where a
            // literal $ or backslash would otherwise be read as a group reference or escape.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(StringDecoder.decode(18808) + matcher.group() + StringDecoder.decode(18809) + matcher.group() + StringDecoder.decode(18810)));
        }
        // Copies the text after the last match; without it everything following the final match
        // would be dropped from the result.
        matcher.appendTail(sb);
        if (isMatched) {
            return sb.toString();
        }
        return StringDecoder.decode(18811);
    }

    /**
     * Runs the pattern over term, not over text, and wraps occurrences of each match in text. A
     * match that splits into one keyword is wrapped with replace, which covers every occurrence. A
     * match that splits into several keywords recurses once per keyword, with that keyword as the
     * new term, so the pattern is run over it again. onCreateView passes the message as both
     * arguments.
     */
    public final String highlightMatches(String text, String term) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(18812)).matcher(term);
        while (matcher.find()) {
            if (!StringUtil.isBlank(matcher.group())) {
                BreezeLog.d(StringDecoder.decode(18813), matcher.group());
                String[] keywords = matcher.group().split(StringDecoder.decode(18814));
                // A match made only of separators splits into an empty array, and break then ends
                // the whole scan, not just this match.
                if (keywords.length == 0) {
                    break;
                } else if (keywords.length == 1) {
                    String wrapped = StringDecoder.decode(18815) + keywords[0] + StringDecoder.decode(18816) + keywords[0] + StringDecoder.decode(18817);
                    // Skips the replacement when the wrapped form is already present, so a keyword
                    // found in several matches is not wrapped twice. As a result, no occurrence is
                    // wrapped once any one of them already is.
                    if (!text.contains(wrapped)) {
                        text = text.replace(keywords[0], wrapped);
                    }
                } else {
                    for (String keyword : keywords) {
                        text = highlightMatches(text, keyword);
                    }
                }
            }
        }
        return text;
    }

    /**
     * Treats the timestamp as epoch milliseconds in text form; a value that is not a plain long
     * throws from parseLong. The result is indexed by onCreateView as [0] year, [1] month 1-12,
     * [2] day, [3] hour 0-23, [4] minute.
     */
    public final Integer[] toDateParts(String notificationTimeStamp) {
        // Uses the default locale and time zone, so the fields below are local time.
        DateFormat formatter = new SimpleDateFormat(StringDecoder.decode(18818));
        BreezeLog.d(StringDecoder.decode(18820), StringDecoder.decode(18819) + notificationTimeStamp);
        String dateString = formatter.format(new Date(Long.parseLong(notificationTimeStamp)));
        Calendar calendar = Calendar.getInstance();
        try {
            // Formatting and parsing back keeps only the fields the pattern holds. If parsing
            // fails, the calendar keeps the current time from getInstance.
            calendar.setTime(formatter.parse(dateString));
        } catch (ParseException e) {
        }
        // MONTH is zero-based, so 1 is added to match monthName, which maps 1-12 and sends
        // anything else to a default.
        return new Integer[]{Integer.valueOf(calendar.get(Calendar.YEAR)), Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(calendar.get(Calendar.MINUTE))};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String date;
        int hour;
        int minute;
        // The layout must provide every id looked up below; each view is cast to a fixed type.
        View view = inflater.inflate(R.layout.inbox_message_screen, container, false);
        ((BaseActivity) getActivity()).hideTitle();
        final IconView back = (IconView) view.findViewById(R.id.back);
        IconView share = (IconView) view.findViewById(R.id.share);
        final TextView mTitle = (TextView) view.findViewById(R.id.title);
        final TextView mDate = (TextView) view.findViewById(R.id.date);
        final TextView mMessage = (TextView) view.findViewById(R.id.message);
        TextView mSubtitle = (TextView) view.findViewById(R.id.subtitle);
        Button mButton1 = (Button) view.findViewById(R.id.inbox_button1);
        Button mButton2 = (Button) view.findViewById(R.id.inbox_button2);
        final ImageView inboxMessageImage = (ImageView) view.findViewById(R.id.inbox_image_message);
        final VideoView InboxMessageVideo = (VideoView) view.findViewById(R.id.inbox_video_message);
        Bundle bundle = getArguments();
        String separator = StringDecoder.decode(18821);
        // Prefixes for values below 10 and for values of 10 and above
        String padPrefix = StringDecoder.decode(18822);
        String plainPrefix = StringDecoder.decode(18823);
        // Arguments take priority. Here date arrives already formatted, and getInt yields 0 for a
        // missing hour or minute.
        if (bundle != null) {
            this.notification = (Notification) bundle.getSerializable(StringDecoder.decode(18824));
            date = bundle.getString(StringDecoder.decode(18825));
            hour = bundle.getInt(StringDecoder.decode(18826));
            minute = bundle.getInt(StringDecoder.decode(18827));
        } else {
            // The static hand-off is consumed and cleared so that a later open does not show the
            // same notification again. The message is then marked read in the database.
            if (SoftTokenPushNotificationUtil.notification != null) {
                this.notification = SoftTokenPushNotificationUtil.notification;
                SoftTokenPushNotificationUtil.notification = null;
                Integer[] arr2 = toDateParts(this.notification.getTimestamp());
                // Builds day, separator, month name, separator, year. For example, day 7 is below
                // 10 and gets padPrefix, while day 23 gets plainPrefix.
                date = (arr2[2].intValue() >= 10 ? plainPrefix : padPrefix) + arr2[2] + separator + monthName(arr2[1].intValue()) + separator + arr2[0];
                hour = arr2[3].intValue();
                minute = arr2[4].intValue();
                InboxNotificationDBUtil.getInstance(getActivity()).updateNotificationUnreadStatus(this.notification);
            } else {
                // With no source at all, notification stays null and the block below supplies one;
                // these defaults are then overwritten.
                hour = 0;
                minute = 0;
                date = plainPrefix;
            }
        }
        // Also reached when the arguments carried no notification. Falls back to the newest stored
        // row and clears the static hand-off, so a pending push is not shown on a later open.
        if (this.notification == null) {
            this.notification = InboxNotificationDBUtil.getInstance(getActivity()).selectTheLatestNotification();
            SoftTokenPushNotificationUtil.notification = null;
            Integer[] arr3 = toDateParts(this.notification.getTimestamp());
            date = (arr3[2].intValue() >= 10 ? plainPrefix : padPrefix) + arr3[2] + separator + monthName(arr3[1].intValue()) + separator + arr3[0];
            hour = arr3[3].intValue();
            minute = arr3[4].intValue();
            InboxNotificationDBUtil.getInstance(getActivity()).updateNotificationUnreadStatus(this.notification);
        }
        final Notification notification2 = this.notification;
        if (notification2.getPayload() == null) {
            this.payload = new HashMap<>();
        } else {
            this.payload = notification2.getPayload();
        }
        // Example: minute 5 becomes padPrefix + 5, and minute 30 becomes plainPrefix + 30.
        String minuteText = (minute < 10 ? padPrefix : plainPrefix) + minute;
        String period;
        // Convert to a 12-hour clock
        if (hour >= 12) {
            hour -= 12;
            period = StringDecoder.decode(18828);
        } else {
            period = StringDecoder.decode(18829);
        }
        if (hour == 0) {
            hour = 12;
        }
        String time = (hour < 10 ? padPrefix : plainPrefix) + hour + StringDecoder.decode(18830) + minuteText + period;
        mDate.setText(date + StringDecoder.decode(18831) + time);
        mMessage.setText(notification2.getMessage());
        String linkedMessage = plainPrefix;
        // The message is highlighted against itself, so the pattern decides which parts of the
        // message are wrapped.
        String highlightedMessage = highlightMatches(mMessage.getText().toString(), mMessage.getText().toString());
        if (!StringUtil.isBlank(this.notification.getLinkInfo())) {
            String linkInfo = this.notification.getLinkInfo();
            String nameStart = StringDecoder.decode(18832);
            String nameEnd = StringDecoder.decode(18833);
            String urlStart = StringDecoder.decode(18834);
            String urlEnd = StringDecoder.decode(18835);
            // The link is applied only when all four markers appear; otherwise linkedMessage keeps
            // its initial value.
            if (linkInfo.contains(nameStart) && linkInfo.contains(nameEnd) && linkInfo.contains(urlStart) && linkInfo.contains(urlEnd)) {
                // Each +1 steps over a start marker of one character. The text runs up to the
                // matching end marker.
                String linkName = linkInfo.substring(linkInfo.indexOf(nameStart) + 1, linkInfo.indexOf(nameEnd));
                String linkUrl = linkInfo.substring(linkInfo.indexOf(urlStart) + 1, linkInfo.indexOf(urlEnd));
                if (highlightedMessage.contains(linkName)) {
                    // replace swaps every occurrence of the link name, not only the first, for the
                    // anchor markup built around linkUrl.
                    linkedMessage = highlightedMessage.replace(linkName, StringDecoder.decode(18836) + linkUrl + StringDecoder.decode(18837) + linkName + StringDecoder.decode(18838));
                } else {
                    linkedMessage = highlightedMessage;
                }
            }
        }
        String linkifiedMessage;
        // Linkifies the linked text when there is one, otherwise the highlighted text.
        if (!StringUtil.isBlank(linkedMessage)) {
            linkifiedMessage = linkifyText(linkedMessage);
        } else {
            linkifiedMessage = linkifyText(highlightedMessage);
        }
        // Falls back from linkified, to linked, to highlighted text. If all three are blank, the
        // plain message set above stays in place.
        if (!StringUtil.isBlank(linkifiedMessage)) {
            mMessage.setText(Html.fromHtml(linkifiedMessage));
        } else if (!StringUtil.isBlank(linkedMessage)) {
            mMessage.setText(Html.fromHtml(linkedMessage));
        } else if (!StringUtil.isBlank(highlightedMessage)) {
            mMessage.setText(Html.fromHtml(highlightedMessage));
        }
        // Without a movement method, the link spans rendered from the HTML would not react to
        // taps.
        mMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // The subtitle is only ever made visible here; when the key is blank it keeps the layout's
        // own visibility.
        if (!StringUtil.isBlank(this.payload.get(StringDecoder.decode(18839)))) {
            mSubtitle.setText(this.payload.get(StringDecoder.decode(18839)));
            mSubtitle.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isBlank(this.payload.get(StringDecoder.decode(18840)))) {
            mButton1.setText(this.payload.get(StringDecoder.decode(18840)));
            mButton1.setVisibility(View.VISIBLE);
        } else {
            mButton1.setVisibility(View.GONE);
        }
        if (!StringUtil.isBlank(this.payload.get(StringDecoder.decode(18841)))) {
            mButton2.setText(this.payload.get(StringDecoder.decode(18841)));
            mButton2.setVisibility(View.VISIBLE);
        } else {
            mButton2.setVisibility(View.GONE);
        }
        // Both media views start hidden, and at most one of them is revealed below.
        InboxMessageVideo.setVisibility(View.GONE);
        final ImageView imageView = inboxMessageImage;
        imageView.setVisibility(View.GONE);
        if (!StringUtil.isBlank(this.payload.get(StringDecoder.decode(18842)))) {
            final String inboxMessageImageUrl = this.payload.get(StringDecoder.decode(18842));
            Uri videoURI = Uri.parse(inboxMessageImageUrl);
            // A URL ending in either of the two decoded suffixes (compared in lower case) plays as
            // video; any other URL is fetched as an image.
            if (!inboxMessageImageUrl.toLowerCase().endsWith(StringDecoder.decode(18843)) && !inboxMessageImageUrl.toLowerCase().endsWith(StringDecoder.decode(18844))) {
                // The download runs on its own thread because Android forbids network access on
                // the main thread. Any failure is swallowed and leaves the image hidden.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Bitmap bitmap = BitmapFactory.decodeStream(new URL(inboxMessageImageUrl).openStream());
                            // View changes must happen on the UI thread, so the decoded bitmap is
                            // handed back through runOnUiThread.
                            InboxMessageFragment.this.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(bitmap);
                                    InboxMessageVideo.setVisibility(View.GONE);
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                }).start();
            } else {
                InboxMessageVideo.setVisibility(View.VISIBLE);
                InboxMessageVideo.setVideoURI(videoURI);
                InboxMessageVideo.setMediaController(new MediaController(getActivity()));
                // Playback starts on its own once the video is prepared; the MediaController gives
                // the user controls.
                InboxMessageVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        InboxMessageVideo.start();
                    }
                });
            }
        }
        // Back opens a fresh InboxFragment rather than popping the back stack.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) InboxMessageFragment.this.getActivity()).navigateToFragment(new InboxFragment());
            }
        });
        // Share also opens InboxFragment, but passes a true flag and the current notification in
        // its arguments.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new InboxFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(47986), true);
                bundle.putSerializable(StringDecoder.decode(47987), InboxMessageFragment.this.notification);
                fragment.setArguments(bundle);
                ((BaseActivity) InboxMessageFragment.this.getActivity()).navigateToFragment(fragment);
            }
        });
        // Button links come from payload keys distinct from the label keys read above, and a blank
        // link makes handleInboxLink do nothing.
        mButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InboxMessageFragment.handleInboxLink(InboxMessageFragment.this, InboxMessageFragment.this.payload.get(StringDecoder.decode(47904)));
            }
        });
        mButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InboxMessageFragment.handleInboxLink(InboxMessageFragment.this, InboxMessageFragment.this.payload.get(StringDecoder.decode(47967)));
            }
        });
        ((BaseActivity) getActivity()).getSlidingMenu().showContent();
        // Html.fromHtml produced plain URLSpans. Each one is swapped for a UrlClickSpan
        // over the same range so link taps go through that handler. clearSpans also drops every
        // other span from the HTML.
        CharSequence text = mMessage.getText();
        FragmentActivity activity = getActivity();
        SpannableStringBuilder style = null;
        // Only a Spannable result from Html.fromHtml is rewritten; otherwise style stays null and
        // the text is left as set.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan url : urls) {
                UrlClickSpan urlSpanClickHandler = new UrlClickSpan(this, url, activity);
                // Text inserted at either edge is not added to the link.
                style.setSpan(urlSpanClickHandler, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (style != null) {
            mMessage.setText(style);
        }
        return view;
    }

    /**
     * Splits the link on a decoded separator. When the first part is not Config's DEEP_LINK_URL,
     * the full link goes to the external-link dialog. Otherwise the second part becomes an ID,
     * which is cut at a decoded key and looked up in the stored mapping. The resulting journey ID
     * is put in NotificationHelper's static field, and then it is processed at once if the user is
     * logged in, or LoginFragment is opened with a true flag.
     */
    public static void handleInboxLink(InboxMessageFragment inboxMessageFragment, String link) {
        if (!StringUtil.isBlank(link)) {
            String deepLinkChangeToSsoID;
            String[] parseUrl = link.split(StringDecoder.decode(18788));
            // split has no limit, so with three or more parts only the second is used as the ID.
            if (parseUrl.length > 1) {
                deepLinkChangeToSsoID = parseUrl[1];
            } else {
                deepLinkChangeToSsoID = StringDecoder.decode(18789);
            }
            if (!Config.getInstance().DEEP_LINK_URL.equals(parseUrl[0])) {
                NotificationHelper.getInstance().showDialogForExternalLink(inboxMessageFragment.getActivity(), link, inboxMessageFragment.getResources().getString(R.string.inbox_external_link_warning_msg));
            } else {
                DeepLinkSsoMappingResponse deepLinkSsoMappingResponse = MySharedPreferences.getDeepLinkResource(inboxMessageFragment.getActivity().getApplicationContext());
                // With no stored mapping, the deep link is dropped without any navigation.
                if (deepLinkSsoMappingResponse != null && deepLinkSsoMappingResponse.getMapping() != null) {
                    Map<String, String> deepLinkSsoMapping = deepLinkSsoMappingResponse.getMapping();
                    String deepLinkKey = StringDecoder.decode(18790);
                    String ssoMappingKey;
                    if (deepLinkChangeToSsoID.contains(deepLinkKey)) {
                        // split reads the key as a regular expression. An ID of the form X + key +
                        // Y yields X as the lookup key.
                        ssoMappingKey = deepLinkChangeToSsoID.split(deepLinkKey)[0];
                    } else {
                        ssoMappingKey = deepLinkChangeToSsoID;
                    }
                    String bundleFlag = StringDecoder.decode(18791);
                    if (deepLinkSsoMapping.containsKey(ssoMappingKey)) {
                        NotificationHelper.inboxNotificationJourneyID = deepLinkSsoMapping.get(ssoMappingKey);
                        if (((BaseActivity) inboxMessageFragment.getActivity()).isLoggedIn()) {
                            new NotificationPostJourneyProcessor((BaseActivity) inboxMessageFragment.getActivity()).process();
                            return;
                        }
                        Fragment fragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(bundleFlag, true);
                        fragment.setArguments(bundle);
                        ((BaseActivity) inboxMessageFragment.getActivity()).navigateToFragment(fragment);
                        return;
                    }
                    // An ID with no mapping entry is used as it stands, including any part after
                    // the key.
                    NotificationHelper.inboxNotificationJourneyID = deepLinkChangeToSsoID;
                    if (((BaseActivity) inboxMessageFragment.getActivity()).isLoggedIn()) {
                        new NotificationPostJourneyProcessor((BaseActivity) inboxMessageFragment.getActivity()).process();
                        return;
                    }
                    Fragment fragment2 = new LoginFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean(bundleFlag, true);
                    fragment2.setArguments(bundle2);
                    ((BaseActivity) inboxMessageFragment.getActivity()).navigateToFragment(fragment2);
                }
            }
        }
    }

    /**
     * Expects the 1-12 month from toDateParts. Any other value falls to the default string instead
     * of throwing.
     */
    public final String monthName(int monthKey) {
        switch (monthKey) {
            case 1:
                return StringDecoder.decode(18806);
            case 2:
                return StringDecoder.decode(18805);
            case 3:
                return StringDecoder.decode(18804);
            case 4:
                return StringDecoder.decode(18803);
            case 5:
                return StringDecoder.decode(18802);
            case 6:
                return StringDecoder.decode(18801);
            case 7:
                return StringDecoder.decode(18800);
            case 8:
                return StringDecoder.decode(18799);
            case 9:
                return StringDecoder.decode(18798);
            case 10:
                return StringDecoder.decode(18797);
            case 11:
                return StringDecoder.decode(18796);
            case 12:
                return StringDecoder.decode(18795);
            default:
                return StringDecoder.decode(18794);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 is handled, and only its first permission is checked. pendingUrl
        // must already be set, because openUri calls trim on it.
        if (requestCode == 102 && getActivity() != null) {
            // Opens the URL only when the first requested permission is the decoded one and it was
            // granted. A denial, or an empty result from a cancelled request, does nothing.
            if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(StringDecoder.decode(18845)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openUri(this.pendingUrl, getActivity());
            }
        }
    }
}
