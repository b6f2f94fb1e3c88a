package ads;

// Stand-in for the ad SDK's load error; the stand-in ads always load, so none is made.
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
