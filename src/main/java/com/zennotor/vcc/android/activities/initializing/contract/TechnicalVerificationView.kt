package com.zennotor.vcc.android.activities.initializing.contract

/**
 * View of the technical verification step (camera, microphone and connection checks).
 */
interface TechnicalVerificationView : InitializationView
