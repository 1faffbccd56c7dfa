/*
 * Binder client proxy whose two getters each send a parcel from obtainData under transaction code
 * 1 or 2 and read one string from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy
    extends BinderProxyBase
    implements StringInfoService
{

    @Override
    public final String getPrimaryValue()
    {
        Parcel parcel = transact(obtainData(), 1);
        String s = parcel.readString();
        // Recycling returns the reply to the pool, so it must not be touched afterwards.
        parcel.recycle();
        return s;
    }

    @Override
    public final String getSecondaryValue()
    {
        Parcel parcel = transact(obtainData(), 2);
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public ServiceProxy(IBinder ibinder, String descriptor, int flags)
    {
    	super(ibinder, descriptor, flags);
    }
}
