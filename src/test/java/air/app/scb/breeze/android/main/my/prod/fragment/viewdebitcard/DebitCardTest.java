package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.mobile2.model.DebitCard;
import com.welnozo.breeze.mobile2.model.DebitCardSettings;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DebitCardTest {

    static DebitCard card(String number, boolean isNew, boolean frozen, String reasonCode) {
        DebitCard card = new DebitCard();
        card.cardNumber = number;
        card.isNew = isNew;
        card.freezed = frozen;
        card.reasonCode = reasonCode;
        return card;
    }

    /**
     * The overview hands DebitCardClient's cards to the list screen, which shows them new cards
     * first, then those with the hidden reason code (26326), then frozen ones, then the rest, each
     * group by descending card number.
     */
    @Test
    public void listScreenOrdersNewThenReasonThenFrozenThenByNumber() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        DebitCard plainLow = card("1111222233334444", false, false, null);
        DebitCard plainHigh = card("8888222233334444", false, false, null);
        DebitCard frozen = card("2222222233334444", false, true, null);
        DebitCard reason = card("3333222233334444", false, false, "26326");
        DebitCard fresh = card("0000222233334444", true, false, null);
        DebitCardListFragment list = DebitCardListFragment.newInstance(Arrays.asList(plainLow, frozen, fresh, plainHigh, reason));

        BaseActivityHost.show(list);

        RecyclerView cards = list.getView().findViewById(R.id.debit_card_list);
        assertEquals(5, cards.getAdapter().getItemCount());
        Field field = DebitCardListFragment.class.getDeclaredField("debitCardList");
        field.setAccessible(true);
        assertEquals(Arrays.asList(fresh, reason, frozen, plainHigh, plainLow), field.get(list));
    }

    /**
     * As the system brings a screen back after rotation or process death: a new instance through the
     * no-argument constructor, given the old one's arguments as written to a parcel and read back.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T recreated(T fragment) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(fragment.getArguments());
        parcel.setDataPosition(0);
        Bundle arguments = parcel.readBundle(DebitCardTest.class.getClassLoader());
        parcel.recycle();
        T again = (T) new FragmentFactory().instantiate(DebitCardTest.class.getClassLoader(), fragment.getClass().getName());
        again.setArguments(arguments);
        return again;
    }

    /** A recreated card list shows the same cards. */
    @Test
    public void recreatedListScreenShowsTheSameCards() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        DebitCardListFragment list = recreated(DebitCardListFragment.newInstance(Arrays.asList(
                card("1111222233334444", false, false, null), card("2222222233334444", false, true, null))));

        BaseActivityHost.show(list);

        RecyclerView cards = list.getView().findViewById(R.id.debit_card_list);
        assertEquals(2, cards.getAdapter().getItemCount());
    }

    /** A recreated card overview shows the same card. */
    @Test
    public void recreatedOverviewShowsTheSameCard() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        DebitCardOverviewFragment overview = recreated(DebitCardOverviewFragment.newInstance(card("1234567890123456", false, false, null)));

        BaseActivityHost.show(overview);

        TextView number = overview.getView().findViewById(R.id.debit_card_overview_face_number);
        assertEquals(overview.maskCardNumber("1234567890123456"), number.getText().toString());
    }

    /** A recreated card information screen shows the same card, but its CVV is not kept in the saved state. */
    @Test
    public void recreatedInformationShowsTheSameCardWithoutItsCvv() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        DebitCard card = card("1234567890123456", false, false, null);
        card.cvvNumber = "123";
        DebitCardInformationFragment information = recreated(DebitCardInformationFragment.newInstance(card));

        BaseActivityHost.show(information);

        assertEquals("1234567890123456", ((TextView) information.getView().findViewById(R.id.debit_card_info_number)).getText().toString());
        assertEquals("", ((TextView) information.getView().findViewById(R.id.debit_card_info_cvv)).getText().toString());
    }

    /**
     * The debit card screens show a card number with characters 6 to 11 replaced (decode(44943))
     * and a separator (decode(44945)) after the first four; a number shorter than 12 is refused.
     */
    @Test
    public void cardNumberIsMaskedInTheMiddleAndSplitAfterFour() {
        DebitCardBaseFragment screen = new DebitCardBaseFragment();
        assertEquals("1234" + "44945" + "56" + "44943" + "3456", screen.maskCardNumber("1234567890123456"));
        try {
            screen.maskCardNumber("12345678901");
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    /**
     * New limits: ATM plus POS (blank fields keep the current value) may not exceed the card's
     * combined maximum, and a change can be submitted only when some value differs and that holds.
     */
    @Test
    public void newLimitsSubmitOnlyWhenChangedAndWithinTheCombinedMaximum() {
        DebitCardSettings existing = new DebitCardSettings();
        existing.dailyATMLimit = 1000;
        existing.dailyPOSLimit = 2000;
        existing.dailyCumulativeContactlessLimit = 250;
        existing.dailyATMiBFTLimit = 3000;
        existing.maxCombinedATMAndPOSLimit = 5000;
        NewLimitSettingsViewModel limits = new NewLimitSettingsViewModel(new DebitCardSettings(), existing);

        limits.setDailyATMLimit("1000");
        assertFalse(limits.getCanSubmit().get());
        limits.setDailyATMLimit("2000");
        assertTrue(limits.getCanSubmit().get());
        limits.setDailyPOSLimit("3500");
        assertTrue(limits.getInvalidATMAndPOSLimit().get());
        assertFalse(limits.getCanSubmit().get());
        limits.setDailyPOSLimit(" ");
        assertFalse(limits.getInvalidATMAndPOSLimit().get());
        assertTrue(limits.getCanSubmit().get());
    }

    /** A typed limit past the integer range is kept as no new value instead of stopping the screen. */
    @Test
    public void limitTooLongForAnIntegerKeepsTheCurrentValue() {
        DebitCardSettings existing = new DebitCardSettings();
        existing.dailyATMLimit = 1000;
        existing.dailyPOSLimit = 2000;
        existing.maxCombinedATMAndPOSLimit = 5000;
        NewLimitSettingsViewModel limits = new NewLimitSettingsViewModel(new DebitCardSettings(), existing);

        limits.setDailyATMLimit("99999999999");
        assertEquals(null, limits.getDailyATMLimit());
        assertFalse(limits.getCanSubmit().get());
    }
}
