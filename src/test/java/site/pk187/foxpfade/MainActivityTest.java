/*
 * Starts MainActivity under Robolectric and checks that its content view is a ComposeView that has
 * drawn the login form, and that the activity is registered on the decor view as the three
 * view-tree owners.
 */
package site.pk187.foxpfade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeView;

/** Starting the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInstallsAComposedViewWithTheViewTreeOwners() {
        // Installed before the activity is built, so any AndroidKeyStore lookup during start-up
        // finds a provider.
        AndroidKeyStoreProvider.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View child = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(child instanceof ComposeView);
        // At least one pass means the content was drawn.
        assertTrue(((ComposeView) child).passes > 0);
        // Without a stored session the first screen is the login form, whose button reads
        // "Anmelden".
        assertNotNull(((ComposeView) child).root.findClickable("Anmelden"));
        View decor = activity.getWindow().getDecorView();
        // The decor view's tags must point at the activity for the lifecycle, view-model store and
        // saved-state lookups.
        assertSame(activity, decor.getTag(R.id.view_tree_lifecycle_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_view_model_store_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_saved_state_registry_owner));
    }
}
