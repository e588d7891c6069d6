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
        // Sorts newest date first. A null date on either side compares as equal.
        return (a.getDate() != null && b.getDate() != null) ? b.getDate().compareTo(a.getDate()) : 0;
    }
}
