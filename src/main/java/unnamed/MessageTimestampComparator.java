/*
 * Orders Message objects by ascending timestamp, using the timestamps' own compareTo. Both
 * arguments must be Message instances, or the casts throw.
 */
package unnamed;

import com.welnozo.breeze.mobile2.model.Message;

import java.util.Comparator;

public class MessageTimestampComparator implements Comparator {

    public MessageTimestampComparator(MessageSorter sorter) {}

    @Override
    public int compare(Object o1, Object o2) {
        Message message1 = (Message)o1;
        Message message2 = (Message)o2;

        return message1.getTimestamp().compareTo(message2.getTimestamp());
    }
}
