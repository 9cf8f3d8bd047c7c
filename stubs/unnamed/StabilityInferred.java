package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the UI toolkit's stability marker on generated classes (the toolkit can't be had
 * here). It carries nothing.
 */
@Retention(RetentionPolicy.CLASS)
public @interface StabilityInferred {
}
