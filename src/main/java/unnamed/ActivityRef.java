package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardListFragment;

import com.welnozo.breeze.mobile2.model.DebitCard;

/** What a debit-card activation step posted to the UI thread works on. */
public class ActivityRef {
    public final BaseActivity activity;
    public final DebitCardListFragment target;
    public final DebitCard card;

    public ActivityRef(BaseActivity activity, DebitCardListFragment target, DebitCard card) {
        this.activity = activity;
        this.target = target;
        this.card = card;
    }
}
