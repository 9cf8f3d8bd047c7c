package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

// Stand-in for androidx Lifecycle's default view-model factory (androidx can't be had here): makes
// the view model through its public constructor taking the Application, or else its no-arg one.
public class ViewModelFactory {
    public ViewModel create(Class<?> modelClass, Object extras) {
        Application application = extras instanceof CreationExtras ? ((CreationExtras) extras).getApplication() : null;
        try {
            // Tries the Application constructor on any class and falls back to no-arg; androidx's
            // factory uses it only for AndroidViewModel subclasses, without fallback.
            if (application != null) {
                try {
                    Constructor<?> withApplication = modelClass.getConstructor(Application.class);
                    return (ViewModel) withApplication.newInstance(application);
                } catch (NoSuchMethodException ignored) {
                    // falls through to the no-arg constructor
                }
            }
            return (ViewModel) modelClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Cannot create an instance of " + modelClass, cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
