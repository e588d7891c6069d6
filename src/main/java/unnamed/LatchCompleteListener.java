/*
 * OnCompleteListener that passes its CountDownLatch to FirebaseInstanceId.g whatever the outcome;
 * the finished task itself is never read.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;

public final class LatchCompleteListener implements OnCompleteListener {
    public final CountDownLatch latch;

    public LatchCompleteListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseInstanceId.g(this.latch);
    }
}
