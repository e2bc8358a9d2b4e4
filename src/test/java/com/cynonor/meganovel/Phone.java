package com.cynonor.meganovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.SpData;
import com.google.firebase.FirebaseApp;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;

/**
 * The phone for tests and the driver: starts the stub server, points the app's dev-mode test URL
 * setting at it before the app starts (as DevDialog leaves it), opens the launcher activity of the
 * manifest, and then follows the activities that the app starts and finishes.
 * Test classes that use it run with @LazyApplication(LazyLoad.ON), so that AppContext starts after
 * the setting is written.
 */
public final class Phone {
    public final StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Thread> jobs = new ArrayList<>();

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
        // Tests share one JVM: drop the singletons that a former boot's providers made, as a new process has none
        FirebaseApp.clearInstancesForTest();
        for (String field : new String[] {"sDefaultInstance", "sDelegatedInstance"}) ReflectionHelpers.setStaticField(WorkManagerImpl.class, field, null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Application app = RuntimeEnvironment.getApplication();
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
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(controller);
        controller.setup();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs the main looper until the app is quiet: nothing due and no background work posting for
     * 300 ms. Then lets the phone's clock run on to the next timed message, up to 6 s a call, so
     * that delays such as the splash screen's pass.
     */
    public void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000, quietSince = System.currentTimeMillis(), clock = 0;
        while (System.currentTimeMillis() < end) {
            main.idle();
            if (follow()) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            boolean working = runJobs();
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
            Thread thread = new Thread(() -> {
                try {
                    handle.invoke(service.get(), job);
                } catch (ReflectiveOperationException e) {
                    e.getCause().printStackTrace();
                }
                new Handler(Looper.getMainLooper()).post(service::destroy);
            }, type.getSimpleName());
            jobs.add(thread);
            thread.start();
        }
        jobs.removeIf(thread -> !thread.isAlive());
        return !jobs.isEmpty();
    }

    /** Opens the activity the app started last, or pops a finished one; true if the screen changed. */
    private boolean follow() throws Exception {
        Activity top = current();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && top != null) next = shadowOf(top).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            open(next);
            return true;
        }
        if (top != null && top.isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().resume();
            return true;
        }
        return false;
    }

    public View find(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        return find(root, name);
    }

    private View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (name.equals(idName(view)) || view instanceof TextView && name.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void tap(String name) throws Exception {
        View view = find(name);
        if (view == null) throw new IllegalArgumentException("no view " + name);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    public void type(String name, String text) throws Exception {
        ((EditText) find(name)).setText(text);
        settle();
    }

    public void back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else current().onBackPressed();
        settle();
    }

    /** The screen as text: the activity, then each shown view with its id name and text. */
    public String screen() {
        StringBuilder out = new StringBuilder(current().getClass().getSimpleName()).append('\n');
        print(current().getWindow().getDecorView(), 0, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            print(dialog.getWindow().getDecorView(), 0, out);
        }
        return out.toString();
    }

    private void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || text != null && text.length() > 0) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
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

    public void stop() {
        server.stop();
    }
}
