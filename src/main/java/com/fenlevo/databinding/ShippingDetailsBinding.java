/*
 * Binds a long shipping form inside a DrawerLayout and chooses which of its three sections is
 * shown from an integer status. setStatus records bit 1 and invalidateAll records bit 2. Whenever
 * either bit is set, executeBindings turns the status into visibilities for the receipt, booking
 * and lading layouts. It fills the detail field from the stored mobile number only on a full
 * refresh. Every other field is exposed for the caller to read or fill directly.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;

public class ShippingDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 40 are found by id; slots 0 to 4 are the drawer, the three section layouts and
     * the detail field, and only those have their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText addressLeading;
    public final TextView contactDetail;
    public final LinearLayout receiptLayout;
    public final TextView deliveryLabel;
    public final EditText deliveryAddress;
    public final EditText deliveryDate;
    public final EditText destinationAddress;
    public final TextView destinationLabel;
    public final EditText destinationDate;
    public final TextView dischargeLabel;
    public final EditText dischargeAddress;
    public final EditText dischargeDate;
    public final EditText ladingDestinationAddress;
    public final EditText ladingDestinationDate;
    public final TextView leadingOriginLabel;
    public final TextView loadingLabel;
    public final EditText loadingAddress;
    public final EditText loadingDate;
    public final TextView originDesLabel;
    public final LinearLayout bookingLayout;
    public final TextView receiptLabel;
    public final EditText receiptAddress;
    public final EditText receiptDate;
    public final TextView vesselDetail;
    public final LinearLayout ladingLayout;
    public final EditText dateLeading;
    public final DrawerLayout drawerLayout;
    public final EditText addressField;
    public final EditText email;
    public final EditText detailText;
    public final EditText name;
    public final EditText vesselName;
    public final EditText voyageNumber;
    public final Spinner iamSpinner;
    public final AppCompatImageView searchImage;
    public final TextView ladingBillLabel;
    public final AppCompatImageView menuImage;
    public final Spinner citySpinner;
    public final Button submitButton;
    public final TextView homeText;
    public final Spinner vehicleTypeSpinner;
    private long dirtyFlags;
    /**
     * Boxed, so it stays null until setStatus is called; executeBindings treats null as 0.
     */
    private Integer status;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put((R.id.menu), 5);
        sViewsWithIds.put(R.id.imgSearch, 6);
        sViewsWithIds.put(R.id.vehicle_type, 7);
        sViewsWithIds.put(R.id.Contact_Detail, 8);
        sViewsWithIds.put(R.id.iamSpn, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id.etAddress, 12);
        sViewsWithIds.put(R.id.spnCity, 13);
        sViewsWithIds.put(R.id.OriginDes, 14);
        sViewsWithIds.put(R.id.LeadingOrigin, 15);
        sViewsWithIds.put(R.id.AddressLeading, 16);
        sViewsWithIds.put(R.id.dateLeading, 17);
        sViewsWithIds.put(R.id.Receipt, 18);
        sViewsWithIds.put(R.id.ReceiptAdd, 19);
        sViewsWithIds.put(R.id.ReceiptDate, 20);
        sViewsWithIds.put(R.id.Loading, 21);
        sViewsWithIds.put(R.id.LoadingAdd, 22);
        sViewsWithIds.put(R.id.LoadingDate, 23);
        sViewsWithIds.put(R.id.Discharge, 24);
        sViewsWithIds.put(R.id.DischargeAdd, 25);
        sViewsWithIds.put(R.id.DischargeDate, 26);
        sViewsWithIds.put(R.id.Delivery, 27);
        sViewsWithIds.put(R.id.DeliveryAdd, 28);
        sViewsWithIds.put(R.id.DeliveryDate, 29);
        sViewsWithIds.put(R.id.DestinationBill, 30);
        sViewsWithIds.put(R.id.DestinationAdd, 31);
        sViewsWithIds.put(R.id.DestinationDate, 32);
        sViewsWithIds.put(R.id.ledingnBill, 33);
        sViewsWithIds.put(R.id.LadingDestinationAdd, 34);
        sViewsWithIds.put(R.id.LadingDestinationDate, 35);
        sViewsWithIds.put(R.id.VesselDetail, 36);
        sViewsWithIds.put(R.id.etVeselname, 37);
        sViewsWithIds.put(R.id.etVoyageNum, 38);
        sViewsWithIds.put(R.id.submit, 39);
        sViewsWithIds.put(R.id.tv_home, 40);
    }

    public ShippingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll at the end of the constructor replaces it
        // with 2.
        this.dirtyFlags = -1L;
        // 41 slots cover indexes 0 to 40, the highest being the home text at 40.
        Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.addressLeading = (EditText) bindings[16];
        this.contactDetail = (TextView) bindings[8];
        // The section layouts in slots 1, 3 and 4 are the views whose visibility executeBindings
        // sets.
        this.receiptLayout = (LinearLayout) bindings[1];
        this.receiptLayout.setTag(null);
        this.deliveryLabel = (TextView) bindings[27];
        this.deliveryAddress = (EditText) bindings[28];
        this.deliveryDate = (EditText) bindings[29];
        this.destinationAddress = (EditText) bindings[31];
        this.destinationLabel = (TextView) bindings[30];
        this.destinationDate = (EditText) bindings[32];
        this.dischargeLabel = (TextView) bindings[24];
        this.dischargeAddress = (EditText) bindings[25];
        this.dischargeDate = (EditText) bindings[26];
        this.ladingDestinationAddress = (EditText) bindings[34];
        this.ladingDestinationDate = (EditText) bindings[35];
        this.leadingOriginLabel = (TextView) bindings[15];
        this.loadingLabel = (TextView) bindings[21];
        this.loadingAddress = (EditText) bindings[22];
        this.loadingDate = (EditText) bindings[23];
        this.originDesLabel = (TextView) bindings[14];
        this.bookingLayout = (LinearLayout) bindings[3];
        this.bookingLayout.setTag(null);
        this.receiptLabel = (TextView) bindings[18];
        this.receiptAddress = (EditText) bindings[19];
        this.receiptDate = (EditText) bindings[20];
        this.vesselDetail = (TextView) bindings[36];
        this.ladingLayout = (LinearLayout) bindings[4];
        this.ladingLayout.setTag(null);
        this.dateLeading = (EditText) bindings[17];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.addressField = (EditText) bindings[12];
        this.email = (EditText) bindings[11];
        this.detailText = (EditText) bindings[2];
        this.detailText.setTag(null);
        this.name = (EditText) bindings[10];
        this.vesselName = (EditText) bindings[37];
        this.voyageNumber = (EditText) bindings[38];
        this.iamSpinner = (Spinner) bindings[9];
        this.searchImage = (AppCompatImageView) bindings[6];
        this.ladingBillLabel = (TextView) bindings[33];
        this.menuImage = (AppCompatImageView) bindings[5];
        this.citySpinner = (Spinner) bindings[13];
        this.submitButton = (Button) bindings[39];
        this.homeText = (TextView) bindings[40];
        this.vehicleTypeSpinner = (Spinner) bindings[7];
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can reach all three section
        // layouts and the detail field.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 10:
                // Variable id 10 matches the id that setStatus passes to notifyPropertyChanged.
                setStatus((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passing null is accepted; it unboxes to 0 and hides every section on the next pass.
     */
    public void setStatus(Integer status) {
        this.status = status;
        synchronized (this) {
            // Bit 1 marks a new status; it drives visibility only and never rewrites the detail
            // field.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int bookingVisibility;
        int ladingVisibility;
        int receiptVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all three comparisons below use the same value.
        Integer status = this.status;
        boolean isBooking = false;
        boolean isLading = false;
        boolean isReceipt = false;
        // 0 is View.VISIBLE, but these defaults matter only when neither bit 1 nor bit 2 is set,
        // and then the visibility writes below are skipped as well.
        bookingVisibility = 0;
        ladingVisibility = 0;
        receiptVisibility = 0;
        // Only the layout matching the status value stays visible
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null status into 0, which matches none of the three cases, so all
            // sections end up hidden.
            if (ViewDataBinding.safeUnbox(status) == 2) {
                isBooking = true;
            }
            if (ViewDataBinding.safeUnbox(status) == 1) {
                isReceipt = true;
            }
            if (ViewDataBinding.safeUnbox(status) == 3) {
                isLading = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isBooking) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isReceipt) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isLading) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 8 is View.GONE: status 2 shows only the booking layout, 1 only the receipt layout, 3
            // only the lading layout, and a value such as 5 hides all three.
            bookingVisibility = isBooking ? 0 : 8;
            ladingVisibility = isLading ? 0 : 8;
            if (isReceipt) {
                receiptVisibility = 0;
            } else {
                receiptVisibility = 8;
            }
        }
        // Mask 3 means a new status (bit 1) or a full refresh (bit 2) reapplies all three
        // visibilities together, so at most one section is visible.
        if ((dirtyFlags & 3) != 0) {
            this.receiptLayout.setVisibility(receiptVisibility);
            this.bookingLayout.setVisibility(bookingVisibility);
            this.ladingLayout.setVisibility(ladingVisibility);
        }
        // Only a full refresh reads the stored mobile number, so a number saved later appears only
        // after another invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.detailText, UserPrefs.getUserMobile(getRoot().getContext()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops the initial -1; because bit 2 also passes the mask-3 test, a full
            // refresh reapplies visibilities from the current status too.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
