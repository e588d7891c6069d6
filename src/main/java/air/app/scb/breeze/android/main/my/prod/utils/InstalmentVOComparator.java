package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.service.module.InstallmentVO;

import java.util.Comparator;

/**
 * comparator class for InstalmentVO to sort the collection of it
 */
public class InstalmentVOComparator implements Comparator<InstallmentVO> {

    @Override
    public int compare(InstallmentVO a, InstallmentVO b)
    {
        // Sorts newest date first. Entries with a null date sort after dated ones.
        return (a.getDate() != null && b.getDate() != null) ? b.getDate().compareTo(a.getDate()) : Boolean.compare(a.getDate() == null, b.getDate() == null);
    }
}
