package com.veldenia.smma.datalogging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veldenia.datalogging.DataLoggingService;
import com.veldenia.encryptor.Encryptor;
import com.veldenia.smma.enrollment.FileEnrollmentStore;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.result.RecognizerSessionResult;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.util.ContextUtils;

import java.io.File;

import strings.StringDecoder;

/**
 * BroadcastReceiver implementation that queues SMMA session data for upload through the
 * {@link DataLoggingService}.
 */
public class DataLogger extends BroadcastReceiver {
  /**
   * Registers itself with the local broadcast manager on construction and stays registered until
   * destroy is called.
   */
  public String enrollBroadcastName;
  public String authBroadcastName;
  public LocalBroadcastManager localBroadcastManager;

  public DataLogger(Context context) {
    this(context, new EnrollParams(context), new AuthParams(context));
  }

  /**
   * Constructor.
   * @param context Application context.
   * @param enroll The enrollment parameters, providing the enrollment broadcast name.
   * @param authParams The authentication parameters, providing the authentication broadcast name.
   * @throws IllegalArgumentException if the AWS credentials are unspecified (see
   *                                  {@link DataLoggingService#getAwsIdentityPool(Context)})
   */
  public DataLogger(Context context, EnrollParams enroll, AuthParams authParams) {
    localBroadcastManager = LocalBroadcastManager.getInstance(context);

    String awsIdentityPoolId = DataLoggingService.getAwsIdentityPool(context);
    // Checked before registering, so a constructor that throws leaves no receiver registered.
    if (awsIdentityPoolId.length() == 0) {
      throw new IllegalArgumentException(StringDecoder.decode(56094));
    }

    this.enrollBroadcastName = enroll.getBroadcastName();
    this.authBroadcastName = authParams.getBroadcastName();

    // One filter covers both session types; onReceive tells them apart by action.
    IntentFilter filter = new IntentFilter();
    filter.addAction(enrollBroadcastName);
    filter.addAction(authBroadcastName);
    localBroadcastManager.registerReceiver(this, filter);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Every broadcast on these actions is expected to carry a RecognizerSessionResult extra.
    RecognizerSessionResult sessionResult =
        intent.getParcelableExtra(RecognizerSessionResult.FIELD_NAME);
    SmmaParams sessionParams = sessionResult.getParams();
    File logFile = sessionResult.getSessionLogPath();
    // App metadata is written into the log file before it is queued, so the queued copy includes
    // it.
    ContextUtils.writeAppMetadataJSON(context, logFile);

    if (intent.getAction().equals(enrollBroadcastName)) {
      //enrollment session complete
      String logFileName = logFile.getName();
      DataLoggingService.moveFileToQueue(context,
          StringDecoder.decode(56096), logFile, logFileName);

      // Enrollment files are queued only for sessions that completed and use a
      // FileEnrollmentStore, because uploadEnrollments casts the store to that type.
      if (sessionResult.getExitReason() == ExitReason.Completed &&
          sessionParams.getEnrollmentStore() instanceof FileEnrollmentStore) {
        uploadEnrollments(context, (EnrollParams)sessionParams, logFile.getName());
      }
    } else if (intent.getAction().equals(authBroadcastName)) {
      //auth session complete
      String logFileName = logFile.getName();
      DataLoggingService.moveFileToQueue(context, StringDecoder.decode(56097), logFile, logFileName);
    }
  }

  /**
   * Queues the enrollment, media and authorization state files for upload.
   * @param context The application context.
   * @param enrollParams The parameters for the enrollment session that just completed.
   * @param logFileName The session log file name passed along with the queued files.
   */
  public static void uploadEnrollments(Context context, EnrollParams enrollParams,
      String logFileName) {
    // Fixed order: enrollment file, media file, then auth state file.
    File[] enrollmentFiles = new File[3];
    enrollmentFiles[0] = ((FileEnrollmentStore)enrollParams.getEnrollmentStore()).getFile();
    enrollmentFiles[1] = ((FileEnrollmentStore)enrollParams.getMediaStore()).getFile();
    enrollmentFiles[2] = enrollParams.getAuthStatePath();

    Encryptor encryptor = enrollParams.getEncryptor();

    // The session's own encryptor is passed along with the files.
    DataLoggingService.addFilesToQueue(context, StringDecoder.decode(56095), enrollmentFiles,
        logFileName, false, encryptor);
  }

  /**
   * Call this when logging should stop. Finalization timing is not guaranteed, so finalize is only
   * a fallback.
   */
  public void destroy() {
    localBroadcastManager.unregisterReceiver(this);
  }

  @Override
  public void finalize() throws Throwable {
    super.finalize();
    destroy();
  }
}
