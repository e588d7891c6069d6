/*
 * Calls showAtLocation on delegate.o0 with n0 as the parent, top gravity, full width and offset
 * 0,0, then calls f(). Depending on s(), it either fades n0 in or makes it visible at once.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupShowRunnable implements Runnable {
    public final AppCompatDelegateImpl delegate;

    public PopupShowRunnable(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.o0.showAtLocation(delegate.n0, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        delegate.f();
        if (delegate.s()) {
            // Starting from alpha 0 lets the animation fade to 1; the view becomes visible only
            // when the animation starts.
            delegate.n0.setAlpha(0f);

            delegate.q0 = ViewCompat.animate(delegate.n0).alpha(1f);
            delegate.q0.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View view) {
                    delegate.n0.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(View view) {
                    delegate.n0.setAlpha(1f);
                    // Clearing the listener and q0 at the end leaves no reference to the finished
                    // animation.
                    delegate.q0.setListener(null);
                    delegate.q0 = null;
                }
            });
        } else {
            delegate.n0.setAlpha(1f);
            delegate.n0.setVisibility(View.VISIBLE);
        }
    }
}
