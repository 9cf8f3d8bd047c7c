/*
 * Hands out one of three activity objects on each call, so a lazy view-model holder reads the
 * factory, store or creation extras only when it needs them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Hands the view-model holder what the activity has: 0 its view-model factory, 1 its store, 2 its
 * creation extras.
 */
public final class ActivityProducer implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 and 1 lands here, so any higher byte also gives the creation
            // extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
