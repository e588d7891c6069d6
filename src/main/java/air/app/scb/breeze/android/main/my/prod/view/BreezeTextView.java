/*
 * Sets the typeface from one raw layout attribute at construction: a value equal to a fixed
 * decoded string, ignoring case, selects Roboto bold, while any other value or no attribute
 * selects Roboto regular; the lookup is skipped in the layout editor.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import decoder.StringDecoder;

public class BreezeTextView extends TextView {


    public BreezeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (! isInEditMode()) {

            String attributeValue = attrs.getAttributeValue(null, StringDecoder.decode(1244));

            if (attributeValue != null && attributeValue.equalsIgnoreCase(StringDecoder.decode(1245))) {
                setTypeface(Utils.getRobotoBold(context));
            } else {
                setTypeface(Utils.getRobotoRegular(context));
            }
        }

    }

}
