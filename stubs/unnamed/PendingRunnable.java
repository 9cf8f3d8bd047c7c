package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public class PendingRunnable implements Runnable {
    @Override
    public void run() {
    }
}
