/*
 * Holds a named messaging event and its Intent, and turns it into key/value fields through
 * Firebase's ObjectEncoder interface. MessageEventEncoder reads extras from the intent plus the
 * default FirebaseApp's instance id, package name and sender id. It adds the optional fields only
 * when a value is found. WrapperEncoder writes an EventWrapper as a single field holding its
 * wrapped MessageEvent.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.zzp;
import com.google.firebase.messaging.zzr;

import java.io.IOException;

import strings.StringDecoder;

@KeepForSdk
public final class MessageEvent {
    public final String name;
    public final Intent intent;

    /**
     * Preconditions rejects a null or empty name and a null intent here, so the encoders read both
     * fields without further checks.
     */
    public MessageEvent(@NonNull String str, @NonNull Intent intent2) {
        this.name = Preconditions.checkNotEmpty(str, StringDecoder.decode(4679));
        this.intent = (Intent) Preconditions.checkNotNull(intent2, StringDecoder.decode(4680));
    }

    public static final class MessageEventEncoder implements ObjectEncoder<MessageEvent> {
        @Override
        public final void encode(MessageEvent event, ObjectEncoderContext context) throws IOException {
            Intent intent = event.intent;
            context.add(StringDecoder.decode(48640), zzp.d(intent));
            context.add(StringDecoder.decode(48641), event.name);
            // The instance id, and below the package name and sender id, come from the default
            // FirebaseApp, which must already be initialised when encoding runs.
            context.add(StringDecoder.decode(48642), FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getId());
            String stringExtra = intent.getStringExtra(StringDecoder.decode(48643));
            int i;
            // i is 2 when the first extra is absent and a second extra equals a decoded value;
            // otherwise the first extra, or a fallback extra when it is absent, maps to 1 or 2 by
            // matching two decoded values, and to 0 for anything else, including null.
            if (stringExtra == null && StringDecoder.decode(48645).equals(intent.getStringExtra(StringDecoder.decode(48644)))) {
                i = 2;
            } else {
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra(StringDecoder.decode(48646));
                }
                i = StringDecoder.decode(48647).equals(stringExtra) ? 1 : StringDecoder.decode(48648).equals(stringExtra) ? 2 : 0;
            }
            context.add(StringDecoder.decode(48649), i);
            context.add(StringDecoder.decode(48650), FirebaseApp.getInstance().getApplicationContext().getPackageName());
            context.add(StringDecoder.decode(48651), StringDecoder.decode(48652));
            // One of two decoded values, chosen by whether the intent has extras and zzr.zza
            // accepts them.
            context.add(StringDecoder.decode(48655), (intent.getExtras() == null || !zzr.zza(intent.getExtras())) ? StringDecoder.decode(48654) : StringDecoder.decode(48653));
            // From here on, fields are added only when their value is non-null, so an absent extra
            // leaves no key at all.
            String stringExtra3 = intent.getStringExtra(StringDecoder.decode(48656));
            if (stringExtra3 == null) {
                stringExtra3 = intent.getStringExtra(StringDecoder.decode(48657));
            }
            if (stringExtra3 != null) {
                context.add(StringDecoder.decode(48658), stringExtra3);
            }
            String e = zzp.e(intent);
            if (e != null) {
                context.add(StringDecoder.decode(48659), e);
            }
            String stringExtra4 = intent.getStringExtra(StringDecoder.decode(48660));
            if (stringExtra4 != null) {
                context.add(StringDecoder.decode(48661), stringExtra4);
            }
            String decode = StringDecoder.decode(48662);
            if (intent.getStringExtra(decode) != null) {
                context.add(StringDecoder.decode(48663), intent.getStringExtra(decode));
            }
            String decode2 = StringDecoder.decode(48664);
            if (intent.getStringExtra(decode2) != null) {
                context.add(StringDecoder.decode(48665), intent.getStringExtra(decode2));
            }
            FirebaseApp instance = FirebaseApp.getInstance();
            String gcmSenderId = instance.getOptions().getGcmSenderId();
            // Without a configured sender id, one is taken from the application id: when it starts
            // with a decoded prefix, the second piece after splitting is used, or none when that
            // piece is missing or empty; any other application id is used whole.
            if (gcmSenderId == null) {
                String applicationId = instance.getOptions().getApplicationId();
                if (applicationId.startsWith(StringDecoder.decode(48666))) {
                    String[] split = applicationId.split(StringDecoder.decode(48667));
                    gcmSenderId = (split.length < 2 || split[1].isEmpty()) ? null : split[1];
                } else {
                    gcmSenderId = applicationId;
                }
            }
            if (gcmSenderId != null) {
                context.add(StringDecoder.decode(48668), gcmSenderId);
            }
        }
    }

    public static final class WrapperEncoder implements ObjectEncoder<EventWrapper> {
        @Override
        public final void encode(EventWrapper eventWrapper, ObjectEncoderContext context) throws IOException {
            context.add(StringDecoder.decode(48685), eventWrapper.event);
        }
    }

    public static final class EventWrapper {
        public final MessageEvent event;

        public EventWrapper(@NonNull MessageEvent messageEvent) {
            // A null event is rejected here, so WrapperEncoder always has an event to write.
            this.event = (MessageEvent) Preconditions.checkNotNull(messageEvent);
        }
    }
}
