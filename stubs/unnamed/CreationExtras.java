package unnamed;

import android.app.Application;

// Stand-in for androidx Lifecycle's view-model CreationExtras (androidx can't be had here): the application.
public final class CreationExtras {
    private final Application application;

    public CreationExtras(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
