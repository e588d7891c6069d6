/*
 * Reads launch parameters from the starting intent's extras, turns them into a
 * LivebankConfiguration, and then either returns a capability result to the caller or starts the
 * interaction flow. onCreate sets the order: it injects dependencies and skips straight to the
 * main activity if an interaction is already initialized. Otherwise it parses the bundle into the
 * protected flag fields and the init-params map, builds the configuration from them, rebuilds the
 * dependency graph with that configuration and injects again. The flag fields, initParamsMap and
 * initParamsString are shared state, so processLivebankInitialParameters must fill them before
 * createLivebankConfiguration reads them. launchLivebank then takes one path: result only, test
 * activity, or the initializing activity, with SSL pinning set up first when the configuration
 * enables it.
 */
package com.zennotor.vcc.android.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.ailleron.android.trustkit.TrustKit
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.asString
import com.zennotor.util.extensions.safeGet
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.VccLibVersion
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler
import com.zennotor.vcc.android.exceptions.LivebankApplicationException
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.LivebankNotificationConfiguration
import com.zennotor.vcc.android.helpers.NativeCheckHelper
import com.zennotor.vcc.android.launcher.LivebankConfiguration
import com.zennotor.vcc.android.launcher.NotificationConfiguration
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.logging.ILoggingManager
import kotlin.jvm.JvmField
import obfuscatedstrings.StringDecoder

abstract class BaseLauncherActivity : AppCompatActivity() {

    /**
     * Nullable so onCreate can test it before the dependency graph exists; the first inject there
     * goes through a null-safe call and may leave this null.
     */
    @JvmField
    @Inject
    var interactionObject: IInteractionObject? = null
    @Inject
    lateinit var loggingManager: ILoggingManager
    @Inject
    lateinit var clientSystemInfoProvider: IClientSystemInfoProvider
    @Inject
    lateinit var uncaughtExceptionHandler: LivebankUncaughtExceptionHandler
    /**
     * Stays null until the intent bundle is read; onCreate treats null as false when it calls
     * launchLivebank.
     */
    private var entryTypeCheckOnlyFlag: Boolean? = null
    /**
     * Copied from the bundle into the configuration's onlyTests value, which launchLivebank uses
     * to choose the test path.
     */
    private var onlyTests: Boolean = false
    protected var overrideServerLogFlag: Boolean = false
    protected var logTraceEnabledFlag: Boolean = false
    protected var isBackButtonVisibleFlag: Boolean = false
    protected var overrideToolbarTextValue: String? = null

    protected var overridePdfSigningEnabled: Boolean = false
    /**
     * The five broken* flags only travel from the bundle into the configuration; this class does
     * not read them itself.
     */
    protected var brokenWebrtcUdp: Boolean = false
    protected var brokenWebrtcTls: Boolean = false
    protected var brokenWebrtcTcp: Boolean = false
    protected var brokenWss: Boolean = false
    protected var brokenHttp: Boolean = false
    protected var askMicrophonePermissionDuringVerification: Boolean = false
    protected var askCameraPermissionDuringVerification: Boolean = false
    /**
     * Set in processLivebankInitialParameters; reading it before that point, or after onCreate
     * took the early continueToMainActivity exit, throws UninitializedPropertyAccessException.
     */
    lateinit var initParamsMap: Map<String, String>
    lateinit var initParamsString: String

    /**
     * Starts at the built-in library version and is replaced by the bundle value, which falls back
     * to the same version when the key is absent.
     */
    protected var libVersion: String = VccLibVersion.getVersion()
    lateinit var livebankConfigurationData: LivebankConfiguration
    protected var notificationConfiguration: NotificationConfiguration? = null

    /**
     * mapToInteractionType returns this for any medium text it does not recognise, including null;
     * subclasses may override it to choose another default.
     */
    open val MEDIUM_TYPE_FALLBACK_VALUE: InteractionType = InteractionType.Video

    /**
     * Passed into the configuration; a subclass returns false to switch this setting off.
     */
    open fun aliveSessionServiceActive() = true

    /**
     * Hook that runs once the bundle has been parsed; its result replaces initParamsString. The
     * map it receives is a copy, so edits to it never reach initParamsMap. The default returns the
     * string unchanged.
     */
    open fun initParamsAdditionalValidation(initParamsMap: MutableMap<String, String>, initParamsString: String) = initParamsString

    private fun createLivebankConfiguration(initParamsMap: Map<String, String>, initParamsString: String): LivebankConfiguration {
        val serverAddress = initParamsMap.safeGet(StringDecoder.decode(6026))

        var tenantCode: String? = initParamsMap.safeGet(StringDecoder.decode(6027))
        // A blank tenant code is treated the same as a missing one.
        if (tenantCode.isNullOrEmpty()) {
            tenantCode = null
        }

        // With no tenant code, this falls back to the value read with the same key as
        // serverAddress, so realTenantCode then equals serverAddress.
        val realTenantCode = tenantCode ?: initParamsMap.safeGet(StringDecoder.decode(6026))

        val interactionType = mapToInteractionType(initParamsMap.safeGet(StringDecoder.decode(6028)))
        val entryType = initParamsMap.safeGet(StringDecoder.decode(6029))
        val subjectId = initParamsMap.safeGet(StringDecoder.decode(6030))
        // String.toBoolean gives true only for the text "true" in any letter case; any other text
        // gives false.
        val startWithVideoMuted = initParamsMap.safeGet(StringDecoder.decode(6031)).toBoolean()
        val culture = initParamsMap.safeGet(StringDecoder.decode(6032))
        val disconnectAlertPopupCaptionId = initParamsMap.safeGet(StringDecoder.decode(6034))

        // Arguments are positional and must stay in the constructor's order; the literal null,
        // false, true and 0L values fill fixed slots, and the three DeviceInfoHelper values are
        // read for this activity.
        val config = LivebankConfiguration(
                libVersion,
                serverAddress,
                realTenantCode,
                interactionType,
                entryType,
                subjectId,
                initParamsString,
                onlyTests,
                startWithVideoMuted,
                culture,
                false,
                brokenWss,
                brokenHttp,
                brokenWebrtcUdp,
                brokenWebrtcTls,
                brokenWebrtcTcp,
                null,
                null,
                null,
                null,
                notificationConfiguration,
                disconnectAlertPopupCaptionId,
                DeviceInfoHelper.isModuleAllowTrustAllCerts(this),
                DeviceInfoHelper.isModuleForceTls12(this),
                DeviceInfoHelper.isSslPinningEnabled(this),
                0L,
                false,
                true,
                false,
                aliveSessionServiceActive(),
                overrideServerLogFlag,
                logTraceEnabledFlag,
                isBackButtonVisibleFlag,
                overrideToolbarTextValue,
                overridePdfSigningEnabled,
                askMicrophonePermissionDuringVerification,
                askCameraPermissionDuringVerification
        )

        Timber.i(StringDecoder.decode(6037) + initParamsMap + StringDecoder.decode(6038) + config)

        return config
    }

    /**
     * Returns DeviceInfoHelper.isABIx86Supported; when false, onCreate shows the
     * unsupported-device dialog instead of launching.
     */
    private fun isCPUSupported() = DeviceInfoHelper.isABIx86Supported(this)

    /**
     * Only writes debug logs; the config is neither changed nor returned.
     */
    private fun logConfigParameters(config: LivebankConfiguration) = with(config) {
        Timber.d(StringDecoder.decode(6039) + serverAddress + StringDecoder.decode(6040))

        Timber.d(StringDecoder.decode(6041) + interactionType + StringDecoder.decode(6042) + StringDecoder.decode(6040))
        Timber.d(StringDecoder.decode(6043) + entryType + StringDecoder.decode(6040))
        Timber.d(StringDecoder.decode(6044) + subjectId + StringDecoder.decode(6040))
        Timber.d(StringDecoder.decode(6045) + initParams + StringDecoder.decode(6040))
        Timber.d(StringDecoder.decode(6046))
    }

    /**
     * Two different input texts map to each of the three types; the comparison is exact, so text
     * that differs in any way gets the fallback.
     */
    private fun mapToInteractionType(value: String?): InteractionType {
        val result: InteractionType
        result = when (value) {
            StringDecoder.decode(6047) -> InteractionType.Video
            StringDecoder.decode(6048) -> InteractionType.Chat
            StringDecoder.decode(6049) -> InteractionType.Audio
            StringDecoder.decode(6050) -> InteractionType.Video
            StringDecoder.decode(6051) -> InteractionType.Chat
            StringDecoder.decode(6052) -> InteractionType.Audio
            else -> MEDIUM_TYPE_FALLBACK_VALUE
        }
        Timber.d(StringDecoder.decode(6053) + value + StringDecoder.decode(6054) + result)
        return result
    }

    /**
     * Returns true for every type, so startActivityPreparing never throws and prepareResultIntent
     * reports chat, audio and video as all supported.
     */
    fun isInteractionTypeSupported(type: InteractionType): Boolean {

        return true
    }

    // Splits the params into pairs; a key without a value gets a default value.
    private fun parseInitParamsToMap(initParams: String): MutableMap<String, String> {
        Timber.d(StringDecoder.decode(6055) + initParams)

        val result = HashMap<String, String>()
        // Trailing empty pieces are dropped; an empty piece in the middle splits to a single empty
        // string, dropLastWhile removes that, and the check below skips it.
        initParams.split(StringDecoder.decode(6056).toRegex()).dropLastWhile { it.isEmpty() }.forEach {
            val split = it.split((StringDecoder.decode(6059)).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.isEmpty()) return@forEach
            // Only the first two pieces are used: an item with no value part maps its key to the
            // default, text after a second separator is discarded, and a later duplicate key
            // overwrites an earlier one.
            result[split[0]] = if (split.size > 1) split[1] else StringDecoder.decode(6060)
        }

        Timber.d(StringDecoder.decode(6061) + result)

        return result
    }


    /**
     * Carries three booleans, one per interaction type, for a caller that started this activity
     * for a result.
     */
    private fun prepareResultIntent(): Intent {
        val result = Intent()

        val extras = Bundle()
        val isChatSupported = isInteractionTypeSupported(InteractionType.Chat)
        extras.putBoolean(StringDecoder.decode(6062), isChatSupported)
        val isAudioSupported = isInteractionTypeSupported(InteractionType.Audio)
        extras.putBoolean(StringDecoder.decode(6063), isAudioSupported)
        val isVideoSupported = isInteractionTypeSupported(InteractionType.Video)
        extras.putBoolean(StringDecoder.decode(6064), isVideoSupported)

        result.putExtras(extras)

        return result
    }


    /**
     * Builds the configuration, registers it with DeviceInfoHelper, logs it and only then stores
     * it in livebankConfigurationData for launchLivebank to read.
     */
    private fun processLivebankConfigurationData(initParamsMap: Map<String, String>, initParamsString: String) {
        Timber.d(StringDecoder.decode(6065) + initParamsMap + StringDecoder.decode(6066) + initParamsString)

        val config = createLivebankConfiguration(initParamsMap, initParamsString)

        DeviceInfoHelper.setConfiguration(config)

        logConfigParameters(config)

        livebankConfigurationData = config
    }

    /**
     * Fills every flag field that createLivebankConfiguration reads, so it must run before
     * processLivebankConfigurationData.
     */
    private fun processLivebankInitialParameters(initParamsBundle: Bundle) {
        Timber.d(StringDecoder.decode(6067) + initParamsBundle.asString())

        entryTypeCheckOnlyFlag = initParamsBundle.getBoolean(StringDecoder.decode(6068), false)
        // A missing key yields the default text, which is then parsed like any other params
        // string.
        initParamsString = initParamsBundle.getString(StringDecoder.decode(6069), StringDecoder.decode(6070))
        initParamsMap = parseInitParamsToMap(initParamsString)

        overrideServerLogFlag = initParamsBundle.getBoolean(StringDecoder.decode(6073), false)
        isBackButtonVisibleFlag = initParamsBundle.getBoolean(StringDecoder.decode(6074), false)
        overridePdfSigningEnabled = initParamsBundle.getBoolean(StringDecoder.decode(6075), false)

        // Only a non-null toolbar text replaces the current value; otherwise the earlier value is
        // kept.
        val toolbarText = initParamsBundle.getString(StringDecoder.decode(6076))
        if (toolbarText != null) {
            overrideToolbarTextValue = toolbarText
        }
        logTraceEnabledFlag = initParamsBundle.getBoolean(StringDecoder.decode(6077), false)

        brokenWebrtcUdp = initParamsBundle.getBoolean(StringDecoder.decode(6078), false)
        brokenWebrtcTls = initParamsBundle.getBoolean(StringDecoder.decode(6079), false)
        brokenWebrtcTcp = initParamsBundle.getBoolean(StringDecoder.decode(6080), false)
        brokenWss = initParamsBundle.getBoolean(StringDecoder.decode(6081), false)
        brokenHttp = initParamsBundle.getBoolean(StringDecoder.decode(6082), false)
        libVersion = initParamsBundle.getString(StringDecoder.decode(6083), VccLibVersion.getVersion())
        askMicrophonePermissionDuringVerification = initParamsBundle.getBoolean(StringDecoder.decode(6084), false)
        askCameraPermissionDuringVerification = initParamsBundle.getBoolean(StringDecoder.decode(6085), false)

        onlyTests = initParamsBundle.getBoolean(StringDecoder.decode(6086), false)

        // Sets notificationConfiguration only when the bundle holds notification options;
        // otherwise it keeps its previous value, which starts as null.
        setNotifications(initParamsBundle)

        Timber.d(StringDecoder.decode(6087) + entryTypeCheckOnlyFlag + StringDecoder.decode(6088) +
                StringDecoder.decode(6089) + overrideServerLogFlag + StringDecoder.decode(6090) + isBackButtonVisibleFlag + StringDecoder.decode(6088) +
                StringDecoder.decode(6091) + overrideToolbarTextValue + StringDecoder.decode(6092) + logTraceEnabledFlag + StringDecoder.decode(6088) +
                StringDecoder.decode(6093) + overridePdfSigningEnabled

        )

        // Runs after initParamsMap has been parsed, so a string changed here is not parsed into
        // the map again.
        initParamsString = initParamsAdditionalValidation(initParamsMap.toMutableMap(), initParamsString)
    }

    private fun setNotifications(initParamsBundle: Bundle) {
        // The notification options use the same separator format as the init params and are parsed
        // by the same method.
        if (initParamsBundle.containsKey(StringDecoder.decode(6095))) {
            val opts = initParamsBundle.getString(StringDecoder.decode(6095))
            val initParamsMap = parseInitParamsToMap(opts)
            // Kotlin's toInt throws NumberFormatException for text that is not a decimal integer,
            // and nothing here catches it, so onCreate would fail.
            val smallIcon = initParamsMap.safeGet(StringDecoder.decode(6097)).toInt()
            val largeIcon = initParamsMap.safeGet(StringDecoder.decode(6098)).toInt()
            val messageIcon = initParamsMap.safeGet(StringDecoder.decode(6099)).toInt()
            val title = initParamsMap.safeGet(StringDecoder.decode(6100))
            val text = initParamsMap.safeGet(StringDecoder.decode(6101))
            val callTitle = initParamsMap.safeGet(StringDecoder.decode(6102))
            val callText = initParamsMap.safeGet(StringDecoder.decode(6103))
            notificationConfiguration = LivebankNotificationConfiguration(largeIcon, smallIcon, messageIcon, title, text, callTitle, callText)
        }
    }

    /**
     * The activity finishes only through the dialog's close button; onCreate does not finish it on
     * this path.
     */
    private fun showPopupCPUNotSupported() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.device_is_not_supported))
                .setPositiveButton(getString(R.string.CloseButtonCaption)) { dialog, which -> finish() }
                .show()
    }

    /**
     * Runs the supported-type check, then NativeCheckHelper.init, then logs the library version
     * and system info before the interaction activity is started.
     */
    private fun startActivityPreparing() {
        Timber.d(StringDecoder.decode(6105), StringDecoder.decode(6104))

        if (!isInteractionTypeSupported(livebankConfigurationData.interactionType)) {
            throw RuntimeException(StringDecoder.decode(6107) + StringBuilder().append(livebankConfigurationData.interactionType.name).append(StringDecoder.decode(6108)).toString())
        }

        NativeCheckHelper.init()

        Timber.d(StringDecoder.decode(6109) + VccLibVersion.getVersion())
        clientSystemInfoProvider.logSystemInfo(this)
    }

    /**
     * onCreate returns before calling super.onCreate on this path, so the call here still gives
     * Android the super.onCreate call an Activity requires, then the activity closes.
     */
    fun continueToMainActivity() {
        startActivity(Intent(this, LauncherActivity.AndroidComponentProvider.getMainActivityClass()))

        super.onCreate(Bundle())

        this.finish()
    }

    /**
     * Returns RESULT_OK with the capability extras and closes without starting any interaction or
     * setting up SSL pinning.
     */
    open fun handleEntryTypeOnlyFlag() {
        Timber.d(StringDecoder.decode(6114))
        this.setResult(Activity.RESULT_OK, prepareResultIntent())
        finish()
    }

    open fun handleOnlyTestFlag() {
        Timber.d(StringBuilder().append(StringDecoder.decode(6115)).append(livebankConfigurationData).toString())

        startTestActivity()
    }

    /**
     * An IllegalStateException from TrustKit is only logged, so the launch goes on.
     */
    open fun handleSslPinningFlag() {
        Timber.d(StringDecoder.decode(6117) + livebankConfigurationData)
        try {
            TrustKit.initializeWithNetworkSecurityConfiguration(applicationContext)
        } catch (tmpError: IllegalStateException) {
            Timber.e(tmpError)
        }
    }

    /**
     * Subclasses that override this must call super. The checks run in a fixed order: result only
     * first, then SSL pinning, then the test path, and only then the interaction activity.
     */
    @CallSuper
    open fun launchLivebank(entryTypeCheckOnlyFlag: Boolean) {
        Timber.d(StringDecoder.decode(6122) + StringDecoder.decode(6123) + livebankConfigurationData + StringDecoder.decode(6125) + entryTypeCheckOnlyFlag)

        if (entryTypeCheckOnlyFlag) {
            handleEntryTypeOnlyFlag()
            return
        }

        if (livebankConfigurationData.isSslPinningEnabled) {
            handleSslPinningFlag()
        }

        if (livebankConfigurationData.onlyTests) {
            handleOnlyTestFlag()
            return
        }

        startInteractionActivity()
    }

    /**
     * The first inject uses a null-safe call and may not run; the graph is rebuilt with the new
     * configuration and injected again further down, before any lateinit field is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionContext.getUiComponent()?.inject(this)
        DeviceInfoHelper.setApplicationContext(applicationContext)

        // An interaction that is already initialized skips parameter parsing, so the lateinit
        // configuration fields stay unset on this path.
        if (interactionObject != null && interactionObject!!.isInitialized) {
            Timber.d(StringDecoder.decode(6126))
            continueToMainActivity()
            return
        }

        super.onCreate(savedInstanceState)

        Timber.d(StringDecoder.decode(6127) + savedInstanceState?.asString())
        // With no extras, an empty bundle is used and every flag takes its default.
        val initParamsBundle = intent?.extras ?: Bundle()
        processLivebankInitialParameters(initParamsBundle)
        processLivebankConfigurationData(initParamsMap, initParamsString)

        // Rebuilds the graph with the configuration just created; this second inject must come
        // before loggingManager and uncaughtExceptionHandler are used.
        InjectionContext.constructDependencies(this, livebankConfigurationData)
        InjectionContext.getUiComponent().inject(this)

        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
        loggingManager.init()

        // finish runs after launchLivebank on each launch path; the started activity or the
        // returned result lives on after this one closes.
        if (isCPUSupported()) {
            launchLivebank(entryTypeCheckOnlyFlag ?: false)
            finish()
        } else {
            showPopupCPUNotSupported()
        }
    }

    /**
     * Any exception thrown by startActivityPreparing stops the launch before the initializing
     * activity is started.
     */
    fun startInteractionActivity() {
        startActivityPreparing()
        Timber.d(StringDecoder.decode(6136))
        startActivity(VccInitializingActivity.prepareInitializingActivityIntent(this))
        DeviceInfoHelper.printCpuAndMemoryAndGcStatus(true)
    }

    /**
     * Throws unless a subclass overrides it, so the onlyTests path needs an override to work.
     */
    open fun startTestActivity() {
        throw LivebankApplicationException()
    }
}

@JvmField val EXTRA_CHAT_ENABLED_KEY: String = ""
@JvmField val EXTRA_AUDIO_ENABLED_KEY: String = ""
@JvmField val EXTRA_VIDEO_ENABLED_KEY: String = ""
@JvmField val EXTRA_ENTRY_TYPE_CHECK_KEY: String = ""
@JvmField val EXTRA_ONLYTESTS_KEY: String = ""

@JvmField val EXTRA_LOG_TRACE_ENABLED_FLAG: String = ""

@JvmField val EXTRA_OVERRIDE_BACK_BUTTON_VISIBILITY: String = ""
@JvmField val EXTRA_OVERRIDE_TOOLBAR_TEXT: String = ""
@JvmField val EXTRA_OVERRIDE_LOG_FLAG: String = ""

@JvmField val EXTRA_INITPARAMS_KEY: String = ""


@JvmField val EXTRA_OVERRIDE_PDF_SIGNING_ENABLED: String = ""

@JvmField val INIT_PARAMS_SUBJECTID_KEY: String = ""
@JvmField val INIT_PARAMS_MEDIUMTYPE_KEY: String = ""
@JvmField val INIT_PARAMS_ENTRYDOCUMENTID_KEY: String = ""

@JvmField val INIT_PARAMS_WEBID_KEY: String = ""
@JvmField val INIT_PARAMS_SESSIONKEY_KEY: String = ""
@JvmField val INIT_PARAMS_ENTRYTYPE_KEY: String = ""
@JvmField val INIT_PARAMS_SERVERADDRESS_KEY: String = ""
@JvmField val INIT_PARAMS_SERVERWEBSOCKET_KEY: String = ""
@JvmField val INIT_PARAMS_ASKCAMERA_KEY: String = ""
@JvmField val INIT_PARAMS_ASKMICROPHONE_KEY: String = ""
@JvmField val INIT_PARAMS_TRYTCP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENTCP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENHTTP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWEBRTCUDP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWEBRTCTCP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWEBRTCTLS_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWSS_KEY: String = ""

@JvmField val INIT_PARAMS_NOTIFICATION: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_TITLE: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_IDENTIFIER: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_MESSAGE: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_LOWER_LOLIPOP: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_BACKGROUND_COLOR: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_HIGHER_LOLIPOP: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_PACKAGE_NAME: String = ""
@JvmField val INIT_PARAMS_DEFAULT_VALUE: String = ""
@JvmField val INIT_PARAMS_LIB_VERSION: String = ""

// Assigns the values of the constants above when this file's class is initialized.
private val initDecoder = strings.StringDecoder.loadStrings(Class.forName("com.zennotor.vcc.android.activities.BaseLauncherActivityKt"), 170)
