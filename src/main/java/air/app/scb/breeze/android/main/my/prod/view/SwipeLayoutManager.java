package air.app.scb.breeze.android.main.my.prod.view;

/** Keeps at most one SwipeLayout row open at a time. */
public class SwipeLayoutManager {
    public static final SwipeLayoutManager instance = new SwipeLayoutManager();

    public SwipeLayout currentLayout;

    public static SwipeLayoutManager getInstance() {
        return instance;
    }

    public void setSwipeLayout(SwipeLayout layout) {
        currentLayout = layout;
    }

    public void clearCurrentLayout() {
        currentLayout = null;
    }

    public void closeCurrentLayout() {
        if (currentLayout != null) {
            currentLayout.close();
        }
    }

    /** A row may swipe when no row is open or it is the open one. */
    public boolean isShouldSwipe(SwipeLayout layout) {
        return currentLayout == null || currentLayout == layout;
    }
}
