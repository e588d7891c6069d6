/*
 * Collects the settings for one interaction from a LivebankConfiguration into one object, read
 * through public fields or getters. The constructor copies most values as they are and derives
 * three. The service base address and the socket address are each joined by StringUtils.combine
 * from a configured address and fixed segments. The toolbar-override flag comes from whether
 * override text exists. Afterwards only webSocketAddress and webRtcDisabledManually can change;
 * getUserHash substitutes a device value for a missing hash, and toString renders every field into
 * one string.
 */
package com.zennotor.vcc.android.interaction.model;

import androidx.annotation.Nullable;

import com.zennotor.util.StringUtils;
import com.zennotor.vcc.android.encryption.IEncryption;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;
import com.zennotor.vcc.android.launcher.NotificationConfiguration;
import com.zennotor.vcc.android.rest.InteractionType;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class InteractionConfig
{
   public final InteractionType interactionType;
   public final String serverAddress;
   public final String serverWssAddress;
   public final String serviceBaseAddress;
   /**
    * Left non-final because setWebSocketAddress replaces it; the constructor value is only the
    * initial one, so readers should not keep a copy across a call to that setter.
    */
   public String webSocketAddress;
   public final String version;
   public final String entryType;
   public final String subjectId;
   public final String initParams;
   /**
    * Final fixes only the reference: the field holds the map object the configuration returned,
    * and its entries can still be changed through this field or getCookieHashMap.
    */
   public final java.util.HashMap<String, String> cookieHashMap;
   public final IEncryption encryption;
   public final String userHash;
   /**
    * Boolean wrappers such as this keep whatever the configuration returned, including null,
    * whereas the primitive boolean fields below cannot hold null.
    */
   public final Boolean allowNotification;
   public final NotificationConfiguration notificationConfiguration;
   public final String webId;
   public final Boolean isAllowTrustAllCerts;
   public final Boolean isForceTls12;
   public final Boolean isSslPinningEnabled;
   public final Boolean useContinousChatModel;
   public final Long estimatedWaitingTime;
   /**
    * Public and non-final, so code outside the constructor may overwrite it directly;
    * getWebRtcDisabledManually reports the latest value.
    */
   public Boolean webRtcDisabledManually;
   public final Boolean aliveSessionServiceActive;
   public final boolean overrideServerLogFlag;
   public final boolean logTraceEnabledFlag;
   public final boolean isBackButtonVisible;
   /**
    * Not read from the configuration but derived in the constructor from whether override text was
    * supplied.
    */
   public final boolean overrideToolbarText;
   @Nullable
   public final String overrideToolbarTextValue;
   public final boolean pdfSigningEnabled;
   public final boolean askMicrophonePermissionDuringVerification;
   public final boolean askCameraPermissionDuringVerification;

   /**
    * Reads every value from the given configuration once, so later reassignments inside that
    * configuration do not reach this instance. Objects held by reference, such as the cookie map
    * and encryption, stay shared.
    */
   public InteractionConfig(final LivebankConfiguration livebankConfiguration)
   {
      this.version = livebankConfiguration.getLibVersion();
      this.interactionType = livebankConfiguration.getInteractionType();
      this.serverAddress = livebankConfiguration.getServerAddress();
      this.serverWssAddress = livebankConfiguration.getServerWebSocketAddress();
      // Joins the server address with two fixed segments; the second is the same decoded text used
      // as the last segment of the socket address on the next line.
      this.serviceBaseAddress = StringUtils.combine(livebankConfiguration.getServerAddress(), StringDecoder.decode(9186), StringDecoder.decode(9187));
      // Initial socket address, built from the configured WebSocket address; setWebSocketAddress
      // may later replace it with one built from another prefix.
      this.webSocketAddress = StringUtils.combine(livebankConfiguration.getServerWebSocketAddress(), StringDecoder.decode(9188), StringDecoder.decode(9187));
      this.entryType = livebankConfiguration.getEntryType();
      this.subjectId = livebankConfiguration.getSubjectId();
      this.initParams = livebankConfiguration.getInitParams();
      this.cookieHashMap = livebankConfiguration.getCookieHashMap();
      this.encryption = livebankConfiguration.getEncryption();
      this.userHash = livebankConfiguration.getUserHash();
      this.allowNotification = livebankConfiguration.getAllowNotification();
      this.notificationConfiguration = livebankConfiguration.getNotificationConfiguration();
      this.webId = livebankConfiguration.getWebId();
      this.isAllowTrustAllCerts = livebankConfiguration.isAllowTrustAllCerts();
      this.isForceTls12 = livebankConfiguration.isForceTls12();
      this.isSslPinningEnabled = livebankConfiguration.isSslPinningEnabled();
      this.useContinousChatModel = livebankConfiguration.getUseContinuousChatModel();
      this.estimatedWaitingTime = livebankConfiguration.getEstimatedWaitingTime();
      this.webRtcDisabledManually = livebankConfiguration.getWebRtcDisabledManually();
      this.aliveSessionServiceActive = livebankConfiguration.getAliveSessionServiceActive();
      this.overrideServerLogFlag = livebankConfiguration.getOverrideServerLogFlag();
      this.logTraceEnabledFlag = livebankConfiguration.getLogTraceEnabledFlag();
      this.isBackButtonVisible = livebankConfiguration.isBackButtonVisible();
      // Any non-null override text, even blank, makes this true; a null value makes it false and
      // leaves overrideToolbarTextValue null. The getter is called twice, here and on the next
      // line, so both fields rely on it returning the same value each time.
      this.overrideToolbarText = livebankConfiguration.getOverrideToolbarTextValue() != null;
      this.overrideToolbarTextValue = livebankConfiguration.getOverrideToolbarTextValue();
      this.pdfSigningEnabled = livebankConfiguration.getOverridePdfSigningEnabled();
      this.askMicrophonePermissionDuringVerification = livebankConfiguration.getAskMicrophonePermissionDuringVerification();
      this.askCameraPermissionDuringVerification = livebankConfiguration.getAskCameraPermissionDuringVerification();
   }

   public Boolean getAliveSessionServiceActive() { return this.aliveSessionServiceActive; }

   public Boolean getAllowNotification() { return this.allowNotification; }

   public boolean getAskCameraPermissionDuringVerification() { return this.askCameraPermissionDuringVerification; }

   public boolean getAskMicrophonePermissionDuringVerification() { return this.askMicrophonePermissionDuringVerification; }

   /**
    * True if either device permission is requested: microphone false and camera true gives true,
    * and only both false gives false. It is computed on each call rather than stored.
    */
   public boolean askDevicesPermissionDuringVerification() { return this.askMicrophonePermissionDuringVerification || this.askCameraPermissionDuringVerification; }

   public java.util.HashMap<String, String> getCookieHashMap() { return this.cookieHashMap; }

   public IEncryption getEncryption() { return this.encryption; }

   public String getEntryType() { return this.entryType; }

   public Long getEstimatedWaitingTime() { return this.estimatedWaitingTime; }

   public String getInitParams() { return this.initParams; }

   public InteractionType getInteractionType() { return this.interactionType; }

   public boolean getLogTraceEnabledFlag() { return this.logTraceEnabledFlag; }

   public NotificationConfiguration getNotificationConfiguration() { return this.notificationConfiguration; }

   public boolean getOverrideServerLogFlag() { return this.overrideServerLogFlag; }

   @Nullable
   public String getOverrideToolbarTextValue() { return this.overrideToolbarTextValue; }

   public String getServerAddress() { return this.serverAddress; }

   public String getServerWssAddress() { return this.serverWssAddress; }

   public String getServiceBaseAddress() { return this.serviceBaseAddress; }

   public String getSubjectId() { return this.subjectId; }

   // Falls back to the file provider authorities when no user hash is configured
   public String getUserHash() { return this.userHash == null ? DeviceInfoHelper.getFileProviderAuthorities() : this.userHash; }

   public String getVersion() { return this.version; }

   public String getWebId() { return this.webId; }

   public Boolean getWebRtcDisabledManually() { return this.webRtcDisabledManually; }

   public String getWebSocketAddress() { return this.webSocketAddress; }

   public Boolean isAllowTrustAllCerts() { return this.isAllowTrustAllCerts; }

   public boolean isBackButtonVisible() { return this.isBackButtonVisible; }

   public Boolean isForceTls12() { return this.isForceTls12; }

   public boolean isOverrideToolbarText() { return this.overrideToolbarText; }

   public boolean isPdfSigningEnabled() { return this.pdfSigningEnabled; }

   public Boolean isSslPinningEnabled() { return this.isSslPinningEnabled; }

   /**
    * Rebuilds the socket address from a new prefix using its own pair of fixed segments, not the
    * pair used in the constructor. serverWssAddress is untouched, so getServerWssAddress still
    * returns the originally configured address afterwards.
    */
   public void setWebSocketAddress(final String webSocketAddressPrefix) { this.webSocketAddress = StringUtils.combine(webSocketAddressPrefix, StringDecoder.decode(9189), StringDecoder.decode(9190)); }

   @Override
   public String toString()
   {
      // Starts with fixed opening text. String fields are then added through
      // StringBuilderFactory.appendValue with a single-quote character, the other fields are
      // appended directly, each value is followed by its own fixed text, and a closing brace ends
      // the string.
      final StringBuilder stringBuilder = StringBuilderFactory.create(StringDecoder.decode(9191));
      StringBuilderFactory.appendValue(stringBuilder, this.serverAddress, '\'', StringDecoder.decode(9192));
      StringBuilderFactory.appendValue(stringBuilder, this.serverWssAddress, '\'', StringDecoder.decode(9193));
      StringBuilderFactory.appendValue(stringBuilder, this.serviceBaseAddress, '\'', StringDecoder.decode(9194));
      StringBuilderFactory.appendValue(stringBuilder, this.webSocketAddress, '\'', StringDecoder.decode(9195));
      StringBuilderFactory.appendValue(stringBuilder, this.version, '\'', StringDecoder.decode(9196));
      // StringBuilder.append(Object) writes the value's string form, or the text null when the
      // interaction type is missing.
      stringBuilder.append(this.interactionType);
      stringBuilder.append(StringDecoder.decode(9197));
      StringBuilderFactory.appendValue(stringBuilder, this.entryType, '\'', StringDecoder.decode(9198));
      StringBuilderFactory.appendValue(stringBuilder, this.subjectId, '\'', StringDecoder.decode(9199));
      StringBuilderFactory.appendValue(stringBuilder, this.initParams, '\'', StringDecoder.decode(9200));
      // Printed in HashMap's own format, so a single entry with key a and value b gives {a=b};
      // entry order for larger maps is not defined.
      stringBuilder.append(this.cookieHashMap);
      stringBuilder.append(StringDecoder.decode(9201));
      stringBuilder.append(this.encryption);
      stringBuilder.append(StringDecoder.decode(9202));
      StringBuilderFactory.appendValue(stringBuilder, this.userHash, '\'', StringDecoder.decode(9203));
      stringBuilder.append(this.allowNotification);
      stringBuilder.append(StringDecoder.decode(9204));
      stringBuilder.append(this.notificationConfiguration);
      stringBuilder.append(StringDecoder.decode(9205));
      StringBuilderFactory.appendValue(stringBuilder, this.webId, '\'', StringDecoder.decode(9206));
      stringBuilder.append(this.isAllowTrustAllCerts);
      stringBuilder.append(StringDecoder.decode(9207));
      stringBuilder.append(this.isForceTls12);
      stringBuilder.append(StringDecoder.decode(9208));
      stringBuilder.append(this.isSslPinningEnabled);
      stringBuilder.append(StringDecoder.decode(9209));
      stringBuilder.append(this.useContinousChatModel);
      stringBuilder.append(StringDecoder.decode(9210));
      stringBuilder.append(this.estimatedWaitingTime);
      stringBuilder.append(StringDecoder.decode(9211));
      stringBuilder.append(this.webRtcDisabledManually);
      stringBuilder.append(StringDecoder.decode(9212));
      stringBuilder.append(this.aliveSessionServiceActive);
      stringBuilder.append(StringDecoder.decode(9213));
      stringBuilder.append(this.overrideServerLogFlag);
      stringBuilder.append(StringDecoder.decode(9214));
      // The back-button flag is written before the trace-log flag, which differs from the field
      // declaration order.
      stringBuilder.append(this.isBackButtonVisible);
      stringBuilder.append(StringDecoder.decode(9215));
      stringBuilder.append(this.logTraceEnabledFlag);
      stringBuilder.append(StringDecoder.decode(9216));
      stringBuilder.append(this.overrideToolbarText);
      stringBuilder.append(StringDecoder.decode(9217));
      StringBuilderFactory.appendValue(stringBuilder, this.overrideToolbarTextValue, '\'', StringDecoder.decode(9218));
      stringBuilder.append(this.pdfSigningEnabled);
      stringBuilder.append(StringDecoder.decode(9219));
      stringBuilder.append(this.askMicrophonePermissionDuringVerification);
      stringBuilder.append(StringDecoder.decode(9220));
      stringBuilder.append(this.askCameraPermissionDuringVerification);
      stringBuilder.append('}');
      return stringBuilder.toString();
   }

   /**
    * Accessor without a get or is prefix; it returns the wrapper exactly as read, so it is null
    * when the configuration supplied null.
    */
   public Boolean useContinousChatModel() { return this.useContinousChatModel; }
}
