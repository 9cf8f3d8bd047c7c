package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public interface FailureHandler {
    void onFailure(ExecutionContext context, Throwable error);
}
