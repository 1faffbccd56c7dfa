/*
 * Binder stub that answers transaction codes 1 and 2 with an empty reply that reports no
 * exception; its StatusCallback methods do nothing.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelBinderStub extends BaseBinder implements StatusCallback {

    public ParcelBinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 or 2 returns false and leaves the reply untouched, while code 1
        // reads nothing from the request.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // The argument is read but not used.
            parcel.readInt();
            ParcelHelper.ensureConsumed(parcel);
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(int i) {
    }
}
