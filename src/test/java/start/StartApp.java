/*
 * Drives the app under Robolectric as its host. A list of Entry records stands for the back stack,
 * and every pause, stop, restart, resume and destroy after a launch goes through an entry's
 * ActivityController. Robolectric only records what the app asks for. handleTransitions reads
 * those records after each looper run: starts become new entries, and finished or
 * affinity-finished entries are removed, with results sent back to their requesters. advance and
 * settle interleave the main looper, these transitions and a poll for OkHttp threads. tap, item
 * and back act on the newest dialog or else the top activity, and show prints and saves the top
 * screen through a TeeStream.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's runner (run only by ./start, never by the normal test run): the host's part of
 * starting the app as Android would. It starts the stand-in config server, lets Robolectric create the
 * Application named in the manifest, starts the launcher activity, and then plays the steps given in
 * -Dstart.steps (comma separated): a view id name to tap, "back", "wait:N" (N seconds of app time),
 * "item:N" (tap row N, from 0, of the visible list). After the launch and after each step it advances
 * the app's clock (1 s, or N s for wait:N), waits for background calls, and prints the screen; each
 * screen is also saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.ShadowAffinityActivity.class)
public class StartApp {
    /**
     * Real milliseconds each settle loop may wait. A call that never ends stops the waiting after
     * ten seconds instead of hanging the run.
     */
    private static final long BACKGROUND_WAIT_MS = 10000;

    /**
     * Started once before run and stopped after it. run prints its URL.
     */
    private static ConfigServer server;

    /** One activity of the back stack, with who started it for a result. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Entry requester;
        /**
         * -1 when the activity was not started for a result. A result is delivered only when
         * requester is set.
         */
        int requestCode = -1;
        /**
         * resumed and stopped mirror the lifecycle calls the host has made, so pause, stop and
         * restart are each issued once and in order.
         */
        boolean resumed;
        boolean stopped;
        /**
         * Set when finishAffinity() was called at or above this entry. Such entries are removed
         * without a result and are never resumed.
         */
        boolean affinityFinished;
    }

    /** Records finishAffinity(): Robolectric only marks the caller finished; the host finishes the rest. */
    @Implements(Activity.class)
    public static class ShadowAffinityActivity extends ShadowActivity {
        /**
         * Read by handleTransitions through Shadow.extract. It is never reset, and the activity
         * leaves the stack on that same pass.
         */
        boolean finishedAffinity;

        @Implementation
        @Override
        protected void finishAffinity() {
            finishedAffinity = true;
            super.finishAffinity();
        }
    }

    /**
     * The back stack, bottom first. top() is its last element.
     */
    private final List<Entry> stack = new ArrayList<Entry>();
    private PrintStream out;
    private File screens;
    private int screenCount;
    /**
     * Toasts already accounted for. show prints a toast only when ShadowToast's count has grown
     * past this.
     */
    private int toastCount;
    /**
     * A drawing target only. The saved PNGs are drawn separately by saveScreen.
     */
    private Bitmap frame;

    @BeforeClass
    public static void startConfigServer() throws IOException {
        // start.data picks the JSON file the server serves, resolved against the working directory
        // unless it is absolute. The server's URL is then put in the app.config.url system
        // property before the test method runs.
        File data = new File(System.getProperty("start.data", "stubs/backend/app_detail.json"));
        server = ConfigServer.start(data.getAbsoluteFile());
        System.setProperty("app.config.url", server.url());
    }

    @AfterClass
    public static void stopConfigServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void run() throws Exception {
        // Files from an earlier run are deleted first, so the numbered PNGs and screens.txt
        // describe only this run.
        screens = new File(System.getProperty("user.dir"), "target/screens");
        screens.mkdirs();
        File[] old = screens.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        // Autoflush is on, so each println reaches both the console and screens.txt straight away,
        // written as UTF-8.
        out = new PrintStream(new TeeStream(System.out, new FileOutputStream(new File(screens, "screens.txt"))), true, "UTF-8");
        Application app = RuntimeEnvironment.getApplication();
        out.println("config server: " + server.url());
        out.println("application: " + app.getClass().getName());
        // The launcher is the activity the package manager resolves from the manifest. Without
        // one, the run fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        out.println("launcher: " + launch.getComponent().getClassName());
        // No requester and -1: the launcher is not started for a result.
        startActivity(launch, null, -1);
        advance(1);
        show("launch");

        // An absent or empty property gives no steps, since blank items are skipped. For example,
        // "btn_go, item:2,wait:5,back" taps btn_go, taps row 2, waits and presses back, advancing
        // 1, 1, 5 and 1 seconds.
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            out.println();
            out.println("> " + step);
            // Checked before acting, so back, tap and item, which all read top(), never run on an
            // empty stack.
            if (stack.isEmpty()) {
                out.println("  (no activity left: the app has closed)");
                break;
            }
            int seconds = 1;
            if (step.equals("back")) {
                back();
            } else if (step.startsWith("wait:")) {
                // substring(5) drops "wait:". A non-number throws NumberFormatException and ends
                // the run. A wait does nothing except the longer advance.
                seconds = Integer.parseInt(step.substring(5));
            } else if (step.startsWith("item:")) {
                item(Integer.parseInt(step.substring(5)));
            } else {
                // Any other step is taken as an id name.
                tap(step);
            }
            advance(seconds);
            show(step);
        }
        out.flush();
    }

    // ---- the host: activities ----

    /** Starts an activity of this app from an intent, as the system would; other intents are only reported. */
    private void startActivity(Intent intent, Entry requester, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit component is used as it is. An implicit intent is kept only if it resolves
        // to an activity of this package; anything else is printed as outside the app and not
        // started.
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            out.println("  [outside the app] " + describe(intent));
            return;
        }
        Class<? extends Activity> cls;
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity class not found: " + component.getClassName(), e);
        }
        int flags = intent.getFlags();
        // The first entry of the same class, counting from the bottom, and everything above it are
        // destroyed, and a fresh instance is started in its place. For example, A > B > C started
        // with CLEAR_TOP for B leaves A > new B. No results are sent for the destroyed entries.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity.getClass() == cls) {
                    while (stack.size() > i) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    break;
                }
            }
        }
        // The order follows Android: pause the old top, bring the new activity up to resumed, and
        // only then stop the old top.
        Entry below = top();
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        Entry entry = new Entry();
        entry.requester = requester;
        entry.requestCode = requestCode;
        entry.controller = Robolectric.buildActivity(cls, intent);
        entry.activity = entry.controller.get();
        stack.add(entry);
        // setup() takes the new activity through create, start, post-create, resume and visible.
        entry.controller.setup();
        entry.resumed = true;
        out.println("  [started] " + name(entry.activity));
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
        // Applied after the start. Entries are removed from the bottom up until only the new
        // activity remains.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (stack.size() > 1) {
                destroy(stack.remove(0));
            }
        }
    }

    /** Handles what the app asked of the host: activities started, activities finished. True if anything changed. */
    private boolean handleTransitions() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Starts are read from the application's shadow, where Robolectric records them. The top
        // activity's for-result queue is then checked to see whether this start asked for a
        // result.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Entry requester = top();
            int requestCode = -1;
            if (requester != null) {
                ShadowActivity shadow = shadowOf(requester.activity);
                ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
                // filterEquals ignores extras. The pending for-result record is consumed only when
                // it matches this start; otherwise the start goes ahead with request code -1 and
                // no requester.
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    shadow.getNextStartedActivityForResult();
                    requestCode = forResult.requestCode;
                }
            }
            startActivity(next, requestCode >= 0 ? requester : null, requestCode);
            changed = true;
        }
        // finishAffinity() finishes the caller and every activity below it in the task, with no results.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (((ShadowAffinityActivity) Shadow.extract(stack.get(i).activity)).finishedAffinity) {
                for (int j = i; j >= 0; j--) {
                    stack.get(j).affinityFinished = true;
                }
                break;
            }
        }
        // Walking downward keeps index i valid after stack.remove(i) and lets one pass handle
        // several finished entries.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (!entry.activity.isFinishing() && !entry.affinityFinished) {
                continue;
            }
            // Only when the removed entry was the top does the entry below come back to the
            // foreground. A finished entry lower down leaves the foreground as it is.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (entry.resumed) {
                entry.controller.pause();
                entry.resumed = false;
            }
            Entry back = top();
            // A result goes only from a normal finish to a requester still on the stack. It
            // carries the code and intent the finished activity set, and it arrives before the
            // requester resumes.
            if (!entry.affinityFinished && entry.requester != null && stack.contains(entry.requester)) {
                ShadowActivity finished = shadowOf(entry.activity);
                shadowOf(entry.requester.activity).callOnActivityResult(entry.requestCode,
                        finished.getResultCode(), finished.getResultIntent());
            }
            // A stopped activity is restarted before it resumes. visible() then shows its window
            // so it can be drawn.
            if (wasTop && back != null && !back.resumed && !back.affinityFinished) {
                if (back.stopped) {
                    back.controller.restart();
                    back.stopped = false;
                }
                back.controller.resume();
                back.resumed = true;
                back.controller.visible();
            }
            // The flags mean destroy() repeats no pause or stop already done here.
            destroy(entry);
            out.println("  [finished] " + name(entry.activity));
            changed = true;
        }
        return changed;
    }

    /**
     * Brings an entry down from whatever state it is in: pause if resumed, stop if not yet
     * stopped, then destroy.
     */
    private void destroy(Entry entry) {
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
        if (!entry.stopped) {
            entry.controller.stop();
            entry.stopped = true;
        }
        entry.controller.destroy();
    }

    /**
     * Null when the stack is empty. back, tap and item assume it is not, because run has already
     * checked.
     */
    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // ---- the host: time ----

    /**
     * Advances the app's clock second by second in frames of 100 ms: each frame runs what is due, lets the
     * host start/finish activities and draws the screen (drawing runs view animations, as a display would);
     * each second ends with a wait for background calls.
     */
    private void advance(int seconds) throws InterruptedException {
        // A waiting settle comes first, so the step's own effects finish before time moves.
        // advance(2) runs 20 frames of 100 ms, waiting for background calls before the first
        // frame, after frames 10 and 20, and once more at the end.
        settle(true);
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Between whole seconds, settle returns as soon as nothing is left to do, so
            // background calls are waited for once per second.
            settle(i % 10 == 9);
            drawFrame();
        }
        settle(true);
    }

    /** Runs what is due now on the main looper, starts/finishes activities, waits (bounded) for OkHttp calls. */
    private void settle(boolean waitForBackground) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A wall-clock deadline, because idle() runs only tasks already due and the app's clock
        // does not move inside this loop.
        long deadline = System.currentTimeMillis() + BACKGROUND_WAIT_MS;
        int quiet = 0;
        // Ends after two quiet rounds in a row, 20 ms apart: looper idle, no transition and no
        // OkHttp thread. Any activity resets the count, and without waitForBackground the first
        // quiet round returns at once.
        while (quiet < 2 && System.currentTimeMillis() < deadline) {
            looper.idle();
            boolean changed = handleTransitions();
            if (changed || !looper.isIdle() || callsInFlight()) {
                quiet = 0;
                // The loop sleeps only when it is waiting on threads. Looper or stack work is
                // picked up on the next round without delay.
                if (!changed && looper.isIdle()) {
                    Thread.sleep(20);
                }
            } else if (!waitForBackground) {
                return;
            } else {
                quiet++;
                Thread.sleep(20);
            }
        }
    }

    /** Draws the foreground activity and its dialogs, as the display would. */
    private void drawFrame() {
        Entry entry = top();
        if (entry == null) {
            return;
        }
        View decor = entry.activity.getWindow().getDecorView();
        // Not laid out yet, so there is nothing to draw into.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        // Reused while the decor keeps its size.
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(frame);
        decor.draw(canvas);
        // Dialogs are drawn over the activity at the origin. Only saveScreen centres them.
        for (Dialog d : showingDialogs()) {
            d.getWindow().getDecorView().draw(canvas);
        }
    }

    /** OkHttp names a thread after the URL while it runs a call. */
    private static boolean callsInFlight() {
        // Every live thread is checked. One whose name starts with "OkHttp http" counts as a call
        // in flight.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    // ---- the host: input ----

    private void back() {
        // A showing dialog takes the back press before the activity does.
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().activity.onBackPressed();
        }
    }

    private void tap(String idName) {
        View view = null;
        // For each candidate id, the newest showing dialog is searched before the activity. A view
        // under a dialog is therefore not tapped through it.
        for (int id : ids(idName)) {
            Dialog dialog = showingDialog();
            if (dialog != null) {
                view = dialog.findViewById(id);
            }
            if (view != null) {
                break;
            }
        }
        if (view == null) {
            // The app's id is tried before the android one, so a name found in both picks the
            // app's view when both are on screen.
            for (int id : ids(idName)) {
                view = top().activity.findViewById(id);
                if (view != null) {
                    break;
                }
            }
        }
        // Refusals are printed instead of thrown, so the later steps still run. isShown requires
        // the view and all its ancestors to be visible.
        if (view == null) {
            out.println("  no view with id " + idName + " on this screen");
        } else if (!view.isShown()) {
            out.println("  " + idName + " is not visible");
        } else if (!view.isEnabled()) {
            out.println("  " + idName + " is disabled");
        } else {
            view.performClick();
        }
    }

    private void item(int position) {
        View list = null;
        Dialog dialog = showingDialog();
        if (dialog != null) {
            // The newest dialog is searched first, then the activity. Each search takes the first
            // visible list in a depth-first walk.
            list = findList(dialog.getWindow().getDecorView());
        }
        if (list == null) {
            list = findList(top().activity.getWindow().getDecorView());
        }
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            // A position at or past the row count is reported, and nothing is tapped.
            if (position >= adapterView.getCount()) {
                out.println("  the list has " + adapterView.getCount() + " rows");
                return;
            }
            // setSelection brings the row into view, and idle lays it out. Its child index is then
            // the position minus the first visible position: row 12 with row 10 first visible is
            // child 2.
            adapterView.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            // A row with its own listener is clicked like a touch. Otherwise the adapter view's
            // item click is called with the row, which may be null.
            if (row != null && row.hasOnClickListeners()) {
                row.performClick();
            } else {
                adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
            }
        } else if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
            if (position >= count) {
                out.println("  the list has " + count + " rows");
                return;
            }
            // After the scroll and a looper run, a holder exists only if the row has been laid
            // out.
            recycler.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                out.println("  row " + position + " is not laid out");
            } else {
                holder.itemView.performClick();
            }
        } else {
            out.println("  no list on this screen");
        }
    }

    private static View findList(View view) {
        // Hidden subtrees are skipped, and the first list in depth-first order is returned, so a
        // list nested inside another list is never returned.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The id of a name in the app's R (which holds the libraries' ids too), then in android.R. */
    private static List<Integer> ids(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> ids = new ArrayList<Integer>();
        // getIdentifier returns 0 for an unknown name, so the list can be empty. tap then reports
        // that no view has this id.
        int appId = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        int androidId = app.getResources().getIdentifier(idName, "id", "android");
        if (appId != 0) {
            ids.add(appId);
        }
        if (androidId != 0) {
            ids.add(androidId);
        }
        return ids;
    }

    /** The latest dialog showing over the foreground activity. */
    private Dialog showingDialog() {
        List<Dialog> dialogs = showingDialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /**
     * Dialogs showing over the foreground activity, oldest first. A dialog of an activity that is gone or
     * covered is not on the screen (Android removes the windows of a destroyed activity).
     */
    private List<Dialog> showingDialogs() {
        List<Dialog> dialogs = new ArrayList<Dialog>();
        Entry entry = top();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Activity owner = owner(d.getContext());
            // A dialog whose context leads to no activity, such as one built on the application
            // context, is kept. A dialog owned by another activity is left out.
            if (d.isShowing() && entry != null && (owner == null || owner == entry.activity)) {
                dialogs.add(d);
            }
        }
        return dialogs;
    }

    private static Activity owner(Context context) {
        // Unwraps ContextWrappers until an Activity is found. A chain ending in a context that is
        // not a wrapper has no owner.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- the screen ----

    private void show(String label) throws IOException {
        // The number printed is that of the next PNG. screenCount grows only when saveScreen
        // writes a file, so a screen without a PNG shares its number with the next one.
        out.println("---- screen " + (screenCount + 1) + " (after " + label + ") ----");
        Entry entry = top();
        if (entry == null) {
            out.println("no activity: the app has closed");
            return;
        }
        StringBuilder path = new StringBuilder();
        // The back stack is printed bottom to top, joined by " > ".
        for (Entry e : stack) {
            path.append(path.length() == 0 ? "" : " > ").append(name(e.activity));
        }
        out.println("activity: " + name(entry.activity) + "   (back stack: " + path + ")");
        // Only the latest toast is printed, even if several were shown since the last screen. The
        // count still catches up.
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastCount) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
            toastCount = toasts;
        }
        View decor = entry.activity.getWindow().getDecorView();
        List<Dialog> dialogs = showingDialogs();
        for (Dialog d : dialogs) {
            // A window that is MATCH_PARENT in both directions is labelled full-screen. The ad
            // guess is only a label.
            out.println((fullScreen(d) ? "full-screen dialog (ad?): " : "dialog: ") + d.getClass().getName());
            printTexts(d.getWindow().getDecorView(), "  ");
        }
        out.println("texts:");
        printTexts(decor, "  ");
        saveScreen(decor, dialogs, entry.activity.getClass().getSimpleName());
    }

    private static boolean fullScreen(Dialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        return params.width == ViewGroup.LayoutParams.MATCH_PARENT && params.height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void printTexts(View view, String indent) {
        // Invisible subtrees are skipped. A text is printed with its id, any clickable parent and
        // newlines escaped as \n. A list prints its row count, and its children are indented two
        // more spaces.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.println(indent + idName(view) + tapTarget(view) + ": \"" + text.toString().replace("\n", "\\n") + "\"");
            }
        } else if (view instanceof AdapterView || view instanceof RecyclerView) {
            int count = view instanceof AdapterView ? ((AdapterView<?>) view).getCount()
                    : ((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount();
            out.println(indent + idName(view) + ": list of " + count + " rows");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), view instanceof AdapterView || view instanceof RecyclerView ? indent + "  " : indent);
            }
        }
    }

    /** For a text without an id of its own: the id of the clickable view around it, if any. */
    private static String tapTarget(View view) {
        // A text with its own id, or one that is itself clickable, gets no suffix. Otherwise the
        // nearest clickable ancestor with an id is named, as in " in btn_buy".
        if (view.getId() != View.NO_ID || view.isClickable()) {
            return "";
        }
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            View parent = (View) p;
            if (parent.isClickable() && parent.getId() != View.NO_ID) {
                return " in " + idName(parent);
            }
        }
        return "";
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "(no id)";
        }
        try {
            Resources res = view.getResources();
            // Ids from the android package get the prefix "android:". An id with no resource
            // entry, such as one from View.generateViewId, prints as # and hex.
            String pkg = res.getResourcePackageName(view.getId());
            return ("android".equals(pkg) ? "android:" : "") + res.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    private void saveScreen(View decor, List<Dialog> dialogs, String name) throws IOException {
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width == 0 || height == 0) {
            out.println("(screen not laid out: no PNG)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background first, so the transparent parts of the window are saved as white.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs) {
            View dialogDecor = d.getWindow().getDecorView();
            // A dialog with no width has not been laid out and is skipped.
            if (dialogDecor.getWidth() == 0) {
                continue;
            }
            // Each dialog first dims everything drawn so far with translucent black, then is drawn
            // centred. A dialog larger than the screen is pinned to the left or top edge by
            // Math.max.
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            canvas.translate(Math.max(0, (width - dialogDecor.getWidth()) / 2f), Math.max(0, (height - dialogDecor.getHeight()) / 2f));
            dialogDecor.draw(canvas);
            canvas.restoreToCount(save);
        }
        screenCount++;
        // %02d keeps the files in order when sorted by name, up to 99 screens, for example 03-
        // followed by the activity's simple name.
        File file = new File(screens, String.format("%02d-%s.png", screenCount, name));
        OutputStream png = new FileOutputStream(file);
        // The stream is closed even if compress throws.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } finally {
            png.close();
        }
        out.println("saved: target/screens/" + file.getName());
    }

    private static String name(Activity activity) {
        // Strips the app's package prefix, so an activity in a subpackage prints as sub.Name. A
        // class outside the package keeps its full name.
        String pkg = activity.getPackageName() + ".";
        String cls = activity.getClass().getName();
        return cls.startsWith(pkg) ? cls.substring(pkg.length()) : cls;
    }

    private static String describe(Intent intent) {
        // Builds the description from the action (String.valueOf gives "null" when there is none),
        // then the data URI, then a chooser's wrapped target described recursively, then the MIME
        // type.
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            s.append(' ').append(intent.getData());
        }
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (target != null) {
                s.append(" of ").append(describe(target));
            }
        }
        if (intent.getType() != null) {
            s.append(" type ").append(intent.getType());
        }
        return s.toString();
    }

    /** Writes to the console and the report file. */
    private static class TeeStream extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        TeeStream(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws IOException {
            // The console is written first. If that write throws, the file does not get the bytes.
            a.write(c);
            b.write(c);
        }

        @Override
        public void write(byte[] buf, int off, int len) throws IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }

        @Override
        public void flush() throws IOException {
            a.flush();
            b.flush();
        }
    }
}
