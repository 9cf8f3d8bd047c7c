/*
 * Carries a failed request's status and any decoded error body alongside the message; the
 * two-argument form is for failures without an error body.
 */
package unnamed;

import site.pk187.foxpfade.ChangeResult;

/**
 * A request that failed: the message to show, the HTTP status (0 when no reply came) and the
 * ChangeResult an error reply held, if any.
 */
public final class ApiException extends Exception {
    public final int code;
    public final ChangeResult result;

    public ApiException(String message, int code) {
        this(code, message, null);
    }

    public ApiException(int code, String message, ChangeResult result) {
        super(message);
        this.code = code;
        this.result = result;
    }
}
