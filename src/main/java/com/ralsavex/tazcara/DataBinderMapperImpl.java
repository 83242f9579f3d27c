/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the
 * twelve layouts this module knows. A static table first translates the resource id into a small
 * local id from 1 to 12. An unknown layout reads as 0, and the method then returns null. For a
 * known layout, the root view's tag must be the exact string naming that layout, or an exception
 * is thrown; only then is the concrete binding built with the given component and view. The static
 * block fills the table once, before any lookup.
 */
package com.ralsavex.tazcara;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.databinding.ActivityBusinessLineBindingImpl;
import com.ralsavex.tazcara.databinding.ActivityLoginBindingImpl;
import com.ralsavex.tazcara.databinding.ActivityMainBindingImpl;
import com.ralsavex.tazcara.databinding.ActivityManageSpaceBindingImpl;
import com.ralsavex.tazcara.databinding.ActivitySplashBindingImpl;
import com.ralsavex.tazcara.databinding.ActivityTicketReviewBindingImpl;
import com.ralsavex.tazcara.databinding.FragmentMenuBindingImpl;
import com.ralsavex.tazcara.databinding.ItemRecyclerBusinessLineBindingImpl;
import com.ralsavex.tazcara.databinding.ItemRecyclerReservationTypesBindingImpl;
import com.ralsavex.tazcara.databinding.ItemRecyclerTicketsHomeBindingImpl;
import com.ralsavex.tazcara.databinding.LayoutErrorBindingImpl;
import com.ralsavex.tazcara.databinding.LayoutRecieptBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSLINE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMANAGESPACE = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTICKETREVIEW = 6;

  private static final int LAYOUT_FRAGMENTMENU = 7;

  private static final int LAYOUT_ITEMRECYCLERBUSINESSLINE = 8;

  private static final int LAYOUT_ITEMRECYCLERRESERVATIONTYPES = 9;

  private static final int LAYOUT_ITEMRECYCLERTICKETSHOME = 10;

  private static final int LAYOUT_LAYOUTERROR = 11;

  private static final int LAYOUT_LAYOUTRECIEPT = 12;

  /**
   * The initial capacity of 12 matches the twelve entries put below, so the array does not need to
   * grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout resource ids and values are the local ids above; getDataBinder reads this
    // table on every call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.activity_business_line, LAYOUT_ACTIVITYBUSINESSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.activity_manage_space, LAYOUT_ACTIVITYMANAGESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.activity_ticket_review, LAYOUT_ACTIVITYTICKETREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.item_recycler_business_line, LAYOUT_ITEMRECYCLERBUSINESSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.item_recycler_reservation_types, LAYOUT_ITEMRECYCLERRESERVATIONTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.item_recycler_tickets_home, LAYOUT_ITEMRECYCLERTICKETSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsavex.tazcara.R.layout.layout_reciept, LAYOUT_LAYOUTRECIEPT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_splash yields 5, while a resource id not put in the static
    // block yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked for a tag; any other id falls through to the null return
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this throws a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. For example, local id 5 requires the tag
      // layout/activity_splash_0 and returns a new ActivitySplashBindingImpl, while any other tag,
      // even another listed layout's, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUSINESSLINE: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a
          // different string, simply fails the match.
          if ("layout/activity_business_line_0".equals(tag)) {
            return new ActivityBusinessLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_line is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYMANAGESPACE: {
          if ("layout/activity_manage_space_0".equals(tag)) {
            return new ActivityManageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETREVIEW: {
          if ("layout/activity_ticket_review_0".equals(tag)) {
            return new ActivityTicketReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERBUSINESSLINE: {
          if ("layout/item_recycler_business_line_0".equals(tag)) {
            return new ItemRecyclerBusinessLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_business_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERRESERVATIONTYPES: {
          if ("layout/item_recycler_reservation_types_0".equals(tag)) {
            return new ItemRecyclerReservationTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_reservation_types is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERTICKETSHOME: {
          if ("layout/item_recycler_tickets_home_0".equals(tag)) {
            return new ItemRecyclerTicketsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_tickets_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        // This is the last case: every local id from 1 to 12 has now either returned or thrown, so
        // the null below is reached only for unknown layouts.
        case  LAYOUT_LAYOUTRECIEPT: {
          if ("layout/layout_reciept_0".equals(tag)) {
            return new LayoutRecieptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reciept is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
