/*
 * Validates the Intent behind a PendingIntent and returns a copy, filling unset parts with empty
 * values when the flags lack FLAG_IMMUTABLE; the input Intent itself is not changed by this code.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public abstract class IntentSanitizer {
	
	public static final ClipData emptyClipData =
		    ClipData.newIntent("", new Intent());
	
	public static Intent sanitize(Intent intent, int flags) {
		// hasFlag(0, n) is false for any nonzero n, so these four values and the check below all
		// read as unset.
		boolean clipDataMutable = hasFlag(0, 17);
		boolean categoriesMutable = hasFlag(0, 9);
		boolean dataMutable = hasFlag(0, 5);
		boolean actionMutable = hasFlag(0, 3);
		Checks.checkArgument("Must set component on Intent.", intent.getComponent() != null);
		if (hasFlag(0, 1)) {
			Checks.checkArgument(
			    "Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.",
			    !hasFlag(flags, 67108864));
		} else {
			Checks.checkArgument(
			    "Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.",
			    hasFlag(flags, 67108864));
		}

		  Intent safeIntent = new Intent(intent);

		  // Fills unset parts with empty values so they cannot be filled in later.
		  if (!hasFlag(flags, 67108864)) {
		    // The package is taken from the component, limiting resolution to that app's package.
		    if (safeIntent.getPackage() == null) {
		      safeIntent.setPackage(safeIntent.getComponent().getPackageName());
		    }
		    if (!actionMutable && safeIntent.getAction() == null) {
		      safeIntent.setAction("");
		    }
		    if (!categoriesMutable && safeIntent.getCategories() == null) {
		      safeIntent.addCategory("");
		    }
		    if (!dataMutable && safeIntent.getData() == null) {
		      safeIntent.setDataAndType(Uri.EMPTY, "*/*");
		    }
		    if (!clipDataMutable && safeIntent.getClipData() == null) {
		      safeIntent.setClipData(emptyClipData);
		    }
		  }

		  return safeIntent;
	}

	/**
	 * True only when all bits of flag are set: for flag 9 and flags 8, 8 & 9 is 8, not 9, so
	 * false.
	 */
	public static boolean hasFlag(int flags, int flag) {
		return flag == (flags & flag);
	}
}
