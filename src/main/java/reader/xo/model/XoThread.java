/*
 * Gives each tag its own single-thread executor, created on first request and kept for the life of
 * the process, so tasks posted under one tag run one after another, off the caller's thread.
 */
package reader.xo.model;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import reader.xo.XoLog;

/**
 * One named background thread per tag; tasks of the same tag run in order.
 */
public class XoThread {

    /**
     * Guarded by the synchronized getByTag; entries are only added, never removed.
     */
    private static final HashMap<String, XoThread> threads = new HashMap<>();

    public final String tag;
    private final ExecutorService executor;

    private XoThread(final String tag) {
        this.tag = tag;
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "xo-" + tag);
            // Daemon threads do not keep the JVM from exiting.
            t.setDaemon(true);
            return t;
        });
    }

    public static synchronized XoThread getByTag(String tag) {
        XoThread thread = threads.get(tag);
        if (thread == null) {
            thread = new XoThread(tag);
            threads.put(tag, thread);
        }
        return thread;
    }

    public void execute(final Runnable task) {
        if (task == null) {
            return;
        }
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                XoLog.logThrowable(e);
            }
        });
    }
}
