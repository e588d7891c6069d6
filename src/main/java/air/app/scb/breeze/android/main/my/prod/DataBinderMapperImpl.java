/*
 * Maps layout resource ids to generated binding classes for three debit card limit settings
 * screens and a debit card navigator layout. layoutIds turns a resource id into a local constant
 * from 1 to 4. getDataBinder switches on that constant, checks the root view's tag against an
 * expected string, and constructs the matching binding. getLayoutId and convertBrIdToString read
 * the two nested lookup tables, and collectDependencies returns the base adapters mapper and one
 * library mapper.
 */
package air.app.scb.breeze.android.main.my.prod;

import air.app.scb.breeze.android.main.my.prod.databinding.FragmentDebitCardLimitSettingsConfirmBindingImpl;
import air.app.scb.breeze.android.main.my.prod.databinding.FragmentDebitCardLimitSettingsSubmitResultBindingImpl;
import air.app.scb.breeze.android.main.my.prod.databinding.FragmentDebitCardLimitSettingsUpdateBindingImpl;
import air.app.scb.breeze.android.main.my.prod.databinding.LayoutDebitCardNavigatorBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSCONFIRM = 1;

  private static final int LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSSUBMITRESULT = 2;

  private static final int LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSUPDATE = 3;

  private static final int LAYOUT_LAYOUTDEBITCARDNAVIGATOR = 4;

  /**
   * Keys are layout resource ids and values are the local constants. SparseIntArray.get returns 0
   * for an absent key, which is why the constants start at 1 and callers test for a value above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(2131493023, LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSCONFIRM);
    layoutIds.put(2131493024, LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSSUBMITRESULT);
    layoutIds.put(2131493025, LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSUPDATE);
    layoutIds.put(2131493110, LAYOUT_LAYOUTDEBITCARDNAVIGATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the method skips the switch and returns null instead of
    // throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(1002));
      }
      // Each case needs the tag to equal one expected string exactly. A different tag throws
      // IllegalArgumentException, with the tag appended to the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSCONFIRM: {
          if(StringDecoder.decode(1000).equals(tag)) {
            return new FragmentDebitCardLimitSettingsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderFactory.concatObject(StringDecoder.decode(1001), tag));
        }
        case  LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSSUBMITRESULT: {
          if(StringDecoder.decode(998).equals(tag)) {
            return new FragmentDebitCardLimitSettingsSubmitResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderFactory.concatObject(StringDecoder.decode(999), tag));
        }
        case  LAYOUT_FRAGMENTDEBITCARDLIMITSETTINGSUPDATE: {
          if(StringDecoder.decode(996).equals(tag)) {
            return new FragmentDebitCardLimitSettingsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderFactory.concatObject(StringDecoder.decode(997), tag));
        }
        case  LAYOUT_LAYOUTDEBITCARDNAVIGATOR: {
          if(StringDecoder.decode(994).equals(tag)) {
            return new LayoutDebitCardNavigatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderFactory.concatObject(StringDecoder.decode(995), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked. No case builds a binding from
    // several views, so even a tagged array ends with null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(1003));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value getDataBinder treats as "not
    // ours".
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so a missing key returns 0 rather than
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id without an entry, because SparseArray.get yields null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sc.rdc.ui.androidlib.daon.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 7 to their names, sized for those eight entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, StringDecoder.decode(55574));
      sKeys.put(1, StringDecoder.decode(55575));
      sKeys.put(2, StringDecoder.decode(55576));
      sKeys.put(3, StringDecoder.decode(55577));
      sKeys.put(4, StringDecoder.decode(55578));
      sKeys.put(5, StringDecoder.decode(55579));
      sKeys.put(6, StringDecoder.decode(55580));
      sKeys.put(7, StringDecoder.decode(55581));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a layout tag string to its R.layout id for each of the four layouts. getLayoutId reads
     * this table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(55600), air.app.scb.breeze.android.main.my.prod.R.layout.fragment_debit_card_limit_settings_confirm);
      sKeys.put(StringDecoder.decode(55601), air.app.scb.breeze.android.main.my.prod.R.layout.fragment_debit_card_limit_settings_submit_result);
      sKeys.put(StringDecoder.decode(55602), air.app.scb.breeze.android.main.my.prod.R.layout.fragment_debit_card_limit_settings_update);
      sKeys.put(StringDecoder.decode(55603), air.app.scb.breeze.android.main.my.prod.R.layout.layout_debit_card_navigator);
    }
  }
}
