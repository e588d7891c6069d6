package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxMessageFragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class UrlClickSpan extends ClickableSpan {

    public final Context context;
    public final InboxMessageFragment fragment;
    public final URLSpan span;

    public UrlClickSpan(InboxMessageFragment inboxMessageFragment, URLSpan urlSpan, Context context) {
        this.fragment = inboxMessageFragment;
        this.span = urlSpan;
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View view) {
        String permission = ObfuscatedStrings.StringDecoder.decode(8014);
        // Links with this prefix are handled inside the app and skip the permission check.
        if (this.span.getURL().startsWith(ObfuscatedStrings.StringDecoder.decode(8015))) {
            InboxMessageFragment.handleInboxLink(this.fragment, this.span.getURL());
            return;
        }
        String url = this.span.getURL();
        if (url.contains(ObfuscatedStrings.StringDecoder.decode(8016))) {
            // split takes a regular expression, and element 1 is the text between the first and
            // second match; it is empty when the link ends with the first match.
            url = url.split(ObfuscatedStrings.StringDecoder.decode(8016), -1)[1];
        }
        // Stored before the permission request so the result callback can open it later.
        this.fragment.pendingUrl = url;
        try {
            // 102 identifies this request. Exceptions
            // are swallowed, so a failed open shows nothing.
            if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                this.fragment.requestPermissions(new String[]{permission}, 102);
            } else {
                InboxMessageFragment.openUri(this.fragment.pendingUrl, this.context);
            }
        } catch (Exception unused) {
        }
    }
}
