/*
 * Holds the VP8 encoder settings as a singleton and turns them into LibVpxEncConfig objects.
 * initialize registers a callback with the client configuration provider. When remote settings
 * arrive, their JSON is parsed into a string-to-integer map, and configure copies each value, or
 * its default, into the fields. Every getter throws VccSystemException until configure has run, so
 * initialize must be called first and callers must wait for the remote settings. getVpxEncConfig
 * then builds configs from the stored fields for any requested size.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.ailleron.gson.Gson;
import com.ailleron.gson.reflect.TypeToken;
import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Named;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.google.libvpx.LibVpxEncConfig;
import com.google.libvpx.LibVpxException;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vfhrx.u;

@Singleton
public class Vp8ConfigurationProvider implements IVp8ConfigurationProvider {
    /**
     * Becomes true only at the end of configure; every getter checks it first.
     */
    public boolean isInitialized;
    public int width;
    public int height;
    public int errorResilient;
    public int kfMaxDist;
    public int rcDropframeThresh;
    public int lagInFrames;
    public int rcMinQuantizer;
    public int rcMaxQuantizer;
    public int rcUndershootPct;
    public int fps;
    public int bitRateKbps;
    public LibVpxEncConfig encConfig;
    public List<LibVpxEncConfig> encodersList;
    public int rcOvershootPct;
    public final IClientApplicationConfigurationProvider configurationProvider;
    public final Gson gson;
    public int rcBufInitialSz;
    public int rcBufOptimalSz;
    public int rcBufSz;

    @Inject
    public Vp8ConfigurationProvider(IClientApplicationConfigurationProvider configurationProvider, @Named("gson_default") Gson gson) {
        this.configurationProvider = configurationProvider;
        this.gson = gson;
    }

    private void configure(Map<String, Integer> remoteConfiguration) {
        // Each setting falls back to its default when the remote map lacks its key; a map with no
        // width key, for instance, gives a width of 320.
        width = getKeyOrDefault(remoteConfiguration, u.a(37740), 320);
        height = getKeyOrDefault(remoteConfiguration, u.a(37741), 240);
        errorResilient = getKeyOrDefault(remoteConfiguration, u.a(37742), 1);
        kfMaxDist = getKeyOrDefault(remoteConfiguration, u.a(37743), 16);
        rcDropframeThresh = getKeyOrDefault(remoteConfiguration, u.a(37744), 0);
        lagInFrames = getKeyOrDefault(remoteConfiguration, u.a(37745), 0);
        rcMinQuantizer = getKeyOrDefault(remoteConfiguration,  u.a(37746), 4);
        rcMaxQuantizer = getKeyOrDefault(remoteConfiguration, u.a(37747), 55);
        rcUndershootPct = getKeyOrDefault(remoteConfiguration, u.a(37748), 95);
        rcOvershootPct = getKeyOrDefault(remoteConfiguration, u.a(37749), 0);
        rcBufInitialSz = getKeyOrDefault(remoteConfiguration, u.a(37750), 4000);
        rcBufOptimalSz = getKeyOrDefault(remoteConfiguration, u.a(37751), 5000);
        rcBufSz = getKeyOrDefault(remoteConfiguration, u.a(37752), 6000);
        // Frame rate and target bitrate are fixed at 15 and 55 kbps; the remote map cannot change
        // them.
        fps = 15;
        bitRateKbps = 55;

        // Each call to configure starts with an empty config list, so no config built from earlier
        // settings can be found by getVpxEncConfig.
        encodersList = new ArrayList<>(2);

        Timber.d(u.a(37753),
                width, height, errorResilient, kfMaxDist, rcDropframeThresh, lagInFrames, rcMinQuantizer, rcMaxQuantizer, rcUndershootPct, rcOvershootPct, rcBufInitialSz, rcBufOptimalSz, rcBufSz, fps, bitRateKbps);
        // Set last, after every field has been assigned.
        isInitialized = true;
    }

    private int getKeyOrDefault(Map<String, Integer> remoteConfiguration, String key, int defaultVal) {
        // Whether the key is present, not what its value is, decides between the remote value and
        // the default.
        return remoteConfiguration.containsKey(key) ? remoteConfiguration.get(key) : defaultVal;
    }

    private void throwIfNotInitialized() {
        if (!isInitialized)
            throw new VccSystemException(u.a(37754));
    }

    @Override
    public int getBitRateKbps() {
        throwIfNotInitialized();
        return bitRateKbps;
    }

    @Override
    public int getHeight() {
        throwIfNotInitialized();
        return height;
    }

    @Override
    public LibVpxEncConfig getVpxEncConfig(int width, int height) {
        throwIfNotInitialized();
        LibVpxEncConfig localEncConfig = null;

        for (LibVpxEncConfig config : encodersList) {
            if (config.getWidth() == width && config.getHeight() == height) {
                localEncConfig = config;
                break;
            }
        }

        if (localEncConfig == null) {
            try {
                localEncConfig = new LibVpxEncConfig(width, height);
                localEncConfig.setErrorResilient(errorResilient);
                localEncConfig.setKFMaxDist(kfMaxDist);
                // The target bitrate comes from bitRateKbps, which configure always sets to 55.
                localEncConfig.setRCTargetBitrate(bitRateKbps);
                localEncConfig.setRCDropframeThresh(rcDropframeThresh);
                localEncConfig.setLagInFrames(lagInFrames);
                localEncConfig.setRCMinQuantizer(rcMinQuantizer);
                localEncConfig.setRCMaxQuantizer(rcMaxQuantizer);
                localEncConfig.setRCUndershootPct(rcUndershootPct);
                localEncConfig.setRCOvershootPct(rcOvershootPct);
                localEncConfig.setRCBufInitialSz(rcBufInitialSz);
                localEncConfig.setRCBufOptimalSz(rcBufOptimalSz);
                localEncConfig.setRCBufSz(rcBufSz);
                localEncConfig.setRCEndUsage(1);
                localEncConfig.setPass(0);

                // Timestamps are counted in units of 1/10,000,000 second, so one second is
                // 10,000,000 ticks.
                final int timeBaseMultiplier = 10000000;
                localEncConfig.setTimebase(1, timeBaseMultiplier);
            } catch (LibVpxException e) {
                // Errors from the native config reach callers as an unchecked VccSystemException.
                throw new VccSystemException(u.a(37755), e);
            }
        }
        encConfig = localEncConfig;
        return localEncConfig;
    }

    @Override
    public int getWidth() {
        throwIfNotInitialized();
        return width;
    }

    @Override
    public void initialize() {
        // The callback may run later, once remote settings become available; until it has run, the
        // getters throw.
        configurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
            @Override
            public void call(IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
                Timber.d(u.a(21704), clientApplicationConfigurationProvider.getMobileVideoEncodingConfig());
                // The anonymous TypeToken subclass keeps the HashMap<String, Integer> type, so
                // Gson builds integer values.
                Map<String, Integer> remoteConfiguration = gson.fromJson(clientApplicationConfigurationProvider.getMobileVideoEncodingConfig(), new TypeToken<HashMap<String, Integer>>() {
                }.getType());
                configure(remoteConfiguration);
            }
        });
    }
}
