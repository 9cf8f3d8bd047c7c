/*
 * Android entry activity that sets up a lazily held view model and installs the app's composable
 * content in the window. The constructor only wires a ViewModelLazy with producers bound to this
 * activity. onCreate builds the content and either reuses a compose view already at the root of
 * the content area or adds a new one. Before adding a new view, it registers this activity as
 * lifecycle, view-model-store and saved-state owner on the decor view wherever none is found.
 */
package site.pk187.foxpfade;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActivityProducer;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.AppContent;
import unnamed.CoroutineUtils;
import unnamed.LayoutDefaults;
import unnamed.NodeObserver;
import unnamed.ServiceHolder;
import unnamed.ViewModelLazy;
import unnamed.ViewModelStoreUtils;

public final class MainActivity extends ComponentActivity {
    public static final int zero = 0;
    /**
     * Set once in the constructor; the ServiceHolder instance is not created there.
     */
    public final ViewModelLazy viewModel;

    public MainActivity() {
        // The three producers share one type and differ only in the selector byte; each goes into
        // the matching producer slot of viewModelLazy below.
        ActivityProducer factoryProducer = new ActivityProducer(this, (byte) 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServiceHolder.class);
        ActivityProducer storeProducer = new ActivityProducer(this, (byte) 1);
        ActivityProducer extrasProducer = new ActivityProducer(this, (byte) 2);
        ViewModelLazy viewModelLazy = new ViewModelLazy();
        // The constructor only fills these fields and builds no view model here.
        viewModelLazy.viewModelClass = viewModelClass;
        viewModelLazy.storeProducer = storeProducer;
        viewModelLazy.factoryProducer = factoryProducer;
        viewModelLazy.extrasProducer = extrasProducer;
        this.viewModel = viewModelLazy;
    }

    public void onCreate(Bundle bundle) {
        AppContent content;
        super.onCreate(bundle);
        // AppContent receives true only below API 31 on a fresh start with no saved state;
        // otherwise it receives false.
        if (Build.VERSION.SDK_INT < 31 && bundle == null) {
            content = new AppContent(true, this);
        } else {
            content = new AppContent(false, this);
        }
        // Both branches share one wrapper, so only the flag passed to AppContent differs.
        ComposableLambda composableLambda = new ComposableLambda(-963000261, true, content);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.PARAMS;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt returns null when the content area is empty; null fails the instanceof test
        // and a new view is created.
        View childAt = viewGroup.getChildAt(0);
        // Reuse an existing compose view, otherwise install a new one with the view tree owners set.
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            // The reuse path returns before the owner tags below are checked.
            return;
        }
        ComposeView createdView = new ComposeView(this);
        createdView.setParentCompositionContext(null);
        createdView.setContent(composableLambda);
        View decorView = getWindow().getDecorView();
        // Each tag is set only when no owner is found from the decor view, so an owner that is
        // already registered is left in place.
        if (CoroutineUtils.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreUtils.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (NodeObserver.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(createdView, LayoutDefaults.PARAMS);
    }
}
