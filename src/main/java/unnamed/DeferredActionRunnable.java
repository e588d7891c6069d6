/*
 * Runnable whose integer kind selects what run does with an ActivityRef payload: either hide the
 * activity's progress dialog, or navigate to a debit card overview built from the payload's card.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardOverviewFragment;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * {@code kind} selects the action that {@link #run()} performs on {@code payload}.
     */
    public DeferredActionRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override public final void run() {
        // Kinds 0, 1 and 2 all hide the progress dialog, and kind 3 navigates. Any other kind
        // throws a NullPointerException from the throw null. A payload that is not an ActivityRef
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                ((ActivityRef) this.payload).activity.hideProgressDialog();
                break;
            case 3:
                ((ActivityRef) this.payload).activity.navigateToFragment(DebitCardOverviewFragment.newInstance(((ActivityRef) this.payload).card));
                break;
            default:
                throw null;
        }
    }
}
