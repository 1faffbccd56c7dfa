/*
 * Immutable value holding a text label together with its start and end times.
 */
package unnamed;

public final class TimedLabel {

  public final long startTime;

  public final long endTime;

  public final String label;

  public TimedLabel(long startTime, long endTime, String label) {
    this.label = label;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
