package ads;

// Stand-in for the ad SDK's ad loader, which the preview screen releases when it closes; it holds no ad.
public class AdLoader {
    public void destroy() {
    }
}
