/*
 * Sends success or error results as Bundles across a binder: each call writes the bundle into a
 * fresh parcel and sends it as transaction code 2 for success or 1 for error.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ClientBinderProxy extends BinderProxyBase implements ClientCallback {

    public ClientBinderProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(parcel, 2);
    }

    @Override
    public final void onError(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        sendTransaction(parcel, 1);
    }
}
