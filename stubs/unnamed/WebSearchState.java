// Stand-in for the Mobile Ads SDK's search-ads WebView state (BackgroundTask's default branch).
package unnamed;

import android.webkit.WebView;

public class WebSearchState {
    public WebView webView;
    public SearchParams searchParams;
    public String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
