package unnamed;

import android.animation.ValueAnimator;

/**
 * Stores the animator duration scale whenever it changes.
 *
 */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {

  public final AnimatorHost owner;

  /** Constructs an instance. */
  public DurationScaleListener(AnimatorHost owner) {
    this.owner = owner;
  }

  /**
   * Overwrites the stored scale on every change. A scale of 0 means the system setting has turned
   * animations off.
   */
  @Override
  public final void onChanged(float scale) {
    ((ScaleState) owner.scaleState).durationScale = scale;
  }
}
