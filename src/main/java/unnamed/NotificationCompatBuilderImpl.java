/*
 * Fills a platform Notification.Builder from a NotificationCompat.Builder entirely in the
 * constructor, and getBuilder returns the result. Base fields are read from the Notification in L
 * and the compat fields. Each compat action becomes a platform action with remote inputs and an
 * extras bundle that also records three of its flags. Custom views and the group alert behavior
 * are kept in fields. The compat extras are copied into this object's extras. When the list a is
 * non-empty, its entries are bundled by index under a nested key, which is written both back into
 * the compat builder's extras and into this object's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.RestrictTo;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Build a notification using the NotificationCompat.Builder.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class NotificationCompatBuilderImpl implements NotificationBuilderWithBuilderAccessor {

  public final NotificationCompat.Builder compatBuilder;
  public final Notification.Builder builder;
  public final List<Bundle> actionExtras = new ArrayList<>();
  public final Bundle extras = new Bundle();
  public RemoteViews contentView;
  public RemoteViews bigContentView;
  public int groupAlertBehavior;
  public RemoteViews headsUpContentView;

  public NotificationCompatBuilderImpl(NotificationCompat.Builder compatBuilder) {
    this.compatBuilder = compatBuilder;
    builder = new Notification.Builder(compatBuilder.mContext, compatBuilder.G);

    Notification n = compatBuilder.L;
    // Flag bits of the base Notification are unpacked one by one; for example, flags with
    // FLAG_AUTO_CANCEL set and FLAG_ONGOING_EVENT clear give setAutoCancel(true) and
    // setOngoing(false), and FLAG_HIGH_PRIORITY decides the full-screen intent's second argument.
    builder.setWhen(n.when)
           .setSmallIcon(n.icon, n.iconLevel)
           .setContent(n.contentView)
           .setTicker(n.tickerText, compatBuilder.f)
           .setVibrate(n.vibrate)
           .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
           .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
           .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
           .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
           .setDefaults(n.defaults)
           .setContentTitle(compatBuilder.b)
           .setContentText(compatBuilder.c)
           .setContentInfo(compatBuilder.h)
           .setContentIntent(compatBuilder.d)
           .setDeleteIntent(n.deleteIntent)
           .setFullScreenIntent(compatBuilder.e, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
           .setLargeIcon(compatBuilder.g)
           .setNumber(compatBuilder.i)
           .setProgress(compatBuilder.p, compatBuilder.q, compatBuilder.r);
    builder.setSubText(compatBuilder.n)
           .setUsesChronometer(compatBuilder.l)
           .setPriority(compatBuilder.j);

    for (NotificationCompat.Action action : compatBuilder.mActions) {
      Notification.Action.Builder actionBuilder =
              new Notification.Action.Builder(action.getIcon(), action.getTitle(),
                      action.getActionIntent());
      if (action.getRemoteInputs() != null) {
        // The platform RemoteInput array returned by RemoteInput.b is added to the action one
        // element at a time.
        RemoteInput[] remoteInputs = androidx.core.app.RemoteInput.b(action.getRemoteInputs());
        for (RemoteInput remoteInput : remoteInputs) {
          actionBuilder.addRemoteInput(remoteInput);
        }
      }
      Bundle actionExtras;
      // The action's extras go into a new Bundle, so the three keys added below stay out of the
      // action's own bundle.
      if (action.getExtras() != null) {
        actionExtras = new Bundle(action.getExtras());
      } else {
        actionExtras = new Bundle();
      }
      // The generated-replies flag and the semantic action are both set on the platform action and
      // stored in its extras; showsUserInterface is stored only in the extras.
      boolean allowGeneratedReplies = action.getAllowGeneratedReplies();
      actionExtras.putBoolean(ObfuscatedStrings.StringDecoder.decode(24383), allowGeneratedReplies);
      actionBuilder.setAllowGeneratedReplies(action.getAllowGeneratedReplies());
      int semanticAction = action.getSemanticAction();
      actionExtras.putInt(ObfuscatedStrings.StringDecoder.decode(24384), semanticAction);
      actionBuilder.setSemanticAction(action.getSemanticAction());
      boolean showsUserInterface = action.getShowsUserInterface();
      actionExtras.putBoolean(ObfuscatedStrings.StringDecoder.decode(24385), showsUserInterface);
      actionBuilder.addExtras(actionExtras);
      builder.addAction(actionBuilder.build());
    }

    // When z is null, this object's extras stay empty unless the list a is non-empty below.
    if (compatBuilder.z != null) {
      extras.putAll(compatBuilder.z);
    }
    contentView = compatBuilder.D;
    bigContentView = compatBuilder.E;
    builder.setShowWhen(compatBuilder.k);
    builder.setLocalOnly(compatBuilder.v)
            .setGroup(compatBuilder.s)
            .setGroupSummary(compatBuilder.t)
            .setSortKey(compatBuilder.u);
    groupAlertBehavior = compatBuilder.K;
    builder.setCategory(compatBuilder.y)
            .setColor(compatBuilder.A)
            .setVisibility(compatBuilder.B)
            .setPublicVersion(compatBuilder.C)
            .setSound(n.sound, n.audioAttributes);
    final List<String> people = compatBuilder.mPeople;
    for (String person : people) {
      builder.addPerson(person);
    }
    headsUpContentView = compatBuilder.F;

    // Entries of a are bundled by index, as "0", "1" and so on. An existing nested bundle under
    // the key is reused, so its other entries survive.
    if (compatBuilder.a.size() > 0) {
      Bundle builderExtras = compatBuilder.getExtras();
      String key = ObfuscatedStrings.StringDecoder.decode(24386);
      Bundle extras = builderExtras.getBundle(key);
      if (extras == null) {
        extras = new Bundle();
      }
      Bundle myExtras = new Bundle();
      for (int i = 0; i < compatBuilder.a.size(); i++) {
        myExtras.putBundle(Integer.toString(i),
                ActionCompatBundler.getBundleForAction(compatBuilder.a.get(i)));
      }
      extras.putBundle(ObfuscatedStrings.StringDecoder.decode(24387), myExtras);
      // The same nested bundle goes into the compat builder's extras and into this object's
      // extras, so both carry the action bundles.
      compatBuilder.getExtras().putBundle(key, extras);
      this.extras.putBundle(key, extras);
    }
    builder.setExtras(compatBuilder.z).setRemoteInputHistory(compatBuilder.o);
    if (compatBuilder.D != null) {
      builder.setCustomContentView(compatBuilder.D);
    }
    if (compatBuilder.E != null) {
      builder.setCustomBigContentView(compatBuilder.E);
    }
    if (compatBuilder.F != null) {
      builder.setCustomHeadsUpContentView(compatBuilder.F);
    }
    builder.setBadgeIconType(compatBuilder.H)
        .setShortcutId(compatBuilder.I)
        .setTimeoutAfter(compatBuilder.J)
        .setGroupAlertBehavior(compatBuilder.K);
    // Colorized is set only when x is true; otherwise the builder keeps its default.
    if (compatBuilder.x) {
      builder.setColorized(compatBuilder.w);
    }
    // This must run last, because a non-empty G clears the sound, defaults, lights and vibration
    // set earlier, overriding those values on the builder.
    if (!TextUtils.isEmpty(compatBuilder.G)) {
      builder.setSound(null)
              .setDefaults(0)
              .setLights(0, 0, 0)
              .setVibrate(null);
    }
  }

  @Override
  public Notification.Builder getBuilder() {
    return builder;
  }

}
