package com.welnozo.breeze.service;

import strings.StringDecoder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String LIBRARY_PACKAGE_NAME = null;
	public static final String BUILD_TYPE = null;
	public static final int VERSION_CODE = 0;
	public static final String VERSION_NAME = null;

	static {
		StringDecoder.load(BuildConfig.class, 995);
	}
}
