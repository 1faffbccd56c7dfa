package unnamed;

/**
 * The event a ResultCallback receives.
 */
public class EventData {
}
