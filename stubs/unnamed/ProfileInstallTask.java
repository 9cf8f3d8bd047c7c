package unnamed;

// Stand-in for the androidx profile installer, which can't be had here.
import android.content.Context;

public final class ProfileInstallTask implements Runnable {
    public final Context context;
    public final byte kind;

    public ProfileInstallTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
