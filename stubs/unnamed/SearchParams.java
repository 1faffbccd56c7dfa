// Stand-in for the Mobile Ads SDK's search-ads request parameters.
package unnamed;

import java.util.TreeMap;

public class SearchParams {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object extraParams = new TreeMap<String, String>();
}
