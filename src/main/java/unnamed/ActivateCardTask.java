package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardListFragment;

import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.mobile2.model.DebitCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Activates a new debit card off the UI thread: the progress dialog then closes, and a card
 * activated without error opens its overview; a failure clears isSuccessful and goes to the
 * list's failure dialog.
 */
public class ActivateCardTask implements Function0<Unit> {
    public final BaseActivity activity;
    public final DebitCardListFragment fragment;
    public final DebitCard card;
    public final Ref.BooleanRef isSuccessful;

    public ActivateCardTask(BaseActivity activity, DebitCardListFragment fragment, DebitCard card, Ref.BooleanRef isSuccessful) {
        this.activity = activity;
        this.fragment = fragment;
        this.card = card;
        this.isSuccessful = isSuccessful;
    }

    @Override
    public Unit invoke() {
        ActivityRef ref = new ActivityRef(activity, fragment, card);
        try {
            DebitCardClient.getInstance().activateCard(card);
        } catch (Exception e) {
            isSuccessful.element = false;
            activity.runOnUiThread(new DeferredActionRunnable(1, ref));
            fragment.handleExceptionjump(e, card);
            return Unit.INSTANCE;
        }
        activity.runOnUiThread(new DeferredActionRunnable(0, ref));
        if (isSuccessful.element) {
            activity.runOnUiThread(new DeferredActionRunnable(3, ref));
        }
        return Unit.INSTANCE;
    }
}
