/*
 * Maps Android layout resource ids to their binding classes for the data binding runtime, and maps
 * tag strings and numeric variable ids back to names. A static SparseIntArray turns each R.layout
 * id into a local number from 1 to 27. getDataBinder switches on that number, checks the root
 * view's tag against the expected string and builds the matching BindingImpl class. getLayoutId
 * works the other way, from tag string to R.layout id, through a lazily loaded HashMap, and
 * convertBrIdToString reads a ten-entry SparseArray. The lookup table, the switch cases and the
 * tag strings must stay in step: a layout missing from any of them yields null, 0 or an exception.
 */
package com.soltefen.qwcy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltefen.qwcy.databinding.ActivityAlipayWxbindBindingImpl;
import com.soltefen.qwcy.databinding.ActivityAlipayWxunBindBindingImpl;
import com.soltefen.qwcy.databinding.ActivityGoldRecordBindingImpl;
import com.soltefen.qwcy.databinding.ActivityH5BindingImpl;
import com.soltefen.qwcy.databinding.ActivityInviteFriendsBindingImpl;
import com.soltefen.qwcy.databinding.ActivityInviteFriendsRecordBindingImpl;
import com.soltefen.qwcy.databinding.ActivityLoginBindingImpl;
import com.soltefen.qwcy.databinding.ActivityMainBindingImpl;
import com.soltefen.qwcy.databinding.ActivityMoreGoldBindingImpl;
import com.soltefen.qwcy.databinding.ActivitySplashBindingImpl;
import com.soltefen.qwcy.databinding.ActivityTiXianBindingImpl;
import com.soltefen.qwcy.databinding.ActivityTiXianDialogBindingImpl;
import com.soltefen.qwcy.databinding.ActivityTiXianRecordBindingImpl;
import com.soltefen.qwcy.databinding.ActivityTiXianResultBindingImpl;
import com.soltefen.qwcy.databinding.ActivityWriteInvitationCodeBindingImpl;
import com.soltefen.qwcy.databinding.ActivityWtfkBindingImpl;
import com.soltefen.qwcy.databinding.DialogAddQqqunTipBindingImpl;
import com.soltefen.qwcy.databinding.DialogQqBindingImpl;
import com.soltefen.qwcy.databinding.DialogRewardBindingImpl;
import com.soltefen.qwcy.databinding.GoidRecordItemLayoutBindingImpl;
import com.soltefen.qwcy.databinding.HomeLayoutBindingImpl;
import com.soltefen.qwcy.databinding.InviteFriendsRecordItemLayoutBindingImpl;
import com.soltefen.qwcy.databinding.ItemTixianLayoutBindingImpl;
import com.soltefen.qwcy.databinding.MoreGoidItemLayoutBindingImpl;
import com.soltefen.qwcy.databinding.MyItemLayoutBindingImpl;
import com.soltefen.qwcy.databinding.MyLayoutBindingImpl;
import com.soltefen.qwcy.databinding.TixianRecordItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * any instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYALIPAYWXBIND = 1;

  private static final int LAYOUT_ACTIVITYALIPAYWXUNBIND = 2;

  private static final int LAYOUT_ACTIVITYGOLDRECORD = 3;

  private static final int LAYOUT_ACTIVITYH5 = 4;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 5;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDSRECORD = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMOREGOLD = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTIXIAN = 11;

  private static final int LAYOUT_ACTIVITYTIXIANDIALOG = 12;

  private static final int LAYOUT_ACTIVITYTIXIANRECORD = 13;

  private static final int LAYOUT_ACTIVITYTIXIANRESULT = 14;

  private static final int LAYOUT_ACTIVITYWRITEINVITATIONCODE = 15;

  private static final int LAYOUT_ACTIVITYWTFK = 16;

  private static final int LAYOUT_DIALOGADDQQQUNTIP = 17;

  private static final int LAYOUT_DIALOGQQ = 18;

  private static final int LAYOUT_DIALOGREWARD = 19;

  private static final int LAYOUT_GOIDRECORDITEMLAYOUT = 20;

  private static final int LAYOUT_HOMELAYOUT = 21;

  private static final int LAYOUT_INVITEFRIENDSRECORDITEMLAYOUT = 22;

  private static final int LAYOUT_ITEMTIXIANLAYOUT = 23;

  private static final int LAYOUT_MOREGOIDITEMLAYOUT = 24;

  private static final int LAYOUT_MYITEMLAYOUT = 25;

  private static final int LAYOUT_MYLAYOUT = 26;

  /**
   * The highest local number, 27, equals the entry count used as the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TIXIANRECORDITEMLAYOUT = 27;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; read by both
   * getDataBinder overloads and never written after the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one resource id with one local constant; a layout left out here is never
    // matched by getDataBinder, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_wxbind, LAYOUT_ACTIVITYALIPAYWXBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_wxun_bind, LAYOUT_ACTIVITYALIPAYWXUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_record, LAYOUT_ACTIVITYGOLDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends_record, LAYOUT_ACTIVITYINVITEFRIENDSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_gold, LAYOUT_ACTIVITYMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ti_xian, LAYOUT_ACTIVITYTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ti_xian_dialog, LAYOUT_ACTIVITYTIXIANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ti_xian_record, LAYOUT_ACTIVITYTIXIANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ti_xian_result, LAYOUT_ACTIVITYTIXIANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_invitation_code, LAYOUT_ACTIVITYWRITEINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wtfk, LAYOUT_ACTIVITYWTFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_qqqun_tip, LAYOUT_DIALOGADDQQQUNTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qq, LAYOUT_DIALOGQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goid_record_item_layout, LAYOUT_GOIDRECORDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout, LAYOUT_HOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friends_record_item_layout, LAYOUT_INVITEFRIENDSRECORDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tixian_layout, LAYOUT_ITEMTIXIANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_goid_item_layout, LAYOUT_MOREGOIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_layout, LAYOUT_MYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_layout, LAYOUT_MYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tixian_record_item_layout, LAYOUT_TIXIANRECORDITEMLAYOUT);
  }

  /**
   * Builds the binding for a single root view: resolve the local number, require a tag, then let
   * the case for that number compare the tag and construct the binding. For R.layout.home_layout
   * the lookup gives 21, the tag must equal layout/home_layout_0, and a HomeLayoutBindingImpl over
   * that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, the SparseIntArray default, which skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so untagged views of
      // other layouts still just return null.
      final Object tag = view.getTag();
      // A handled layout whose root has no tag fails here with RuntimeException, before any case
      // runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact tag match returns a new binding built from the
      // given component and view, and anything else throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALIPAYWXBIND: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match instead of throwing ClassCastException.
          if ("layout/activity_alipay_wxbind_0".equals(tag)) {
            return new ActivityAlipayWxbindBindingImpl(component, view);
          }
          // Reached when the layout id is recognised but the tag differs, for example
          // layout/activity_h5_1 under the activity_h5 id; the message includes the received
          // value.
          throw new IllegalArgumentException("The tag for activity_alipay_wxbind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIPAYWXUNBIND: {
          if ("layout/activity_alipay_wxun_bind_0".equals(tag)) {
            return new ActivityAlipayWxunBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay_wxun_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDRECORD: {
          if ("layout/activity_gold_record_0".equals(tag)) {
            return new ActivityGoldRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDSRECORD: {
          if ("layout/activity_invite_friends_record_0".equals(tag)) {
            return new ActivityInviteFriendsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREGOLD: {
          if ("layout/activity_more_gold_0".equals(tag)) {
            return new ActivityMoreGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIAN: {
          if ("layout/activity_ti_xian_0".equals(tag)) {
            return new ActivityTiXianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ti_xian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIANDIALOG: {
          if ("layout/activity_ti_xian_dialog_0".equals(tag)) {
            return new ActivityTiXianDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ti_xian_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIANRECORD: {
          if ("layout/activity_ti_xian_record_0".equals(tag)) {
            return new ActivityTiXianRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ti_xian_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIANRESULT: {
          if ("layout/activity_ti_xian_result_0".equals(tag)) {
            return new ActivityTiXianResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ti_xian_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEINVITATIONCODE: {
          if ("layout/activity_write_invitation_code_0".equals(tag)) {
            return new ActivityWriteInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWTFK: {
          if ("layout/activity_wtfk_0".equals(tag)) {
            return new ActivityWtfkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wtfk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDQQQUNTIP: {
          if ("layout/dialog_add_qqqun_tip_0".equals(tag)) {
            return new DialogAddQqqunTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_qqqun_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQQ: {
          if ("layout/dialog_qq_0".equals(tag)) {
            return new DialogQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qq is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_GOIDRECORDITEMLAYOUT: {
          if ("layout/goid_record_item_layout_0".equals(tag)) {
            return new GoidRecordItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goid_record_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUT: {
          if ("layout/home_layout_0".equals(tag)) {
            return new HomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEFRIENDSRECORDITEMLAYOUT: {
          if ("layout/invite_friends_record_item_layout_0".equals(tag)) {
            return new InviteFriendsRecordItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friends_record_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIXIANLAYOUT: {
          if ("layout/item_tixian_layout_0".equals(tag)) {
            return new ItemTixianLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tixian_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREGOIDITEMLAYOUT: {
          if ("layout/more_goid_item_layout_0".equals(tag)) {
            return new MoreGoidItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_goid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMLAYOUT: {
          if ("layout/my_item_layout_0".equals(tag)) {
            return new MyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLAYOUT: {
          if ("layout/my_layout_0".equals(tag)) {
            return new MyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_layout is invalid. Received: " + tag);
        }
        // The last case covers local number 27; a new layout needs its own case here as well as
        // entries in both lookup tables.
        case  LAYOUT_TIXIANRECORDITEMLAYOUT: {
          if ("layout/tixian_record_item_layout_0".equals(tag)) {
            return new TixianRecordItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tixian_record_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for any local number without a case; null tells the caller this
    // mapper supplies no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a handled layout with an untagged first view throws
        // here.
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case here, so for every handled layout with a tagged first view the
      // method ends at the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string back to its R.layout id; layout/my_layout_0 gives R.layout.my_layout,
   * while null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, so the HashMap is only
    // built when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local numeric id, or null when SparseArray has no entry for
   * it; 6 gives home and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on; a new list holding two fresh instances is built
   * on every call, the base adapters mapper first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ten names at indices 0 to 9 with no gaps, read only by convertBrIdToString and loaded on its
   * first call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Index 0 is _all; the named variables take 1 through 9 in character-code order, which is
      // why uppercase TiXianPageBean comes before the lowercase names.
      sKeys.put(0, "_all");
      sKeys.put(1, "TiXianPageBean");
      sKeys.put(2, "activity");
      sKeys.put(3, "bean");
      sKeys.put(4, "dialogInFoBean");
      sKeys.put(5, "getUserInfoBean");
      sKeys.put(6, "home");
      sKeys.put(7, "homeModel");
      sKeys.put(8, "myFragment");
      sKeys.put(9, "tmBean");
    }
  }

  /**
   * Reverse of the switch in getDataBinder: 27 entries from tag string to R.layout id, read only
   * by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys must be spelled exactly like the tag literals in getDataBinder, or getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_alipay_wxbind_0", R.layout.activity_alipay_wxbind);
      sKeys.put("layout/activity_alipay_wxun_bind_0", R.layout.activity_alipay_wxun_bind);
      sKeys.put("layout/activity_gold_record_0", R.layout.activity_gold_record);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_invite_friends_record_0", R.layout.activity_invite_friends_record);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_gold_0", R.layout.activity_more_gold);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_ti_xian_0", R.layout.activity_ti_xian);
      sKeys.put("layout/activity_ti_xian_dialog_0", R.layout.activity_ti_xian_dialog);
      sKeys.put("layout/activity_ti_xian_record_0", R.layout.activity_ti_xian_record);
      sKeys.put("layout/activity_ti_xian_result_0", R.layout.activity_ti_xian_result);
      sKeys.put("layout/activity_write_invitation_code_0", R.layout.activity_write_invitation_code);
      sKeys.put("layout/activity_wtfk_0", R.layout.activity_wtfk);
      sKeys.put("layout/dialog_add_qqqun_tip_0", R.layout.dialog_add_qqqun_tip);
      sKeys.put("layout/dialog_qq_0", R.layout.dialog_qq);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/goid_record_item_layout_0", R.layout.goid_record_item_layout);
      sKeys.put("layout/home_layout_0", R.layout.home_layout);
      sKeys.put("layout/invite_friends_record_item_layout_0", R.layout.invite_friends_record_item_layout);
      sKeys.put("layout/item_tixian_layout_0", R.layout.item_tixian_layout);
      sKeys.put("layout/more_goid_item_layout_0", R.layout.more_goid_item_layout);
      sKeys.put("layout/my_item_layout_0", R.layout.my_item_layout);
      sKeys.put("layout/my_layout_0", R.layout.my_layout);
      sKeys.put("layout/tixian_record_item_layout_0", R.layout.tixian_record_item_layout);
    }
  }
}
