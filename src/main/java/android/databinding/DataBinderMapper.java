/*
 * Resolves layouts to their data-binding classes in two steps that the library chains: getLayoutId
 * turns the tag on an inflated root view into a layout resource id, and getDataBinder turns that
 * id plus the root view into a new binding object. Both are plain switch tables over the same set
 * of layouts, so each layout appears once in each table and the two tables must stay in step.
 * Unknown input comes out as 0 from the tag lookup and as null from the binder lookup, and a 0
 * passed on from the first step also gets null. The class keeps no state, so any instance gives
 * the same answers.
 */
package android.databinding;

import android.view.View;

import com.fenlevo.R;

/**
 * Maps each layout that has a binding class to it: data binding 1.3.1's DataBindingUtil does
 * {@code new DataBinderMapper()} and asks it for the binding of a layout id, or for the layout id of
 * a root tag "layout/&lt;name&gt;_0". The build normally generates this class.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    /**
     * Has no fields, so each new mapper, such as the one DataBindingUtil creates, answers exactly
     * like any other and needs no setup before its lookups.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a root view already inflated from layoutId and passes
     * bindingComponent straight to the binding's constructor. Each call makes a new binding, so
     * two calls on the same view give two separate objects. The view must come from that exact
     * layout, because the class is chosen by the id alone and is not checked against the view
     * here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels can be R.layout fields only because an app module's R constants are
        // compile-time finals; the same switch in a library module, where R fields are not final,
        // would not compile.
        switch (layoutId) {
            // The class is picked per id, and its name need not echo the layout's name:
            // activity_about is served by ToolbarTextBinding. To find a layout's binding, search
            // this table rather than guessing from the layout file's name.
            case R.layout.activity_about:
                return new com.fenlevo.databinding.ToolbarTextBinding(bindingComponent, view);
            case R.layout.activity_enquiry:
                return new com.fenlevo.databinding.HomeSearchBinding(bindingComponent, view);
            case R.layout.activity_enquiry_reply_:
                return new com.fenlevo.databinding.EnquiryFormBinding(bindingComponent, view);
            case R.layout.activity_extra_payment_request_trip:
                return new com.fenlevo.databinding.FreightBillBinding(bindingComponent, view);
            case R.layout.activity_home:
                return new com.fenlevo.databinding.VehicleBookingBinding(bindingComponent, view);
            case R.layout.activity_image_view:
                return new com.fenlevo.databinding.LoadImageBinding(bindingComponent, view);
            // activity_load_order, ocean_shedule_adapter_new and vehiclequotationitem each get
            // their own BookingDetailBinding class (3, no digit, and 2). The digit is part of a
            // distinct class name, so swapping two of these cases hands a layout a different
            // class.
            case R.layout.activity_load_order:
                return new com.fenlevo.databinding.BookingDetailBinding3(bindingComponent, view);
            case R.layout.activity_map:
                return new com.fenlevo.databinding.MapViewBinding(bindingComponent, view);
            // activity_profile_update and activity_update_profile are different layouts with
            // different bindings, DocumentUploadBinding and CompanyProfileBinding, so keep the
            // words in the right order when editing either case.
            case R.layout.activity_profile_update:
                return new com.fenlevo.databinding.DocumentUploadBinding(bindingComponent, view);
            case R.layout.activity_track_vendor:
                return new com.fenlevo.databinding.ToolbarOnlyBinding(bindingComponent, view);
            case R.layout.activity_trip_order:
                return new com.fenlevo.databinding.DeliveryPaymentBinding(bindingComponent, view);
            case R.layout.activity_trip_order_new:
                return new com.fenlevo.databinding.PaymentDeliveryBinding(bindingComponent, view);
            case R.layout.activity_update_profile:
                return new com.fenlevo.databinding.CompanyProfileBinding(bindingComponent, view);
            case R.layout.activity_vehicle_detail:
                return new com.fenlevo.databinding.VehicleRegistrationBinding(bindingComponent, view);
            case R.layout.addtocart:
                return new com.fenlevo.databinding.CartBinding(bindingComponent, view);
            case R.layout.advertise:
                return new com.fenlevo.databinding.WebViewBinding(bindingComponent, view);
            // book_load_enq_list uses LoadEnquiryBinding2, while search_result further down uses
            // LoadEnquiryBinding; the digit marks a separate class, so editing one of these cases
            // leaves the other layout untouched.
            case R.layout.book_load_enq_list:
                return new com.fenlevo.databinding.LoadEnquiryBinding2(bindingComponent, view);
            case R.layout.book_ship:
                return new com.fenlevo.databinding.ShippingDetailsBinding(bindingComponent, view);
            case R.layout.bookingconfirm_activity:
                return new com.fenlevo.databinding.RateCardBinding(bindingComponent, view);
            case R.layout.bookload:
                return new com.fenlevo.databinding.BookingFormBinding(bindingComponent, view);
            case R.layout.buy_sell_adapter_item:
                return new com.fenlevo.databinding.ItemCardBinding(bindingComponent, view);
            case R.layout.buy_sell_parts:
                return new com.fenlevo.databinding.RecyclerListBinding(bindingComponent, view);
            case R.layout.buy_sell_vehicle:
                return new com.fenlevo.databinding.OptionCardBinding(bindingComponent, view);
            case R.layout.buytruck:
                return new com.fenlevo.databinding.SellVehicleBinding(bindingComponent, view);
            // Row and footer layouts such as cart_footer and cart_item each get their own binding,
            // built on that row's own root view and separate from the addtocart screen's
            // CartBinding.
            case R.layout.cart_footer:
                return new com.fenlevo.databinding.CartFooterBinding(bindingComponent, view);
            case R.layout.cart_item:
                return new com.fenlevo.databinding.CartItemBinding(bindingComponent, view);
            case R.layout.choose_image_dialog:
                return new com.fenlevo.databinding.DialogCameraBinding(bindingComponent, view);
            case R.layout.coupon_code:
                return new com.fenlevo.databinding.ReportFormBinding(bindingComponent, view);
            case R.layout.custome_payment:
                return new com.fenlevo.databinding.PaymentFormBinding(bindingComponent, view);
            case R.layout.customercare:
                return new com.fenlevo.databinding.CustomerCareBinding(bindingComponent, view);
            // date_dialog is the layout that DateTimePickerDialog inflates with
            // DataBindingUtil.inflate. That call arrives here with R.layout.date_dialog and gets
            // back the DateTimeBinding whose datePicker and timePicker the dialog then sets up.
            case R.layout.date_dialog:
                return new com.fenlevo.databinding.DateTimeBinding(bindingComponent, view);
            case R.layout.dealsandoffer:
                return new com.fenlevo.databinding.DealListBinding(bindingComponent, view);
            case R.layout.dealsandofferlist_item:
                return new com.fenlevo.databinding.ItemDetailBinding(bindingComponent, view);
            case R.layout.dialog_description:
                return new com.fenlevo.databinding.PopUpBinding(bindingComponent, view);
            case R.layout.dialog_feedback:
                return new com.fenlevo.databinding.FeedbackBinding(bindingComponent, view);
            case R.layout.dialog_location_type:
                return new com.fenlevo.databinding.LocationBinding(bindingComponent, view);
            case R.layout.dialog_map_drop:
                return new com.fenlevo.databinding.DroplocationBinding(bindingComponent, view);
            // Three different layouts get Option-named classes: dialog_multiselect gets
            // OptionBinding, buy_sell_vehicle gets OptionCardBinding and vehicle_list_adapter gets
            // OptionItemBinding.
            case R.layout.dialog_multiselect:
                return new com.fenlevo.databinding.OptionBinding(bindingComponent, view);
            case R.layout.dialog_rate_card:
                return new com.fenlevo.databinding.TermsBinding(bindingComponent, view);
            case R.layout.document_receipt:
                return new com.fenlevo.databinding.DocumentBinding(bindingComponent, view);
            case R.layout.enquiry_item:
                return new com.fenlevo.databinding.TruckDetailBinding(bindingComponent, view);
            case R.layout.filter_cardview_row:
                return new com.fenlevo.databinding.CheckableItemBinding(bindingComponent, view);
            case R.layout.forgotpasswordpopup:
                return new com.fenlevo.databinding.MailIdBinding(bindingComponent, view);
            case R.layout.fragment_side_menu:
                return new com.fenlevo.databinding.SideMenuBinding(bindingComponent, view);
            case R.layout.freelisting:
                return new com.fenlevo.databinding.TripRequestBinding(bindingComponent, view);
            case R.layout.freight_dialog:
                return new com.fenlevo.databinding.ExtraPaymentBinding(bindingComponent, view);
            case R.layout.goodorderitem:
                return new com.fenlevo.databinding.TripItemBinding(bindingComponent, view);
            case R.layout.list_location_adapter:
                return new com.fenlevo.databinding.AddressItemBinding(bindingComponent, view);
            // load_enq_activity gets EnquiryDetailBinding and quote_payment_success gets
            // EnquiryDetailBinding2; as with the other numbered pairs, each digit is its own class
            // tied to one layout.
            case R.layout.load_enq_activity:
                return new com.fenlevo.databinding.EnquiryDetailBinding(bindingComponent, view);
            // load_quotation_item and vehicleenquiryitem use EnquiryItemBinding and
            // EnquiryItemBinding2, while enquiry_item above uses TruckDetailBinding, so match on
            // the case id and not on the similar names.
            case R.layout.load_quotation_item:
                return new com.fenlevo.databinding.EnquiryItemBinding(bindingComponent, view);
            case R.layout.login:
                return new com.fenlevo.databinding.LoginBinding(bindingComponent, view);
            case R.layout.loyalty_point:
                return new com.fenlevo.databinding.CardPointsBinding(bindingComponent, view);
            case R.layout.ocean:
                return new com.fenlevo.databinding.SearchFormBinding(bindingComponent, view);
            case R.layout.ocean_fragment:
                return new com.fenlevo.databinding.RecyclerBinding(bindingComponent, view);
            case R.layout.ocean_shedule_adapter_new:
                return new com.fenlevo.databinding.BookingDetailBinding(bindingComponent, view);
            case R.layout.pin_password:
                return new com.fenlevo.databinding.FromLocationBinding(bindingComponent, view);
            case R.layout.prestasearch:
                return new com.fenlevo.databinding.SearchListBinding(bindingComponent, view);
            case R.layout.productdetail:
                return new com.fenlevo.databinding.ProductDetailBinding(bindingComponent, view);
            case R.layout.quotation:
                return new com.fenlevo.databinding.TabsBinding(bindingComponent, view);
            case R.layout.quotation_order:
                return new com.fenlevo.databinding.PaymentBinding(bindingComponent, view);
            case R.layout.quotation_screen:
                return new com.fenlevo.databinding.QuoteBinding(bindingComponent, view);
            case R.layout.quote_payment_success:
                return new com.fenlevo.databinding.EnquiryDetailBinding2(bindingComponent, view);
            case R.layout.search_result:
                return new com.fenlevo.databinding.LoadEnquiryBinding(bindingComponent, view);
            case R.layout.searxhlistitem:
                return new com.fenlevo.databinding.ClickableTextBinding(bindingComponent, view);
            case R.layout.shippingdetail:
                return new com.fenlevo.databinding.ProfileBinding(bindingComponent, view);
            case R.layout.show_pdf_layout:
                return new com.fenlevo.databinding.QuotationDialogBinding(bindingComponent, view);
            case R.layout.side_menu_item:
                return new com.fenlevo.databinding.MenuItemBinding(bindingComponent, view);
            case R.layout.sign_up:
                return new com.fenlevo.databinding.SignupFormBinding(bindingComponent, view);
            case R.layout.spin_item:
                return new com.fenlevo.databinding.PlainTextBinding(bindingComponent, view);
            case R.layout.stateadapteritem:
                return new com.fenlevo.databinding.StatusTextBinding(bindingComponent, view);
            case R.layout.timeline_list:
                return new com.fenlevo.databinding.DateItemBinding(bindingComponent, view);
            // toolbarr, activity_track_vendor and activity_about use three separate toolbar-named
            // classes (ToolbarBinding, ToolbarOnlyBinding and ToolbarTextBinding), so a change to
            // one of these cases affects only its own layout.
            case R.layout.toolbarr:
                return new com.fenlevo.databinding.ToolbarBinding(bindingComponent, view);
            case R.layout.vehicle_list_adapter:
                return new com.fenlevo.databinding.OptionItemBinding(bindingComponent, view);
            case R.layout.vehicleenquiryitem:
                return new com.fenlevo.databinding.EnquiryItemBinding2(bindingComponent, view);
            case R.layout.vehicleorderitem:
                return new com.fenlevo.databinding.ScheduledItemBinding(bindingComponent, view);
            case R.layout.vehiclequotationitem:
                return new com.fenlevo.databinding.BookingDetailBinding2(bindingComponent, view);
            // A new binding layout needs a case here and a matching tag case in getLayoutId. A
            // layout added only here is never reached from a tag, and one added only there
            // resolves to an id that gets null.
            case R.layout.writecomment:
                return new com.fenlevo.databinding.CommentBinding(bindingComponent, view);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for an
        // unknown tag, since no resource id is 0. The null means the layout has no binding class.
        return null;
    }

    /**
     * In this mapper only the single-view overload ever returns a binding; a call with an array of
     * root views gets null whatever layoutId it passes.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout has a <merge> root, so no binding spans several root views.
        return null;
    }

    /**
     * Turns the tag that a binding layout's root view carries, "layout/<name>_0", back into the
     * layout id; for example, "layout/login_0" gives R.layout.login. Anything else gives 0,
     * including null, a tag of another form, or a known name with another suffix such as
     * "layout/login_1".
     */
    int getLayoutId(String tag) {
        // A root view with no tag passes null, and checking for it first keeps tag.hashCode() from
        // throwing.
        if (tag == null) {
            return 0;
        }
        // Hashing once and switching on the int means only the one candidate string is compared
        // with equals, rather than every known tag in turn.
        final int code = tag.hashCode();
        // Each case value is the String.hashCode() of the single tag string tested inside that
        // case, and the cases run in ascending order of that value. A new case's value must be its
        // tag's hashCode, or the lookup never reaches it. Two tags with equal hash codes cannot
        // have two cases, since duplicate labels do not compile; they would have to share one case
        // with one equals test each.
        switch (code) {
            case -2112940445: {
                // The equals test is still needed: a different string with the same hash code
                // lands in this case, and without the check it would get buy_sell_adapter_item's
                // id.
                if (tag.equals("layout/buy_sell_adapter_item_0")) {
                    return R.layout.buy_sell_adapter_item;
                }
                // A hash match whose string differs breaks out to the final return 0 and tries no
                // other case, since no other case can match that hash.
                break;
            }
            case -2103571181: {
                if (tag.equals("layout/quote_payment_success_0")) {
                    return R.layout.quote_payment_success;
                }
                break;
            }
            case -2101741413: {
                if (tag.equals("layout/activity_profile_update_0")) {
                    return R.layout.activity_profile_update;
                }
                break;
            }
            case -2064767645: {
                if (tag.equals("layout/loyalty_point_0")) {
                    return R.layout.loyalty_point;
                }
                break;
            }
            case -1994772635: {
                if (tag.equals("layout/show_pdf_layout_0")) {
                    return R.layout.show_pdf_layout;
                }
                break;
            }
            case -1955152523: {
                if (tag.equals("layout/quotation_screen_0")) {
                    return R.layout.quotation_screen;
                }
                break;
            }
            // For example, "layout/coupon_code_0" yields R.layout.coupon_code, and getDataBinder
            // then builds a ReportFormBinding for that id.
            case -1951338894: {
                if (tag.equals("layout/coupon_code_0")) {
                    return R.layout.coupon_code;
                }
                break;
            }
            case -1807408341: {
                if (tag.equals("layout/vehicleorderitem_0")) {
                    return R.layout.vehicleorderitem;
                }
                break;
            }
            case -1774265581: {
                if (tag.equals("layout/activity_about_0")) {
                    return R.layout.activity_about;
                }
                break;
            }
            case -1726413580: {
                if (tag.equals("layout/dialog_multiselect_0")) {
                    return R.layout.dialog_multiselect;
                }
                break;
            }
            case -1717215749: {
                if (tag.equals("layout/pin_password_0")) {
                    return R.layout.pin_password;
                }
                break;
            }
            case -1697682039: {
                if (tag.equals("layout/activity_enquiry_0")) {
                    return R.layout.activity_enquiry;
                }
                break;
            }
            case -1687576390: {
                if (tag.equals("layout/freight_dialog_0")) {
                    return R.layout.freight_dialog;
                }
                break;
            }
            case -1686781749: {
                if (tag.equals("layout/load_enq_activity_0")) {
                    return R.layout.load_enq_activity;
                }
                break;
            }
            case -1681943552: {
                if (tag.equals("layout/activity_vehicle_detail_0")) {
                    return R.layout.activity_vehicle_detail;
                }
                break;
            }
            case -1648892318: {
                if (tag.equals("layout/activity_map_0")) {
                    return R.layout.activity_map;
                }
                break;
            }
            case -1517275803: {
                if (tag.equals("layout/customercare_0")) {
                    return R.layout.customercare;
                }
                break;
            }
            case -1458576459: {
                if (tag.equals("layout/shippingdetail_0")) {
                    return R.layout.shippingdetail;
                }
                break;
            }
            case -1356811993: {
                if (tag.equals("layout/custome_payment_0")) {
                    return R.layout.custome_payment;
                }
                break;
            }
            // Tags whose names share a prefix, such as "layout/activity_trip_order_new_0" and
            // "layout/activity_trip_order_0", have unrelated hash codes and separate cases, and
            // equals compares the whole string, so neither tag ever matches the other.
            case -1315072879: {
                if (tag.equals("layout/activity_trip_order_new_0")) {
                    return R.layout.activity_trip_order_new;
                }
                break;
            }
            case -1261630907: {
                if (tag.equals("layout/date_dialog_0")) {
                    return R.layout.date_dialog;
                }
                break;
            }
            case -1254123819: {
                if (tag.equals("layout/dialog_map_drop_0")) {
                    return R.layout.dialog_map_drop;
                }
                break;
            }
            case -1079357875: {
                if (tag.equals("layout/toolbarr_0")) {
                    return R.layout.toolbarr;
                }
                break;
            }
            case -795235707: {
                if (tag.equals("layout/enquiry_item_0")) {
                    return R.layout.enquiry_item;
                }
                break;
            }
            case -767121489: {
                if (tag.equals("layout/activity_update_profile_0")) {
                    return R.layout.activity_update_profile;
                }
                break;
            }
            case -719484514: {
                if (tag.equals("layout/book_ship_0")) {
                    return R.layout.book_ship;
                }
                break;
            }
            case -693554443: {
                if (tag.equals("layout/login_0")) {
                    return R.layout.login;
                }
                break;
            }
            case -562494705: {
                if (tag.equals("layout/buytruck_0")) {
                    return R.layout.buytruck;
                }
                break;
            }
            case -523145513: {
                if (tag.equals("layout/vehicle_list_adapter_0")) {
                    return R.layout.vehicle_list_adapter;
                }
                break;
            }
            case -484471769: {
                if (tag.equals("layout/ocean_fragment_0")) {
                    return R.layout.ocean_fragment;
                }
                break;
            }
            case -462042837: {
                if (tag.equals("layout/load_quotation_item_0")) {
                    return R.layout.load_quotation_item;
                }
                break;
            }
            case -440226392: {
                if (tag.equals("layout/dialog_feedback_0")) {
                    return R.layout.dialog_feedback;
                }
                break;
            }
            case -285929326: {
                if (tag.equals("layout/list_location_adapter_0")) {
                    return R.layout.list_location_adapter;
                }
                break;
            }
            case -193757482: {
                if (tag.equals("layout/writecomment_0")) {
                    return R.layout.writecomment;
                }
                break;
            }
            case -152737936: {
                if (tag.equals("layout/activity_trip_order_0")) {
                    return R.layout.activity_trip_order;
                }
                break;
            }
            // "layout/timeline_list_0" resolves to R.layout.timeline_list, which getDataBinder
            // builds as a DateItemBinding.
            case 33635752: {
                if (tag.equals("layout/timeline_list_0")) {
                    return R.layout.timeline_list;
                }
                break;
            }
            case 75587854: {
                if (tag.equals("layout/buy_sell_vehicle_0")) {
                    return R.layout.buy_sell_vehicle;
                }
                break;
            }
            case 92740880: {
                if (tag.equals("layout/goodorderitem_0")) {
                    return R.layout.goodorderitem;
                }
                break;
            }
            case 111545440: {
                if (tag.equals("layout/search_result_0")) {
                    return R.layout.search_result;
                }
                break;
            }
            case 152412805: {
                if (tag.equals("layout/activity_image_view_0")) {
                    return R.layout.activity_image_view;
                }
                break;
            }
            case 189036746: {
                if (tag.equals("layout/document_receipt_0")) {
                    return R.layout.document_receipt;
                }
                break;
            }
            case 224240313: {
                if (tag.equals("layout/activity_extra_payment_request_trip_0")) {
                    return R.layout.activity_extra_payment_request_trip;
                }
                break;
            }
            case 271124411: {
                if (tag.equals("layout/dialog_description_0")) {
                    return R.layout.dialog_description;
                }
                break;
            }
            case 293647131: {
                if (tag.equals("layout/activity_home_0")) {
                    return R.layout.activity_home;
                }
                break;
            }
            case 306589350: {
                if (tag.equals("layout/cart_footer_0")) {
                    return R.layout.cart_footer;
                }
                break;
            }
            case 405993144: {
                if (tag.equals("layout/activity_track_vendor_0")) {
                    return R.layout.activity_track_vendor;
                }
                break;
            }
            case 415171950: {
                if (tag.equals("layout/book_load_enq_list_0")) {
                    return R.layout.book_load_enq_list;
                }
                break;
            }
            case 458737188: {
                if (tag.equals("layout/freelisting_0")) {
                    return R.layout.freelisting;
                }
                break;
            }
            case 537341051: {
                if (tag.equals("layout/prestasearch_0")) {
                    return R.layout.prestasearch;
                }
                break;
            }
            // The tag keeps the resource's spelling exactly; "layout/ocean_shedule_adapter_new_0"
            // resolves to the id that getDataBinder builds as BookingDetailBinding, the one
            // without a digit.
            case 812206454: {
                if (tag.equals("layout/ocean_shedule_adapter_new_0")) {
                    return R.layout.ocean_shedule_adapter_new;
                }
                break;
            }
            case 815058232: {
                if (tag.equals("layout/dealsandoffer_0")) {
                    return R.layout.dealsandoffer;
                }
                break;
            }
            case 953757249: {
                if (tag.equals("layout/side_menu_item_0")) {
                    return R.layout.side_menu_item;
                }
                break;
            }
            case 1002599752: {
                if (tag.equals("layout/addtocart_0")) {
                    return R.layout.addtocart;
                }
                break;
            }
            case 1062593740: {
                if (tag.equals("layout/productdetail_0")) {
                    return R.layout.productdetail;
                }
                break;
            }
            case 1165520723: {
                if (tag.equals("layout/bookingconfirm_activity_0")) {
                    return R.layout.bookingconfirm_activity;
                }
                break;
            }
            case 1317449395: {
                if (tag.equals("layout/advertise_0")) {
                    return R.layout.advertise;
                }
                break;
            }
            case 1327497056: {
                if (tag.equals("layout/choose_image_dialog_0")) {
                    return R.layout.choose_image_dialog;
                }
                break;
            }
            // A layout name that ends in an underscore still gets "_0" appended, which puts two
            // underscores in a row: activity_enquiry_reply_ becomes
            // "layout/activity_enquiry_reply__0".
            case 1377372589: {
                if (tag.equals("layout/activity_enquiry_reply__0")) {
                    return R.layout.activity_enquiry_reply_;
                }
                break;
            }
            case 1513524540: {
                if (tag.equals("layout/spin_item_0")) {
                    return R.layout.spin_item;
                }
                break;
            }
            // "layout/quotation_0" resolves to R.layout.quotation, which getDataBinder maps to
            // TabsBinding; quotation_order and quotation_screen have their own cases and classes.
            case 1522095832: {
                if (tag.equals("layout/quotation_0")) {
                    return R.layout.quotation;
                }
                break;
            }
            case 1623321418: {
                if (tag.equals("layout/ocean_0")) {
                    return R.layout.ocean;
                }
                break;
            }
            case 1632416926: {
                if (tag.equals("layout/cart_item_0")) {
                    return R.layout.cart_item;
                }
                break;
            }
            case 1694132226: {
                if (tag.equals("layout/buy_sell_parts_0")) {
                    return R.layout.buy_sell_parts;
                }
                break;
            }
            case 1697212209: {
                if (tag.equals("layout/activity_load_order_0")) {
                    return R.layout.activity_load_order;
                }
                break;
            }
            case 1703865383: {
                if (tag.equals("layout/stateadapteritem_0")) {
                    return R.layout.stateadapteritem;
                }
                break;
            }
            case 1832669827: {
                if (tag.equals("layout/filter_cardview_row_0")) {
                    return R.layout.filter_cardview_row;
                }
                break;
            }
            case 1869082437: {
                if (tag.equals("layout/bookload_0")) {
                    return R.layout.bookload;
                }
                break;
            }
            case 1881642202: {
                if (tag.equals("layout/searxhlistitem_0")) {
                    return R.layout.searxhlistitem;
                }
                break;
            }
            case 1904153374: {
                if (tag.equals("layout/dealsandofferlist_item_0")) {
                    return R.layout.dealsandofferlist_item;
                }
                break;
            }
            case 1919084483: {
                if (tag.equals("layout/dialog_location_type_0")) {
                    return R.layout.dialog_location_type;
                }
                break;
            }
            case 1921542074: {
                if (tag.equals("layout/forgotpasswordpopup_0")) {
                    return R.layout.forgotpasswordpopup;
                }
                break;
            }
            case 1929687079: {
                if (tag.equals("layout/quotation_order_0")) {
                    return R.layout.quotation_order;
                }
                break;
            }
            case 1967448974: {
                if (tag.equals("layout/fragment_side_menu_0")) {
                    return R.layout.fragment_side_menu;
                }
                break;
            }
            case 2004884521: {
                // "layout/sign_up_0" gives R.layout.sign_up and so a SignupFormBinding, just as
                // "layout/login_0" earlier gives R.layout.login and a LoginBinding.
                if (tag.equals("layout/sign_up_0")) {
                    return R.layout.sign_up;
                }
                break;
            }
            case 2024237454: {
                if (tag.equals("layout/dialog_rate_card_0")) {
                    return R.layout.dialog_rate_card;
                }
                break;
            }
            case 2070623849: {
                if (tag.equals("layout/vehiclequotationitem_0")) {
                    return R.layout.vehiclequotationitem;
                }
                break;
            }
            case 2081675936: {
                if (tag.equals("layout/vehicleenquiryitem_0")) {
                    return R.layout.vehicleenquiryitem;
                }
                break;
            }
        }
        // Reached when a non-null tag's hash matches no case, or after a break. Since 0 is never a
        // layout id, callers can take it to mean the tag names no binding layout.
        return 0;
    }

    /**
     * Gives null for every id, so this mapper turns no BR id into a name.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}
