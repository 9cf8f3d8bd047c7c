/*
 * Choreographer frame callback with two modes chosen by constructor. Type 0, built from a
 * ProfileInstallerInitializer and a Context, posts a ProfileInstallTask to the main looper after a
 * jittered delay. Type 1 simply runs a wrapped Runnable on the frame.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {

    public final byte type;

    public final Object target;

    public FrameCallbackTask(ProfileInstallerInitializer owner, Context context) {
        this.type = 0;
        this.target = context;
    }

    public FrameCallbackTask(Runnable runnable) {
        this.type = 1;
        this.target = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        byte t = this.type;
        Object target = this.target;
        switch (t) {
            case 0:
            Context context = (Context) target;
            Handler handler;
            // From API 28, Handler.createAsync posts asynchronous messages that are not held
            // behind synchronization barriers.
            if (Build.VERSION.SDK_INT >= 28) {
                handler = Handler.createAsync(Looper.getMainLooper());
            } else {
                handler = new Handler(Looper.getMainLooper());
            }
            Random random = new Random();
            int delayMs = 5000;
            int maxTo = 1000;
            // The jitter is 0 to 999, so the task runs 5000 to 5999 ms later. For example, jitter
            // 250 gives 5250 ms.
            int jitter = random.nextInt(Math.max(maxTo, 1));
            handler.postDelayed(new ProfileInstallTask(context, (byte) 0), jitter + delayMs);
            break;
            default:
            Runnable r = (Runnable) target;
            r.run();
            break;
        }
    }
}
