package unnamed;

// Stand-in for androidx Lifecycle's ViewModel (androidx can't be had here).
public abstract class ViewModel {
    /** Called once when the store that holds this view model is cleared. */
    protected void onCleared() {
    }
}
