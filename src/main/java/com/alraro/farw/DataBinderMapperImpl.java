/*
 * Maps Android layout resource ids to ViewDataBinding objects and answers the reverse lookups that
 * androidx.databinding's DataBinderMapper declares. A static SparseIntArray turns each R.layout id
 * into an internal number from 1 to 81. getDataBinder switches on that number, checks the root
 * view's tag against the one string expected for that layout, and constructs the matching
 * BindingImpl. getLayoutId goes from a tag string back to the R.layout id, and convertBrIdToString
 * turns a binding variable number into its name. All tables are filled in static initializers and
 * only read afterwards; collectDependencies adds one more mapper from the androidx base adapters.
 */
package com.alraro.farw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alraro.farw.databinding.ActivityAllWalletTransactionsBindingImpl;
import com.alraro.farw.databinding.ActivityAvatarBindingImpl;
import com.alraro.farw.databinding.ActivityBlockBindingImpl;
import com.alraro.farw.databinding.ActivityCallBindingImpl;
import com.alraro.farw.databinding.ActivityChangePasswordBindingImpl;
import com.alraro.farw.databinding.ActivityChangePhoneNumberActivationBindingImpl;
import com.alraro.farw.databinding.ActivityChangePhoneNumberBindingImpl;
import com.alraro.farw.databinding.ActivityChatBindingImpl;
import com.alraro.farw.databinding.ActivityCompletedDeliveryOrderDetailsBindingImpl;
import com.alraro.farw.databinding.ActivityContactUsBindingImpl;
import com.alraro.farw.databinding.ActivityDeliveryOrderDetailsBindingImpl;
import com.alraro.farw.databinding.ActivityDeliveryOrdersBindingImpl;
import com.alraro.farw.databinding.ActivityDiscountBindingImpl;
import com.alraro.farw.databinding.ActivityForgetPasswordBindingImpl;
import com.alraro.farw.databinding.ActivityIncomeCallBindingImpl;
import com.alraro.farw.databinding.ActivityLiveTripBindingImpl;
import com.alraro.farw.databinding.ActivityLocationSelectorBindingImpl;
import com.alraro.farw.databinding.ActivityLoginBindingImpl;
import com.alraro.farw.databinding.ActivityMainBindingImpl;
import com.alraro.farw.databinding.ActivityMySubscriptionBindingImpl;
import com.alraro.farw.databinding.ActivityMyTripsBindingImpl;
import com.alraro.farw.databinding.ActivityMyWalletBindingImpl;
import com.alraro.farw.databinding.ActivityMyWalletTransactionsBindingImpl;
import com.alraro.farw.databinding.ActivityNoInternetAlertBindingImpl;
import com.alraro.farw.databinding.ActivityNotificationsBindingImpl;
import com.alraro.farw.databinding.ActivityOnlineChargeBindingImpl;
import com.alraro.farw.databinding.ActivityPaymentBindingImpl;
import com.alraro.farw.databinding.ActivityPaymentResultBindingImpl;
import com.alraro.farw.databinding.ActivityPhoneCodeSentBindingImpl;
import com.alraro.farw.databinding.ActivityProfileBindingImpl;
import com.alraro.farw.databinding.ActivityPromoCodeBindingImpl;
import com.alraro.farw.databinding.ActivityRunningTripBindingImpl;
import com.alraro.farw.databinding.ActivityScannerBindingImpl;
import com.alraro.farw.databinding.ActivitySelectLanguageBindingImpl;
import com.alraro.farw.databinding.ActivityShareOnFacebookBindingImpl;
import com.alraro.farw.databinding.ActivitySignUpBindingImpl;
import com.alraro.farw.databinding.ActivitySplashBindingImpl;
import com.alraro.farw.databinding.ActivityTermsAndPoliciesBindingImpl;
import com.alraro.farw.databinding.ActivityTripDetailsBindingImpl;
import com.alraro.farw.databinding.ActivityUpdateProfileBindingImpl;
import com.alraro.farw.databinding.ActivityVerifyPhoneBindingImpl;
import com.alraro.farw.databinding.BottomSheetWalletBindingImpl;
import com.alraro.farw.databinding.CustomAppBarBindingImpl;
import com.alraro.farw.databinding.CustomPlayerViewBindingImpl;
import com.alraro.farw.databinding.DeliveryCaptainSearchDialogBindingImpl;
import com.alraro.farw.databinding.DeliveryTypeSelectorDialogBindingImpl;
import com.alraro.farw.databinding.DialogActivityOrderAcceptedBindingImpl;
import com.alraro.farw.databinding.DialogCustomBindingImpl;
import com.alraro.farw.databinding.DistanceTimeLayoutBindingImpl;
import com.alraro.farw.databinding.DriverCardLayoutBindingImpl;
import com.alraro.farw.databinding.EmptyLayoutOrdersBindingImpl;
import com.alraro.farw.databinding.FragmentSliderBindingImpl;
import com.alraro.farw.databinding.InteractorLoadingBindingImpl;
import com.alraro.farw.databinding.InteractorProgressBindingImpl;
import com.alraro.farw.databinding.ItemBlockBindingImpl;
import com.alraro.farw.databinding.ItemChatImageBindingImpl;
import com.alraro.farw.databinding.ItemCustomIncomingMessageBindingImpl;
import com.alraro.farw.databinding.ItemCustomOutcomingMessageBindingImpl;
import com.alraro.farw.databinding.ItemLayoutCardBindingImpl;
import com.alraro.farw.databinding.ItemLayoutCompletedDeliveryOrderBindingImpl;
import com.alraro.farw.databinding.ItemLayoutMessageBindingImpl;
import com.alraro.farw.databinding.ItemLayoutNotificationBindingImpl;
import com.alraro.farw.databinding.ItemLayoutRunningDeliveryOrderBindingImpl;
import com.alraro.farw.databinding.ItemLayoutTripBindingImpl;
import com.alraro.farw.databinding.ItemLayoutWalletTransactionBindingImpl;
import com.alraro.farw.databinding.ItemMywalletItemBindingImpl;
import com.alraro.farw.databinding.LocationMapSelectorDialogBindingImpl;
import com.alraro.farw.databinding.LocationsLayoutBindingImpl;
import com.alraro.farw.databinding.MyTripInfLayoutBindingImpl;
import com.alraro.farw.databinding.NoInternetDialogBindingImpl;
import com.alraro.farw.databinding.ProgressBarBindingImpl;
import com.alraro.farw.databinding.RequestDeliveryOrderDialogBindingImpl;
import com.alraro.farw.databinding.ReviewDataDialogBindingImpl;
import com.alraro.farw.databinding.ReviewDialogBindingImpl;
import com.alraro.farw.databinding.SearchDeliveryDriverLayoutBindingImpl;
import com.alraro.farw.databinding.SheetLayoutFullScreenImageBindingImpl;
import com.alraro.farw.databinding.SideMenuHeaderLayoutBindingImpl;
import com.alraro.farw.databinding.SrarchDriverLayoutBindingImpl;
import com.alraro.farw.databinding.TimerLayoutBindingImpl;
import com.alraro.farw.databinding.TripRequestDialogBindingImpl;
import com.alraro.farw.databinding.TripRequestInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because all three tables are static, so any number of instances give
 * identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because getDataBinder reads them from a
   * SparseIntArray whose get returns 0 for an absent key. A layout numbered 0 could not be told
   * apart from an unknown one. The numbers run from 1 to 81 without gaps, in alphabetical order of
   * the layout names. Each must stay unique, since each selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYALLWALLETTRANSACTIONS = 1;

  private static final int LAYOUT_ACTIVITYAVATAR = 2;

  private static final int LAYOUT_ACTIVITYBLOCK = 3;

  private static final int LAYOUT_ACTIVITYCALL = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 6;

  /**
   * activity_change_phone_number and activity_change_phone_number_activation have separate numbers
   * (6 and 7) and separate cases. Tags are compared with equals rather than by prefix, so a view
   * tagged "layout/activity_change_phone_number_activation_0" never satisfies case 6.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBERACTIVATION = 7;

  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCOMPLETEDDELIVERYORDERDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYORDERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYDELIVERYORDERS = 12;

  private static final int LAYOUT_ACTIVITYDISCOUNT = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYINCOMECALL = 15;

  private static final int LAYOUT_ACTIVITYLIVETRIP = 16;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECTOR = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMYSUBSCRIPTION = 20;

  private static final int LAYOUT_ACTIVITYMYTRIPS = 21;

  private static final int LAYOUT_ACTIVITYMYWALLET = 22;

  private static final int LAYOUT_ACTIVITYMYWALLETTRANSACTIONS = 23;

  private static final int LAYOUT_ACTIVITYNOINTERNETALERT = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 25;

  private static final int LAYOUT_ACTIVITYONLINECHARGE = 26;

  private static final int LAYOUT_ACTIVITYPAYMENT = 27;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 28;

  private static final int LAYOUT_ACTIVITYPHONECODESENT = 29;

  private static final int LAYOUT_ACTIVITYPROFILE = 30;

  private static final int LAYOUT_ACTIVITYPROMOCODE = 31;

  private static final int LAYOUT_ACTIVITYRUNNINGTRIP = 32;

  private static final int LAYOUT_ACTIVITYSCANNER = 33;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 34;

  private static final int LAYOUT_ACTIVITYSHAREONFACEBOOK = 35;

  private static final int LAYOUT_ACTIVITYSIGNUP = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYTERMSANDPOLICIES = 38;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 39;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 40;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 41;

  /**
   * From here the numbers cover layouts whose names do not start with activity_. getDataBinder
   * handles them exactly like the activity layouts above: one number, one tag string and one
   * BindingImpl each.
   */
  private static final int LAYOUT_BOTTOMSHEETWALLET = 42;

  private static final int LAYOUT_CUSTOMAPPBAR = 43;

  private static final int LAYOUT_CUSTOMPLAYERVIEW = 44;

  private static final int LAYOUT_DELIVERYCAPTAINSEARCHDIALOG = 45;

  private static final int LAYOUT_DELIVERYTYPESELECTORDIALOG = 46;

  private static final int LAYOUT_DIALOGACTIVITYORDERACCEPTED = 47;

  private static final int LAYOUT_DIALOGCUSTOM = 48;

  private static final int LAYOUT_DISTANCETIMELAYOUT = 49;

  private static final int LAYOUT_DRIVERCARDLAYOUT = 50;

  private static final int LAYOUT_EMPTYLAYOUTORDERS = 51;

  private static final int LAYOUT_FRAGMENTSLIDER = 52;

  private static final int LAYOUT_INTERACTORLOADING = 53;

  private static final int LAYOUT_INTERACTORPROGRESS = 54;

  private static final int LAYOUT_ITEMBLOCK = 55;

  private static final int LAYOUT_ITEMCHATIMAGE = 56;

  private static final int LAYOUT_ITEMCUSTOMINCOMINGMESSAGE = 57;

  private static final int LAYOUT_ITEMCUSTOMOUTCOMINGMESSAGE = 58;

  private static final int LAYOUT_ITEMLAYOUTCARD = 59;

  private static final int LAYOUT_ITEMLAYOUTCOMPLETEDDELIVERYORDER = 60;

  private static final int LAYOUT_ITEMLAYOUTMESSAGE = 61;

  private static final int LAYOUT_ITEMLAYOUTNOTIFICATION = 62;

  private static final int LAYOUT_ITEMLAYOUTRUNNINGDELIVERYORDER = 63;

  private static final int LAYOUT_ITEMLAYOUTTRIP = 64;

  private static final int LAYOUT_ITEMLAYOUTWALLETTRANSACTION = 65;

  private static final int LAYOUT_ITEMMYWALLETITEM = 66;

  private static final int LAYOUT_LOCATIONMAPSELECTORDIALOG = 67;

  private static final int LAYOUT_LOCATIONSLAYOUT = 68;

  private static final int LAYOUT_MYTRIPINFLAYOUT = 69;

  private static final int LAYOUT_NOINTERNETDIALOG = 70;

  private static final int LAYOUT_PROGRESSBAR = 71;

  private static final int LAYOUT_REQUESTDELIVERYORDERDIALOG = 72;

  private static final int LAYOUT_REVIEWDATADIALOG = 73;

  private static final int LAYOUT_REVIEWDIALOG = 74;

  private static final int LAYOUT_SEARCHDELIVERYDRIVERLAYOUT = 75;

  private static final int LAYOUT_SHEETLAYOUTFULLSCREENIMAGE = 76;

  private static final int LAYOUT_SIDEMENUHEADERLAYOUT = 77;

  /**
   * The resource, the R.layout field and the tag string "layout/srarch_driver_layout_0" all use
   * this spelling. The case compares exact strings, so changing the spelling of the tag alone
   * makes this case throw.
   */
  private static final int LAYOUT_SRARCHDRIVERLAYOUT = 78;

  private static final int LAYOUT_TIMERLAYOUT = 79;

  private static final int LAYOUT_TRIPREQUESTDIALOG = 80;

  /**
   * 81 is the highest internal number and equals the count of layouts, matching the initial
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take
   * 82. It would also need a put in the static block below, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup, or one of the lookups would miss it.
   */
  private static final int LAYOUT_TRIPREQUESTINFOLAYOUT = 81;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its int keys sorted and finds them by binary search, with no Integer boxing per lookup. The
   * capacity of 81 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put pairs one R.layout id with its internal number. The static block runs once, during
    // class initialization, so the table is complete before any getDataBinder call can read it.
    // Two puts with the same resource id would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_wallet_transactions, LAYOUT_ACTIVITYALLWALLETTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block, LAYOUT_ACTIVITYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number_activation, LAYOUT_ACTIVITYCHANGEPHONENUMBERACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completed_delivery_order_details, LAYOUT_ACTIVITYCOMPLETEDDELIVERYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_order_details, LAYOUT_ACTIVITYDELIVERYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_orders, LAYOUT_ACTIVITYDELIVERYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_call, LAYOUT_ACTIVITYINCOMECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_trip, LAYOUT_ACTIVITYLIVETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_selector, LAYOUT_ACTIVITYLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_subscription, LAYOUT_ACTIVITYMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_trips, LAYOUT_ACTIVITYMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet_transactions, LAYOUT_ACTIVITYMYWALLETTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet_alert, LAYOUT_ACTIVITYNOINTERNETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_charge, LAYOUT_ACTIVITYONLINECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code_sent, LAYOUT_ACTIVITYPHONECODESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_code, LAYOUT_ACTIVITYPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_trip, LAYOUT_ACTIVITYRUNNINGTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_on_facebook, LAYOUT_ACTIVITYSHAREONFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_policies, LAYOUT_ACTIVITYTERMSANDPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_wallet, LAYOUT_BOTTOMSHEETWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_app_bar, LAYOUT_CUSTOMAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_player_view, LAYOUT_CUSTOMPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_captain_search_dialog, LAYOUT_DELIVERYCAPTAINSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_type_selector_dialog, LAYOUT_DELIVERYTYPESELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_order_accepted, LAYOUT_DIALOGACTIVITYORDERACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distance_time_layout, LAYOUT_DISTANCETIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_card_layout, LAYOUT_DRIVERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout_orders, LAYOUT_EMPTYLAYOUTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider, LAYOUT_FRAGMENTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactor_loading, LAYOUT_INTERACTORLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactor_progress, LAYOUT_INTERACTORPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block, LAYOUT_ITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image, LAYOUT_ITEMCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_incoming_message, LAYOUT_ITEMCUSTOMINCOMINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_outcoming_message, LAYOUT_ITEMCUSTOMOUTCOMINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_card, LAYOUT_ITEMLAYOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_completed_delivery_order, LAYOUT_ITEMLAYOUTCOMPLETEDDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_message, LAYOUT_ITEMLAYOUTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_notification, LAYOUT_ITEMLAYOUTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_running_delivery_order, LAYOUT_ITEMLAYOUTRUNNINGDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_trip, LAYOUT_ITEMLAYOUTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_wallet_transaction, LAYOUT_ITEMLAYOUTWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mywallet_item, LAYOUT_ITEMMYWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_map_selector_dialog, LAYOUT_LOCATIONMAPSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locations_layout, LAYOUT_LOCATIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_trip_inf_layout, LAYOUT_MYTRIPINFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_dialog, LAYOUT_NOINTERNETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_delivery_order_dialog, LAYOUT_REQUESTDELIVERYORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_data_dialog, LAYOUT_REVIEWDATADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_dialog, LAYOUT_REVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_delivery_driver_layout, LAYOUT_SEARCHDELIVERYDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_layout_full_screen_image, LAYOUT_SHEETLAYOUTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_header_layout, LAYOUT_SIDEMENUHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.srarch_driver_layout, LAYOUT_SRARCHDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_layout, LAYOUT_TIMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_request_dialog, LAYOUT_TRIPREQUESTDIALOG);
    // Last of 81 puts, one per internal number, so every number from 1 to 81 is reachable from
    // some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_request_info_layout, LAYOUT_TRIPREQUESTINFOLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id becomes an internal
   * number, the root's tag is checked against the exact string for that layout, and the matching
   * BindingImpl is built from the component and view. For example, R.layout.activity_avatar maps
   * to 2, and case LAYOUT_ACTIVITYAVATAR expects "layout/activity_avatar_0"; with that tag the
   * result is a new ActivityAvatarBindingImpl. An unknown id gives null, and a known id with a
   * null or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId was never put into the table, which is why every internal number
    // is at least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so a view without a tag throws only when its
    // layout id is one of the 81 known ones.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Every expected value has the form "layout/<name>_0".
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException, which sets it apart from a wrong tag;
      // each case reports a wrong tag with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 81 internal numbers has its own case, and each case either returns a new
      // binding or throws. A known layout therefore never falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLWALLETTRANSACTIONS: {
          // Putting the literal first lets a tag of any type, including a non-String object, be
          // compared without a cast. Anything other than this exact string goes to the throw
          // below.
          if ("layout/activity_all_wallet_transactions_0".equals(tag)) {
            return new ActivityAllWalletTransactionsBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever the view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_all_wallet_transactions is invalid. Received: " + tag);
        }
        // Worked example: a view from R.layout.activity_avatar tagged "layout/activity_avatar_0"
        // reaches this case through internal number 2 and gets a binding. The same view tagged
        // "layout/activity_avatar_1" throws, because only the _0 suffix is accepted.
        case  LAYOUT_ACTIVITYAVATAR: {
          if ("layout/activity_avatar_0".equals(tag)) {
            return new ActivityAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCK: {
          if ("layout/activity_block_0".equals(tag)) {
            return new ActivityBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
          if ("layout/activity_change_phone_number_0".equals(tag)) {
            return new ActivityChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
        }
        // Checked separately from case 6. The tag "layout/activity_change_phone_number_0" would
        // throw here, and "layout/activity_change_phone_number_activation_0" would throw there,
        // because each case accepts only its own string.
        case  LAYOUT_ACTIVITYCHANGEPHONENUMBERACTIVATION: {
          if ("layout/activity_change_phone_number_activation_0".equals(tag)) {
            return new ActivityChangePhoneNumberActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_number_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEDDELIVERYORDERDETAILS: {
          if ("layout/activity_completed_delivery_order_details_0".equals(tag)) {
            return new ActivityCompletedDeliveryOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completed_delivery_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYORDERDETAILS: {
          if ("layout/activity_delivery_order_details_0".equals(tag)) {
            return new ActivityDeliveryOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYORDERS: {
          if ("layout/activity_delivery_orders_0".equals(tag)) {
            return new ActivityDeliveryOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNT: {
          if ("layout/activity_discount_0".equals(tag)) {
            return new ActivityDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMECALL: {
          if ("layout/activity_income_call_0".equals(tag)) {
            return new ActivityIncomeCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVETRIP: {
          if ("layout/activity_live_trip_0".equals(tag)) {
            return new ActivityLiveTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSELECTOR: {
          if ("layout/activity_location_selector_0".equals(tag)) {
            return new ActivityLocationSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_selector is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYMYSUBSCRIPTION: {
          if ("layout/activity_my_subscription_0".equals(tag)) {
            return new ActivityMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRIPS: {
          if ("layout/activity_my_trips_0".equals(tag)) {
            return new ActivityMyTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLETTRANSACTIONS: {
          if ("layout/activity_my_wallet_transactions_0".equals(tag)) {
            return new ActivityMyWalletTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNETALERT: {
          if ("layout/activity_no_internet_alert_0".equals(tag)) {
            return new ActivityNoInternetAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINECHARGE: {
          if ("layout/activity_online_charge_0".equals(tag)) {
            return new ActivityOnlineChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRESULT: {
          if ("layout/activity_payment_result_0".equals(tag)) {
            return new ActivityPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODESENT: {
          if ("layout/activity_phone_code_sent_0".equals(tag)) {
            return new ActivityPhoneCodeSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOCODE: {
          if ("layout/activity_promo_code_0".equals(tag)) {
            return new ActivityPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNINGTRIP: {
          if ("layout/activity_running_trip_0".equals(tag)) {
            return new ActivityRunningTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_running_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREONFACEBOOK: {
          if ("layout/activity_share_on_facebook_0".equals(tag)) {
            return new ActivityShareOnFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_on_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDPOLICIES: {
          if ("layout/activity_terms_and_policies_0".equals(tag)) {
            return new ActivityTermsAndPoliciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_policies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONE: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        // First case for a layout not named activity_. The pattern is the same, so a new layout
        // needs a block like this with its own constant, tag string and BindingImpl class.
        case  LAYOUT_BOTTOMSHEETWALLET: {
          if ("layout/bottom_sheet_wallet_0".equals(tag)) {
            return new BottomSheetWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAPPBAR: {
          if ("layout/custom_app_bar_0".equals(tag)) {
            return new CustomAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPLAYERVIEW: {
          if ("layout/custom_player_view_0".equals(tag)) {
            return new CustomPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYCAPTAINSEARCHDIALOG: {
          if ("layout/delivery_captain_search_dialog_0".equals(tag)) {
            return new DeliveryCaptainSearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_captain_search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYTYPESELECTORDIALOG: {
          if ("layout/delivery_type_selector_dialog_0".equals(tag)) {
            return new DeliveryTypeSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_type_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYORDERACCEPTED: {
          if ("layout/dialog_activity_order_accepted_0".equals(tag)) {
            return new DialogActivityOrderAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_order_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCETIMELAYOUT: {
          if ("layout/distance_time_layout_0".equals(tag)) {
            return new DistanceTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERCARDLAYOUT: {
          if ("layout/driver_card_layout_0".equals(tag)) {
            return new DriverCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUTORDERS: {
          if ("layout/empty_layout_orders_0".equals(tag)) {
            return new EmptyLayoutOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDER: {
          if ("layout/fragment_slider_0".equals(tag)) {
            return new FragmentSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTORLOADING: {
          if ("layout/interactor_loading_0".equals(tag)) {
            return new InteractorLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactor_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTORPROGRESS: {
          if ("layout/interactor_progress_0".equals(tag)) {
            return new InteractorProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactor_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCK: {
          if ("layout/item_block_0".equals(tag)) {
            return new ItemBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATIMAGE: {
          if ("layout/item_chat_image_0".equals(tag)) {
            return new ItemChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMINCOMINGMESSAGE: {
          if ("layout/item_custom_incoming_message_0".equals(tag)) {
            return new ItemCustomIncomingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_incoming_message is invalid. Received: " + tag);
        }
        // The tag spells outcoming the same way the layout and the binding class do; a view tagged
        // with any other spelling of this name throws here.
        case  LAYOUT_ITEMCUSTOMOUTCOMINGMESSAGE: {
          if ("layout/item_custom_outcoming_message_0".equals(tag)) {
            return new ItemCustomOutcomingMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_outcoming_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCARD: {
          if ("layout/item_layout_card_0".equals(tag)) {
            return new ItemLayoutCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCOMPLETEDDELIVERYORDER: {
          if ("layout/item_layout_completed_delivery_order_0".equals(tag)) {
            return new ItemLayoutCompletedDeliveryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_completed_delivery_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMESSAGE: {
          if ("layout/item_layout_message_0".equals(tag)) {
            return new ItemLayoutMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTNOTIFICATION: {
          if ("layout/item_layout_notification_0".equals(tag)) {
            return new ItemLayoutNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTRUNNINGDELIVERYORDER: {
          if ("layout/item_layout_running_delivery_order_0".equals(tag)) {
            return new ItemLayoutRunningDeliveryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_running_delivery_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTTRIP: {
          if ("layout/item_layout_trip_0".equals(tag)) {
            return new ItemLayoutTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTWALLETTRANSACTION: {
          if ("layout/item_layout_wallet_transaction_0".equals(tag)) {
            return new ItemLayoutWalletTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_wallet_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWALLETITEM: {
          if ("layout/item_mywallet_item_0".equals(tag)) {
            return new ItemMywalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mywallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONMAPSELECTORDIALOG: {
          if ("layout/location_map_selector_dialog_0".equals(tag)) {
            return new LocationMapSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_map_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSLAYOUT: {
          if ("layout/locations_layout_0".equals(tag)) {
            return new LocationsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locations_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTRIPINFLAYOUT: {
          if ("layout/my_trip_inf_layout_0".equals(tag)) {
            return new MyTripInfLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_trip_inf_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETDIALOG: {
          if ("layout/no_internet_dialog_0".equals(tag)) {
            return new NoInternetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTDELIVERYORDERDIALOG: {
          if ("layout/request_delivery_order_dialog_0".equals(tag)) {
            return new RequestDeliveryOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_delivery_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDATADIALOG: {
          if ("layout/review_data_dialog_0".equals(tag)) {
            return new ReviewDataDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_data_dialog is invalid. Received: " + tag);
        }
        // review_dialog and review_data_dialog share a prefix but not a tag.
        // "layout/review_data_dialog_0" arriving with R.layout.review_dialog (number 74) fails the
        // equals and throws.
        case  LAYOUT_REVIEWDIALOG: {
          if ("layout/review_dialog_0".equals(tag)) {
            return new ReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDELIVERYDRIVERLAYOUT: {
          if ("layout/search_delivery_driver_layout_0".equals(tag)) {
            return new SearchDeliveryDriverLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_delivery_driver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETLAYOUTFULLSCREENIMAGE: {
          if ("layout/sheet_layout_full_screen_image_0".equals(tag)) {
            return new SheetLayoutFullScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_layout_full_screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SIDEMENUHEADERLAYOUT: {
          if ("layout/side_menu_header_layout_0".equals(tag)) {
            return new SideMenuHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SRARCHDRIVERLAYOUT: {
          if ("layout/srarch_driver_layout_0".equals(tag)) {
            return new SrarchDriverLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for srarch_driver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMERLAYOUT: {
          if ("layout/timer_layout_0".equals(tag)) {
            return new TimerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPREQUESTDIALOG: {
          if ("layout/trip_request_dialog_0".equals(tag)) {
            return new TripRequestDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_request_dialog is invalid. Received: " + tag);
        }
        // Last case, for number 81. Like every case above, it returns or throws, so nothing after
        // the switch runs for a known layout.
        case  LAYOUT_TRIPREQUESTINFOLAYOUT: {
          if ("layout/trip_request_info_layout_0".equals(tag)) {
            return new TripRequestInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_request_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each case for a
    // known id returns or throws. Null tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array, and looks the layout up through the same table as the single-view overload. For a known
   * layout, the first view must carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so a null or empty array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: an unknown id gives 0 and skips straight to the null
    // result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is one of the 81 known ones, the same test the single-view
    // overload uses.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException here, as in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/activity_chat_0" becomes
   * R.layout.activity_chat. Null and unrecognized tags both give 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown id. A result from this method can therefore
   * go straight into getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means a null tag does not cause InnerLayoutIdLookup to be
    // initialized or its map to be searched.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills all 81
    // entries; later calls only read the map. Matching uses String.hashCode and equals, so it is
    // exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name through InnerBrLookup. For example, 25 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Any number outside 0 to 26, including a
    // negative one, therefore yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown number is passed to the caller unchanged.
    return tmpVal;
  }

  /**
   * Returns the further mappers to consult alongside this one; here the list has exactly one
   * element. Each call builds a new list holding a new mapper instance, so no list is shared
   * between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is needed because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, keyed by number. As a separate nested class, it is
   * initialized and its table filled only when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * 27 entries with keys 0 to 26 and no gaps. The initial capacity matches, so the backing
     * arrays are not regrown while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Key 0 is "_all". The names for keys 1 to 26 follow in case-sensitive alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "balance");
      sKeys.put(3, "card");
      sKeys.put(4, "chatModel");
      sKeys.put(5, "config");
      sKeys.put(6, "driver");
      sKeys.put(7, "driverInf");
      sKeys.put(8, "image");
      sKeys.put(9, "isHome");
      sKeys.put(10, "loading");
      sKeys.put(11, "message");
      // "message" (11) and "msg" (12) are separate names with separate keys. SparseArray matches
      // on the int key alone, so the lookup never confuses them.
      sKeys.put(12, "msg");
      sKeys.put(13, "name");
      sKeys.put(14, "order");
      sKeys.put(15, "profile");
      sKeys.put(16, "progress");
      sKeys.put(17, "request");
      sKeys.put(18, "status");
      sKeys.put(19, "time");
      sKeys.put(20, "title");
      sKeys.put(21, "transaction");
      sKeys.put(22, "trip");
      sKeys.put(23, "tripDetails");
      sKeys.put(24, "tripViewModel");
      sKeys.put(25, "viewModel");
      // Last key is 26, so convertBrIdToString(27) finds nothing and returns null.
      sKeys.put(26, "walletItem");
    }
  }

  /**
   * Maps each root tag string back to its R.layout id for getLayoutId. Like InnerBrLookup, it is
   * filled only when first used. Its keys are the same strings the cases in getDataBinder compare
   * against, so a tag accepted there resolves here to the layout id that led to that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, an initial capacity of 81 rounds up to 128 buckets with a
     * resize threshold of 96, so all 81 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is a tag string and each value is the R.layout id for that tag. A duplicate key
      // would keep only the last value put.
      sKeys.put("layout/activity_all_wallet_transactions_0", R.layout.activity_all_wallet_transactions);
      sKeys.put("layout/activity_avatar_0", R.layout.activity_avatar);
      sKeys.put("layout/activity_block_0", R.layout.activity_block);
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_number_0", R.layout.activity_change_phone_number);
      // This key and the one above share a prefix, but HashMap compares whole strings.
      // "layout/activity_change_phone_number_0" returns R.layout.activity_change_phone_number and
      // never the activation layout.
      sKeys.put("layout/activity_change_phone_number_activation_0", R.layout.activity_change_phone_number_activation);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_completed_delivery_order_details_0", R.layout.activity_completed_delivery_order_details);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_delivery_order_details_0", R.layout.activity_delivery_order_details);
      sKeys.put("layout/activity_delivery_orders_0", R.layout.activity_delivery_orders);
      sKeys.put("layout/activity_discount_0", R.layout.activity_discount);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_income_call_0", R.layout.activity_income_call);
      sKeys.put("layout/activity_live_trip_0", R.layout.activity_live_trip);
      sKeys.put("layout/activity_location_selector_0", R.layout.activity_location_selector);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_subscription_0", R.layout.activity_my_subscription);
      sKeys.put("layout/activity_my_trips_0", R.layout.activity_my_trips);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_wallet_transactions_0", R.layout.activity_my_wallet_transactions);
      sKeys.put("layout/activity_no_internet_alert_0", R.layout.activity_no_internet_alert);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_online_charge_0", R.layout.activity_online_charge);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_phone_code_sent_0", R.layout.activity_phone_code_sent);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promo_code_0", R.layout.activity_promo_code);
      sKeys.put("layout/activity_running_trip_0", R.layout.activity_running_trip);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_share_on_facebook_0", R.layout.activity_share_on_facebook);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_and_policies_0", R.layout.activity_terms_and_policies);
      sKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/bottom_sheet_wallet_0", R.layout.bottom_sheet_wallet);
      sKeys.put("layout/custom_app_bar_0", R.layout.custom_app_bar);
      sKeys.put("layout/custom_player_view_0", R.layout.custom_player_view);
      sKeys.put("layout/delivery_captain_search_dialog_0", R.layout.delivery_captain_search_dialog);
      sKeys.put("layout/delivery_type_selector_dialog_0", R.layout.delivery_type_selector_dialog);
      sKeys.put("layout/dialog_activity_order_accepted_0", R.layout.dialog_activity_order_accepted);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/distance_time_layout_0", R.layout.distance_time_layout);
      sKeys.put("layout/driver_card_layout_0", R.layout.driver_card_layout);
      sKeys.put("layout/empty_layout_orders_0", R.layout.empty_layout_orders);
      sKeys.put("layout/fragment_slider_0", R.layout.fragment_slider);
      sKeys.put("layout/interactor_loading_0", R.layout.interactor_loading);
      sKeys.put("layout/interactor_progress_0", R.layout.interactor_progress);
      sKeys.put("layout/item_block_0", R.layout.item_block);
      sKeys.put("layout/item_chat_image_0", R.layout.item_chat_image);
      sKeys.put("layout/item_custom_incoming_message_0", R.layout.item_custom_incoming_message);
      sKeys.put("layout/item_custom_outcoming_message_0", R.layout.item_custom_outcoming_message);
      sKeys.put("layout/item_layout_card_0", R.layout.item_layout_card);
      sKeys.put("layout/item_layout_completed_delivery_order_0", R.layout.item_layout_completed_delivery_order);
      sKeys.put("layout/item_layout_message_0", R.layout.item_layout_message);
      sKeys.put("layout/item_layout_notification_0", R.layout.item_layout_notification);
      sKeys.put("layout/item_layout_running_delivery_order_0", R.layout.item_layout_running_delivery_order);
      sKeys.put("layout/item_layout_trip_0", R.layout.item_layout_trip);
      sKeys.put("layout/item_layout_wallet_transaction_0", R.layout.item_layout_wallet_transaction);
      sKeys.put("layout/item_mywallet_item_0", R.layout.item_mywallet_item);
      sKeys.put("layout/location_map_selector_dialog_0", R.layout.location_map_selector_dialog);
      sKeys.put("layout/locations_layout_0", R.layout.locations_layout);
      sKeys.put("layout/my_trip_inf_layout_0", R.layout.my_trip_inf_layout);
      sKeys.put("layout/no_internet_dialog_0", R.layout.no_internet_dialog);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/request_delivery_order_dialog_0", R.layout.request_delivery_order_dialog);
      sKeys.put("layout/review_data_dialog_0", R.layout.review_data_dialog);
      sKeys.put("layout/review_dialog_0", R.layout.review_dialog);
      sKeys.put("layout/search_delivery_driver_layout_0", R.layout.search_delivery_driver_layout);
      sKeys.put("layout/sheet_layout_full_screen_image_0", R.layout.sheet_layout_full_screen_image);
      sKeys.put("layout/side_menu_header_layout_0", R.layout.side_menu_header_layout);
      // The key keeps the srarch spelling of the tag that case LAYOUT_SRARCHDRIVERLAYOUT accepts,
      // so the two lookups agree.
      sKeys.put("layout/srarch_driver_layout_0", R.layout.srarch_driver_layout);
      sKeys.put("layout/timer_layout_0", R.layout.timer_layout);
      sKeys.put("layout/trip_request_dialog_0", R.layout.trip_request_dialog);
      // Last of 81 entries, matching the 81 internal layout numbers and the 81 cases in the
      // single-view getDataBinder.
      sKeys.put("layout/trip_request_info_layout_0", R.layout.trip_request_info_layout);
    }
  }
}
