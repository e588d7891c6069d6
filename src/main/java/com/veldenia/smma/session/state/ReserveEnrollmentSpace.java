/*
 * Sizes a reserve file in the app cache directory to about 25 MiB before an enrollment proceeds.
 * The step runs only when the previous state exited with None. An IOException while opening,
 * sizing or writing the file exits with DiskSpace.
 */
package com.veldenia.smma.session.state;

import android.content.Context;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import strings.StringDecoder;

/**
 * State for ensuring space to store an enrollment.
 */
public class ReserveEnrollmentSpace extends RecognizerSessionState<MultiEnroller, EnrollParams, EnrollSession> {

    public ReserveEnrollmentSpace(EnrollSession recognitionSession){
        super(recognitionSession);
    }


    @Override
    public void entered() {
        ExitReason exitReason = _lastExitReason;
        if( exitReason != ExitReason.None ){
            // if the last state we were in never initialized,
            // then there's no point running this step
            exit(exitReason);
        }else{
            // try-with-resources closes the file on both the success path and the failure path.
            try (RandomAccessFile reserveFile = new RandomAccessFile(
                        getEnrollmentReserveFile(_recognitionSession.getContext()),
                        StringDecoder.decode(39675)
                )) {

                reserveFile.setLength(getApproximateAdditionalUserEnrollmentSize());
                // Writes one zero byte at offset 0, since the file pointer is still at the start
                // after setLength.
                reserveFile.write(0);
                // _lastExitReason is None here, so exit() substitutes the session's exit reason
                // when that is not None.
                exit(_lastExitReason);
            }catch (IOException ioe){
                _logger.error(StringDecoder.decode(39676), ioe);
                exit(ExitReason.DiskSpace);
            }
        }
    }

    public long getApproximateAdditionalUserEnrollmentSize(){
        // 25 MiB
        return Math.round(2.62144E07F);
    }

    public static File getEnrollmentReserveFile(Context context){
        return new File(context.getCacheDir(), StringDecoder.decode(39674));
    }
}
