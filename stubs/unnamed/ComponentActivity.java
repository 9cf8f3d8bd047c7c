package unnamed;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for androidx Activity's ComponentActivity (androidx can't be had here): an Activity that
// owns a ViewModelStore, kept across configuration changes and cleared when it finishes.
public class ComponentActivity extends Activity {
    private ViewModelStore viewModelStore;
    private ViewModelFactory defaultFactory;

    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Takes the store over from the activity this one replaces (offered only until it resumes). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModelStore();
    }

    public ViewModelFactory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            defaultFactory = new ViewModelFactory();
        }
        return defaultFactory;
    }

    /**
     * Holds only the application, whereas androidx's extras also carry the saved-state owner, the
     * view-model store owner and the intent's extras as default arguments.
     */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras(getApplication());
    }

    /** The store goes on to the activity that replaces this one after a configuration change. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
