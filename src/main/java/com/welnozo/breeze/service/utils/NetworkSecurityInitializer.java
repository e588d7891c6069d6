/*
 * Abstract entry point for loading trust settings. The static block reads the config URL once at
 * class load. getInstance creates one implementation by reflection on its first call and returns
 * that same object afterwards.
 */
package com.welnozo.breeze.service.utils;

import android.util.Log;

import com.welnozo.breeze.config.Config;

import ObfuscatedStrings.StringDecoder;

public abstract class NetworkSecurityInitializer {
    public static String securityConfigUrl;
    static {
        // If the config lookup throws, the error is logged and securityConfigUrl stays null.
        try {
            securityConfigUrl = Config.getInstance().FetchCertificatesURL;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(33513), StringDecoder.decode(33514), e);
        }
    }

    public static volatile NetworkSecurityInitializer instance = null;

    public static synchronized NetworkSecurityInitializer getInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        if (instance == null) {
            // Class.forName runs the named class's static initialiser before newInstance creates
            // it; a class that is not a subclass fails at the cast with ClassCastException.
            instance = (NetworkSecurityInitializer) Class.forName(StringDecoder.decode(33515)).newInstance();
        }

        return instance;
    }

    /**
     * Initialize SSL/domain trust related settings.
     */
    public abstract void initializeOrUpdate();
}
