/*
 * Tears down what the AppCompat delegate still holds when the content frame leaves its window. It
 * calls dismissPopups on j0 and handles o0 and its pending p0 callback, then calls f() and closes
 * the menu in field h of k(0), with each object checked for null first.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ContentFrameLayout;

public class AppCompatDecorDetachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public AppCompatDecorDetachListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.delegate.j0 != null) {
            this.delegate.j0.dismissPopups();
        }
        if (this.delegate.o0 != null) {
            // o0 is cleared to null even when it was not showing or dismiss threw, so a later
            // detach skips this block.
            this.delegate.c0.getDecorView().removeCallbacks(this.delegate.p0);
            if (this.delegate.o0.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed so that the remaining
                // teardown below still runs.
                try {
                    this.delegate.o0.dismiss();
                } catch (IllegalArgumentException e) {
                }
            }
            this.delegate.o0 = null;
        }
        this.delegate.f();
        MenuBuilder menu = this.delegate.k(0).h;
        if (menu != null) {
            menu.close();
        }
    }
}
