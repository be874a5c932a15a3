package toolevent;

/**
 * Posted on EventBus with the title of the tool that just ran.
 */
public class ToolTitleEvent {
    /**
     * Final, so subscribers can share one posted event.
     */
    public final String title;

    public ToolTitleEvent(String title) {
        this.title = title;
    }
}
