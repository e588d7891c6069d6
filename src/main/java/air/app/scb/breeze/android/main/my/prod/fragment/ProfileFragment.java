/*
 * Shows a customer's accounts, cards and loans in a list and sends renamed entries to the web
 * service. On start it copies the cached product summary into the CloneAccountVO, CloneCardVO and
 * CloneLoanVO lists; the list view displays these and the save handler reads them. The
 * profileLoaded flag keeps that copy from running twice. The save button, installed by
 * showHeader(true), turns entries whose hasEdited is set into ClubbedRequest objects and sends one
 * update per entry. Each update uses a personalized id when one matches the account number. A
 * Handler reacts to two message codes: one loads a missing product summary, the other clears and
 * rebuilds the list.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.ProfileAccountListView;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.CustomerPersonalizedVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.PersonalizedAccountVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ProfileResponseListener;
import unnamed.AccountUpdateWithIdListener;
import unnamed.ProfileSummaryListener;
import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ProfileFragment extends BaseFragment {
  /**
   * Passed as the alpha argument of showSaveTitle when the save button is active; BUTTON_ALPHA_MIN
   * is used for the idle header.
   */
  public static int BUTTON_ALPHA_MAX;
  public static int BUTTON_ALPHA_MIN;
  public static final String ITEM_CAPTION = null;
  public static final String ITEM_TITLE = null;
  /**
   * Guards initProfile, because the clone lists are only ever appended to; without it a second
   * onStart would add every item again.
   */
  public boolean profileLoaded = false;
  /**
   * Read after each request in the save loop; once it is false the loop stops sending further
   * updates.
   */
  public boolean canSubmit = true;
  public ProfileAccountListView profileListView;
  public BaseActivity profileActivity;
  /**
   * Rebuilt from scratch on every save click, so it holds only the edits gathered by the latest
   * click.
   */
  public ArrayList<ClubbedRequest> clubbedRequests;
  /**
   * Shared with updateAccount and updateAccountWithId: the save loop sets it just before each
   * call, and those methods leave the new name out of the request while it is true.
   */
  public boolean longAccountName = false;
  public ArrayList<AccountVO> accountList;
  /**
   * These three lists keep the same order as the summary lists they are copied from, and the save
   * handler relies on that when it falls back to a summary item by index.
   */
  public ArrayList<CloneAccountVO> cloneAccounts = new ArrayList<CloneAccountVO>();
  public ArrayList<CloneCardVO> cloneCards = new ArrayList<CloneCardVO>();
  public ArrayList<CloneLoanVO> cloneLoans = new ArrayList<CloneLoanVO>();
  public ArrayList<CardVO> cardList;
  public ArrayList<LoanVO> loanList;
  /**
   * Filled by callGetCustomerPersonalized and searched by account number in the save loop.
   */
  public CustomerPersonalizedVO customerPersonalized;
  public TextView emptyView;
  public String[] sectionHeaders;
  public int clubbedRequestCount;
  /**
   * Set only by callGetCustomerPersonalized's listener, so a failed call leaves it false and the
   * next onCreateView fetches the data again.
   */
  public boolean customerLoaded = false;
  /**
   * Runs on the main thread, so the list view and clone lists it touches are updated on the UI
   * thread.
   */
  public Handler messageHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        // Load the product summary if it is not there yet
        case 12:
          // Skips the request when the service factory is missing or a summary is already cached,
          // so repeated code-12 messages cause no duplicate calls.
          if ((WSServiceFactory.getInstance() != null)
              && (WSServiceFactory.getInstance().getProductSummaryVO() == null)) {
            loadProductSummary(ProfileFragment.this);
          }
          break;
        // Rebuild the profile list from scratch
        case 13:
          // The flag and the three lists are reset before initProfile; otherwise its guard would
          // skip the copy, or the new copy would be appended after the old entries.
          profileLoaded = false;
          cloneAccounts.clear();
          cloneCards.clear();
          cloneLoans.clear();
          profileListView.removeViews();
          initProfile();
          showProfileList();
          break;
      }
    }

  };

  static {
    StringDecoder.initClass(ProfileFragment.class, 1481);
  }

  /**
   * Static and given the fragment explicitly, so it can be called from the Handler;
   * ProfileSummaryListener receives the fragment and handles the reply.
   */
  public static void loadProductSummary(ProfileFragment profileFragment) {
    // The dialog is shown before the asynchronous call; hiding it is left to the listener.
    profileFragment.showProgressDialog(profileFragment.LOADING_MSG);
    BreezeLog.i(StringDecoder.decode(60867), StringDecoder.decode(60868));


    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(60869),
        profileFragment.getActivity(), new ProfileSummaryListener(profileFragment), null);
  }

  /**
   * Builds the request as a map nested under a single key, with insertion order kept by
   * LinkedHashMap: the account number always, the name only while longAccountName is false, and
   * the resource id only when it is non-null.
   */
  public final void updateAccount(String accountNumber, String editedName, String resourceId) {
    BreezeLog.i(StringDecoder.decode(60870), StringDecoder.decode(60871));
    LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
    LinkedHashMap<String, Object> targetRequest = new LinkedHashMap<String, Object>();
    targetRequest.put(StringDecoder.decode(60872), accountNumber);
    // For example, a 20-character name makes the save loop set longAccountName to true, so the
    // request carries no name key.
    if (!this.longAccountName) {
      targetRequest.put(StringDecoder.decode(60873), editedName);
    }
    if (resourceId != null) {
      targetRequest.put(StringDecoder.decode(60874), resourceId);
    }
    params.put(StringDecoder.decode(60875), targetRequest);


    // ProfileResponseListener gets this fragment so it can act on the result.
    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(60876), getActivity(),
        new ProfileResponseListener(this), params);
  }

  /**
   * Same request shape as updateAccount, plus the personalized id added last; the reply goes to
   * AccountUpdateWithIdListener instead.
   */
  public final void updateAccountWithId(String accountNumber, String editedName, String resourceId,
      String id) {
    BreezeLog.i(StringDecoder.decode(60877), StringDecoder.decode(60878));
    LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
    LinkedHashMap<String, Object> targetRequest = new LinkedHashMap<String, Object>();
    targetRequest.put(StringDecoder.decode(60879), accountNumber);
    if (!this.longAccountName) {
      targetRequest.put(StringDecoder.decode(60880), editedName);
    }
    if (resourceId != null) {
      targetRequest.put(StringDecoder.decode(60881), resourceId);
    }
    // The id is added without a null check; the save loop calls this method only when it found a
    // non-null id.
    targetRequest.put(StringDecoder.decode(60882), id);
    params.put(StringDecoder.decode(60883), targetRequest);


    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(60884), getActivity(),
        new AccountUpdateWithIdListener(this), params);

  }

  /**
   * Fetches the customer-personalized data asynchronously; the anonymous listener stores it and
   * flips customerLoaded.
   */
  public void callGetCustomerPersonalized() {
    showProgressDialog(LOADING_MSG);

    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(60885), getActivity(),
        new OnResponseListener() {
          @Override
          public void onResult(Object result) {
            // On a null result nothing is stored and customerLoaded keeps its old value.
            if (result != null) {
              customerPersonalized = ((CustomerPersonalizedVO) result);
              hideProgressDialog();
              customerLoaded = true;
            }
          }

          @Override
          public void onFailed(WSServiceError error) {
            hideProgressDialog();
            showAlertDialogWithParam(error);
            // Clearing the flag makes onCreateView retry the call the next time the view is built.
            customerLoaded = false;
          }
        }, null);
  }

  /**
   * Wraps the name in a one-entry map under a single fixed key.
   */
  public Map<String, ?> createItem(String name, String productCode) {
    HashMap<String, String> item = new HashMap<String, String>();
    item.put(StringDecoder.decode(60886), name);
    return item;
  }

  /**
   * Hands the current lists to the list view directly, without the empty-list check that
   * showProfileList makes.
   */
  public void headerFunction() {
    this.profileListView.setUp(this.cloneAccounts, this.cloneCards, this.cloneLoans, this, this.sectionHeaders);
  }

  /**
   * Copies each summary item's display fields into a clone object, so the list can change the
   * clones while the summary lists stay as they are.
   */
  public void initProfile() {
    // When no summary is cached, the previous accountList, cardList and loanList are kept and
    // reused below.
    ProductSummaryVO productSummaryVO = WSServiceFactory.getInstance().getProductSummaryVO();
    if (productSummaryVO != null) {
      this.accountList = ((productSummaryVO.getAccountList()));
      this.cardList = (productSummaryVO.getCardList());
      this.loanList = (productSummaryVO.getLoanList());
    }

    String available = getActivity().getResources().getString(R.string.account_item_available);
    String outStanding = getActivity().getResources().getString(R.string.account_item_outstanding);
    String eligibility = getActivity().getResources().getString(R.string.account_item_eligibility);
    String basicInfo = getActivity().getResources().getString(R.string.profile_section2_title);

    // Resource strings are read before this check, so getActivity() must be non-null even when the
    // copy is skipped.
    if (!this.profileLoaded) {
      // The default headers; they are replaced below when an account is flagged as Islamic.
      this.sectionHeaders = new String[]{available, outStanding};
      if (this.accountList != null) {
        this.accountList.size();

        for (int i = 0; i < this.accountList.size(); ++i) {
          CloneAccountVO vc = new CloneAccountVO();
          vc.accountDescription = ((this.accountList.get(i)).accountDescription);
          vc.accountGroup = ((this.accountList.get(i)).accountGroup);
          vc.accountNumber = ((this.accountList.get(i)).accountNumber);
          vc.iconUrl = ((this.accountList.get(i)).getIconUrl());
          vc.index = ((this.accountList.get(i)).index);
          // Once any account's flag evaluates to true, the headers switch to eligibility and basic
          // info and stay switched for the rest of the loop.
          if (Boolean.valueOf((this.accountList.get(i)).islamicAccount).booleanValue()) {
            this.sectionHeaders = new String[]{eligibility, basicInfo};
          }

          this.cloneAccounts.add(vc);
        }
      }


      // Cards also copy color, product codes and resourceId, which accounts do not.
      if (this.cardList != null) {
        this.cardList.size();

        for (int i = 0; i < this.cardList.size(); ++i) {
          CloneCardVO vc = new CloneCardVO();
          vc.accountDescription = ((this.cardList.get(i)).accountDescription);
          vc.accountGroup = ((this.cardList.get(i)).accountGroup);
          vc.accountNumber = ((this.cardList.get(i)).accountNumber);
          vc.color = ((this.cardList.get(i)).color);
          vc.index = ((this.cardList.get(i)).index);
          vc.productCode = ((this.cardList.get(i)).productCode);
          vc.iconUrl = ((this.cardList.get(i)).getIconUrl());
          vc.resourceId = ((this.cardList.get(i)).resourceId);
          vc.subProductCode = ((this.cardList.get(i)).subProductCode);
          this.cloneCards.add(vc);
        }
      }

      // Loans copy product codes but no color and no resource id.
      if (this.loanList != null) {
        this.loanList.size();

        for (int i = 0; i < this.loanList.size(); ++i) {
          CloneLoanVO vc = new CloneLoanVO();
          vc.accountDescription = ((this.loanList.get(i)).accountDescription);
          vc.accountGroup = ((this.loanList.get(i)).accountGroup);
          vc.accountNumber = ((this.loanList.get(i)).accountNumber);
          vc.index = ((this.loanList.get(i)).index);
          vc.iconUrl = ((this.loanList.get(i)).getIconUrl());
          vc.productCode = ((this.loanList.get(i)).productCode);
          vc.subProductCode = ((this.loanList.get(i)).subProductCode);
          this.cloneLoans.add(vc);
        }
      }

      // Set even when all three source lists are null, so a later call copies nothing until the
      // Handler's rebuild clears the flag.
      this.profileLoaded = true;
    }

  }

  /**
   * Shows the idle header: no click listener, minimum alpha and a white background.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The hosting activity must be a BaseActivity, or this cast throws.
    this.profileActivity = ((BaseActivity) this.getActivity());
    this.profileActivity.showSaveTitle(
        getActivity().getResources().getString(R.string.profile_title),
        getActivity().getResources().getString(R.string.profile_header_save), null,
        this.BUTTON_ALPHA_MIN, true, getActivity().getResources().getColor(R.color.bgwhite));
  }

  /**
   * Inflates the layout, shows the idle header again and finds the empty view and the list view
   * that showProfileList switches between.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.halal_groupd, container, false);
    this.profileActivity = ((BaseActivity) this.getActivity());
    this.profileActivity.showSaveTitle(
        getActivity().getResources().getString(R.string.profile_title),
        getActivity().getResources().getString(R.string.profile_header_save), null,
        this.BUTTON_ALPHA_MIN, true, getActivity().getResources().getColor(R.color.bgwhite));
    this.emptyView = (TextView) rootView.findViewById(R.id.empty_view);
    this.profileListView = ((ProfileAccountListView) rootView.findViewById(R.id.floating_list_view));
    // Fetched at most once per successful load; while customerLoaded stays true, rebuilding the
    // view makes no new call.
    if (!this.customerLoaded) {
      callGetCustomerPersonalized();
    }

    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.profileListView.removeViews();
  }

  @Override
  public void onPause() {
    // Views are removed here and added again by showProfileList in onResume, so each resume
    // rebuilds the list rows.
    super.onPause();
    this.profileListView.removeViews();
  }

  @Override
  public void onResume() {
    // Runs after onStart, so initProfile has already filled the clone lists that this displays.
    super.onResume();
    this.showProfileList();
    // Only when this stored preference is true does the active save header appear on resume.
    if (Utils.getBooleanPreferences(this.getActivity(), StringDecoder.decode(60887))) {
      this.showHeader(true);
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    this.initProfile();
  }

  /**
   * With true, installs the active save header with a listener that submits every edit; with
   * false, shows the idle header.
   */
  public void showHeader(boolean show) {
    if (show) {
      this.profileActivity = ((BaseActivity) this.getActivity());
      if (this.profileActivity != null) {
        this.profileActivity
            .showSaveTitle(this.getResources().getString(2131690354), this.getResources()
                    .getString(2131689867), new View.OnClickListener() {
              // Each click gathers edits from all three lists, resets the header, hides the
              // keyboard and then sends the requests.
              @Override
              public void onClick(View v) {
                clubbedRequests = new ArrayList<ClubbedRequest>();
                int index;
                if (cloneAccounts != null) {
                  for (index = 0; index < cloneAccounts.size(); ++index) {
                    // Only entries marked as edited are submitted; the name sent is the clone's
                    // current description.
                    if (cloneAccounts.get(index).hasEdited) {
                      ClubbedRequest accountRequest = new ClubbedRequest();
                      accountRequest.accountName = ((cloneAccounts.get(index).accountDescription));
                      accountRequest.accountNumber = ((cloneAccounts.get(index).accountNumber));
                      // Uses the clone's resource id when it has one; otherwise it takes the
                      // summary item at the same index, which relies on the two lists keeping the
                      // same order.
                      if (cloneAccounts.get(index).resourceID != null) {
                        accountRequest.resourceId = ((cloneAccounts.get(index).resourceID));
                      } else {
                        accountRequest.resourceId = ((accountList.get(index).resourceId));
                      }

                      clubbedRequests.add(accountRequest);
                    }
                  }
                }

                // Cards read the lowercase resourceId field, while accounts and loans read
                // resourceID.
                if (cloneCards != null) {
                  for (index = 0; index < cloneCards.size(); ++index) {
                    if (cloneCards.get(index).hasEdited) {
                      ClubbedRequest cardRequest = new ClubbedRequest();
                      cardRequest.accountName = ((cloneCards.get(index).accountDescription));
                      cardRequest.accountNumber = ((cloneCards.get(index).accountNumber));
                      if (cloneCards.get(index).resourceId != null) {
                        cardRequest.resourceId = ((cloneCards.get(index).resourceId));
                      } else {
                        cardRequest.resourceId = ((cardList.get(index).resourceId));
                      }

                      clubbedRequests.add(cardRequest);
                    }
                  }
                }

                if (cloneLoans != null) {
                  for (index = 0; index < cloneLoans.size(); ++index) {
                    if (cloneLoans.get(index).hasEdited) {
                      ClubbedRequest loanRequest = new ClubbedRequest();
                      loanRequest.accountName = ((cloneLoans.get(index).accountDescription));
                      loanRequest.accountNumber = ((cloneLoans.get(index).accountNumber));
                      if (cloneLoans.get(index).resourceID != null) {
                        loanRequest.resourceId = ((cloneLoans.get(index).resourceID));
                      } else {
                        loanRequest.resourceId = ((loanList.get(index).resourceId));
                      }

                      clubbedRequests.add(loanRequest);
                    }
                  }
                }

                // Puts the idle header back before the requests go out, which also removes this
                // listener until showHeader(true) runs again.
                profileActivity.showSaveTitle(
                    getActivity().getResources().getString(R.string.profile_title),
                    getActivity().getResources().getString(R.string.profile_header_save), null,
                    BUTTON_ALPHA_MIN, true, getActivity().getResources().getColor(R.color.bgwhite));
                Utils.hideSoftKeyboard(getActivity(), v);
                // Stores false under a preference key so that this save state is cleared on later
                // visits.
                Utils.saveBooleanPreferences(getActivity(), StringDecoder.decode(22392), Boolean.valueOf(false));

                // Sends one request per edited entry; with 3 edits and canSubmit staying true,
                // three update calls are made in list order.
                for (int requestIndex = 0; requestIndex < clubbedRequests.size(); ++requestIndex) {
                  clubbedRequestCount = (clubbedRequests.size());
                  // The count check always passes inside this loop; canSubmit is the condition
                  // that can skip a send.
                  if (clubbedRequestCount >= 1 && canSubmit) {
                    // Names longer than 15 characters are left out of the request
                    if (clubbedRequests.get(requestIndex) .accountName.length() > 15) {
                      // No progress dialog is shown for a long name, only for names of 15
                      // characters or fewer.
                      longAccountName = true;
                    } else {
                      showProgressDialog(LOADING_MSG);
                      longAccountName = false;
                    }

                    String accountNumber = clubbedRequests.get(requestIndex) .accountNumber;
                    // Searches the customer's personalized accounts for a case-insensitive
                    // account-number match; the first match wins.
                    String personalizedId = null;
                    if (customerPersonalized.getPersonalizedAccountVO() != null) {
                      for (int accountIndex = 0;
                           accountIndex < customerPersonalized.getPersonalizedAccountVO() .size();
                           ++accountIndex) {
                        PersonalizedAccountVO personalizedAccount = customerPersonalized
                            .getPersonalizedAccountVO().get(accountIndex);
                        if (accountNumber != null
                            && personalizedAccount.getAccountNumber().equalsIgnoreCase(accountNumber)) {
                          personalizedId = personalizedAccount.getId();
                          break;
                        }
                      }
                    }

                    // A match goes out through updateAccountWithId with its id; with no match,
                    // updateAccount sends the request without one.
                    if (personalizedId != null) {
                      updateAccountWithId(clubbedRequests.get(requestIndex) .accountNumber,
                          clubbedRequests.get(requestIndex) .accountName,
                          clubbedRequests.get(requestIndex) .resourceId, personalizedId);
                    } else {
                      updateAccount(clubbedRequests.get(requestIndex) .accountNumber,
                          clubbedRequests.get(requestIndex) .accountName,
                          clubbedRequests.get(requestIndex) .resourceId);
                    }
                  }

                  // Checked after each send, so a listener that clears canSubmit stops the
                  // remaining requests.
                  if (!canSubmit) {
                    break;
                  }
                }

              }
            }, BUTTON_ALPHA_MAX, true, getActivity().getResources().getColor(R.color.bgred6));
      }
    } else {
      // Uses the activity field from an earlier call rather than looking it up again, unlike the
      // true branch.
      profileActivity.showSaveTitle(
          getActivity().getResources().getString(R.string.profile_title),
          getActivity().getResources().getString(R.string.profile_header_save), null, BUTTON_ALPHA_MIN,
          true, getActivity().getResources().getColor(R.color.bgwhite));

    }

  }

  /**
   * Sets up the list when at least one of the three lists has an entry; for example, 0 accounts, 1
   * card and 0 loans still fills the list. With none, the empty view is shown and the list hidden.
   */
  public void showProfileList() {
    if (cloneAccounts.size() > 0 || cloneCards.size() > 0 || cloneLoans.size() > 0) {
      profileListView.setUp(cloneAccounts, cloneCards, cloneLoans, this, sectionHeaders);
    } else {
      emptyView.setVisibility(View.VISIBLE);
      profileListView.setVisibility(View.GONE);
    }
  }

  /**
   * One pending rename gathered by the save handler: name, account number and resource id for a
   * single update call.
   */
  public class ClubbedRequest implements Serializable {
    public static final long serialVersionUID = 0L;
    public String accountName;
    public String accountNumber;
    public String resourceId;
    /**
     * A String here, unlike the boolean hasEdited in the clone classes; the save handler never
     * sets it.
     */
    public String hasEdited;

    static {
      StringDecoder.initClass(ClubbedRequest.class, 2136);
    }

    /**
     * Joins the fields in the order listed, with a separator string between them; hasEdited and a
     * closing string are passed to the factory to finish the text.
     */
    @Override
    public String toString() {
      return StringBuilderFactory.endWithString(StringBuilderFactory.create(StringDecoder.decode(54953))
          .append(this.accountName).append(StringDecoder.decode(54954))
          .append(this.accountNumber).append(StringDecoder.decode(54955))
          .append(this.resourceId).append(StringDecoder.decode(54956)),
          this.hasEdited, StringDecoder.decode(54957));
    }
  }

  /**
   * A copy of one loan from the product summary. The save handler reads its description, number,
   * resourceID and hasEdited.
   */
  public class CloneLoanVO implements Serializable {
    public static final long serialVersionUID = 0L;
    public String accountDescription;
    public String accountGroup;
    public String accountNumber;
    /**
     * When true, the save handler turns this loan into a ClubbedRequest.
     */
    public boolean hasEdited;
    public String iconUrl;
    public String index;
    public String productCode;
    public String resourceID;
    public String subProductCode;

    static {
      StringDecoder.initClass(CloneLoanVO.class, 621);
    }

    @Override
    public String toString() {
      return StringBuilderFactory.endWithBoolean(StringBuilderFactory.create(StringDecoder.decode(21834))
          .append(this.accountDescription).append(StringDecoder.decode(21835))
          .append(this.accountGroup).append(StringDecoder.decode(21836))
          .append(this.accountNumber).append(StringDecoder.decode(21837))
          .append(this.index).append(StringDecoder.decode(21838))
          .append(this.productCode).append(StringDecoder.decode(21839))
          .append(this.subProductCode).append(StringDecoder.decode(21840))
          .append(this.resourceID).append(StringDecoder.decode(21841)),
          this.hasEdited, StringDecoder.decode(21842));
    }
  }

  /**
   * A copy of one card from the product summary, including color and resourceId, which initProfile
   * fills from the source card.
   */
  public class CloneCardVO implements Serializable {
    public static final long serialVersionUID = 0L;
    public String accountDescription;
    public String accountGroup;
    public String accountNumber;
    public String color;
    public String iconUrl;
    public String index;
    public String productCode;
    public String resourceId;
    public String subProductCode;
    public boolean hasEdited;

    static {
      StringDecoder.initClass(CloneCardVO.class, 2424);
    }

    @Override
    public String toString() {
      return StringBuilderFactory.endWithBoolean(StringBuilderFactory.create(StringDecoder.decode(28234))
          .append(this.accountDescription).append(StringDecoder.decode(28235))
          .append(this.accountGroup).append(StringDecoder.decode(28236))
          .append(this.accountNumber).append(StringDecoder.decode(28237))
          .append(this.color).append(StringDecoder.decode(28238))
          .append(this.index).append(StringDecoder.decode(28239))
          .append(this.productCode).append(StringDecoder.decode(28240))
          .append(this.resourceId).append(StringDecoder.decode(28241))
          .append(this.subProductCode).append(StringDecoder.decode(28242)),
          this.hasEdited, StringDecoder.decode(28243));
    }
  }

  /**
   * A copy of one account from the product summary. initProfile fills description, group, number,
   * icon and index; the save handler reads resourceID when it is set.
   */
  public class CloneAccountVO implements Serializable {
    public static final long serialVersionUID = 0L;
    public String accountDescription;
    public String accountGroup;
    public String accountNumber;
    public String index;
    public String productDescription;
    public String iconUrl;
    public String resourceID;
    /**
     * When true, the save handler submits this account's description as its new name.
     */
    public boolean hasEdited;

    static {
      StringDecoder.initClass(CloneAccountVO.class, 2230);
    }

    @Override
    public String toString() {
      return StringBuilderFactory.endWithBoolean(StringBuilderFactory.create(StringDecoder.decode(26471))
          .append(this.accountGroup).append(StringDecoder.decode(26472))
          .append(this.index).append(StringDecoder.decode(26473))
          .append(this.accountNumber).append(StringDecoder.decode(26474))
          .append(this.accountDescription).append(StringDecoder.decode(26475))
          .append(this.productDescription).append(StringDecoder.decode(26476))
          .append(this.resourceID).append(StringDecoder.decode(26477)),
          this.hasEdited, StringDecoder.decode(26478));
    }
  }


}
