package transition;

/**
 * Tells a transition the point its motion spreads from.
 */
public abstract class EpicenterCallback {
}
