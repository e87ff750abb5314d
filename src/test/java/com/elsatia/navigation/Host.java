package com.elsatia.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** The host's part of a run: starts screens as the launcher and the app's own intents ask, and lets time pass. */
final class Host {
    static final String DEVICE_ID = "5f3c2a9d8e7b6a10";

    private Host() {
    }

    /** Lets the main looper's clock run for the given seconds while background threads get real time too. */
    static void settle(double seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        if (Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(1);
        return activity;
    }

    /** Lets time pass until the screen shows what a network reply brings (HTTPS round trips take real time). */
    static void await(BooleanSupplier shown) {
        for (int i = 0; i < 60 && !shown.getAsBoolean(); i++) settle(0.5);
        if (!shown.getAsBoolean()) throw new AssertionError("not shown in time");
    }

    /**
     * Holds back every reply of the backend stand-in (its answer is static synchronized) for four
     * seconds, as a slow server would; the returned thread ends when replies flow again.
     */
    static Thread stall() throws InterruptedException {
        CountDownLatch held = new CountDownLatch(1);
        Thread holder = new Thread(() -> {
            synchronized (backend.BackendServer.class) {
                held.countDown();
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        holder.start();
        held.await();
        return holder;
    }

    /** Adds a child's mobile on addmobiletolocate, as the logged-in parent, and returns the PIN the screen shows. */
    static String addChild(String mobile) {
        Activity add = launch(addmobiletolocate.class);
        ((EditText) add.findViewById(R.id.childmobiletxt)).setText(mobile);
        add.findViewById(R.id.addmobilebtn).performClick();
        TextView shown = add.findViewById(R.id.childpintxt);
        await(() -> shown.length() > 0);
        return shown.getText().toString().replaceAll("(?s).*: (\\d{4})\n.*", "$1");
    }

    /** The next intent the app started, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app started last, as the system would (Robolectric hands the newest intent first). */
    static Activity follow() {
        Intent intent = next();
        while (next() != null) {
            // older starts were covered by the newest one
        }
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the screen shows, one per visible text view. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
