/*
 * ServiceHolder uses it for result callbacks, and ItemKeyFactory for row keys.
 */
package unnamed;

/**
 * A one-argument function: a callback, a builder step or a suspend lambda's entry.
 */
public interface ContentSlot {
    Object invoke(Object value);
}
