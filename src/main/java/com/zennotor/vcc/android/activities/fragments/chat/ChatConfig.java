/*
 * Immutable set of three chat feature flags, assembled through the nested Builder. Each builder
 * method sets one flag and returns the builder for chaining, and build copies the current values
 * into a new ChatConfig.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

public final class ChatConfig {
    public final boolean inactivityWarningEnabled;
    public final boolean introductionMessageEnabled;
    public final boolean showTypingNotificationAsLoading;

    /**
     * Private, so instances only come from Builder.build.
     */
    private ChatConfig(Builder builder) {
        this.inactivityWarningEnabled = builder.inactivityWarningEnabled;
        this.introductionMessageEnabled = builder.introductionMessageEnabled;
        this.showTypingNotificationAsLoading = builder.showTypingNotificationAsLoading;
    }

    public boolean isInactivityWarningEnabled() {
        return inactivityWarningEnabled;
    }

    public boolean isIntroductionMessageEnabled() {
        return introductionMessageEnabled;
    }

    public boolean isShowTypingNotificationAsLoading() {
        return showTypingNotificationAsLoading;
    }

    /**
     * Any flag not set before build stays false. Changes to the builder after build do not affect
     * configs already built, so one builder can produce several configs.
     */
    public static class Builder {
        public boolean inactivityWarningEnabled;
        public boolean introductionMessageEnabled;
        public boolean showTypingNotificationAsLoading;

        public Builder inactivityWarning(boolean enabled) {
            this.inactivityWarningEnabled = enabled;
            return this;
        }

        public Builder introductionMessage(boolean enabled) {
            this.introductionMessageEnabled = enabled;
            return this;
        }

        public Builder typingNotificationAsLoading(boolean enabled) {
            this.showTypingNotificationAsLoading = enabled;
            return this;
        }

        public ChatConfig build() {
            return new ChatConfig(this);
        }
    }
}
