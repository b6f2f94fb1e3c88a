package backgrounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The background categories the background list shows, one item each: its name and what it
 * holds.
 */
public class BackgroundRepository {

    /**
     * Filled once when the class loads; one mutable list is shared by every reader.
     */
    public static final List<BackgroundItem> items = new ArrayList<>();

    static {
        String[] names = {"Nature", "Abstract", "Birthday", "Blur", "Bricks", "Flower", "Food", "Love", "Retro", "Splash", "Wood"};
        for (String name : names) {
            // Items appear in the order of names, and each description is the name followed by "
            // backgrounds".
            items.add(new BackgroundItem(name, name + " backgrounds"));
        }
    }

    public static class BackgroundItem {
        public final String title;
        public final String description;

        public BackgroundItem(String title, String description) {
            this.title = title;
            this.description = description;
        }
    }
}
