package ads;

// Stand-in for the ad SDK's load error; only a banner that a test made fail reports one.
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
