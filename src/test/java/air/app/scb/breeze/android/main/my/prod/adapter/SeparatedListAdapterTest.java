package air.app.scb.breeze.android.main.my.prod.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The section list that the transfer "to" pages click by position (add row at 1, accounts from 3). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SeparatedListAdapterTest {

    @Test
    public void eachSectionFollowsItsHeaderAndHeadersCannotBeTapped() {
        Application app = RuntimeEnvironment.getApplication();
        SeparatedListAdapter adapter = new SeparatedListAdapter(app);
        adapter.addSection("Add", new TransferOwnAccountToEditAdapter(app));
        ArrayAdapter<String> accounts = new ArrayAdapter<>(app, android.R.layout.simple_list_item_1,
                new String[]{"acc-1", "acc-2"});
        adapter.addSection("Linked", accounts);

        assertEquals(5, adapter.getCount());
        assertEquals("Add", adapter.getItem(0));
        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(1));
        assertEquals("Linked", adapter.getItem(2));
        assertEquals("acc-1", adapter.getItem(3));
        assertEquals("acc-2", adapter.getItem(4));
        assertEquals(SeparatedListAdapter.TYPE_SECTION_HEADER, adapter.getItemViewType(2));
    }
}
