/*
 * Background task that logs processor, memory and garbage-collection statistics through an
 * injected IClientSystemInfoProvider. The constructor stores the debug flag and has the core
 * component inject the provider. doInBackground logs only when debug options are allowed and more
 * than 3500 ms have passed since lastExecutedLoggingTimestamp. It then records the current time,
 * whether it logged, skipped or failed.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

import java.util.Calendar;

import vfhrx.u;

public class CpuAndMemoryAndGcStatusAsyncTask extends AsyncTask<Void, Void, Void>
{
    public static final long LOG_EXECUTION_THRESHOLD_MILLIS = 0L;

    public boolean allowDisplayDebugOptions;
    public long lastExecutedLoggingTimestamp;

    static
    {
        u.a(CpuAndMemoryAndGcStatusAsyncTask.class, 1042);
    }

    public CpuAndMemoryAndGcStatusAsyncTask(boolean allowDisplayDebugOptions)
    {
        super();

        // No logging has run for this task yet, so its execution logs at once.
        lastExecutedLoggingTimestamp = 0L;
        this.allowDisplayDebugOptions = allowDisplayDebugOptions;

        // Fills systemInfoProvider. This must happen in the constructor, before the task runs, or
        // doInBackground skips the three stats calls.
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    @Inject
    public IClientSystemInfoProvider systemInfoProvider;


    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            long forceWaitTime = System.currentTimeMillis() - lastExecutedLoggingTimestamp;

            // Example: with a timestamp of 0, the elapsed time is the full epoch milliseconds, so
            // the first run logs; a run 2000 ms after the previous one is skipped.
            if (allowDisplayDebugOptions && forceWaitTime > 3500L) {
                Thread currentThread = Thread.currentThread();
                // The lowered priority keeps stats collection from competing with other work on
                // this worker thread.
                currentThread.setPriority(Thread.MIN_PRIORITY);

                Timber.v(u.a(22449), Calendar.getInstance().getTime());
                Timber.v(u.a(22450), systemInfoProvider);

                if (systemInfoProvider != null) {
                    systemInfoProvider.logProcessorUsage();
                    systemInfoProvider.logMemoryUsage();
                    systemInfoProvider.logGcStats();
                }
                Timber.v(u.a(22451), Calendar.getInstance().getTime());
            }
        } catch (Exception e) {
            // Any failure while logging is reported as a warning and does not propagate out of the
            // task.
            Timber.w(e, u.a(22452), Calendar.getInstance().getTime());
        }
        // Updated after the try block, so skipped and failed runs also restart the 3500 ms window.
        lastExecutedLoggingTimestamp = System.currentTimeMillis();
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
    }
}
