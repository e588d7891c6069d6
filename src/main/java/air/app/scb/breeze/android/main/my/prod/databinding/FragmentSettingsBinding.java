/*
 * Gives typed access to a layout's views: a header label, a menu icon, a standalone label, and
 * nine option groups (balance, inbox, registration, personalise, promotion, soft token, touch ID,
 * transaction, video). Each group consists of a RelativeLayout container, an icon and a status
 * TextView, and the video group has an extra lock image. inflate builds the tree from a layout
 * resource and hands its root to bind. bind looks up all 31 children by id in a fixed order and
 * passes them to the constructor. The result has every field set, or bind throws naming the first
 * absent id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * Unlike the soft-token binding in this package, the root here is a LinearLayout, so bind casts
 * the given root to that class as its final step.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Stored as LinearLayout; getRoot returns this same object with that narrowed type.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Every group's container is typed RelativeLayout, so each container lookup casts to it, and a
     * different view class at that id throws ClassCastException inside bind.
     */
    @NonNull
    public final RelativeLayout balanceConfiguration;

    /**
     * Most group icons are ImageView; the transaction group's icon is an IconView instead, so its
     * layout entry must be that custom class.
     */
    @NonNull
    public final ImageView balanceConfigurationIcon;

    /**
     * Status labels are plain TextView, and this class never writes to them; it only exposes the
     * references.
     */
    @NonNull
    public final TextView balanceStatus;

    /**
     * Inbox group: container, icon and status, looked up one after another in bind, as for each
     * three-view group.
     */
    @NonNull
    public final RelativeLayout inboxConfiguration;

    @NonNull
    public final ImageView inboxConfigurationIcon;

    @NonNull
    public final TextView inboxStatus;

    /**
     * The registration group's container and icon start with manageNadRegistration, while its
     * status field is nadRegistrationStatus, so search for both prefixes when editing this group.
     */
    @NonNull
    public final RelativeLayout manageNadRegistration;

    @NonNull
    public final ImageView manageNadRegistrationIcon;

    @NonNull
    public final TextView nadRegistrationStatus;

    /**
     * Personalise group; its three lookups follow the registration group's in bind, so a failure
     * here means every earlier view was found.
     */
    @NonNull
    public final RelativeLayout personaliseConfiguration;

    @NonNull
    public final ImageView personaliseConfigurationIcon;

    @NonNull
    public final TextView personaliseStatus;

    /**
     * Promotion group; bind looks it up right before the header and the menu icon.
     */
    @NonNull
    public final RelativeLayout promotionConfiguration;

    @NonNull
    public final ImageView promotionConfigurationIcon;

    @NonNull
    public final TextView promotionStatus;

    /**
     * The header label and the following menu icon belong to no option group; the menu icon is the
     * custom IconView, like the transaction icon.
     */
    @NonNull
    public final TextView settingHeader;

    @NonNull
    public final IconView settingMainMenu;

    /**
     * Soft token group: container, icon and status, looked up consecutively in bind.
     */
    @NonNull
    public final RelativeLayout softtokenConfiguration;

    @NonNull
    public final ImageView softtokenConfigurationIcon;

    @NonNull
    public final TextView softtokenStatus;

    /**
     * A standalone label that bind looks up between the soft token and touch ID groups; it has no
     * container or icon of its own.
     */
    @NonNull
    public final TextView textSecurity;

    /**
     * Touch ID group; from its icon onward, the nesting in bind continues at one indentation
     * level, but each lookup still depends on the previous one succeeding.
     */
    @NonNull
    public final RelativeLayout touchidConfiguration;

    @NonNull
    public final ImageView touchidConfigurationIcon;

    @NonNull
    public final TextView touchidStatus;

    /**
     * Transaction group container; its icon is the only group icon whose lookup casts to IconView.
     */
    @NonNull
    public final RelativeLayout txnConfiguration;

    /**
     * Must match the IconView cast in bind; changing the layout's view type without changing the
     * cast makes every bind fail with ClassCastException.
     */
    @NonNull
    public final IconView txnConfigurationIcon;

    @NonNull
    public final TextView txnStatus;

    /**
     * The video group's four views are the last lookups in bind, so any of them missing is
     * reported only after all other views were found.
     */
    @NonNull
    public final RelativeLayout videoConfiguration;

    @NonNull
    public final ImageView videoConfigurationIcon;

    /**
     * Only the video group has this extra image, which makes it the one four-view group.
     */
    @NonNull
    public final ImageView videoLock;

    @NonNull
    public final TextView videoStatus;

    /**
     * Assigns all 32 arguments without checking them; the non-null contract is enforced by bind,
     * not by the constructor.
     */
    public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout balanceConfiguration,
            @NonNull ImageView balanceConfigurationIcon, @NonNull TextView balanceStatus,
            @NonNull RelativeLayout inboxConfiguration, @NonNull ImageView inboxConfigurationIcon,
            @NonNull TextView inboxStatus, @NonNull RelativeLayout manageNadRegistration,
            @NonNull ImageView manageNadRegistrationIcon, @NonNull TextView nadRegistrationStatus,
            @NonNull RelativeLayout personaliseConfiguration, @NonNull ImageView personaliseConfigurationIcon,
            @NonNull TextView personaliseStatus, @NonNull RelativeLayout promotionConfiguration,
            @NonNull ImageView promotionConfigurationIcon, @NonNull TextView promotionStatus,
            @NonNull TextView settingHeader, @NonNull IconView settingMainMenu,
            @NonNull RelativeLayout softtokenConfiguration, @NonNull ImageView softtokenConfigurationIcon,
            @NonNull TextView softtokenStatus, @NonNull TextView textSecurity,
            @NonNull RelativeLayout touchidConfiguration, @NonNull ImageView touchidConfigurationIcon,
            @NonNull TextView touchidStatus, @NonNull RelativeLayout txnConfiguration,
            @NonNull IconView txnConfigurationIcon, @NonNull TextView txnStatus,
            @NonNull RelativeLayout videoConfiguration, @NonNull ImageView videoConfigurationIcon,
            @NonNull ImageView videoLock, @NonNull TextView videoStatus) {
        this.rootView = rootView;
        this.balanceConfiguration = balanceConfiguration;
        this.balanceConfigurationIcon = balanceConfigurationIcon;
        this.balanceStatus = balanceStatus;
        this.inboxConfiguration = inboxConfiguration;
        this.inboxConfigurationIcon = inboxConfigurationIcon;
        this.inboxStatus = inboxStatus;
        this.manageNadRegistration = manageNadRegistration;
        this.manageNadRegistrationIcon = manageNadRegistrationIcon;
        this.nadRegistrationStatus = nadRegistrationStatus;
        this.personaliseConfiguration = personaliseConfiguration;
        this.personaliseConfigurationIcon = personaliseConfigurationIcon;
        this.personaliseStatus = personaliseStatus;
        this.promotionConfiguration = promotionConfiguration;
        this.promotionConfigurationIcon = promotionConfigurationIcon;
        this.promotionStatus = promotionStatus;
        this.settingHeader = settingHeader;
        this.settingMainMenu = settingMainMenu;
        this.softtokenConfiguration = softtokenConfiguration;
        this.softtokenConfigurationIcon = softtokenConfigurationIcon;
        this.softtokenStatus = softtokenStatus;
        this.textSecurity = textSecurity;
        this.touchidConfiguration = touchidConfiguration;
        this.touchidConfigurationIcon = touchidConfigurationIcon;
        this.touchidStatus = touchidStatus;
        this.txnConfiguration = txnConfiguration;
        this.txnConfigurationIcon = txnConfigurationIcon;
        this.txnStatus = txnStatus;
        this.videoConfiguration = videoConfiguration;
        this.videoConfigurationIcon = videoConfigurationIcon;
        this.videoLock = videoLock;
        this.videoStatus = videoStatus;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get layout-specific methods without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout params from a parent, so the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false even when attaching is requested, so attaching is done in one
        // place below; passing parent still lets the inflater build matching layout params.
        View root = inflater.inflate(2131493071, parent, false);
        // A non-null parent is required whenever attachToParent is true, since addView is called
        // on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws, the inflated root is already inside parent.
        return bind(root);
    }

    /**
     * Each lookup is nested under the previous one's success; the innermost block builds the
     * binding only after all 31 views are found, and any null falls out of every enclosing block
     * to the throw at the end.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. Example: if the balance container, icon and status are
        // found but the inbox container is not, id still holds 2131297008 at the throw, and the
        // message names that resource.
        int id;
        id = 2131296389;
        // findViewById searches the whole subtree of rootView and returns a single match or null;
        // if the layout repeats an id, only one of those views can be bound.
        RelativeLayout balanceConfiguration = (RelativeLayout) rootView.findViewById(2131296389);
        if (balanceConfiguration != null) {
            id = 2131296390;
            ImageView balanceConfigurationIcon = (ImageView) rootView.findViewById(2131296390);
            if (balanceConfigurationIcon != null) {
                id = 2131296405;
                TextView balanceStatus = (TextView) rootView.findViewById(2131296405);
                if (balanceStatus != null) {
                    id = 2131297008;
                    RelativeLayout inboxConfiguration = (RelativeLayout) rootView.findViewById(2131297008);
                    if (inboxConfiguration != null) {
                        id = 2131297009;
                        ImageView inboxConfigurationIcon = (ImageView) rootView.findViewById(2131297009);
                        if (inboxConfigurationIcon != null) {
                            id = 2131297023;
                            TextView inboxStatus = (TextView) rootView.findViewById(2131297023);
                            if (inboxStatus != null) {
                                id = 2131297218;
                                RelativeLayout manageNadRegistration = (RelativeLayout) rootView.findViewById(2131297218);
                                if (manageNadRegistration != null) {
                                    id = 2131297219;
                                    ImageView manageNadRegistrationIcon = (ImageView) rootView.findViewById(2131297219);
                                    if (manageNadRegistrationIcon != null) {
                                        id = 2131297261;
                                        TextView nadRegistrationStatus = (TextView) rootView.findViewById(2131297261);
                                        if (nadRegistrationStatus != null) {
                                            id = 2131297330;
                                            RelativeLayout personaliseConfiguration = (RelativeLayout) rootView.findViewById(2131297330);
                                            if (personaliseConfiguration != null) {
                                                id = 2131297331;
                                                ImageView personaliseConfigurationIcon = (ImageView) rootView.findViewById(2131297331);
                                                if (personaliseConfigurationIcon != null) {
                                                    id = 2131297332;
                                                    TextView personaliseStatus = (TextView) rootView.findViewById(2131297332);
                                                    if (personaliseStatus != null) {
                                                        id = 2131297363;
                                                        RelativeLayout promotionConfiguration = (RelativeLayout) rootView.findViewById(2131297363);
                                                        if (promotionConfiguration != null) {
                                                            id = 2131297364;
                                                            ImageView promotionConfigurationIcon = (ImageView) rootView.findViewById(2131297364);
                                                            if (promotionConfigurationIcon != null) {
                                                                id = 2131297366;
                                                                TextView promotionStatus = (TextView) rootView.findViewById(2131297366);
                                                                if (promotionStatus != null) {
                                                                    id = 2131297555;
                                                                    TextView settingHeader = (TextView) rootView.findViewById(2131297555);
                                                                    if (settingHeader != null) {
                                                                        id = 2131297556;
                                                                        IconView settingMainMenu = (IconView) rootView.findViewById(2131297556);
                                                                        if (settingMainMenu != null) {
                                                                            id = 2131297612;
                                                                            RelativeLayout softtokenConfiguration = (RelativeLayout) rootView.findViewById(2131297612);
                                                                            if (softtokenConfiguration != null) {
                                                                                id = 2131297613;
                                                                                ImageView softtokenConfigurationIcon = (ImageView) rootView.findViewById(2131297613);
                                                                                if (softtokenConfigurationIcon != null) {
                                                                                    id = 2131297614;
                                                                                    TextView softtokenStatus = (TextView) rootView.findViewById(2131297614);
                                                                                    if (softtokenStatus != null) {
                                                                                        id = 2131297817;
                                                                                        TextView textSecurity = (TextView) rootView.findViewById(2131297817);
                                                                                        if (textSecurity != null) {
                                                                                            id = 2131297867;
                                                                                            RelativeLayout touchidConfiguration = (RelativeLayout) rootView.findViewById(2131297867);
                                                                                            if (touchidConfiguration != null) {
                                                                                                id = 2131297868;
                                                                                                ImageView touchidConfigurationIcon = (ImageView) rootView.findViewById(2131297868);
                                                                                                if (touchidConfigurationIcon != null) {
                                                                                                id = 2131297870;
                                                                                                TextView touchidStatus = (TextView) rootView.findViewById(2131297870);
                                                                                                if (touchidStatus != null) {
                                                                                                id = 2131298154;
                                                                                                RelativeLayout txnConfiguration = (RelativeLayout) rootView.findViewById(2131298154);
                                                                                                if (txnConfiguration != null) {
                                                                                                id = 2131298155;
                                                                                                // This is the IconView cast: a plain ImageView at
                                                                                                // this id lets the earlier lookups pass and then
                                                                                                // fails here with ClassCastException.
                                                                                                IconView txnConfigurationIcon = (IconView) rootView.findViewById(2131298155);
                                                                                                if (txnConfigurationIcon != null) {
                                                                                                id = 2131298158;
                                                                                                TextView txnStatus = (TextView) rootView.findViewById(2131298158);
                                                                                                if (txnStatus != null) {
                                                                                                id = 2131298184;
                                                                                                RelativeLayout videoConfiguration = (RelativeLayout) rootView.findViewById(2131298184);
                                                                                                if (videoConfiguration != null) {
                                                                                                id = 2131298185;
                                                                                                ImageView videoConfigurationIcon = (ImageView) rootView.findViewById(2131298185);
                                                                                                if (videoConfigurationIcon != null) {
                                                                                                id = 2131298190;
                                                                                                // Required like every other lookup, so removing this
                                                                                                // image from the layout makes every bind fail with
                                                                                                // the missing-view exception.
                                                                                                ImageView videoLock = (ImageView) rootView.findViewById(2131298190);
                                                                                                if (videoLock != null) {
                                                                                                id = 2131298195;
                                                                                                TextView videoStatus = (TextView) rootView.findViewById(2131298195);
                                                                                                if (videoStatus != null) {
                                                                                                // The root is cast last, so a root that is not a
                                                                                                // LinearLayout fails only after all child lookups
                                                                                                // succeed.
                                                                                                return new FragmentSettingsBinding((LinearLayout) rootView,
                                                                                                        balanceConfiguration, balanceConfigurationIcon, balanceStatus,
                                                                                                        inboxConfiguration, inboxConfigurationIcon, inboxStatus,
                                                                                                        manageNadRegistration, manageNadRegistrationIcon, nadRegistrationStatus,
                                                                                                        personaliseConfiguration, personaliseConfigurationIcon, personaliseStatus,
                                                                                                        promotionConfiguration, promotionConfigurationIcon, promotionStatus,
                                                                                                        settingHeader, settingMainMenu, softtokenConfiguration,
                                                                                                        softtokenConfigurationIcon, softtokenStatus, textSecurity,
                                                                                                        touchidConfiguration, touchidConfigurationIcon, touchidStatus,
                                                                                                        txnConfiguration, txnConfigurationIcon, txnStatus,
                                                                                                        videoConfiguration, videoConfigurationIcon, videoLock, videoStatus);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName converts the tracked id into its
        // package:type/name string and throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a decoded prefix joined with that name, so the exception text identifies
        // the missing view even though the exception type is NullPointerException and nothing was
        // dereferenced.
        throw new NullPointerException(StringDecoder.decode(33984).concat(missingId));
    }
}
