/*
 * Java-side facade over a native library reached through smmaJNI. Apart from the init, onInit and
 * CPU-check methods, each static method passes its arguments to a matching native call and wraps
 * any returned pointer in a proxy object, or returns null when the pointer is 0. Setup starts at
 * init, which loads the native library and then runs onInit(Context): it checks the CPU, points
 * native temp files at the app cache directory and hands over the AssetManager. onInit() then
 * compares the Java version string with the native one. String literals come from StringDecoder,
 * which the static block prepares before any method can run.
 */
package com.veldenia.smma;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class smma implements smmaConstants {
	/**
	 * Set by onInit(Context) from the context and then passed to native code through
	 * saveAssetManager.
	 */
	public static AssetManager assetManager;
	/**
	 * Becomes true only at the end of onInit(), after the version check passes; it stays false if
	 * that check throws.
	 */
	public static boolean isInitialized;
	/**
	 * Expected native version string. onInit() calls version.equals on it, so it must hold a
	 * non-null value before init runs, or a NullPointerException is thrown.
	 */
	public static String version;

	static {
		// Runs at class initialization, before any StringDecoder.decode call in this class, so
		// every decoded literal below depends on it.
		StringDecoder.initialize(smma.class, 1750);
	}

	/**
	 * Checks only on a device whose primary ABI equals a decoded value; on any other ABI it
	 * returns at once. It reads one field through getCpuInfo, splits the trimmed value on a
	 * decoded separator, and throws RuntimeException unless a decoded entry is among the pieces.
	 */
	public static void assertCpuSupported() {
		if (Build.CPU_ABI.equals(StringDecoder.decode(60114))) {
			String cpuInfo = getCpuInfo(StringDecoder.decode(60115));
			List<String> modelNames = Arrays.asList(cpuInfo.trim().split(StringDecoder.decode(60116)));
			if (!modelNames.contains(StringDecoder.decode(60117))) {
				throw new RuntimeException(StringDecoder.decode(60118));
			}
		}
	}

	public static int combinationMethodFromString(String methodName) {
		return smmaJNI.combinationMethodFromString(methodName);
	}

	public static String combinationMethodToString(int combinationMethod) {
		return smmaJNI.combinationMethodToString(combinationMethod);
	}

	/**
	 * Each getAll* method wraps the returned native vector pointer with ownership set to true, and
	 * none of them checks for a 0 pointer.
	 */
	public static SWIGTYPE_p_std__vectorT_sensory__CombinationMethod_t getAllCombinationMethods() {
		long cPtr = smmaJNI.getAllCombinationMethods();
		return new SWIGTYPE_p_std__vectorT_sensory__CombinationMethod_t(cPtr, true);
	}

	public static SWIGTYPE_p_std__vectorT_sensory__ImageType_t getAllImageTypes() {
		long cPtr = smmaJNI.getAllImageTypes();
		return new SWIGTYPE_p_std__vectorT_sensory__ImageType_t(cPtr, true);
	}

	public static SWIGTYPE_p_std__vectorT_sensory__LivenessResult_t getAllLivenessResults() {
		long cPtr = smmaJNI.getAllLivenessResults();
		return new SWIGTYPE_p_std__vectorT_sensory__LivenessResult_t(cPtr, true);
	}

	public static SWIGTYPE_p_std__vectorT_sensory__LivenessType_t getAllLivenessTypes() {
		long cPtr = smmaJNI.getAllLivenessTypes();
		return new SWIGTYPE_p_std__vectorT_sensory__LivenessType_t(cPtr, true);
	}

	public static SWIGTYPE_p_std__vectorT_sensory__LoadCompatibility_t getAllLoadCompatibilities() {
		long cPtr = smmaJNI.getAllLoadCompatibilities();
		return new SWIGTYPE_p_std__vectorT_sensory__LoadCompatibility_t(cPtr, true);
	}

	public static SWIGTYPE_p_std__vectorT_sensory__Mode_t getAllModes() {
		long cPtr = smmaJNI.getAllModes();
		return new SWIGTYPE_p_std__vectorT_sensory__Mode_t(cPtr, true);
	}

	/**
	 * Unlike the other getAll* methods, this returns a plain Java array straight from native code.
	 */
	public static int[] getAllSecurityLevels() {
		return smmaJNI.getAllSecurityLevels();
	}

	/**
	 * Scans a text file named by a decoded path, line by line. On the first line that begins with
	 * label and contains a decoded delimiter, it returns the text after that delimiter. It returns
	 * a decoded fallback when the file is missing, when no line matches, or when reading fails.
	 */
	public static String getCpuInfo(String label) {
		String delimiter = StringDecoder.decode(60119);

		File cpuInfo = new File(StringDecoder.decode(60120));
		if (!cpuInfo.exists()) {
			return StringDecoder.decode(60121);
		}
		try {
			BufferedReader cpuReader = new BufferedReader(new FileReader(cpuInfo));
			try {
				for (; ; ) {
					String line = cpuReader.readLine();
					if (null == line) {
						break;
					}
					// Requiring indexOf to be 0 means label must start the line; a line where
					// label appears later does not match.
					if ((0 == line.indexOf(label)) && line.contains(delimiter)) {
						// Only piece [1] is kept, so any text after a second delimiter is dropped;
						// for example, with delimiter ':' the line 'a:b:c' yields 'b'.
						String value = line.split(delimiter)[1];
						return value;
					}
				}
			} finally {
				// Closes the reader on every exit path, including the early return, and ignores
				// close failures so they cannot replace the result.
				try {
					cpuReader.close();
				} catch (IOException ignored) {
				}
			}
		} catch (IOException e) {
			// A read error is printed and then falls through to the same fallback that a missing
			// file returns.
			e.printStackTrace();
		}
		return StringDecoder.decode(60121);
	}

	/**
	 * Three-argument form; the four-argument overload further down adds mode and calls a separate
	 * native entry point.
	 */
	public static String[] getFilteredDirListing(String folderPath, String prefix, String suffix) {
		return smmaJNI.getFilteredDirListing__SWIG_0(folderPath, prefix, suffix);
	}

	public static String getSmmaCopyright() {
		return smmaJNI.getSmmaCopyright();
	}

	public static long getSmmaExpiration() {
		return smmaJNI.getSmmaExpiration();
	}

	public static String getSmmaVersion() {
		return smmaJNI.getSmmaVersion();
	}

	public static String getSmmamVersion() {
		return smmaJNI.getSmmamVersion();
	}

	public static int imageTypeFromString(String imageTypeStr) {
		return smmaJNI.imageTypeFromString(imageTypeStr);
	}

	public static String imageTypeToString(int imageType) {
		return smmaJNI.imageTypeToString(imageType);
	}

	/**
	 * Loads the native library by a decoded name before onInit(Context), because onInit calls
	 * native methods such as overrideTempDir, saveAssetManager and getSmmaVersion.
	 */
	public static void init(Context ctx) {
		System.loadLibrary(StringDecoder.decode(60122));
		onInit(ctx);
	}

	public static boolean isSingleMode(int mode) {
		return smmaJNI.isSingleMode(mode);
	}

	public static boolean isSmmaExpired() {
		return smmaJNI.isSmmaExpired();
	}

	public static int livenessResultFromString(String str) {
		return smmaJNI.livenessResultFromString(str);
	}

	public static String livenessResultToString(int livenessResult) {
		return smmaJNI.livenessResultToString(livenessResult);
	}

	public static int livenessTypeFromString(String livenessTypeStr) {
		return smmaJNI.livenessTypeFromString(livenessTypeStr);
	}

	public static String livenessTypeToString(int livenessType) {
		return smmaJNI.livenessTypeToString(livenessType);
	}

	public static int loadCompatibilityFromString(String loadCompatStr) {
		return smmaJNI.loadCompatibilityFromString(loadCompatStr);
	}

	public static String loadCompatibilityToString(int loadCompat) {
		return smmaJNI.loadCompatibilityToString(loadCompat);
	}

	/**
	 * The descriptor is passed both as a raw pointer and as an object. A 0 result gives null;
	 * otherwise the proxy owns the native container.
	 */
	public static AudioContainer makeAudioContainer(long sampleCount, byte data[], AudioDescriptor descriptor) {
		long cPtr = smmaJNI.makeAudioContainer(sampleCount, data, AudioDescriptor.getCPtr(descriptor), descriptor);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	/**
	 * The three makeCameraSequence overloads take two, one or no arguments, and each calls its own
	 * native entry point.
	 */
	public static ImageSequence makeCameraSequence(int cam, int source) {
		long cPtr = smmaJNI.makeCameraSequence__SWIG_0(cam, source);
		return (cPtr == 0) ? null : new ImageSequence(cPtr, true);
	}

	public static ImageContainer makeImageContainer(long imageCount, byte data[], ImageDescriptor descriptor, SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t metadata) {
		long cPtr = smmaJNI.makeImageContainer__SWIG_0(imageCount, data, ImageDescriptor.getCPtr(descriptor), descriptor, SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t.getCPtr(metadata));
		return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
	}

	public static AudioContainer makeReferenceAudioContainer(long sampleCount, byte data[], AudioDescriptor descriptor) {
		long cPtr = smmaJNI.makeReferenceAudioContainer(sampleCount, data, AudioDescriptor.getCPtr(descriptor), descriptor);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	public static int modeFromString(String s) {
		return smmaJNI.modeFromString(s);
	}

	public static String modeToString(int mode) {
		return smmaJNI.modeToString(mode);
	}

	/**
	 * Last step of initialization: if the versions differ, it throws a RuntimeException whose
	 * message joins decoded text with the Java and native versions. Only when they match does it
	 * set isInitialized. getSmmaVersion is called a second time while the message is built.
	 */
	public static void onInit() {
		if (!version.equals(getSmmaVersion())) {
			throw new RuntimeException(StringBuilderFactory.create(StringDecoder.decode(60123)).append(version).append(StringDecoder.decode(60124)).append(getSmmaVersion()).append(StringDecoder.decode(60125)).toString());
		}

		isInitialized = true;
	}

	public static void overrideTempDir(String folderPath) {
		smmaJNI.overrideTempDir(folderPath);
	}

	public static AudioContainer readAudio(String filePath, int start, boolean closedCaptions, long channelMask) {
		long cPtr = smmaJNI.readAudio__SWIG_0(filePath, start, closedCaptions, channelMask);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	public static ImageContainer readImage(String filePath, boolean throwOnError, long sourceId) {
		long cPtr = smmaJNI.readImage__SWIG_0(filePath, throwOnError, sourceId);
		return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
	}

	public static ImageSequence readImageSequence(String folderPath) {
		long cPtr = smmaJNI.readImageSequence__SWIG_0(folderPath);
		return (cPtr == 0) ? null : new ImageSequence(cPtr, true);
	}

	/**
	 * onInit(Context) calls this right after storing the manager in the assetManager field.
	 */
	public static void saveAssetManager(AssetManager assetManager) {
		smmaJNI.saveAssetManager(assetManager);
	}

	/**
	 * Converts the container to bytes in native code; the handle is passed together with its raw
	 * pointer.
	 */
	public static byte[] saveBitmap(ImageContainer handle) {
		return smmaJNI.saveBitmap(ImageContainer.getCPtr(handle), handle);
	}

	public static int securityLevelFromString(String securityLevelStr) {
		return smmaJNI.securityLevelFromString(securityLevelStr);
	}

	public static String securityLevelToString(int securityLevel) {
		return smmaJNI.securityLevelToString(securityLevel);
	}

	public static String[] getFilteredDirListing(String folderPath, String prefix, String suffix, String mode) {
		return smmaJNI.getFilteredDirListing__SWIG_1(folderPath, prefix, suffix, mode);
	}

	/**
	 * Same as init(Context), except that System.load takes a full path to the library file in
	 * libDir rather than a library name.
	 */
	public static void init(Context ctx, String libDir) {
		System.load(libDir);
		onInit(ctx);
	}

	public static ImageSequence makeCameraSequence(int cam) {
		long cPtr = smmaJNI.makeCameraSequence__SWIG_1(cam);
		return (cPtr == 0) ? null : new ImageSequence(cPtr, true);
	}

	public static ImageContainer makeImageContainer(long imageCount, byte data[], ImageDescriptor descriptor) {
		long cPtr = smmaJNI.makeImageContainer__SWIG_1(imageCount, data, ImageDescriptor.getCPtr(descriptor), descriptor);
		return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
	}

	public static AudioContainer readAudio(String filePath, int start, boolean closedCaptions) {
		long cPtr = smmaJNI.readAudio__SWIG_1(filePath, start, closedCaptions);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	public static ImageContainer readImage(String filePath, boolean throwOnError) {
		long cPtr = smmaJNI.readImage__SWIG_1(filePath, throwOnError);
		return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
	}

	public static ImageSequence readImageSequence(String subImageFilePaths[]) {
		long cPtr = smmaJNI.readImageSequence__SWIG_1(subImageFilePaths);
		return (cPtr == 0) ? null : new ImageSequence(cPtr, true);
	}

	/**
	 * The CPU check runs first, so an unsupported device throws its RuntimeException before the
	 * temp dir or assets are set. An UnsatisfiedLinkError from any step here is swallowed unless a
	 * decoded system property equals a decoded value, in which case it is rethrown. In every
	 * non-throwing case, onInit() then performs the version check.
	 */
	public static void onInit(Context ctx) {
		try {
			assertCpuSupported();
			// Native temporary files are directed to the app's cache directory.
			overrideTempDir(ctx.getCacheDir().toString());
			assetManager = ctx.getAssets();
			saveAssetManager(assetManager);
		} catch (UnsatisfiedLinkError ex) {
			if (System.getProperty(StringDecoder.decode(60126)).equals(StringDecoder.decode(60127))) {
				throw ex;
			}
		}
		onInit();
	}

	public static ImageSequence makeCameraSequence() {
		long cPtr = smmaJNI.makeCameraSequence__SWIG_2();
		return (cPtr == 0) ? null : new ImageSequence(cPtr, true);
	}

	public static AudioContainer readAudio(String filePath, int start) {
		long cPtr = smmaJNI.readAudio__SWIG_2(filePath, start);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	public static ImageContainer readImage(String filePath) {
		long cPtr = smmaJNI.readImage__SWIG_2(filePath);
		return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
	}

	public static ImageSequence readImageSequence(String folderPath, String prefix, String suffix) {
		long cPtr = smmaJNI.readImageSequence__SWIG_2(folderPath, prefix, suffix);
		return (cPtr == 0) ? null : new ImageSequence(cPtr, true);
	}

	public static AudioContainer readAudio(String filePath) {
		long cPtr = smmaJNI.readAudio__SWIG_3(filePath);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	/**
	 * Reads image bytes already held in a native vector proxy instead of a file path; debugStr,
	 * debugNum and metadata go straight to native code.
	 */
	public static ImageContainer readImage(SWIGTYPE_p_std__vectorT_unsigned_char_t p_data, String debugStr, long debugNum, SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t metadata) {
		long cPtr = smmaJNI.readImage__SWIG_3(SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(p_data), debugStr, debugNum, SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t.getCPtr(metadata));
		return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
	}

	public static ImageSequence readImageSequence(String folderPath, String prefix, String suffix, String modes) {
		long cPtr = smmaJNI.readImageSequence__SWIG_3(folderPath, prefix, suffix, modes);
		return (cPtr == 0) ? null : new ImageSequence(cPtr, true);
	}

	/**
	 * The array overloads read several audio files in one call. The shorter overloads drop step
	 * and then ms, and each calls its own native entry point.
	 */
	public static AudioContainer readAudio(String subAudioFilePaths[], int ms, int step) {
		long cPtr = smmaJNI.readAudio__SWIG_4(subAudioFilePaths, ms, step);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	public static ImageContainer readImage(SWIGTYPE_p_std__vectorT_unsigned_char_t p_data, String debugStr, long debugNum) {
		long cPtr = smmaJNI.readImage__SWIG_4(SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(p_data), debugStr, debugNum);
		return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
	}

	public static AudioContainer readAudio(String subAudioFilePaths[], int ms) {
		long cPtr = smmaJNI.readAudio__SWIG_5(subAudioFilePaths, ms);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}

	public static AudioContainer readAudio(String subAudioFilePaths[]) {
		long cPtr = smmaJNI.readAudio__SWIG_6(subAudioFilePaths);
		return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
	}
}
