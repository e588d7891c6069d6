/*
 * Contract for the client initialization flow: choosing the interaction type, starting,
 * continuing, cancelling and resetting it, and querying its progress. A failed technical
 * verification is reported to a listener along with the set of problems and the network diagnostic
 * results.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.util.Action0;
import com.zennotor.util.Action2;
import com.zennotor.vcc.android.rest.InteractionType;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface IClientInitializationLogic {

    /**
     * The type must not be null.
     */
    void setInteractionType(@NotNull InteractionType type);

    void setOnTechnicalVerificationFailedListener(Action2<Set<TechnicalProblem>, NetworkDiagnosticResults> setOnTechnicalVerificationFailedListener);

    void start();

    void continueInitialization(InteractionType selectedInteractionType);

    void continueInitialization();

    void cancelInitialization();

    void verifyInteractionExists(InteractionType type, Action0 onSuccess);

    boolean hasFinishedTechnicalVerification();

    boolean hasFinishedAppSettingsDownloading();

    boolean isInitializationInProgress();

    boolean isInitializationFinished();

    boolean isInitializationUninitialized();

    void resetInitialization();

    boolean isCustomerPartyInitialized();
}
