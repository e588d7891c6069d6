package com.zennotor.vcc.shared.media.video.incoming;

import decoder.StringDecoder;

/**
 * This class is used to hold all the parameters for tuning the rapid adaptation
 * algorithm.
 * 
 */
public class ApplicationConfiguration {

	/**
	 * These fields are static and have no defaults here; their values come from the static
	 * initializer when the class is first loaded.
	 */
	public static boolean enableBandwidthRapidAdaptation;

	public static float rapidAdaptationDownReceivedFpsThreshold;
	public static float rapidAdaptationDownDrawnFpsThreshold;

	public static float rapidAdaptationUpReceivedFpsThreshold;
	public static float rapidAdaptationUpDrawnFpsThreshold;

	public static int rapidAdaptationReceivedDownStepKbps;
	public static int rapidAdaptationDrawnDownStepKbps;
	public static int rapidAdaptationUpStepKbps;

	public static int rapidAdaptationMinBwKbps;
	public static int rapidAdaptationMaxBwKbps;

	public static int rapidAdaptationNetworkSpeedTestResult;

	public static String httpAvTunnelingAddress;

	// Fills in the static values of this class
	static {
		StringDecoder.initClass(ApplicationConfiguration.class, 521);
	}
}
