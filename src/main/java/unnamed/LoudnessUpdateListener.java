/*
 * Pass-through loudness callback: the Bundle it returns is what the controller applies to the
 * codec, so the proposed parameters take effect as given.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

/**
 * Hands the codec's loudness parameters back unchanged.
 */
public final class LoudnessUpdateListener implements
    LoudnessCodecController.OnLoudnessCodecUpdateListener {

  @Override
  public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle mediaCodecMetadata) {
    return mediaCodecMetadata;
  }
}
