/*
 * Records the width and height of the last ad request seen in a response, only while the
 * TRACK_DIMENSIONS flag is on; missing request data and errors are ignored.
 */
package unnamed;

public final class DimensionTracker implements ResponseListener {
    public int width;
    public int height;

    @Override
    public final synchronized void onResponse(ResponseData2 adResponse) {
        if (((Boolean) MobileAdsSettings.instance.flags.get(FlagKeys.TRACK_DIMENSIONS)).booleanValue()) {
            try {
                Request adRequest = (Request) adResponse.data.request;
                this.width = adRequest.width;
                this.height = adRequest.height;
            } catch (NullPointerException exception) {
            }
        }
    }

    @Override
    public final void onError(ErrorData error) {
    }
}
