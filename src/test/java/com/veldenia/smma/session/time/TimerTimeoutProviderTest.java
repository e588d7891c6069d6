package com.veldenia.smma.session.time;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerTimeoutProviderTest {

    /** A recognition session's timeout: when it runs out, the session (a listener) is told which timer it was. */
    @Test
    public void runningOutTellsTheListeners() throws InterruptedException {
        final TimerTimeoutProvider provider = new TimerTimeoutProvider(10000);
        final CountDownLatch fired = new CountDownLatch(1);
        final TimeoutProvider[] source = new TimeoutProvider[1];
        provider.addListener(new TimeoutListener() {
            @Override
            public void onTimeout(TimeoutProvider p) {
                source[0] = p;
                fired.countDown();
            }
        });

        provider.start(30);

        assertTrue(fired.await(5, TimeUnit.SECONDS));
        assertSame(provider, source[0]);
        assertEquals(30, provider.getTimeoutMS());
    }

    /** Listeners that remove themselves when told are each told once. */
    @Test
    public void listenersRemovingThemselvesAreAllTold() throws InterruptedException {
        final TimerTimeoutProvider provider = new TimerTimeoutProvider(30);
        final CountDownLatch fired = new CountDownLatch(2);
        for (int i = 0; i < 2; i++) {
            provider.addListener(new TimeoutListener() {
                @Override
                public void onTimeout(TimeoutProvider p) {
                    provider.removeListener(this);
                    fired.countDown();
                }
            });
        }

        provider.start();

        assertTrue(fired.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void stoppedTimerStaysSilent() throws InterruptedException {
        TimerTimeoutProvider provider = new TimerTimeoutProvider(30);
        final AtomicInteger calls = new AtomicInteger();
        provider.addListener(new TimeoutListener() {
            @Override
            public void onTimeout(TimeoutProvider p) {
                calls.incrementAndGet();
            }
        });

        provider.start();
        provider.stop();
        Thread.sleep(150);

        assertEquals(0, calls.get());
    }
}
