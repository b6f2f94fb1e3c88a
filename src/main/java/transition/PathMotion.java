package transition;

/**
 * The path along which a transition moves its views.
 */
public abstract class PathMotion {
}
