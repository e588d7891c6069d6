// Stand-in for the Daon secure storage (vendor SDK, served by no registry): only the members that this
// project calls. Values are kept in memory, by name, for the life of the process; nothing is encrypted.
package com.qualevik.sdk.crypto;

import java.util.HashMap;
import java.util.Map;

public class SecureStorage {
    private final Map<String, byte[]> values = new HashMap<>();

    public synchronized byte[] read(String name) throws Exception {
        byte[] v = values.get(name);
        if (v == null) {
            throw new Exception("nothing stored under " + name);
        }
        return v.clone();
    }

    public synchronized void write(String name, byte[] value) throws Exception {
        values.put(name, value.clone());
    }

    public synchronized void remove(String name) {
        values.remove(name);
    }
}
