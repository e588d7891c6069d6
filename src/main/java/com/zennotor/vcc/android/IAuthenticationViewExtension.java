package com.zennotor.vcc.android;

/**
 * Interface for client extension.
 */
public interface IAuthenticationViewExtension {

    /**
     * Hide submit button progress in authentication view.
     *
     * @return <b>true</b> when submit button progress should be hidden in authentication view.
     */
    boolean hideSubmitButtonProgress();
}
