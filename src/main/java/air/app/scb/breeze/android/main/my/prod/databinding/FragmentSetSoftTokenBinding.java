/*
 * Holds typed references to the views of one inflated layout: a confirm button, a bubble panel, a
 * keypad, a password view, several containers and text labels. Callers use the fields directly and
 * never repeat the lookups. Either inflate method builds the view tree from a layout resource and
 * hands its root to bind. bind finds each child by id in a fixed order and passes them all to the
 * constructor. It either returns an instance with every field set or throws, naming the first id
 * it could not find.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

import ObfuscatedStrings.StringDecoder;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete class; the
 * views are exposed as public final fields rather than through getters.
 */
public final class FragmentSetSoftTokenBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root it is given to that class; getRoot returns
     * this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Like every field below, this is non-null in any instance built by bind, since bind throws
     * before reaching the constructor if any lookup fails.
     */
    @NonNull
    public final Button stPinBtnConfirm;

    /**
     * Typed as the library's BubbleLinearLayout, so bind casts to that class, and a different view
     * type at this id makes bind throw ClassCastException.
     */
    @NonNull
    public final BubbleLinearLayout stPinBvInfo;

    @NonNull
    public final IconView stPinIconviewNoticancel;

    @NonNull
    public final ImageView stPinIvInfo;

    @NonNull
    public final ImageView stPinIvNotiwarning;

    @NonNull
    public final ImageView stPinIvPic;

    /**
     * The keypad and the password view are custom views from the app's own view package; this
     * class only holds references to them and attaches no listeners.
     */
    @NonNull
    public final KeyboardView stPinKvPad;

    @NonNull
    public final LinearLayout stPinLlAction;

    @NonNull
    public final LinearLayout stPinLlDown;

    @NonNull
    public final PasswordView stPinPvPassword;

    @NonNull
    public final RelativeLayout stPinRlBg;

    @NonNull
    public final RelativeLayout stPinRlHead;

    @NonNull
    public final RelativeLayout stPinRlIndicator;

    @NonNull
    public final RelativeLayout stPinRlNoti;

    @NonNull
    public final TextView stPinTvAction;

    @NonNull
    public final TextView stPinTvBubblesummary;

    @NonNull
    public final TextView stPinTvBubbletitle;

    @NonNull
    public final TextView stPinTvMode;

    @NonNull
    public final TextView stPinTvNotitext;

    @NonNull
    public final TextView stPinTvPage;

    @NonNull
    public final TextView stPinTvStatement1;

    @NonNull
    public final TextView stPinTvStatement2;

    @NonNull
    public final TextView stPinTvTitle;

    /**
     * Typed only as View, so bind needs no cast for it and any view class at that id is accepted.
     */
    @NonNull
    public final View stPinVLine;

    /**
     * Stores each argument unchanged with no null checks of its own, so the non-null guarantee
     * holds only for instances that come from bind.
     */
    public FragmentSetSoftTokenBinding(@NonNull RelativeLayout rootView, @NonNull Button stPinBtnConfirm,
            @NonNull BubbleLinearLayout stPinBvInfo, @NonNull IconView stPinIconviewNoticancel,
            @NonNull ImageView stPinIvInfo, @NonNull ImageView stPinIvNotiwarning, @NonNull ImageView stPinIvPic,
            @NonNull KeyboardView stPinKvPad, @NonNull LinearLayout stPinLlAction, @NonNull LinearLayout stPinLlDown,
            @NonNull PasswordView stPinPvPassword, @NonNull RelativeLayout stPinRlBg,
            @NonNull RelativeLayout stPinRlHead, @NonNull RelativeLayout stPinRlIndicator,
            @NonNull RelativeLayout stPinRlNoti, @NonNull TextView stPinTvAction,
            @NonNull TextView stPinTvBubblesummary, @NonNull TextView stPinTvBubbletitle, @NonNull TextView stPinTvMode,
            @NonNull TextView stPinTvNotitext, @NonNull TextView stPinTvPage, @NonNull TextView stPinTvStatement1,
            @NonNull TextView stPinTvStatement2, @NonNull TextView stPinTvTitle, @NonNull View stPinVLine) {
        this.rootView = rootView;
        this.stPinBtnConfirm = stPinBtnConfirm;
        this.stPinBvInfo = stPinBvInfo;
        this.stPinIconviewNoticancel = stPinIconviewNoticancel;
        this.stPinIvInfo = stPinIvInfo;
        this.stPinIvNotiwarning = stPinIvNotiwarning;
        this.stPinIvPic = stPinIvPic;
        this.stPinKvPad = stPinKvPad;
        this.stPinLlAction = stPinLlAction;
        this.stPinLlDown = stPinLlDown;
        this.stPinPvPassword = stPinPvPassword;
        this.stPinRlBg = stPinRlBg;
        this.stPinRlHead = stPinRlHead;
        this.stPinRlIndicator = stPinRlIndicator;
        this.stPinRlNoti = stPinRlNoti;
        this.stPinTvAction = stPinTvAction;
        this.stPinTvBubblesummary = stPinTvBubblesummary;
        this.stPinTvBubbletitle = stPinTvBubbletitle;
        this.stPinTvMode = stPinTvMode;
        this.stPinTvNotitext = stPinTvNotitext;
        this.stPinTvPage = stPinTvPage;
        this.stPinTvStatement1 = stPinTvStatement1;
        this.stPinTvStatement2 = stPinTvStatement2;
        this.stPinTvTitle = stPinTvTitle;
        this.stPinVLine = stPinVLine;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers can use layout-specific methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root is neither attached nor given layout params from a parent,
     * so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentSetSoftTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetSoftTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed but attach is always false: the inflater can still derive layout
        // params from parent, while any attaching happens below in one place.
        View root = inflater.inflate(2131493070, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child lookup fails the inflated root is already
        // inside parent when the exception leaves.
        return bind(root);
    }

    /**
     * Each lookup runs only if every earlier one succeeded, so the method returns an instance only
     * when all 24 child views are present.
     */
    @NonNull
    public static FragmentSetSoftTokenBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when a lookup returns null, control falls through
        // to the throw with id naming the failed view. Example: if the button is found but the
        // bubble view is not, id holds 2131297632 at the throw.
        int id;
        id = 2131297631;
        // findViewById searches the whole subtree under rootView and returns null when nothing
        // matches; a view of the wrong class at this id fails the cast with ClassCastException
        // instead of taking the null path.
        Button stPinBtnConfirm = (Button) rootView.findViewById(2131297631);
        if (stPinBtnConfirm != null) {
            id = 2131297632;
            BubbleLinearLayout stPinBvInfo = (BubbleLinearLayout) rootView.findViewById(2131297632);
            if (stPinBvInfo != null) {
                id = 2131297642;
                IconView stPinIconviewNoticancel = (IconView) rootView.findViewById(2131297642);
                if (stPinIconviewNoticancel != null) {
                    id = 2131297643;
                    ImageView stPinIvInfo = (ImageView) rootView.findViewById(2131297643);
                    if (stPinIvInfo != null) {
                        id = 2131297644;
                        ImageView stPinIvNotiwarning = (ImageView) rootView.findViewById(2131297644);
                        if (stPinIvNotiwarning != null) {
                            id = 2131297645;
                            ImageView stPinIvPic = (ImageView) rootView.findViewById(2131297645);
                            if (stPinIvPic != null) {
                                id = 2131297646;
                                KeyboardView stPinKvPad = (KeyboardView) rootView.findViewById(2131297646);
                                if (stPinKvPad != null) {
                                    id = 2131297647;
                                    LinearLayout stPinLlAction = (LinearLayout) rootView.findViewById(2131297647);
                                    if (stPinLlAction != null) {
                                        id = 2131297648;
                                        LinearLayout stPinLlDown = (LinearLayout) rootView.findViewById(2131297648);
                                        if (stPinLlDown != null) {
                                            id = 2131297652;
                                            PasswordView stPinPvPassword = (PasswordView) rootView.findViewById(2131297652);
                                            if (stPinPvPassword != null) {
                                                id = 2131297653;
                                                RelativeLayout stPinRlBg = (RelativeLayout) rootView.findViewById(2131297653);
                                                if (stPinRlBg != null) {
                                                    id = 2131297654;
                                                    RelativeLayout stPinRlHead = (RelativeLayout) rootView.findViewById(2131297654);
                                                    if (stPinRlHead != null) {
                                                        id = 2131297655;
                                                        RelativeLayout stPinRlIndicator = (RelativeLayout) rootView.findViewById(2131297655);
                                                        if (stPinRlIndicator != null) {
                                                            id = 2131297656;
                                                            RelativeLayout stPinRlNoti = (RelativeLayout) rootView.findViewById(2131297656);
                                                            if (stPinRlNoti != null) {
                                                                id = 2131297659;
                                                                TextView stPinTvAction = (TextView) rootView.findViewById(2131297659);
                                                                if (stPinTvAction != null) {
                                                                    id = 2131297660;
                                                                    TextView stPinTvBubblesummary = (TextView) rootView.findViewById(2131297660);
                                                                    if (stPinTvBubblesummary != null) {
                                                                        id = 2131297661;
                                                                        TextView stPinTvBubbletitle = (TextView) rootView.findViewById(2131297661);
                                                                        if (stPinTvBubbletitle != null) {
                                                                            id = 2131297665;
                                                                            TextView stPinTvMode = (TextView) rootView.findViewById(2131297665);
                                                                            if (stPinTvMode != null) {
                                                                                id = 2131297666;
                                                                                TextView stPinTvNotitext = (TextView) rootView.findViewById(2131297666);
                                                                                if (stPinTvNotitext != null) {
                                                                                    id = 2131297678;
                                                                                    TextView stPinTvPage = (TextView) rootView.findViewById(2131297678);
                                                                                    if (stPinTvPage != null) {
                                                                                        id = 2131297680;
                                                                                        TextView stPinTvStatement1 = (TextView) rootView.findViewById(2131297680);
                                                                                        if (stPinTvStatement1 != null) {
                                                                                            id = 2131297681;
                                                                                            TextView stPinTvStatement2 = (TextView) rootView.findViewById(2131297681);
                                                                                            if (stPinTvStatement2 != null) {
                                                                                                id = 2131297682;
                                                                                                TextView stPinTvTitle = (TextView) rootView.findViewById(2131297682);
                                                                                                if (stPinTvTitle != null) {
                                                                                                id = 2131297683;
                                                                                                // No cast is needed here because the field is a
                                                                                                // plain View.
                                                                                                View stPinVLine = rootView.findViewById(2131297683);
                                                                                                if (stPinVLine != null) {
                                                                                                // The root is cast only after every child lookup
                                                                                                // succeeds, so a root of another class fails here
                                                                                                // with ClassCastException rather than with the
                                                                                                // NullPointerException below.
                                                                                                return new FragmentSetSoftTokenBinding((RelativeLayout) rootView,
                                                                                                        stPinBtnConfirm, stPinBvInfo, stPinIconviewNoticancel, stPinIvInfo,
                                                                                                        stPinIvNotiwarning, stPinIvPic, stPinKvPad, stPinLlAction,
                                                                                                        stPinLlDown, stPinPvPassword, stPinRlBg, stPinRlHead,
                                                                                                        stPinRlIndicator, stPinRlNoti, stPinTvAction, stPinTvBubblesummary,
                                                                                                        stPinTvBubbletitle, stPinTvMode, stPinTvNotitext, stPinTvPage,
                                                                                                        stPinTvStatement1, stPinTvStatement2, stPinTvTitle, stPinVLine);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the tracked id into its
        // package:type/name form, and itself throws Resources.NotFoundException if the id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with the resource name, so the exception text identifies
        // the missing view.
        throw new NullPointerException(StringDecoder.decode(28924).concat(missingId));
    }
}
