/*
 * Context element stored under the given key whose onFailure ignores both the context and the
 * error.
 */
package unnamed;

public final class ErrorHandler extends ContextElement implements FailureHandler
{
    @Override
    public final void onFailure(ExecutionContext context, Throwable error)
    {
    }

    public ErrorHandler(ContextKey key)
    {
        super(key);
    }
}
