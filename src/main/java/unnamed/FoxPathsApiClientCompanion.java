/*
 * Declares no members, so an instance holds no state and offers no behaviour.
 */
package unnamed;

public final class FoxPathsApiClientCompanion {
}
