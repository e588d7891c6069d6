package com.zennotor.util;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A text pattern with named places written as {key}; "{{" stands for a literal brace.
 * Every key must be given a value before {@link #format()}.
 */
public final class Phrase {
    private final CharSequence pattern;
    private final Set<String> keys = new LinkedHashSet<>();
    private final Map<String, CharSequence> values = new LinkedHashMap<>();

    private Phrase(CharSequence pattern) {
        this.pattern = pattern;
        String text = pattern.toString();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '{' && i + 1 < text.length() && text.charAt(i + 1) == '{') {
                i += 2;
            } else if (c == '{') {
                int end = text.indexOf('}', i + 1);
                if (end < 0) {
                    throw new IllegalArgumentException("Unclosed key at " + i + " in " + text);
                }
                keys.add(text.substring(i + 1, end));
                i = end + 1;
            } else {
                i++;
            }
        }
    }

    public static Phrase from(CharSequence pattern) {
        return new Phrase(pattern);
    }

    public int getKeysSize() {
        return keys.size();
    }

    public Phrase put(String key, CharSequence value) {
        if (!keys.contains(key)) {
            throw new IllegalArgumentException("Invalid key: " + key);
        }
        if (value == null) {
            throw new IllegalArgumentException("Null value for key: " + key);
        }
        values.put(key, value);
        return this;
    }

    public Phrase putOptional(String key, CharSequence value) {
        return keys.contains(key) ? put(key, value) : this;
    }

    public CharSequence format() {
        for (String key : keys) {
            if (!values.containsKey(key)) {
                throw new IllegalArgumentException("Missing value for key: " + key);
            }
        }
        String text = pattern.toString();
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '{' && i + 1 < text.length() && text.charAt(i + 1) == '{') {
                out.append('{');
                i += 2;
            } else if (c == '{') {
                int end = text.indexOf('}', i + 1);
                out.append(values.get(text.substring(i + 1, end)));
                i = end + 1;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
