/*
 * Holds a single shared default SpringSpec, created when the class loads.
 */
package unnamed;

public abstract class SpringDefaults {

    public static final SpringSpec defaultSpring = new SpringSpec(new ValueProvider((byte) 5), (byte) 1);
}
