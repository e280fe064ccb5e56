package unnamed;

/**
 * One quote shown in the list; its text is what is copied and shared.
 */
public class Quote {

    private final String text;

    public Quote(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
