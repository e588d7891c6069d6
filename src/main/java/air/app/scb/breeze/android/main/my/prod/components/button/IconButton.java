/*
 * Compound view that inflates an icon layout and configures it from XML attributes read by index:
 * an icon-font label, an icon drawable, an optional enlarged icon, a button type and a badge flag.
 * The badge is visible only when the badge attribute is true and the per-type "has clicked" flag
 * in SharedPreferences is still false; otherwise it is made invisible. Seven check methods read
 * those flags, each from its own preferences file with a default of false, and seven save methods
 * write them with commit. In this class the flags are read only during initView, so a saved change
 * shows on buttons built afterwards.
 */
package air.app.scb.breeze.android.main.my.prod.components.button;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import protection.StringDecoder;

public class IconButton extends LinearLayout {

    public String iconText;
    public TextView iconTextView;
    public Drawable icon;
    public ImageView iconView;
    public String buttonType;
    public TextView badgeView;
    public boolean showBadge;
    public ImageView secondaryIconView;
    public ImageView largeIconView;
    public LinearLayout container;
    /**
     * Kept by all three constructors; the save methods rely on it, including on buttons built with
     * the one-argument constructor.
     */
    public Context context;

    public IconButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView(attrs, context);
    }

    public IconButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs, context);
    }

    /**
     * Skips initView, so no child layout is added and the icon, text and badge fields stay null.
     */
    public IconButton(Context context) {
        super(context);

        this.context = context;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 60 dp gives 165 + 0.5, which truncates to 165,
     * and 50 dp gives 137.5 + 0.5, which becomes 138.
     */
    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public final void initView(@Nullable AttributeSet attrs, Context context) {
        // All seven flags are read up front, whatever buttonType turns out to be.
        boolean balanceHasClick = isBalanceHasClick(context);
        boolean transactionHasClick = isTransactionHasClick(context);
        boolean locateHasClick = isLocateHasClick(context);
        boolean isrppPayHasClick = isrppPayHasClick(context);
        boolean rtobApplyHasClick = isRtobApplyHasClick(context);
        boolean qrHasClick = isQRHasClick(context);
        boolean rtpHasClick = isRTPHasClick(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(47648));
        // Inflated without a parent; its root is attached to this LinearLayout by addView at the
        // end.
        View v = inflater.inflate(R.layout.icon_button_type, null);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IconButton);

        // Attribute indices are positions in the R.styleable.IconButton array: 5 is the label
        // text, 0 large mode, 1 the drawable, 4 the button type and 3 the badge flag. These
        // numbers must change if that styleable's attribute order changes.
        iconText = attributes.getString(5);
        iconTextView = v.findViewById(R.id.iconText);
        iconTextView.setTypeface(Utils.getIcomoon(getContext()));
        iconTextView.setText(iconText);
        // Dip units ignore the user's font-scale setting, so the glyph stays at 9 dp.
        iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        iconTextView.setGravity(Gravity.CENTER);

        container = (LinearLayout) v.findViewById(R.id.iconContainer);

        // Large mode sizes the icon to 60 × 50 dp and gives the container a top margin of 20 raw
        // pixels, not dp. The cast requires the container's parent in the layout to be a
        // RelativeLayout.
        if (attributes.getBoolean(0, false)) {
            largeIconView = v.findViewById(R.id.icon);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(60), dpToPx(50));
            largeIconView.setLayoutParams(params);
            container = (LinearLayout) v.findViewById(R.id.iconContainer);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) container.getLayoutParams();
            params1.setMargins(0, 20, 0, 0);
            container.setLayoutParams(params1);
        }

        // A missing drawable attribute yields null, which leaves the ImageView empty.
        icon = attributes.getDrawable(1);
        iconView = (ImageView) v.findViewById(R.id.icon);
        iconView.setImageDrawable(icon);

        // buttonType must be set in XML, because the equals calls below run on it and would throw
        // on null.
        buttonType = attributes.getString(4);

        secondaryIconView = (ImageView) v.findViewById(R.id.icon2);
        // The secondary icon is hidden here, and nothing in this class shows it again.
        secondaryIconView.setVisibility(GONE);

        badgeView = v.findViewById(R.id.badge);

        // For each known type: flag true gives INVISIBLE; flag false with showBadge true gives
        // VISIBLE; flag false with showBadge false gives INVISIBLE. INVISIBLE keeps the badge's
        // space in the layout. For a type that matches no branch, the badge keeps its visibility
        // from the layout.
        showBadge = attributes.getBoolean(3, false);
        // once the button has been clicked, the badge stays hidden
        if (buttonType.equals(StringDecoder.decode(47649))) {
            if (balanceHasClick) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if (showBadge) {
                    badgeView.setVisibility(VISIBLE);
                } else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (buttonType.equals(StringDecoder.decode(47653))) {
            if (transactionHasClick) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if (showBadge) {
                    badgeView.setVisibility(VISIBLE);
                } else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (buttonType.equals(StringDecoder.decode(47651))) {
            if (isrppPayHasClick) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if (showBadge) {
                    badgeView.setVisibility(VISIBLE);
                } else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (buttonType.equals(StringDecoder.decode(47652))) {
            if (rtobApplyHasClick) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if (showBadge) {
                    badgeView.setVisibility(VISIBLE);
                } else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (buttonType.equals(StringDecoder.decode(47655))) {
            if (qrHasClick) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if (showBadge) {
                    badgeView.setVisibility(VISIBLE);
                } else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (buttonType.equals(StringDecoder.decode(47654))) {
            if (locateHasClick) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if (showBadge) {
                    badgeView.setVisibility(VISIBLE);
                } else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (buttonType.equals(StringDecoder.decode(47650))) {
            if (rtpHasClick) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                if (showBadge) {
                    badgeView.setVisibility(VISIBLE);
                } else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Added only after every child is configured, as this LinearLayout's single child.
        addView(v);
    }

    /**
     * Each check returns false until the matching save has stored true, since false is the default
     * for a missing key.
     */
    public boolean isBalanceHasClick(Context context) {

        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47656), Context.MODE_PRIVATE);
        return pref.getBoolean(StringDecoder.decode(47657), false);
    }

    public boolean isLocateHasClick(Context context) {
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47658), Context.MODE_PRIVATE);
        return pref.getBoolean(StringDecoder.decode(47659), false);
    }

    public boolean isQRHasClick(Context context) {
        SharedPreferences pref =
                context.getSharedPreferences(StringDecoder.decode(47660), Context.MODE_PRIVATE);
        return pref.getBoolean(StringDecoder.decode(47661), false);
    }

    public boolean isRTPHasClick(Context context) {
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47662), Context.MODE_PRIVATE);
        return pref.getBoolean(StringDecoder.decode(47663), false);
    }

    public boolean isRtobApplyHasClick(Context context) {

        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47664), Context.MODE_PRIVATE);
        return pref.getBoolean(StringDecoder.decode(47665), false);
    }

    public boolean isTransactionHasClick(Context context) {
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47666), Context.MODE_PRIVATE);
        return pref.getBoolean(StringDecoder.decode(47667), false);
    }

    public boolean isrppPayHasClick(Context context) {
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47668), Context.MODE_PRIVATE);
        return pref.getBoolean(StringDecoder.decode(47669), false);
    }

    /**
     * commit writes the flag synchronously on the calling thread before returning; the badge of a
     * button already built does not change until a new IconButton runs initView.
     */
    public void saveBalanceHasClick(boolean isClick) {
        SharedPreferences pref =
                context.getSharedPreferences(StringDecoder.decode(47670), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(StringDecoder.decode(47671), isClick).commit();
    }

    public void saveLocateHasClick(boolean isClick) {
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47672), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(StringDecoder.decode(47673), isClick).commit();
    }

    public void savePreQRHasClick(boolean isClick) {
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47674), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(StringDecoder.decode(47675), isClick).commit();
    }

    public void savePreRTPHasClick(boolean isClick) {
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47676), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(StringDecoder.decode(47677), isClick).commit();

    }

    public void saveRtobApplyHasClick(boolean isClick) {

        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47678), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(StringDecoder.decode(47679), isClick).commit();
    }

    public void saveTrasactionHasClick(boolean isClick) {

        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47680), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(StringDecoder.decode(47681), isClick).commit();
    }

    public void saverppPayHasClick(boolean isClick) {

        SharedPreferences pref = context.getSharedPreferences(StringDecoder.decode(47682), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(StringDecoder.decode(47683), isClick).commit();
    }
}
