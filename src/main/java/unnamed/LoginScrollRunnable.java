/*
 * Plays one frame of the login panel slide while isAnimating is set. Each frame moves dragOffset
 * 20% of the remaining way, toward 0 when collapsing or toward the view height otherwise. It then
 * applies the offset through updateDrag and schedules a new instance after snapDelayMillis.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;

public class LoginScrollRunnable implements Runnable {
    public final LoginFragment fragment;

    public LoginScrollRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.isAnimating) {
            if (this.fragment.isPanelCollapsing) {
                if (this.fragment.dragOffset <= 0) {
                    this.fragment.dragOffset = 0;
                    this.fragment.finishPanelSwitch();
                } else {
                    // Math.ceil keeps every step at least 1 px. Offset 100 drops to 80, offset 3
                    // drops to 2, so the offset reaches 0 in a finite number of steps.
                    this.fragment.dragOffset -= (int)Math.ceil((double)this.fragment.dragOffset * 0.2D);
                }
            } else if (this.fragment.getView() != null) {
                if (this.fragment.dragOffset >= this.fragment.getView().getHeight()) {
                    this.fragment.dragOffset = this.fragment.getView().getHeight();
                    this.fragment.finishPanelSwitch();
                } else {
                    this.fragment.dragOffset += (int)Math.ceil((double)(this.fragment.getView().getHeight() - this.fragment.dragOffset) * 0.2D);
                }
            }

            if (this.fragment.getView() != null) {
                this.fragment.updateDrag(this.fragment.touchStartY + this.fragment.dragOffset);
            }

            // A new instance is posted even after finishPanelSwitch. The next frame runs only if
            // isAnimating is still true at that time.
            this.fragment.uiHandler.postDelayed(new LoginScrollRunnable(this.fragment), this.fragment.snapDelayMillis);
        }
    }
}
