package com.zennotor.vcc.shared.configuration;

/**
 * Settings of the bandwidth adaptation (upgrade and downgrade of the video).
 */
public interface IAdaptationConfiguration {
    boolean getUpgradeEnableProbingToRaiseVideo();

    boolean isEnabledHttpVideoBandwidthAdaptation();

    int getUpgradeInitialStepKbps();

    int getUpgradeProbingInitialBandwidthStepKbps();

    int getUpgradeProbingStabilizingPeriodLengthMs();

    int getUpgradeProbingVerifyingPeriodLengthMs();

    int getUpgradeProbingSleepingTimeBeforeProbingMs();

    int getUpgradeProbingShyPeriodLengthMs();

    int getUpgradeProbingStepFactorPercent();

    int getUpgradeProbingVerificationAttemptsToPass();

    int getUpgradeProbingMinStableBwKbps();

    int getUpgradeProbingCoolDownTimeMs();

    int getUpgradeProbingBwEpsilonKbps();

    int getUpgradeProbingAcceptabilityLevelPercent();

    int getDowngradeDecisionMaximumWaitMs();

    int getUpgradeStartTimeSinceLastCongestionMs();

    int getUpgradeStepTimeDeltaMs();

    int getUpgradeStepSizeFactorPercent();

    int getUpgradeUpperLimitKbps();

    boolean isEnabledBandwidthUpgrade();

    boolean isEnabledBandwidthDowngrade();

    int getBandwidthDowngradeReservePercent();

    int getClientVideoStreamDowngradeTimeWindowMs();

    int getMovingTimeAverageWindowMs();

    int getConsecutiveDowngradeTimeOutMs();

    int getBandwidthApproximationWindowSize();

    int getBandwidthStableChangeRateMarginKbps();
}
