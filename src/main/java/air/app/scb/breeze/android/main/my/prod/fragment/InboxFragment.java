/*
 * Runs the inbox screen: it reads stored notifications from a local SQLite table into the
 * notifications list, shows them through an InboxNotificationAdapter, and narrows them by search
 * text, a category menu, a period menu and an unread-only flag. Each change of view ends by
 * building a new adapter over the current list and recomputing the unread badge, the selection
 * button text and the activity's unread count. When the inbox is not configured it shows a setup
 * panel instead. The setup path registers the device for inbox notifications through
 * LiteLoginClient and, for one server error code, opens an OTP dialog whose onVerify repeats the
 * registration with the code. onCreate creates the database helper before onCreateView or onResume
 * read through it.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.InboxNotificationAdapter;
import air.app.scb.breeze.android.main.my.prod.components.dropdownmenu.DropDownMenu;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationSQLiteOpenHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.BreezeSearchView;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.SwipeLayoutManager;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;
import com.welnozo.breeze.mobile2.model.Notification;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

import pl.droidsonroids.gif.GifImageView;

import unnamed.InboxDeleteClickListener;
import unnamed.DismissClickListener;
import unnamed.InboxDeviceDeleteCallback;
import unnamed.ConfirmationDialogRunnable;
import unnamed.StringBuilderFactory;
import unnamed.InboxRegistrationCallback;
import unnamed.TokenResponseCallback;
import unnamed.InboxSearchDeleteListener;
import unnamed.InboxUnreadDeleteListener;
import unnamed.InboxFilterDeleteListener;
import unnamed.OtpDialogRunnable;
import unnamed.InboxLoginResponseListener;
import unnamed.InboxMenuSelectListener;
import unnamed.MenuSelectionListener;

import decoder.StringDecoder;

public class InboxFragment extends BaseFragment implements OTPVerifyListener {
    public static final String TAG = null;

    /**
     * Replaced rather than updated on each load, search, filter and edit-mode change. Each new one
     * gets its own delete listener and is set on notificationList, so an earlier reference no
     * longer matches what is shown.
     */
    public InboxNotificationAdapter adapter;

    /**
     * Unread total shown in unreadCountText and sent to the activity. loadNotifications counts
     * every unread stored row, while filterNotifications recounts only the rows it keeps, so its
     * meaning depends on which ran last.
     */
    public int unreadCount = 0;
    /**
     * Read by filterNotifications to keep only unread items after the other filters. This class
     * never assigns it, so it is false unless set from outside.
     */
    public boolean unreadOnly;

    public ListView notificationList;
    public TextView unreadCountText;

    public LinearLayout setupLayout;

    public LinearLayout emptyStateLayout;
    public LinearLayout editBarLayout;
    public LinearLayout bottomLayout;

    public Button selectionButton;
    public IconView editIconView;
    public IconView settingsIconView;
    public TextView cancelEditText;
    public WebView webView;
    public View rootView;
    public DropDownMenu categoryMenu;
    public DropDownMenu periodMenu;
    public BreezeSearchView searchView;
    /**
     * Access token that registerInbox uses when WSService.isSTFallBackToOTP is set. Nothing in
     * this class assigns it, so it is null unless set from outside.
     */
    public String fallbackToken;

    /**
     * Selected entry of categoryTitles, 0 to 3. filterNotifications treats 0 as no category filter
     * and indexes categoryTitles with any other value, so a value outside that range throws.
     */
    public int categoryIndex;
    /**
     * Period choice read by filterNotifications: 1 to 4 give cutoffs of 60, 30, 14 and 7 days back
     * from now, and 0 or any other value gives no cutoff.
     */
    public int periodIndex;
    /**
     * Pixel width from Utils.getScreenWidth, used only to size the two dropdown lists.
     */
    public int screenWidth;
    /**
     * Master list of everything loaded from the table. loadNotifications clears and refills this
     * same object. The load, onResume, edit mode, its cancel and a blank search hand this object
     * itself to the adapter, while filterNotifications always builds a new list from it.
     */
    public List<Notification> notifications = new ArrayList<>();
    /**
     * Created in onCreate. loadNotifications and filterNotifications read through it, and
     * onCreateView uses it for the delete requested through the arguments.
     */
    public NotificationSQLiteOpenHelper dbHelper;
    /**
     * Four category labels shown by categoryMenu, in index order. filterNotifications checks
     * whether the label at categoryIndex contains an item's derived category text, so labels match
     * by substring, not by equality.
     */
    public final String[] categoryTitles = {
            StringDecoder.decode(62876),
            StringDecoder.decode(62877),
            StringDecoder.decode(62878),
            StringDecoder.decode(62879)
    };
    /**
     * Five labels listed by periodMenu, whose show count of 5 matches this length.
     */
    public final String[] periodTitles = {
            StringDecoder.decode(62880),
            StringDecoder.decode(62881),
            StringDecoder.decode(62882),
            StringDecoder.decode(62883),
            StringDecoder.decode(62884)
    };

    static {
        // Registers this class with the string decoder.
        StringDecoder.init(InboxFragment.class, 2207);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Version 1 of a named database. Calling getWritableDatabase here opens it, creating or
        // upgrading the schema through the helper, before onCreateView or onResume first read from
        // it. The returned handle is not kept; later code asks the helper again.
        dbHelper = new NotificationSQLiteOpenHelper(getActivity(), StringDecoder.decode(62944), null, 1);
        dbHelper.getWritableDatabase();
    }

    /**
     * Builds every view and listener and sets visibility from the login state and the inbox
     * configuration. It applies any delete or setup request carried in the arguments and, for a
     * configured inbox, posts the first load to the main thread.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_inbox, container, false);

        ((BaseActivity) getActivity()).hideTitle();

        LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(R.id.layoutSearch);
        selectionButton = (Button) rootView.findViewById(R.id.txtChangeSelect);
        // The listener detaches itself on its first layout pass and does nothing else, so it runs
        // once per view creation.
        selectionButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                selectionButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        IconView buttonMenu = (IconView) rootView.findViewById(R.id.txtMenu);
        unreadCountText = (TextView) rootView.findViewById(R.id.txtReadCount);
        buttonMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).toggleSlidingMenu();
            }
        });

        // Hidden at start; only the posted load shows it, and only when the table is empty.
        emptyStateLayout = (LinearLayout) rootView.findViewById(R.id.layoutNoNotification);
        emptyStateLayout.setVisibility(View.GONE);

        setupLayout = (LinearLayout) rootView.findViewById(R.id.layoutSetup);
        setupLayout.setVisibility(View.GONE);

        GifImageView otherBtn = (GifImageView) rootView.findViewById(R.id.imgByte);

        webView = (WebView) rootView.findViewById(R.id.gifViewSetup);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled and a decoded URL starts loading while the view is hidden; the
        // configuration check below decides whether it becomes visible.
        webView.loadUrl(StringDecoder.decode(62945));
        webView.setVisibility(View.GONE);

        final LinearLayout loginShow = (LinearLayout) rootView.findViewById(R.id.loginShow);

        searchView = (BreezeSearchView) rootView.findViewById(R.id.search);
        // Typing and submitting both run the same search over the whole loaded list, so results
        // change with each keystroke. Category, period and unread-only choices are not applied on
        // this path.
        searchView.setSearchViewListener(new BreezeSearchView.MyOnQueryTextListener() {
            @Override
            public void MyOnQueryTextChange(String newText) {
                searchNotifications(InboxFragment.this, newText);
            }

            @Override
            public void MyOnQueryTextSubmit(String query) {
                searchNotifications(InboxFragment.this, query);
            }
        });

        Button actionButton = (Button) rootView.findViewById(R.id.btnAction);
        actionButton.setTypeface(Utils.getIcomoon(getContext()));

        // The label is chosen once, when the view is created. The click handler checks login
        // again, so a login change while the view lives changes the action but not the text.
        if (((BaseActivity) getActivity()).isLoggedIn()) {
            actionButton.setText(StringDecoder.decode(62946));
        } else {
            actionButton.setText(StringDecoder.decode(62947));
        }
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((BaseActivity) getActivity()).isLoggedIn()) {
                    BaseFragment fragment = new MailFragment();
                    fragment.setStateTag(StringDecoder.decode(23542));
                    ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
                } else {
                    // Sets the static NotificationHelper.isLoginFromSecureMail before opening
                    // login; this class never clears it.
                    NotificationHelper.isLoginFromSecureMail = true;

                    Fragment fragment = new LoginFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode(23543), false);
                    bundle.putString(StringDecoder.decode(23544), StringDecoder.decode(23545));
                    bundle.putString(StringDecoder.decode(23546), StringDecoder.decode(23547));

                    fragment.setArguments(bundle);

                    ((BaseActivity) getActivity()).navigateToFragment(fragment, false);
                }
            }
        });

        // Hidden at start. The posted load shows it, then hides it again when the list is empty.
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.bottomPanelSearch);
        bottomLayout.setVisibility(View.GONE);

        // A configured inbox shows the web view until the posted load hides it. An
        // unconfigured one shows the setup layout and the login row only when logged in.
        if(MySharedPreferences.isInboxConfig(getActivity().getApplicationContext())) {
            webView.setVisibility(View.VISIBLE);
        } else {
            if (((BaseActivity) getActivity()).isLoggedIn()) loginShow.setVisibility(View.VISIBLE);
            else loginShow.setVisibility(View.GONE);
            setupLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            otherBtn.setImageResource(R.drawable.imgbyte);
        }

        screenWidth = Utils.getScreenWidth(getActivity());

        categoryIndex = 0;

        categoryMenu = (DropDownMenu) rootView.findViewById(R.id.typeMenu);
        categoryMenu.setmMenuCount(1);
        // Four visible rows, one per entry of categoryTitles.
        categoryMenu.setmShowCount(4);
        // Integer arithmetic divides before it multiplies. For a 1000 px screen, 940 / 3 = 313,
        // and times 2 gives 626, so this list takes about two thirds of the width minus 60 px,
        // rounded down first.
        categoryMenu.setDropdownWidth((screenWidth - 60) / 3 * 2);

        categoryMenu.setShowCheck(true);
        categoryMenu.setmMenuTitleTextSize(12);
        categoryMenu.setmMenuTitleTextColor(Color.parseColor(StringDecoder.decode(62948)));
        categoryMenu.setmMenuListTextSize(12);
        categoryMenu.setmMenuListTextColor(Color.BLACK);
        categoryMenu.setmMenuBackColor(Color.parseColor(StringDecoder.decode(62949)));
        categoryMenu.setmMenuListTextClickedColor(Color.BLUE);
        categoryMenu.setmMenuPressedBackColor(Color.parseColor(StringDecoder.decode(62949)));
        categoryMenu.setmMenuPressedTitleTextColor(Color.parseColor(StringDecoder.decode(62948)));
        categoryMenu.setmCheckIcon(R.drawable.icon_menu_checked);
        final String[] defaultCategory = {StringDecoder.decode(62950)};
        categoryMenu.setDefaultMenuTitle(defaultCategory);

        categoryMenu.setShowDivider(true);
        categoryMenu.setmMenuListBackColor(getResources().getColor(R.color.white));
        categoryMenu.setmMenuListSelectorRes(R.color.white);
        categoryMenu.setmArrowMarginTitle(4);

        ArrayList<String[]> arrayCategory = new ArrayList<>();
        arrayCategory.add(categoryTitles);
        categoryMenu.setmMenuItems(arrayCategory);
        categoryMenu.setMenuSelectedListener(new InboxMenuSelectListener(this));
        // The two menus get ids 1 and 2 and separate listener objects, each constructed with this
        // fragment.
        categoryMenu.setMenuId(1);

        periodIndex = 0;

        periodMenu = (DropDownMenu) rootView.findViewById(R.id.periodMenu);
        periodMenu.setmMenuCount(1);
        // Five visible rows, one per entry of periodTitles.
        periodMenu.setmShowCount(5);
        // A third of the same base: 940 / 3 = 313 px for a 1000 px screen, so with the 626 px
        // category list the two span the width minus 60 px, give or take rounding.
        periodMenu.setDropdownWidth((screenWidth - 60) / 3);
        periodMenu.setShowCheck(true);
        periodMenu.setmMenuTitleTextSize(12);
        periodMenu.setmMenuTitleTextColor(Color.parseColor(StringDecoder.decode(62948)));
        periodMenu.setmMenuListTextSize(12);
        periodMenu.setmMenuListTextColor(Color.BLACK);
        periodMenu.setmMenuBackColor(Color.parseColor(StringDecoder.decode(62949)));
        periodMenu.setmMenuListTextClickedColor(Color.BLUE);
        periodMenu.setmMenuPressedBackColor(Color.parseColor(StringDecoder.decode(62949)));
        periodMenu.setmMenuPressedTitleTextColor(Color.parseColor(StringDecoder.decode(62948)));
        periodMenu.setmCheckIcon(R.drawable.icon_menu_checked);
        final String[] defaultBank = {StringDecoder.decode(62951)};
        periodMenu.setDefaultMenuTitle(defaultBank);

        periodMenu.setShowDivider(true);
        periodMenu.setmMenuListBackColor(getResources().getColor(R.color.white));
        periodMenu.setmMenuListSelectorRes(R.color.white);
        periodMenu.setmArrowMarginTitle(1);

        periodMenu.setMenuSelectedListener(new MenuSelectionListener(this));
        periodMenu.setMenuId(2);

        ArrayList<String[]> bankitems = new ArrayList<>();
        bankitems.add(periodTitles);
        periodMenu.setmMenuItems(bankitems);

        notificationList = (ListView) rootView.findViewById(R.id.notificationList);
        notificationList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // An open swipe row closes as soon as the user starts dragging.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    SwipeLayoutManager.getInstance().closeCurrentLayout();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });

        // Arguments can ask for one notification to be deleted. The same decoded string serves as
        // both the bundle key and the table name. The row is deleted here, before the posted
        // load below, so the reload does not bring it back.
        Bundle bundle = getArguments();
        if(bundle != null) {
            if(bundle.getBoolean(StringDecoder.decode(62952))) {
                String table = StringDecoder.decode(62953);
                Notification notification = (Notification) bundle.getSerializable(table);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                String[] whereArgs = { notification.getNotificationId() };
                db.delete(table, StringDecoder.decode(62954), whereArgs);

                notifications.remove(notification);
            }
            // A second boolean argument hides the web view at once and calls
            // initInboxNotificationData on the InboxNotificationDBUtil instance for this activity.
            if(bundle.getBoolean(StringDecoder.decode(62955))) {
                webView.setVisibility(View.GONE);
                final InboxNotificationDBUtil util = InboxNotificationDBUtil.getInstance(getActivity());
                util.initInboxNotificationData();
            }
        }

        Button setupBtn = (Button) rootView.findViewById(R.id.btnSetup);
        // The setup button hides the setup panel and clears the activity's showInboxSlider. A
        // logged-in user gets the OTP dialog runnable on the UI thread. Otherwise login opens,
        // with showInboxSlider set back to true just before navigating.
        setupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupLayout.setVisibility(View.GONE);
                ((BaseActivity) getActivity()).showInboxSlider = false;
                if (((BaseActivity) getActivity()).isLoggedIn()) {
                    Activity context = getActivity();
                    if (context != null) {
                        context.runOnUiThread(new OtpDialogRunnable(InboxFragment.this));
                    }
                } else {
                    Fragment fragment = new LoginFragment();
                    Bundle loginBundle = new Bundle();
                    // One decoded string is both the boolean key set to true and the value stored
                    // under a second key, so the login screen receives that key's name as a value
                    // as well as the flag.
                    String stateKey = StringDecoder.decode(23578);
                    loginBundle.putBoolean(stateKey, true);
                    loginBundle.putString(StringDecoder.decode(23579), stateKey);
                    fragment.setArguments(loginBundle);
                    ((BaseActivity) getActivity()).showInboxSlider = true;
                    ((BaseActivity) getActivity()).navigateToFragment(fragment, false);

                }
            }
        });

        editIconView = (IconView) rootView.findViewById(R.id.txtEdit);
        settingsIconView = (IconView) rootView.findViewById(R.id.txtSetting);
        cancelEditText = (TextView) rootView.findViewById(R.id.txtCancel);

        // Without inbox configuration the edit and settings icons stay hidden, so neither edit
        // mode nor settings can be reached from this view.
        if(!MySharedPreferences.isInboxConfig(getActivity())) {
            editIconView.setVisibility(View.GONE);
            settingsIconView.setVisibility(View.GONE);
        }
        cancelEditText.setVisibility(View.GONE);

        editBarLayout = (LinearLayout) rootView.findViewById(R.id.footerEditLayout);
        editBarLayout.setVisibility(View.GONE);

        final TextView selectedReadCountText = (TextView) rootView.findViewById(R.id.txtCounted);

        final TextView markReadText = (TextView) rootView.findViewById(R.id.txtReadIt);
        final TextView deleteText = (TextView) rootView.findViewById(R.id.txtDelete);

        // Edit mode swaps the header icons for the cancel text, shows the edit bar and rebuilds
        // the adapter with its five-argument constructor, passing rootView and true.
        editIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editIconView.setVisibility(View.GONE);
                settingsIconView.setVisibility(View.GONE);
                cancelEditText.setVisibility(View.VISIBLE);
                editBarLayout.setVisibility(View.VISIBLE);

                // The adapter is built over the full notifications list, not over any search or
                // filter result on screen, so entering edit mode shows every loaded item.
                adapter = new InboxNotificationAdapter(getActivity(), R.layout.inbox_notification_item, notifications, rootView, true);
                adapter.setNotificationListener(new InboxNotificationListener() {
                    @Override
                    public void deleteNotifications(List<Notification> selectedNotifications, int action) {
                        showDeleteDialog(InboxFragment.this, selectedNotifications, action);
                    }
                });
                notificationList.setAdapter(adapter);

            }
        });

        // Cancel restores the header icons, resets the mark-read label and leaves edit mode with a
        // plain three-argument adapter.
        cancelEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editIconView.setVisibility(View.VISIBLE);
                settingsIconView.setVisibility(View.VISIBLE);
                cancelEditText.setVisibility(View.GONE);

                markReadText.setText(StringDecoder.decode(23337));
                editBarLayout.setVisibility(View.GONE);
                // Checked flags live on the Notification objects that the new adapter also
                // receives, so they are cleared here; otherwise the next edit session would start
                // with the old selection.
                for (Notification notification : notifications) {
                    notification.setChecked(false);
                }
                adapter = new InboxNotificationAdapter(getActivity(), R.layout.inbox_notification_item, notifications);
                adapter.setNotificationListener(new InboxNotificationListener() {
                    @Override
                    public void deleteNotifications(List<Notification> selectedNotifications, int action) {
                        showDeleteDialog(InboxFragment.this, selectedNotifications, action);
                    }
                });
                notificationList.setAdapter(adapter);
            }
        });

        // Logged-in users go to InboxSettingFragment with a boolean argument. Others go to login
        // with several arguments, again with one decoded string used as both a key and a stored
        // value.
        settingsIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((BaseActivity) getActivity()).isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode(23345), true);
                    Fragment fragment = new InboxSettingFragment();
                    fragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).navigateToFragment(fragment, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(23346), StringDecoder.decode(23347));
                    bundle.putBoolean(StringDecoder.decode(23348), true);
                    String stateKey = StringDecoder.decode(23349);
                    bundle.putBoolean(stateKey, true);
                    bundle.putString(StringDecoder.decode(23350), StringDecoder.decode(23351));
                    bundle.putString(StringDecoder.decode(23352), stateKey);
                    Fragment fragment = new LoginFragment();
                    fragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).navigateToFragment(fragment, false);
                }
            }
        });

        // Tapping the search area dismisses the soft keyboard using the root view's window token
        // and hides the search view's close button.
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IBinder windowToken = rootView.getWindowToken();

                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(StringDecoder.decode(23729));
                // Flags of 0 hide the keyboard however it was shown, not only when it was shown
                // implicitly.
                inputManager.hideSoftInputFromWindow(windowToken, 0);

                if (searchView != null) {
                    searchView.hideSearchCloseBtn();
                }

            }
        });

        if (MySharedPreferences.isInboxConfig(getActivity().getApplicationContext())) {
            // The load and the view changes are posted to the main thread, where onResume, the
            // search and the filters also use the list, and only if the fragment still has an
            // activity.
            new Thread(new Runnable() {
                @Override
                public void run() {
                if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadNotifications();
                        adapter = new InboxNotificationAdapter(getActivity(), R.layout.inbox_notification_item, notifications);
                        adapter.setNotificationListener(new InboxNotificationListener() {
                            @Override
                            public void deleteNotifications(List<Notification> selectedNotifications, int action) {
                                showDeleteDialog(InboxFragment.this, selectedNotifications, action);
                            }
                        });
                        notificationList.setAdapter(adapter);

                        // The badge shows only when at least one item is unread; its text is the
                        // count followed by a decoded suffix.
                        if (unreadCount > 0) {
                            unreadCountText.setText(unreadCount + StringDecoder.decode(55874));
                            unreadCountText.setVisibility(View.VISIBLE);
                        } else {
                            unreadCountText.setVisibility(View.GONE);
                        }

                        updateSelectionButton(notifications);

                        setupLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        // Once loaded, the setup panel and the web view go away and the login row
                        // and bottom panel appear, whatever the login state.
                        loginShow.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);

                        ((BaseActivity) getActivity()).updateInboxNotificationUnread(unreadCount);
                        // An empty table shows the empty-state panel and hides both the search
                        // view and the bottom panel that was just shown.
                        if( notifications.size() == 0 ){
                            emptyStateLayout.setVisibility(View.VISIBLE);
                            searchView.setVisibility(View.GONE);
                            bottomLayout.setVisibility(View.GONE);
                        }
                        }
                    });
                }
                }
            }).start();
        } else {
            // For an unconfigured inbox whose arguments carry a string equal to one decoded value,
            // this posts the same OTP dialog runnable that the setup button uses for a logged-in
            // user.
            if(getArguments() != null){
                String isFlag = getArguments().getString(StringDecoder.decode(62956));
                if(StringDecoder.decode(62957).equals(isFlag)){
                    Activity context = getActivity();
                    if (context != null) {
                        context.runOnUiThread(new OtpDialogRunnable(InboxFragment.this));
                    }
                }
            }
        }

        return  rootView;
    }

    /**
     * Searches the whole loaded list, ignoring the category, period and unread-only choices. It
     * rebuilds the adapter, badge, selection button and activity unread count from the result.
     */
    public static void searchNotifications(InboxFragment fragment, String query) {
        List<Notification> searchResult = new ArrayList<>();
        int unreadNum = 0;
        int total = 0;
        // total counts every unread item in the full list, matched or not, so a blank query can
        // fall back to it.
        for(int i = 0; i < fragment.notifications.size(); i++) {
            Notification notification = fragment.notifications.get(i);
            if(notification != null) {
                if (notification.isUnread()) {
                    total++;
                }

                // Case-insensitive substring match on message or title. Example: query "Pay"
                // matches the title "Payment due" because both sides are lowercased.
                if (notification.getMessage().toLowerCase().contains(query.toLowerCase()) ||
                        notification.getTitle().toLowerCase().contains(query.toLowerCase())) {
                    searchResult.add(notification);
                    if (notification.isUnread()) {
                        unreadNum++;
                    }
                }
            }
        }

        // jsoup's isBlank is true for null, empty or whitespace-only text, so a query of two
        // spaces shows the whole list with its full unread total. Example: 5 items with 2 unread
        // and query "" give the list itself and unreadNum 2.
        if (StringUtil.isBlank(query)) {
            searchResult = fragment.notifications;
            unreadNum = total;
        }

        // Delete requests from search results go through InboxSearchDeleteListener, built with the
        // fragment, instead of the anonymous listener that the load path uses.
        fragment.adapter =
                new InboxNotificationAdapter(fragment.getActivity(), R.layout.inbox_notification_item, searchResult);
        fragment.adapter.setNotificationListener(new InboxSearchDeleteListener(fragment));
        fragment.notificationList.setAdapter(fragment.adapter);

        if (unreadNum > 0) {
            fragment.unreadCountText.setText(unreadNum + StringDecoder.decode(62885));
            fragment.unreadCountText.setVisibility(View.VISIBLE);
        } else {
            fragment.unreadCountText.setVisibility(View.GONE);
        }

        fragment.updateSelectionButton(searchResult);
        // The activity's unread count is updated only while the fragment still has an activity.
        if(fragment.getActivity() != null) {
            ((BaseActivity) fragment.getActivity()).updateInboxNotificationUnread(unreadNum);
        }
    }

    /**
     * Asks WSServiceFactory to run one named service call for this activity. The response goes to
     * InboxLoginResponseListener, built with the fragment, and no extra parameters are passed.
     */
    public static void callInboxService(InboxFragment fragment) {
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(62886), fragment.getActivity(),
                new InboxLoginResponseListener(fragment), null);
    }

    /**
     * Static forwarder to registerInbox, taking the fragment as an argument like the other static
     * helpers here.
     */
    public static void startInboxRegistration(InboxFragment fragment) {
        fragment.registerInbox();
    }

    /**
     * Static forwarder to loadNotifications. It only refills the list and unreadCount and leaves
     * the adapter and views unchanged.
     */
    public static void reloadNotifications(InboxFragment fragment) {
        fragment.loadNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A one-time preference flag. The first resume sends -1 to the activity's unread update
        // and then stores true, so later resumes skip this block until the preference is cleared.
        if (false == MySharedPreferences.getBooleanBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(62958))) {
            ((BaseActivity) getActivity()).updateInboxNotificationUnread(-1);
            MySharedPreferences.putBooleanBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(62958), true);
        }
        // Needs both static flags: a pending inbox notification and the activity not on top. The
        // block cancels the system notification with id 1 and clears the pending flag so the
        // reload happens once. It then refreshes the list, adapter, badge, selection button and
        // activity count, without the panel visibility changes of the initial load.
        if (SoftTokenPushNotificationUtil.inboxNotificationEnabled && !SoftTokenPushNotificationUtil.isTopActivity) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getApplicationContext().getSystemService(StringDecoder.decode(62959));

            notificationManager.cancel(1);
            SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;

            loadNotifications();

            adapter = new InboxNotificationAdapter(getActivity(), R.layout.inbox_notification_item, notifications);
            adapter.setNotificationListener(new InboxNotificationListener() {
                @Override
                public void deleteNotifications(List<Notification> selectedNotifications, int action) {
                    showDeleteDialog(InboxFragment.this, selectedNotifications, action);
                }
            });
            notificationList.setAdapter(adapter);

            if(unreadCount > 0) {
                unreadCountText.setText(unreadCount + StringDecoder.decode(62960));
                unreadCountText.setVisibility(View.VISIBLE);
            } else {
                unreadCountText.setVisibility(View.GONE);
            }

            updateSelectionButton(notifications);
            if(getActivity() != null) {
                ((BaseActivity) getActivity()).updateInboxNotificationUnread(unreadCount);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes both dropdown windows; the null checks cover a fragment destroyed before
        // onCreateView assigned the menus.
        if (categoryMenu != null) {
            categoryMenu.hideWindow();
        }
        if (periodMenu != null) {
            periodMenu.hideWindow();
        }
    }

    /**
     * Clears the list and count first, so repeated calls never duplicate rows. An empty table
     * leaves an empty list and unreadCount 0. It runs on the main thread, at view creation and
     * from onResume.
     */
    public final void loadNotifications() {
        notifications.clear();
        unreadCount = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All columns, no selection, ordered by a decoded clause; rows are added to the list in
        // cursor order.
        Cursor cursor = db.query(StringDecoder.decode(62934), null, null, null, null, null, StringDecoder.decode(62935));

        if (cursor.moveToFirst()) {
            do {
                String notificationId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62936)));
                String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62937)));
                String message = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62938)));
                String topic = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62939)));
                String timeStamp = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62940)));
                // Any nonzero stored integer counts as unread: 1 or 2 give true, 0 gives false.
                Boolean unread = (cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(62941))) > 0);
                // The data column holds JSON text; parseData turns null or blank text into an
                // empty map.
                Map<String, String> data = parseData(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62942))));
                String expired = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62943)));
                if(unread) unreadCount++;
                Notification notification = new Notification(notificationId, title, message, topic, timeStamp, unread, data, expired);
                notifications.add(notification);
            } while (cursor.moveToNext());
        }
        // Closed after the loop, including when the table is empty and moveToFirst returns false.
        cursor.close();
    }

    /**
     * Builds a fresh HashMap on each call. Null or whitespace-only input returns that empty map;
     * otherwise Gson parses the JSON text into a HashMap it creates, which replaces the empty one.
     */
    public final Map<String, String> parseData(String jsonData) {
        Map<String, String> data = new HashMap<>();
        Gson gson = new Gson();
        if (!StringUtil.isBlank(jsonData)) {
            data = gson.fromJson(jsonData, data.getClass());
        }
        return data;
    }

    /**
     * Static forwarder to filterNotifications.
     */
    public static void applyFilter(InboxFragment fragment, boolean isFetch) {
        fragment.filterNotifications();
    }


    /**
     * Applies the category, period, search text and unread-only choices in that order, then
     * rebuilds the adapter, badge and selection button. Category matches come from the in-memory
     * list and period matches from a fresh database query. An item is kept only when its id
     * appears in both, as traced at the merge step below.
     */
    public final void filterNotifications() {
        ArrayList<Notification> notificationLists = new ArrayList<>();
        unreadCount = 0;
        for (int i = 0; i < notifications.size(); i++) {
            Notification messageItem = notifications.get(i);
            if (null != messageItem) {
                // Each item gets a derived category: a default decoded text, replaced by one of
                // two others when its topic equals one of two decoded values. The item is kept
                // when categoryIndex is 0 or when the label at categoryIndex contains that text.
                String category = StringDecoder.decode(62912);
                if (StringDecoder.decode(62913).equals(messageItem.getTopic())) {
                    category = StringDecoder.decode(62914);
                } else if (StringDecoder.decode(62915).equals(messageItem.getTopic())) {
                    category = StringDecoder.decode(62916);
                }
                // Category
                if (categoryIndex == 0 || categoryTitles[categoryIndex].contains(category)) {
                    notificationLists.add(messageItem);
                }
                // Unread
                if(messageItem.isUnread()) unreadCount++;
            }
        }

        long timeStamp = 0;
        List<Notification> subNotifications = new ArrayList<>();

        // periodIndex picks how far back to look. Case 0 and any value outside 1 to 4 leave
        // timeStamp at 0, which means no cutoff.
        switch (periodIndex) {
            case 1:
                // The L suffix makes the product a long. Sixty days is 60 × 86,400,000 =
                // 5,184,000,000 ms, above the int maximum of 2,147,483,647, so int arithmetic
                // would overflow. Seven days is 604,800,000 ms.
                timeStamp = System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000;
                break;
            case 2:
                timeStamp = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
                break;
            case 3:
                timeStamp = System.currentTimeMillis() - 14L * 24 * 60 * 60 * 1000;
                break;
            case 4:
                timeStamp = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000;
                break;
        }

        // With a cutoff, the period list comes from a new query, not from a filter over
        // notifications. The cutoff in milliseconds plus a decoded suffix is the single selection
        // argument. These rows become new Notification objects and do not add to unreadCount.
        if (timeStamp > 0) {
            final String timestamp = timeStamp + StringDecoder.decode(62912);
            // subList is the same list object as subNotifications, so the rows added through it
            // are what addAll merges below.
            final List<Notification> subList = subNotifications;
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            String selection = StringDecoder.decode(62918);
            String[] selectionArgs = { timestamp };

            Cursor cursor = db.query(StringDecoder.decode(62917), null, selection, selectionArgs, null, null, StringDecoder.decode(62919));

            if (cursor.moveToFirst()) {
                do {
                    String notificationId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62920)));
                    String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62921)));
                    String message = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62922)));
                    String topic = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62923)));
                    String timeStamp_1 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62924)));
                    Boolean unread = (cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(62925))) > 0);
                    Map<String, String> data = parseData(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62926))));
                    String expired = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(62927)));

                    Notification notification = new Notification(notificationId, title, message, topic, timeStamp_1, unread, data, expired);
                    subList.add(notification);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } else {
            // Without a cutoff the period list is the master list itself, so every loaded item
            // passes the period step.
            subNotifications = notifications;
        }

        // The merged list holds the category matches followed by the period matches, so ids found
        // in both now appear twice.
        notificationLists.addAll(subNotifications);

        ArrayList<Notification> currentNotifications = new ArrayList<>();
        Map<String, Integer> uuidMap = new HashMap<>();
        unreadCount = 0;
        // An item is kept only on a repeat of its id, which yields the items present in both
        // lists, taken from the period list. Example: loaded A, B, C with categoryIndex 0 and a
        // period query returning A and C give merged A, B, C, A, C; the second A and second C are
        // kept. unreadCount was reset just above, so it counts only those kept items.
        for (Notification notification : notificationLists) {
            if (uuidMap.containsKey(notification.getNotificationId())) {
                currentNotifications.add(notification);
                uuidMap.put(notification.getNotificationId(), uuidMap.get(notification.getNotificationId()) + 1);
                if(notification.isUnread()) {
                    unreadCount++;
                }
            } else {
                uuidMap.put(notification.getNotificationId(), 1);
            }
        }

        // A non-empty search box narrows the kept items with the same case-insensitive match on
        // message or title that searchNotifications uses.
        if (searchView != null && !StringUtil.isBlank(searchView.getInputText())) {
            String query = searchView.getInputText();
            List<Notification> searchResult = new ArrayList<>();
            for(int i = 0; i < currentNotifications.size(); i++) {
                Notification notification = currentNotifications.get(i);
                if(notification != null) {
                    if (notification.getMessage().toLowerCase().contains(query.toLowerCase()) ||
                            notification.getTitle().toLowerCase().contains(query.toLowerCase())) {
                        searchResult.add(notification);
                    }
                }
            }
            // The cast holds because searchResult was created as an ArrayList.
            currentNotifications = (ArrayList<Notification>) searchResult;
        }

        // Unread-only keeps just the unread items and uses InboxUnreadDeleteListener; otherwise
        // InboxFilterDeleteListener handles deletes. In both cases the final list also drives the
        // selection button below.
        if (unreadOnly) {
            ArrayList<Notification> unreadNotifications = new ArrayList<>();
            for (Notification notification : currentNotifications) {
                if (notification.isUnread()) {
                    unreadNotifications.add(notification);
                }
            }
            adapter = new InboxNotificationAdapter(getActivity(), R.layout.inbox_notification_item, unreadNotifications);
            adapter.setNotificationListener(new InboxUnreadDeleteListener(this));
            notificationList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            currentNotifications = unreadNotifications;
        } else {
            adapter = new InboxNotificationAdapter(getActivity(), R.layout.inbox_notification_item, currentNotifications);
            adapter.setNotificationListener(new InboxFilterDeleteListener(this));
            notificationList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // The badge is visible only for a positive count.
        if (unreadCount > 0) {
            unreadCountText.setText(unreadCount + StringDecoder.decode(62912));
            unreadCountText.setVisibility(View.VISIBLE);
        } else {
            unreadCountText.setVisibility(View.GONE);
        }

        updateSelectionButton(currentNotifications);
    }

    /**
     * A non-empty list shows its count between a decoded prefix and a decoded suffix; for example,
     * 12 items give prefix + "12" + suffix. A null or empty list shows a separate decoded text.
     */
    public final void updateSelectionButton(List<Notification> notifications) {
        if( notifications != null && notifications.size() > 0 ){
            selectionButton.setText(StringDecoder.decode(62967) + notifications.size() + StringDecoder.decode(62968));
        } else {
            selectionButton.setText(StringDecoder.decode(62969));
        }
    }


    /**
     * Registers this device for inbox notifications without an OTP. On success it saves the
     * configuration and moves on. A failure goes to handleRegistrationError, which for one server
     * code opens an OTP dialog whose onVerify retries with the code.
     */
    public final void registerInbox () {
        // Device data is a decoded prefix joined to a value read from Settings.Secure under a
        // decoded name; onVerify builds it the same way.
        final String deviceData = StringDecoder.decode(62928)
                + Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(),
                StringDecoder.decode(62929));

        HashMap<String, String> meta = new HashMap<>();
        // Both metadata keys get the same decoded value.
        meta.put(StringDecoder.decode(62930), StringDecoder.decode(62931));
        meta.put(StringDecoder.decode(62932), StringDecoder.decode(62931));

        String tokenValue;

        // Token priority: fallbackToken when the OTP fallback flag is set, then the access token
        // of LiteLoginClient.twoFAToken when it exists, then the client's own access token.
        if (WSService.isSTFallBackToOTP) {
            tokenValue = fallbackToken;
        } else if (LiteLoginClient.twoFAToken != null) {
            tokenValue = LiteLoginClient.twoFAToken.getAccessToken();
        } else {
            tokenValue = LiteLoginClient.getInstance().getAccessToken();
        }

        // The second argument is null here; onVerify passes the entered OTP in that position.
        LiteLoginClient.getInstance().registerInboxNotification(
                tokenValue,
                null,
                StringDecoder.decode(62933),
                deviceData,
                meta,
                new BaseCallBack() {

                    @Override
                    public void onSuccess(Object obj) {
                        DeviceRegistrationSTFeature responseEntity = (DeviceRegistrationSTFeature) obj;

                        // Copies an ebid stored under a decoded key into
                        // NotificationHelper.INBOX_NOTIFICATION_EBID. Unlike onVerify, this path
                        // does not first write an ebid from SoftTokenAPI.
                        String userEbid = MySharedPreferences.getStringBySharedPreferences(getActivity().getApplicationContext(),
                                StringDecoder.decode(23593));
                        MySharedPreferences.putStringBySharedPreferences(getActivity().getApplicationContext(),
                                NotificationHelper.INBOX_NOTIFICATION_EBID,
                                userEbid);

                        // Stores the feature id from the response, then the config flag, two
                        // feature statuses and a boolean, all before the navigation choice below
                        // reads a feature flag.
                        MySharedPreferences.saveInboxFeatureId(getActivity().getApplicationContext(), responseEntity.id);

                        MySharedPreferences.saveInboxConfig(getActivity().getApplicationContext(), true);
                        MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(), StringDecoder.decode(23594), true);
                        MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(), StringDecoder.decode(23595), true);

                        MySharedPreferences.putBooleanBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(23596), true);

                        SoftTokenPushNotificationUtil.getInstance().enableInboxNotificationChannelInDeviceSettings(getActivity());
                        // If a decoded feature is enabled, a fresh InboxFragment opens with a
                        // boolean argument set; otherwise registration continues with
                        // requestDeviceToken on this activity.
                        if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), StringDecoder.decode(23597))) {
                            Fragment fragment = new InboxFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(StringDecoder.decode(23598), true);
                            fragment.setArguments(bundle);
                            ((BaseActivity) getActivity()).navigateToFragment(fragment);
                        } else {
                            requestDeviceToken(InboxFragment.this, getActivity());
                        }
                    }

                    @Override
                    public void onFailed(int complete, Exception ex) {
                        // Every failure, server or not, goes to the shared error mapping.
                        handleRegistrationError(InboxFragment.this, ex);
                    }
                }
        );
    }

    /**
     * OTPVerifyListener entry point. It repeats the inbox registration with the entered OTP and
     * the client's own access token and reports the outcome to the dialog through callback.
     * handleRegistrationError sets this fragment as the listener of the OTP dialog it opens.
     */
    @Override
    public void onVerify(String otp, final OTPVerifyCallback callback) {
        String deviceData = StringDecoder.decode(62961)
                + Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(),
                StringDecoder.decode(62962));

        HashMap<String, String> meta = new HashMap<>();
        meta.put(StringDecoder.decode(62963), StringDecoder.decode(62964));
        meta.put(StringDecoder.decode(62965), StringDecoder.decode(62964));

        LiteLoginClient.getInstance().registerInboxNotification(LiteLoginClient.getInstance().getAccessToken(),  otp,
                StringDecoder.decode(62966), deviceData, meta, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        DeviceRegistrationSTFeature responseEntity = (DeviceRegistrationSTFeature) obj;
                        // The dialog is told of success before any of the preferences below are
                        // written.
                        callback.success();
                        MySharedPreferences.saveCustomerName(getActivity().getApplicationContext());
                        MySharedPreferences.saveFeatureUserID(getActivity().getApplicationContext(),
                                MySharedPreferences.getUserName(getActivity().getApplicationContext()));
                        // Stores SoftTokenAPI.userEbid under a decoded key and reads it straight
                        // back, then copies it into the inbox ebid key, alongside the customer
                        // name and a feature user id taken from the stored user name.
                        MySharedPreferences.putStringBySharedPreferences(getActivity().getApplicationContext(),
                                StringDecoder.decode(23613),
                                SoftTokenAPI.userEbid);
                        String userEbid = MySharedPreferences.getStringBySharedPreferences(getActivity().getApplicationContext(),
                                StringDecoder.decode(23613));
                        MySharedPreferences.putStringBySharedPreferences(getActivity().getApplicationContext(),
                                NotificationHelper.INBOX_NOTIFICATION_EBID,
                                userEbid);
                        MySharedPreferences.saveInboxFeatureId(getActivity().getApplicationContext(), responseEntity.id);

                        MySharedPreferences.saveInboxConfig(getActivity().getApplicationContext(), true);
                        MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(), StringDecoder.decode(23614), true);
                        MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(), StringDecoder.decode(23615), true);

                        MySharedPreferences.putBooleanBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(23616), true);

                        SoftTokenPushNotificationUtil.getInstance().enableInboxNotificationChannelInDeviceSettings(getActivity());

                        // Same navigation choice as registerInbox: a new InboxFragment with a
                        // boolean argument when the decoded feature is enabled, otherwise
                        // requestDeviceToken.
                        if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), StringDecoder.decode(23617))) {
                            Fragment fragment = new InboxFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(StringDecoder.decode(23618), true);
                            fragment.setArguments(bundle);
                            ((BaseActivity) getActivity()).navigateToFragment(fragment);
                        } else {
                            requestDeviceToken(InboxFragment.this, getActivity());
                        }
                    }

                    @Override
                    public void onFailed(int complete, Exception ex) {
                        // Two server codes still count as success for the dialog; any other
                        // failure fails it. Every failure is then passed to
                        // handleRegistrationError.
                        if (ex instanceof ServerException) {
                            ServerException serverExp = (ServerException) ex;
                            if (StringDecoder.decode(23611).equals(serverExp.code)) {
                                callback.success();
                            } else if (StringDecoder.decode(23612).equals(serverExp.code)) {
                                callback.success();
                            } else {
                                callback.fail();
                            }
                        } else {
                            callback.fail();
                        }
                        handleRegistrationError(InboxFragment.this, ex);
                    }
                });
    }

    /**
     * Asks LiteLoginClient for the soft token user; the result goes to InboxRegistrationCallback,
     * which holds the fragment, the token and the activity.
     */
    public static void requestSoftTokenUser(InboxFragment fragment, Activity context, String token) {
        LiteLoginClient.getInstance().getSoftTokenUser(new InboxRegistrationCallback(fragment, token, context));
    }

    public static void requestDeviceToken(InboxFragment fragment, final Activity context) {

        // The id is read from Settings.Secure under a decoded name through the fragment's own
        // context; the activity parameter goes only to the callback.
        final String uuid = Settings.Secure.getString(fragment.getContext().getContentResolver(), StringDecoder.decode(62887));

        LiteLoginClient.getInstance().getDeviceToken(uuid, new TokenResponseCallback(fragment, context));
    }

    /**
     * A null regID falls back to the registration id stored in preferences under a decoded key; a
     * non-null one is used as given. The result goes to InboxDeviceDeleteCallback.
     */
    public static void deleteDevice(InboxFragment fragment, Activity context, String regID) {
        String deviceToken = regID;
        if (deviceToken == null) {
            deviceToken = MySharedPreferences.getRegistrationID(context.getApplicationContext(), StringDecoder.decode(62906));
        }
        LiteLoginClient.getInstance().deleteDevice(deviceToken, new InboxDeviceDeleteCallback(fragment));
    }

    /**
     * Maps a registration failure to a screen. Anything that is not a ServerException, including
     * null because instanceof is false for it, shows the generic inbox registration failure.
     */
    public static void handleRegistrationError(InboxFragment fragment, Throwable throwable) {
        BaseActivity context = (BaseActivity) fragment.getActivity();
        if (!(throwable instanceof ServerException)) {
            NotificationHelper.getInstance().showInboxRegistrationFailedToInbox(fragment.getActivity());
        } else {
            ServerException ex = (ServerException) throwable;
            // One code opens LiteLoginOTPFragment with seven challenge values from ex.meta, two
            // more arguments that share one decoded value, and this fragment, which implements
            // onVerify, as its listener.
            if (StringDecoder.decode(62888).equals(ex.code)) {
                LiteLoginOTPFragment fragmentOTP = new LiteLoginOTPFragment();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(62889), ex.meta.otpSn);
                bundle.putString(StringDecoder.decode(62890), ex.meta.otpPrefix);
                bundle.putString(StringDecoder.decode(62891), ex.meta.keyIndex);
                bundle.putString(StringDecoder.decode(62892), ex.meta.mobile);
                bundle.putString(StringDecoder.decode(62893), ex.meta.base64Challenge);
                bundle.putString(StringDecoder.decode(62894), ex.meta.modulus);
                bundle.putString(StringDecoder.decode(62895), ex.meta.exponent);

                bundle.putString(StringDecoder.decode(62897), StringDecoder.decode(62896));
                bundle.putString(StringDecoder.decode(62898), StringDecoder.decode(62896));

                fragmentOTP.setListener(fragment);
                fragmentOTP.setArguments(bundle);
                // Not cancelable, so back presses and outside touches do not dismiss the OTP
                // dialog.
                fragmentOTP.setCancelable(false);
                fragmentOTP.show(fragment.getFragmentManager(), StringDecoder.decode(62899));
            } else if (StringDecoder.decode(62900).equals(ex.code)) {
                SoftTokenUtil.getInstance().showFailDialogForTMX(context);
            } else if (StringDecoder.decode(62901).equals(ex.code)) {
                // These three codes pass numeric literals where the later two branches pass
                // R.string values. Each shows an error dialog through StringBuilderFactory with
                // the SoftTokenUtil instance.
                StringBuilderFactory.showErrorDialog(context, 2131690138, SoftTokenUtil.getInstance(), context);
            } else if (StringDecoder.decode(62902).equals(ex.code)) {
                StringBuilderFactory.showErrorDialog(context, 2131690038, SoftTokenUtil.getInstance(), context);
            } else if (StringDecoder.decode(62903).equals(ex.code)) {
                StringBuilderFactory.showErrorDialog(context, 2131690037, SoftTokenUtil.getInstance(), context);
            } else if (StringDecoder.decode(62904).equals(ex.code)) {
                StringBuilderFactory.showErrorDialog(context, R.string.err_func_suspended, SoftTokenUtil.getInstance(), context);
            } else if (StringDecoder.decode(62905).equals(ex.code)) {
                StringBuilderFactory.showErrorDialog(context, R.string.err_acc_locked, SoftTokenUtil.getInstance(), context);
            } else {
                // Unmatched server codes fall back to the same generic failure as non-server
                // errors.
                NotificationHelper.getInstance().showInboxRegistrationFailedToInbox(fragment.getActivity());
            }
        }
    }

    /**
     * Builds and shows the delete confirmation. Action 1 uses one fixed text; any other action
     * uses the selection count, or a separate text when every loaded item is selected.
     */
    public static void showDeleteDialog(InboxFragment fragment, final List<Notification> selectedNotifications, final int action) {
        String content = StringDecoder.decode(62907);
        if (action != 1) {
            // The comparison is with the full loaded list, not with the list on screen. Example:
            // 10 loaded and 3 selected with action 2 give "3" plus a decoded suffix; 10 selected
            // give the all-items text.
            if (selectedNotifications.size() != fragment.notifications.size()) {
                content = selectedNotifications.size() + StringDecoder.decode(62908);
            } else {
                content = StringDecoder.decode(62909);
            }
        }
        // The chosen text is wrapped in a decoded prefix and suffix.
        String contentType = StringDecoder.decode(62910) + content + StringDecoder.decode(62911);

        Dialog dialog = new Dialog(fragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches leave it open and only the two
        // buttons' listeners can respond.
        dialog.setCancelable(false);
        // The content view must be set before findViewById, which searches the dialog's content.
        dialog.setContentView(R.layout.full_dialog_confirm);
        TextView confirm = (TextView) dialog.findViewById(R.id.text);
        confirm.setText(contentType);
        Button btnAgree = (Button) dialog.findViewById(R.id.btnAgree);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        // Showing before the listeners are attached still works because clicks arrive later on the
        // same main thread.
        dialog.show();
        final Dialog myDialog = dialog;

        // Both listener objects receive the fragment, the dialog and the action; only the agree
        // listener also gets the selected items.
        btnAgree.setOnClickListener(new InboxDeleteClickListener(fragment, myDialog, action, selectedNotifications));

        btnCancel.setOnClickListener(new DismissClickListener(fragment, myDialog, action));

    }

    /**
     * Does nothing without an activity. Otherwise ConfirmationDialogRunnable builds the dialog
     * through runOnUiThread, which runs it at once on the main thread or posts it from any other
     * thread.
     */
    public static void showConfirmationDialog(InboxFragment fragment, Activity activity, String timeStamp, int title, String agree, String cancel, int image, int type, String content) {
        if (activity != null) {
            // The runnable takes its arguments in a different order from this method: image and
            // type come before agree and cancel, and title comes before content.
            ConfirmationDialogRunnable dialogRunnable = new ConfirmationDialogRunnable(fragment, activity, timeStamp, image, type, agree, cancel, title, content);
            activity.runOnUiThread(dialogRunnable);
        }
    }

}
