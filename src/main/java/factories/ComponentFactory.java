package factories;

/**
 * Makes one component each time it is asked.
 */
public interface ComponentFactory {
    Object create();
}
