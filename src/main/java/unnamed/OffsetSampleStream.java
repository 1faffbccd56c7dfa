/*
 * Moves a wrapped SampleStream in time by offsetUs. The offset is added to the timestamps of
 * buffers read and subtracted from positions passed to adjustedIndex; all other calls go straight
 * through.
 */
package unnamed;

/** Shifts all decoded samples by an offset */
public final class OffsetSampleStream implements SampleStream {

  public final SampleStream delegate;
  public final long offsetUs;

  public OffsetSampleStream(SampleStream delegate, long offsetUs) {
    this.delegate = delegate;
    this.offsetUs = offsetUs;
  }

  @Override
  public boolean isReady() {
    return delegate.isReady();
  }

  @Override
  public void maybeThrowError() {
    delegate.maybeThrowError();
  }

  @Override
  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int index = delegate.readData(formatHolder, buffer, readFlags);
    // -4: a buffer was read
    if (index == -4) {
      // Delegate time 1000 with offsetUs 500 becomes 1500.
      buffer.timeUs += offsetUs;
      return -4;
    }
    return index;
  }

  @Override
  public int bytesAvailable() {
    return delegate.bytesAvailable();
  }

  @Override
  public int adjustedIndex(long positionUs) {
    // Inverse shift: position 1500 with offset 500 queries the delegate at 1000.
    return delegate.adjustedIndex(positionUs - offsetUs);
  }
}
