package cn.com.solmevo.app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import cn.com.solmevo.zzc.network.EventBusManager;

/**
 * The application under Robolectric, which finds it by its name: ZZCApplication with a new EventBus for each test,
 * as a new process has. Every request of ApiClient (and the update's download) runs as one task on RxJava's io
 * scheduler; after each test this waits until the tasks that its screens started have ended, so that no answer of
 * one test reaches the next and no request runs while Robolectric sets up the next test's application.
 */
public class TestZZCApplication extends ZZCApplication implements TestLifecycleApplication {

    /**
     * Static, so it counts across every application and test in the JVM: a task left by an earlier
     * test still holds awaitRequests().
     */
    private static final AtomicInteger running = new AtomicInteger();

    @Override
    public void onCreate() {
        // Both are replaced before super.onCreate(), so whatever the application sets up there
        // already uses the new bus and the counting io scheduler.
        newEventBus();
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return new CountingWorker(io.createWorker());
            }
        });
        super.onCreate();
    }

    /** Each test's application starts with a new EventBus, as a new process does: the screens of earlier tests,
     *  which Robolectric leaves registered, no longer take this test's events. */
    private static void newEventBus() {
        try {
            // EventBus.getDefault() builds a new bus when this field is null; the EventBusManager
            // instance is cleared with it.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field manager = EventBusManager.class.getDeclaredField("instance");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A field that can't be found or set fails every test at once instead of letting a bus
            // carry over between tests.
            throw new AssertionError(e);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        awaitRequests();
    }

    /** Waits (at most 10 s) until every request made so far has been answered; returns whether they were. */
    public static boolean awaitRequests() {
        // Polls every 10 ms for up to 10 000 ms; an interrupt ends the wait early with false.
        long end = System.currentTimeMillis() + 10000;
        while (running.get() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return running.get() == 0;
    }

    public static boolean requestsRunning() {
        return running.get() > 0;
    }

    /** Counts each task from its scheduling until it has run or its worker is disposed before running it. */
    private static final class CountingWorker extends Scheduler.Worker {
        private final Scheduler.Worker worker;
        private final List<AtomicBoolean> pending = new ArrayList<>();

        CountingWorker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Counted at scheduling, before the task starts, so awaitRequests() never sees zero
            // between a request being scheduled and running.
            AtomicBoolean counted = new AtomicBoolean(true);
            running.incrementAndGet();
            synchronized (pending) {
                pending.add(counted);
            }
            return worker.schedule(() -> {
                try {
                    run.run();
                } finally {
                    // The flag makes each task count down exactly once: when it has run, even if
                    // it threw, or when the worker is disposed first.
                    if (counted.getAndSet(false)) {
                        running.decrementAndGet();
                    }
                }
            }, delay, unit);
        }

        @Override
        public void dispose() {
            worker.dispose();
            // Only tasks that haven't run are still flagged, so tasks already counted down aren't
            // counted again.
            synchronized (pending) {
                for (AtomicBoolean counted : pending) {
                    if (counted.getAndSet(false)) {
                        running.decrementAndGet();
                    }
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
