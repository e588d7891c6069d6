package com.welnozo.breeze;

import com.welnozo.breeze.config.Config;

import java.lang.reflect.Field;

/**
 * Config can't be made by its own constructor in this build: loadConfig stops at the SHA-256 of
 * R.raw.config, whose algorithm name is a hidden string (see ConfigTest). Tests that need the
 * configured values make the instance without running the constructor and set the fields they use.
 */
public final class ConfigTestSupport {
    private ConfigTestSupport() {}

    public static Config install(String serverUrl) throws Exception {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        Config config = (Config) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Config.class);
        config.WEBSERVICE_URL = serverUrl;
        config.CSL_SERVER_URL = serverUrl;
        config.COUNTRY_CODE = "MY";
        config.ENABLE_CERTIFICATE_PINNING_CHECK = "false";
        config.USE_PRODUCTION_HEADER = "false";
        config.DEBUG_OFFLINE = "false";
        Config.instance = config;
        return config;
    }
}
