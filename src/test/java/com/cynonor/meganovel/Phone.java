package com.cynonor.meganovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.push.FCMService;
import com.cynonor.meganovel.utils.SpData;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StubServer;

/**
 * The phone for tests and the driver: starts the stub server, points the app's dev-mode test URL
 * setting at it before the app starts (as DevDialog leaves it), opens the launcher activity of the
 * manifest, and then follows the activities that the app starts and finishes.
 * Test classes that use it run with PhoneRunner (a new process a test) and @LazyApplication(LazyLoad.ON), so that AppContext starts after
 * the setting is written.
 */
public final class Phone {
    public final StubServer server;
    private long lastTap;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Thread> jobs = new ArrayList<>();
    private final Set<Work> work = ConcurrentHashMap.newKeySet();
    private int toasts;

    private Phone(StubServer server) {
        this.server = server;
    }

    @SuppressWarnings("unchecked")
    public static Phone boot() throws Exception {
        StubServer server = new StubServer(0).start();
        File dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.cynonor.meganovel-dataDir").toFile();
        Context files = new ContextWrapper(null) {
            @Override
            public File getFilesDir() {
                return new File(dataDir, "files");
            }
        };
        AppConst.setRootDir(MMKV.initialize(files));
        SpData.setTestUrl(server.url());
        SpData.setDevModStatus(true);
        GnLog.logUrl = server.url() + "log/client";
        GnLog.bgLogUrl = server.url() + "log/bg";
        GnLog.overseaLogUrl = server.url() + "log/oversea";
        Phone phone = new Phone(server);
        // The app's Rx work (io, computation, new thread, single): settle waits for each task that is due until it has run
        RxJavaPlugins.setIoSchedulerHandler(phone::counted);
        RxJavaPlugins.setComputationSchedulerHandler(phone::counted);
        RxJavaPlugins.setNewThreadSchedulerHandler(phone::counted);
        RxJavaPlugins.setSingleSchedulerHandler(phone::counted);
        // Tests share one JVM: drop the singletons that a former boot's providers made, as a new process has none
        FirebaseApp.clearInstancesForTest();
        for (String field : new String[] {"sDefaultInstance", "sDelegatedInstance"}) ReflectionHelpers.setStaticField(WorkManagerImpl.class, field, null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Application app = RuntimeEnvironment.getApplication();
        // The main process takes the package's name, as Android names it (WorkManager schedules only there)
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        // The phone's network reaches the internet, as Android checks it (validated)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Robolectric does not create the manifest's content providers: create them as Android does, highest initOrder first
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
        Arrays.sort(pkg.providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo info : pkg.providers) Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        // Robolectric's JobScheduler drops a JobIntentService's work: have its enqueue start the service, which settle runs as a job
        Constructor<?> compat = Class.forName("androidx.core.app.JobIntentService$CompatWorkEnqueuer").getDeclaredConstructor(Context.class, ComponentName.class);
        compat.setAccessible(true);
        HashMap<ComponentName, Object> enqueuers = ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer");
        for (ServiceInfo info : pkg.services) {
            ComponentName name = new ComponentName(app, info.name);
            if (JobIntentService.class.isAssignableFrom(Class.forName(info.name))) enqueuers.put(name, compat.newInstance(app, name));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setComponent(new ComponentName(app, info.activityInfo.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        phone.open(launcher);
        phone.settle();
        return phone;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.setup();
    }

    /** As Android does: the launch mode or the intent's flags may clear the activities above an open one and hand it the intent. */
    private void start(Intent intent) throws Exception {
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode, flags = intent.getFlags();
        ActivityController<? extends Activity> old = stack.stream()
                .filter(c -> c.get().getClass().getName().equals(intent.getComponent().getClassName())).findFirst().orElse(null);
        boolean top = old != null && old == stack.peek(), clear = old != null && (mode >= ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        for (boolean resumed = true; clear && stack.peek() != old; resumed = false) close(stack.pop(), resumed);
        if ((top || clear) && (mode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)) {
            (top ? old.pause() : old).newIntent(intent).resume();
            return;
        }
        if (clear) close(stack.pop(), top);
        else if (!stack.isEmpty()) stack.peek().pause();
        open(intent);
    }

    private static void close(ActivityController<? extends Activity> controller, boolean resumed) {
        controller.get().finish();
        (resumed ? controller.pause() : controller).stop().destroy();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** A task of the app's Rx schedulers; it counts as work from when it is due until it has run or is cancelled, but not while it waits. */
    private static final class Work implements Runnable {
        final Runnable run;
        final long due;
        volatile boolean done;
        volatile Disposable task;
        volatile Thread thread;

        Work(Runnable run, long due) {
            this.run = run;
            this.due = due;
        }

        @Override
        public void run() {
            thread = Thread.currentThread();
            try {
                run.run();
            } finally {
                done = true;
            }
        }
    }

    /** The scheduler, its tasks kept in work. */
    private Scheduler counted(Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        Work task = new Work(run, System.nanoTime() + unit.toNanos(delay));
                        work.add(task);
                        task.task = worker.schedule(task, delay, unit);
                        return task.task;
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** True while the app works in the background: a request in the stub server's hands, a due Rx task, a JobIntentService's work. */
    private boolean busy() throws Exception {
        long now = System.nanoTime();
        work.removeIf(task -> task.done || task.task != null && task.task.isDisposed());
        // a task that waits (a log queue's worker waiting for the next log, a sleep) is no work until it runs on
        boolean rx = work.stream().anyMatch(task -> task.due <= now && (task.thread == null
                || task.thread.getState() == Thread.State.RUNNABLE || task.thread.getState() == Thread.State.BLOCKED));
        return runJobs() | rx || server.handling() > 0;
    }

    /**
     * Runs the main looper until the app is quiet: nothing due, no request at the stub server and
     * no Rx task due or running for 300 ms (background work is waited for up to 10 s a call, so
     * that endless work does not hold it). Then lets the phone's clock run on to the next timed
     * message, up to 6 s a call, so that delays such as the splash screen's pass.
     */
    public void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis(), end = start + 20000, quietSince = start, clock = 0;
        while (System.currentTimeMillis() < end) {
            main.idle();
            if (follow()) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            boolean working = busy() && System.currentTimeMillis() < start + 10000;
            Thread.sleep(20);
            if (working || !main.isIdle()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                long next = main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
                if (main.getNextScheduledTaskTime().isZero() || clock + next > 6000) return;
                main.idleFor(Duration.ofMillis(Math.max(next, 1)));
                clock += Math.max(next, 1);
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /** Runs each JobIntentService work that the app enqueued on a thread of its own, as JobScheduler does; true while any runs. */
    @SuppressWarnings("unchecked")
    private boolean runJobs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent work; (work = shadowOf(app).getNextStartedService()) != null; ) {
            Class<?> type = work.getComponent() == null ? Object.class : Class.forName(work.getComponent().getClassName());
            if (!JobIntentService.class.isAssignableFrom(type)) continue;
            ServiceController<? extends Service> service = Robolectric.buildService((Class<? extends Service>) type, work).create();
            Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            Intent job = work;
            background(service, () -> handle.invoke(service.get(), job));
        }
        jobs.removeIf(thread -> !thread.isAlive());
        return !jobs.isEmpty();
    }

    /** Runs the work on a thread of its own, then destroys the service on the main thread. */
    private void background(ServiceController<? extends Service> service, Callable<?> work) {
        Thread thread = new Thread(() -> {
            try {
                work.call();
            } catch (Exception e) {
                (e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(service::destroy);
        }, service.get().getClass().getSimpleName());
        jobs.add(thread);
        thread.start();
    }

    /** Opens the activity the app started last, or pops a finished one; true if the screen changed. */
    private boolean follow() throws Exception {
        Activity top = current();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null && top != null) next = shadowOf(top).getNextStartedActivity();
        ResolveInfo resolved = next == null || next.getComponent() != null ? null : app.getPackageManager().resolveActivity(next, 0);
        if (resolved != null) next.setComponent(new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name));
        if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
            start(next);
            return true;
        }
        if (top != null && top.isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (stack.isEmpty()) return true;
            try { // the result goes to the activity or fragment that asked for it, before it resumes
                shadowOf(current()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
            } catch (RuntimeException notForResult) {
            }
            stack.peek().resume();
            return true;
        }
        // an activity below the top that finishes goes too
        return stack.removeIf(c -> c.get().isFinishing() && c.stop().destroy() != null);
    }

    /** The shown view with that id name or text (an icon's: its content description); one on screen (such as a ViewPager's current page) before the others. */
    public View find(String name) {
        List<View> found = new ArrayList<>();
        find(root(), name, found);
        for (View view : found) if (view.getGlobalVisibleRect(new Rect())) return view;
        return found.isEmpty() ? null : found.get(0);
    }

    private void find(View view, String name, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        CharSequence word = word(view);
        if (name.equals(idName(view)) || word != null && name.contentEquals(word)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), name, found);
        }
    }

    /** A view's word: its text, or where it has none (an icon, an empty field) its content description. */
    private static CharSequence word(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text != null && text.length() > 0 ? text : view.getContentDescription();
    }

    private View need(String name) {
        View view = find(name);
        if (view == null) throw new IllegalArgumentException("no view " + name);
        return view;
    }

    /**
     * A user's taps are half a second apart at least (the app takes faster ones for a double tap),
     * counted from when the app has taken the tap before.
     */
    public void tap(String name) throws Exception {
        View view = need(name);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        Thread.sleep(Math.max(0, lastTap + 500 - System.currentTimeMillis()));
        view.performClick();
        lastTap = System.currentTimeMillis();
        settle();
    }

    /** A held press at the view's centre, or at the point x, y in it: down, the phone's clock past the long-press timeout, up. */
    public void longPress(String name, float... at) throws Exception {
        View view = need(name);
        float x = at.length == 2 ? at[0] : view.getWidth() / 2f, y = at.length == 2 ? at[1] : view.getHeight() / 2f;
        // a view in a scrolling parent starts its long-press timer after the tap timeout
        drag(view, x, y, x, y, ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 10);
    }

    /** Gives the field focus, as a user's tap on it does, then its text. */
    public void type(String name, String text) throws Exception {
        EditText field = (EditText) need(name);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** A touch (down and up) at the view's centre, or at the point x, y in it. */
    public void touch(String name, float... at) throws Exception {
        View view = need(name);
        float x = at.length == 2 ? at[0] : view.getWidth() / 2f, y = at.length == 2 ? at[1] : view.getHeight() / 2f;
        drag(view, x, y, x, y, 0);
    }

    /** A drag across the middle 60% of the view: up, down, left or right. */
    public void swipe(String name, String direction) throws Exception {
        View view = need(name);
        boolean vertical = direction.equals("up") || direction.equals("down");
        float d = direction.equals("up") || direction.equals("left") ? -0.6f : 0.6f, dx = vertical ? 0 : d * view.getWidth(), dy = vertical ? d * view.getHeight() : 0;
        drag(view, (view.getWidth() - dx) / 2, (view.getHeight() - dy) / 2, (view.getWidth() + dx) / 2, (view.getHeight() + dy) / 2, 0);
    }

    /** Touch events through the view's window, as the screen sends them: down, held for hold ms of the phone's clock, moving in 10 steps of 10 ms, up. */
    private void drag(View view, float x0, float y0, float x1, float y1, long hold) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int steps = x0 == x1 && y0 == y1 ? 0 : 10;
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + x0, at[1] + y0, 0));
        if (hold > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    at[0] + x0 + (x1 - x0) * i / steps, at[1] + y0 + (y1 - y0) * i / steps, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + x1, at[1] + y1, 0));
        settle();
    }

    /** Scrolls a list or scroll view to its end, a screen at a time, as a user's flings do. */
    public void scroll(String name) throws Exception {
        View view = need(name);
        for (int i = 0; i < 100 && (view.canScrollVertically(1) || view.canScrollHorizontally(1)); i++) {
            int dx = view.canScrollHorizontally(1) ? view.getWidth() : 0, dy = view.canScrollVertically(1) ? view.getHeight() : 0;
            if (view instanceof AbsListView) ((AbsListView) view).scrollListBy(dy);
            else view.scrollBy(dx, dy);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    /** Starts the app with a VIEW intent for the URI, as a browser or a notification does. */
    public void open(String uri) throws Exception {
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
    }

    /** Hands a message with that data to the app's messaging service on a thread of its own, as Firebase Messaging does. */
    public void push(Map<String, String> data) throws Exception {
        ServiceController<FCMService> service = Robolectric.buildService(FCMService.class).create();
        RemoteMessage message = new RemoteMessage.Builder("phone@fcm.googleapis.com").setData(data).build();
        background(service, () -> {
            service.get().onMessageReceived(message);
            return null;
        });
        settle();
    }

    /** Taps the latest notification: sends its content intent and, if it cancels on a tap, removes it. */
    public void notifyTap() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StatusBarNotification latest = Arrays.stream(shadowOf(manager).getActiveNotifications())
                .max(Comparator.comparingLong(StatusBarNotification::getPostTime)).orElseThrow(() -> new IllegalStateException("no notification"));
        latest.getNotification().contentIntent.send();
        if ((latest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(latest.getTag(), latest.getId());
        settle();
    }

    /** The text of the toast shown since the last call, or null. */
    public String toast() {
        int shown = ShadowToast.shownToastCount();
        Toast toast = shown > toasts ? ShadowToast.getLatestToast() : null;
        toasts = shown;
        if (toast == null || toast.getView() == null) return toast == null ? null : ShadowToast.getTextOfLatestToast();
        StringBuilder out = new StringBuilder();
        texts(toast.getView(), out);
        return out.toString().trim();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(' ');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /** The window that takes the user's touches: the top activity's dialog, else the top activity. */
    private View root() {
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : current().getWindow()).getDecorView();
    }

    /** The top activity's showing dialog (the latest shown), or one shown on no activity, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && (owner == current() || !(owner instanceof Activity))) return shown.get(i);
        }
        return null;
    }

    /**
     * A page's script calling the app's bridge (Robolectric runs no JavaScript): the method of the page's
     * "WebApi" object, with the JSON text if it takes one, on a thread of its own as the WebView's. The page
     * is the top dialog's, else the top activity's, else one that the top activity or its fragments hold in
     * a dialog not yet shown (a popup shows when its page says it is ready).
     */
    public void page(String method, String json) throws Exception {
        WebView web = webView(root());
        List<Object> holders = new ArrayList<>(List.of(current()));
        if (current() instanceof FragmentActivity) fragments(((FragmentActivity) current()).getSupportFragmentManager(), holders);
        for (int i = 0; web == null && i < holders.size(); i++) web = heldWebView(holders.get(i));
        if (web == null) throw new IllegalArgumentException("no page");
        Object bridge = shadowOf(web).getJavascriptInterface("WebApi");
        Method call = Arrays.stream(bridge.getClass().getMethods()).filter(m -> m.getName().equals(method))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no bridge method " + method));
        Thread page = new Thread(() -> {
            try {
                if (call.getParameterCount() == 0) call.invoke(bridge);
                else call.invoke(bridge, json);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }, "JavaBridge");
        page.start();
        page.join();
        settle();
    }

    /** The WebView of a dialog that the object keeps in a field, or null. */
    private static WebView heldWebView(Object holder) throws IllegalAccessException {
        for (Class<?> type = holder.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Dialog.class.isAssignableFrom(field.getType())) continue;
                field.setAccessible(true);
                Dialog held = (Dialog) field.get(holder);
                WebView web = held == null ? null : webView(held.getWindow().getDecorView());
                if (web != null) return web;
            }
        }
        return null;
    }

    private static void fragments(FragmentManager manager, List<Object> out) {
        for (Fragment fragment : manager.getFragments()) {
            out.add(fragment);
            if (fragment.isAdded()) fragments(fragment.getChildFragmentManager(), out);
        }
    }

    /** The first WebView in the view's tree, or null. */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** As Android's back key: the top activity's dialog, else the top activity. */
    public void back() throws Exception {
        Dialog dialog = dialog();
        if (dialog != null) dialog.onBackPressed();
        else current().onBackPressed();
        settle();
    }

    /** The screen as text: the activity, then each shown view with its id name and text. */
    public String screen() {
        StringBuilder out = new StringBuilder(current().getClass().getSimpleName()).append('\n');
        print(current().getWindow().getDecorView(), 0, out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            print(dialog.getWindow().getDecorView(), 0, out);
        }
        return out.toString();
    }

    private void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        CharSequence text = word(view);
        if (id != null || text != null && text.length() > 0 || view instanceof CompoundButton) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            if (view instanceof CompoundButton) out.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1, out);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Ends the app's activities, as the process ends, then the stub server. */
    public void stop() {
        for (boolean resumed = true; !stack.isEmpty(); resumed = false) close(stack.pop(), resumed);
        server.stop();
    }
}
