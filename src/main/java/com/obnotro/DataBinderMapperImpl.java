/*
 * Maps this module's layout resources to their data-binding classes for the data binding runtime.
 * A static table turns each R.layout id into a small local index, and getDataBinder switches on
 * that index. Before building the matching binding class, it checks that the root view's tag
 * equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from such a tag
 * string back to an R.layout id, through a HashMap in a nested holder class that is filled on its
 * first use. convertBrIdToString names binding ids, and collectDependencies returns one further
 * mapper, from the base adapters library, for the runtime to consult.
 */
package com.obnotro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnotro.databinding.ActivityMainBindingImpl;
import com.obnotro.databinding.DialogGetNotMicroCameraBindingImpl;
import com.obnotro.databinding.DialogNotificationBindingImpl;
import com.obnotro.databinding.DialogSearchUserBindingImpl;
import com.obnotro.databinding.DialogStartCameraBindingImpl;
import com.obnotro.databinding.FragmentCallWithUserBindingImpl;
import com.obnotro.databinding.FragmentChangeAccountBindingImpl;
import com.obnotro.databinding.FragmentCreateAccountBindingImpl;
import com.obnotro.databinding.FragmentFilterBindingImpl;
import com.obnotro.databinding.FragmentGiftChoiceBindingImpl;
import com.obnotro.databinding.FragmentHomeBindingImpl;
import com.obnotro.databinding.FragmentHomeFilterBindingImpl;
import com.obnotro.databinding.FragmentHomeSettingsBindingImpl;
import com.obnotro.databinding.FragmentListUsersBindingImpl;
import com.obnotro.databinding.FragmentMainBindingImpl;
import com.obnotro.databinding.FragmentOopsBindingImpl;
import com.obnotro.databinding.FragmentRegistrationBindingImpl;
import com.obnotro.databinding.FragmentSettingsBindingImpl;
import com.obnotro.databinding.FragmentSplashBindingImpl;
import com.obnotro.databinding.FragmentSuggestedUserBindingImpl;
import com.obnotro.databinding.FragmentTermsPrivacyBindingImpl;
import com.obnotro.databinding.FragmentUserConnectionBindingImpl;
import com.obnotro.databinding.ItemUserCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three parallel tables: resource id to local index, local index to binding class through
 * the switch, and tag string to resource id. A layout added to one table must be added to all
 * three, or lookups for it fail or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean only "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGGETNOTMICROCAMERA = 2;

  private static final int LAYOUT_DIALOGNOTIFICATION = 3;

  private static final int LAYOUT_DIALOGSEARCHUSER = 4;

  private static final int LAYOUT_DIALOGSTARTCAMERA = 5;

  private static final int LAYOUT_FRAGMENTCALLWITHUSER = 6;

  private static final int LAYOUT_FRAGMENTCHANGEACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 8;

  private static final int LAYOUT_FRAGMENTFILTER = 9;

  private static final int LAYOUT_FRAGMENTGIFTCHOICE = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTHOMEFILTER = 12;

  private static final int LAYOUT_FRAGMENTHOMESETTINGS = 13;

  private static final int LAYOUT_FRAGMENTLISTUSERS = 14;

  private static final int LAYOUT_FRAGMENTMAIN = 15;

  private static final int LAYOUT_FRAGMENTOOPS = 16;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTSPLASH = 19;

  private static final int LAYOUT_FRAGMENTSUGGESTEDUSER = 20;

  private static final int LAYOUT_FRAGMENTTERMSPRIVACY = 21;

  private static final int LAYOUT_FRAGMENTUSERCONNECTION = 22;

  private static final int LAYOUT_ITEMUSERCARD = 23;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity 23
   * equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a resource id with the case label that getDataBinder will switch on. A layout
    // missing here makes getDataBinder return null for it even though a binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_not_micro_camera, LAYOUT_DIALOGGETNOTMICROCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_user, LAYOUT_DIALOGSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_camera, LAYOUT_DIALOGSTARTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_with_user, LAYOUT_FRAGMENTCALLWITHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_account, LAYOUT_FRAGMENTCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_choice, LAYOUT_FRAGMENTGIFTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_filter, LAYOUT_FRAGMENTHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_settings, LAYOUT_FRAGMENTHOMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_users, LAYOUT_FRAGMENTLISTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oops, LAYOUT_FRAGMENTOOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggested_user, LAYOUT_FRAGMENTSUGGESTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_privacy, LAYOUT_FRAGMENTTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_connection, LAYOUT_FRAGMENTUSERCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_card, LAYOUT_ITEMUSERCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId this table does not hold, such as a layout from a library, get yields 0, the
    // switch is skipped and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view from a known layout must carry a tag. A null tag throws instead of returning null,
      // so a known layout that was inflated without its tag fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" form for the layout's root. For
      // example, a view inflated from fragment_home with tag "layout/fragment_home_1" passes the
      // null check but throws IllegalArgumentException in case 11.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is placed first in the equals call, so the comparison still works when the
          // tag is some other object type, such as an Integer. Such a tag simply compares unequal
          // and leads to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatch between a view and its
          // expected layout can be seen from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Same pattern as above: construct the binding only if the tag matches, otherwise throw.
        // Every case from here to the end of the switch follows it.
        case  LAYOUT_DIALOGGETNOTMICROCAMERA: {
          if ("layout/dialog_get_not_micro_camera_0".equals(tag)) {
            return new DialogGetNotMicroCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_not_micro_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHUSER: {
          if ("layout/dialog_search_user_0".equals(tag)) {
            return new DialogSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTCAMERA: {
          if ("layout/dialog_start_camera_0".equals(tag)) {
            return new DialogStartCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLWITHUSER: {
          if ("layout/fragment_call_with_user_0".equals(tag)) {
            return new FragmentCallWithUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_with_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEACCOUNT: {
          if ("layout/fragment_change_account_0".equals(tag)) {
            return new FragmentChangeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCHOICE: {
          if ("layout/fragment_gift_choice_0".equals(tag)) {
            return new FragmentGiftChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_choice is invalid. Received: " + tag);
        }
        // Case 11 pairs fragment_home with FragmentHomeBindingImpl; the next case,
        // fragment_home_filter, uses a different tag and class despite the shared prefix.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFILTER: {
          if ("layout/fragment_home_filter_0".equals(tag)) {
            return new FragmentHomeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESETTINGS: {
          if ("layout/fragment_home_settings_0".equals(tag)) {
            return new FragmentHomeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTUSERS: {
          if ("layout/fragment_list_users_0".equals(tag)) {
            return new FragmentListUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOOPS: {
          if ("layout/fragment_oops_0".equals(tag)) {
            return new FragmentOopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTEDUSER: {
          if ("layout/fragment_suggested_user_0".equals(tag)) {
            return new FragmentSuggestedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggested_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSPRIVACY: {
          if ("layout/fragment_terms_privacy_0".equals(tag)) {
            return new FragmentTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCONNECTION: {
          if ("layout/fragment_user_connection_0".equals(tag)) {
            return new FragmentUserConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_connection is invalid. Received: " + tag);
        }
        // Case 23 is the highest index and must stay equal to the count of LAYOUT_ constants and
        // the capacity of both lookup tables.
        case  LAYOUT_ITEMUSERCARD: {
          if ("layout/item_user_card_0".equals(tag)) {
            return new ItemUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and only for null. No layout here
    // has a multi-view case, so the method returns null on every path that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The Integer from the map is checked for null before unboxing; unboxing a missing entry would
    // throw. For example, "layout/fragment_home_0" returns R.layout.fragment_home, while
    // "layout/fragment_home_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry. Any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it, and runs its static block, on the first access to
   * sKeys, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding id this mapper names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a holder class. Its map is built on the first getLayoutId call with a non-null tag, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 23 matches the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must match, character for character, the tag strings tested in getDataBinder;
      // otherwise getLayoutId returns 0 for a tag that getDataBinder accepts. HashMap rounds the
      // requested capacity 23 up to a table of 32, and with the default 0.75 load factor the
      // resize threshold is 24, so these 23 puts never trigger a rehash.
      sKeys.put("layout/activity_main_0", com.obnotro.R.layout.activity_main);
      sKeys.put("layout/dialog_get_not_micro_camera_0", com.obnotro.R.layout.dialog_get_not_micro_camera);
      sKeys.put("layout/dialog_notification_0", com.obnotro.R.layout.dialog_notification);
      sKeys.put("layout/dialog_search_user_0", com.obnotro.R.layout.dialog_search_user);
      sKeys.put("layout/dialog_start_camera_0", com.obnotro.R.layout.dialog_start_camera);
      sKeys.put("layout/fragment_call_with_user_0", com.obnotro.R.layout.fragment_call_with_user);
      sKeys.put("layout/fragment_change_account_0", com.obnotro.R.layout.fragment_change_account);
      sKeys.put("layout/fragment_create_account_0", com.obnotro.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_filter_0", com.obnotro.R.layout.fragment_filter);
      sKeys.put("layout/fragment_gift_choice_0", com.obnotro.R.layout.fragment_gift_choice);
      sKeys.put("layout/fragment_home_0", com.obnotro.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_filter_0", com.obnotro.R.layout.fragment_home_filter);
      sKeys.put("layout/fragment_home_settings_0", com.obnotro.R.layout.fragment_home_settings);
      sKeys.put("layout/fragment_list_users_0", com.obnotro.R.layout.fragment_list_users);
      sKeys.put("layout/fragment_main_0", com.obnotro.R.layout.fragment_main);
      sKeys.put("layout/fragment_oops_0", com.obnotro.R.layout.fragment_oops);
      sKeys.put("layout/fragment_registration_0", com.obnotro.R.layout.fragment_registration);
      sKeys.put("layout/fragment_settings_0", com.obnotro.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", com.obnotro.R.layout.fragment_splash);
      sKeys.put("layout/fragment_suggested_user_0", com.obnotro.R.layout.fragment_suggested_user);
      sKeys.put("layout/fragment_terms_privacy_0", com.obnotro.R.layout.fragment_terms_privacy);
      sKeys.put("layout/fragment_user_connection_0", com.obnotro.R.layout.fragment_user_connection);
      // The last of the 23 entries; adding a layout here without raising the capacity to match
      // would cross the threshold of 24 only at the second added entry.
      sKeys.put("layout/item_user_card_0", com.obnotro.R.layout.item_user_card);
    }
  }
}
