package ads.core;

// Stand-in for the ad SDK's ad request: it carries nothing, since no ad network is asked.
public class AdRequest {
    private AdRequest() {
    }

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
