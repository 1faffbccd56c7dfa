/*
 * Pushes ProgressData for a UUID and returns a ListenableTask.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface ProgressUpdater {
    ListenableTask updateProgress(Context context, UUID id, ProgressData data);
}
