/*
 * Binds a long vehicle listing form that is split into eight sections and shows only the section
 * matching an integer vehicle type. The constructor resolves 63 views into fields. setVehicleType,
 * or setVariable with id 10, stores the type, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under a lock and, when
 * either bit is set, computes one visibility per section from the stored type and applies all
 * eight. Every other view is exposed unchanged through public fields for callers to read and wire
 * up.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.R;

public class SellVehicleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView bodyTitle;
    public final LinearLayout bodySection;
    public final TextView cabinTitle;
    public final LinearLayout engineSection;
    public final TextView engineTitle;
    public final LinearLayout chassisSection;
    public final TextView gearTitle;
    public final LinearLayout cabinSection;
    public final EditText loadingCapacityInput;
    public final TextView otherDetailTitle;
    public final LinearLayout otherDetailSection;
    public final TextView personalDetailTitle;
    public final LinearLayout loadSection;
    public final TextView photosTitle;
    public final LinearLayout photosSection;
    public final TextView vehicleDetailTitle;
    public final LinearLayout vehicleSection;
    /**
     * Slot 0, the root of the layout; its tag is cleared in the constructor like those of the
     * eight sections.
     */
    public final DrawerLayout drawerLayout;
    public final EditText addressInput;
    public final EditText chassisInput;
    public final EditText commentsInput;
    public final EditText displacementInput;
    public final EditText emailInput;
    public final EditText formInput;
    public final EditText gearBoxInput;
    public final EditText gradeInput;
    public final EditText horsePowerInput;
    public final EditText majorInput;
    public final EditText mileageInput;
    public final EditText mobileInput;
    public final EditText modelNoInput;
    public final EditText modelNoEngineInput;
    public final EditText nameInput;
    public final EditText pinInput;
    public final EditText priceFromInput;
    public final EditText priceToInput;
    public final EditText rearAxleInput;
    public final EditText rufInput;
    public final EditText safetyInput;
    public final EditText sizeInput;
    public final EditText widthInput;
    public final EditText anyOtherInput;
    public final Button choseFourButton;
    public final Button choseOneButton;
    public final Button choseThreeButton;
    public final Button choseTwoButton;
    public final EditText engineTypeInput;
    public final EditText landlineInput;
    public final AppCompatImageView menuIcon;
    public final RadioButton immediatelyRadio;
    public final RadioButton priceRightRadio;
    public final RadioButton thisYearRadio;
    public final RadioButton withinMonthRadio;
    public final Spinner citySpinner;
    public final Spinner stateSpinner;
    public final Spinner styleSpinner;
    public final Spinner youAreSpinner;
    public final Spinner classSpinner;
    public final Spinner fuelSpinner;
    public final Spinner makeSpinner;
    public final Spinner yearSpinner;
    public final Button submitButton;
    public final Spinner vehicleTypeSpinner;
    /**
     * May be null; executeBindings reads null as 0 through safeUnbox, which hides every section.
     */
    private Integer vehicleType;
    /**
     * The initial -1 is replaced with 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public SellVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 63 slots, indices 0 to 62. Slots 0 to 8 (the drawer root and the eight sections) have no
        // id entry and have their tags cleared; slots 9 to 62 come from sViewsWithIds. Layout
        // changes must keep this count, the indices below and the static table in step.
        Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        this.bodyTitle = (TextView) bindings[34];
        // The section slots are vehicleSection 1, chassisSection 2, cabinSection 3, engineSection
        // 4, bodySection 5, photosSection 6, loadSection 7 and otherDetailSection 8, the same
        // numbers executeBindings tests against the vehicle type.
        this.bodySection = (LinearLayout) bindings[5];
        this.bodySection.setTag(null);
        this.cabinTitle = (TextView) bindings[29];
        this.engineSection = (LinearLayout) bindings[4];
        this.engineSection.setTag(null);
        this.engineTitle = (TextView) bindings[18];
        this.chassisSection = (LinearLayout) bindings[2];
        this.chassisSection.setTag(null);
        this.gearTitle = (TextView) bindings[26];
        this.cabinSection = (LinearLayout) bindings[3];
        this.cabinSection.setTag(null);
        this.loadingCapacityInput = (EditText) bindings[36];
        this.otherDetailTitle = (TextView) bindings[52];
        this.otherDetailSection = (LinearLayout) bindings[8];
        this.otherDetailSection.setTag(null);
        this.personalDetailTitle = (TextView) bindings[43];
        this.loadSection = (LinearLayout) bindings[7];
        this.loadSection.setTag(null);
        this.photosTitle = (TextView) bindings[38];
        this.photosSection = (LinearLayout) bindings[6];
        this.photosSection.setTag(null);
        this.vehicleDetailTitle = (TextView) bindings[11];
        this.vehicleSection = (LinearLayout) bindings[1];
        this.vehicleSection.setTag(null);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.addressInput = (EditText) bindings[48];
        this.chassisInput = (EditText) bindings[17];
        this.commentsInput = (EditText) bindings[61];
        this.displacementInput = (EditText) bindings[23];
        this.emailInput = (EditText) bindings[47];
        this.formInput = (EditText) bindings[30];
        this.gearBoxInput = (EditText) bindings[27];
        this.gradeInput = (EditText) bindings[33];
        this.horsePowerInput = (EditText) bindings[20];
        this.majorInput = (EditText) bindings[16];
        this.mileageInput = (EditText) bindings[24];
        this.mobileInput = (EditText) bindings[45];
        this.modelNoInput = (EditText) bindings[13];
        this.modelNoEngineInput = (EditText) bindings[19];
        this.nameInput = (EditText) bindings[44];
        this.pinInput = (EditText) bindings[51];
        this.priceFromInput = (EditText) bindings[53];
        this.priceToInput = (EditText) bindings[54];
        this.rearAxleInput = (EditText) bindings[28];
        this.rufInput = (EditText) bindings[32];
        this.safetyInput = (EditText) bindings[60];
        this.sizeInput = (EditText) bindings[37];
        this.widthInput = (EditText) bindings[31];
        this.anyOtherInput = (EditText) bindings[25];
        this.choseFourButton = (Button) bindings[42];
        this.choseOneButton = (Button) bindings[39];
        this.choseThreeButton = (Button) bindings[41];
        this.choseTwoButton = (Button) bindings[40];
        this.engineTypeInput = (EditText) bindings[21];
        this.landlineInput = (EditText) bindings[46];
        this.menuIcon = (AppCompatImageView) bindings[9];
        this.immediatelyRadio = (RadioButton) bindings[55];
        this.priceRightRadio = (RadioButton) bindings[58];
        this.thisYearRadio = (RadioButton) bindings[57];
        this.withinMonthRadio = (RadioButton) bindings[56];
        this.citySpinner = (Spinner) bindings[50];
        this.stateSpinner = (Spinner) bindings[49];
        this.styleSpinner = (Spinner) bindings[35];
        this.youAreSpinner = (Spinner) bindings[59];
        this.classSpinner = (Spinner) bindings[14];
        this.fuelSpinner = (Spinner) bindings[22];
        this.makeSpinner = (Spinner) bindings[12];
        this.yearSpinner = (Spinner) bindings[15];
        this.submitButton = (Button) bindings[62];
        // Nothing in this class reads this spinner's selection; the visible section changes only
        // when setVehicleType or setVariable with id 10 is called.
        this.vehicleTypeSpinner = (Spinner) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are watched, so no change report triggers a rebind; only the setter
        // and invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted. A value that is not an Integer throws ClassCastException at the
        // cast, and any other id returns false.
        if (10 == variableId) {
            setVehicleType((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Any call sets bit 1 and asks for a rebind, including a call with null or with the current
     * value, since no comparison is made.
     */
    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // One local per section; both branches of the mask test assign all eight so that they are
        // definitely assigned before use.
        int bodySectionVisibility;
        int chassisSectionVisibility;
        int loadSectionVisibility;
        int engineSectionVisibility;
        int vehicleSectionVisibility;
        int photosSectionVisibility;
        int cabinSectionVisibility;
        int otherDetailSectionVisibility;
        synchronized (this) {
            // Copy and clear under the lock, so a setVehicleType call made during this pass sets
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer vehicleType = this.vehicleType;
        // Mask 3 is bit 1 (a new type) or bit 2 (a full invalidate); with neither set, no view is
        // touched.
        if ((dirtyFlags & 3) != 0) {
            // each section is shown only for its own vehicle type
            int selectedType = ViewDataBinding.safeUnbox(vehicleType);
            int bodySelected;
            int chassisSelected;
            int loadSelected;
            int engineSelected;
            int vehicleSelected;
            int photosSelected;
            int cabinSelected;
            int otherDetailSelected;
            // Each test sets a 0 or 1 flag for one section: 5 body, 2 chassis, 7 load, 4 engine, 1
            // vehicle, 6 photos, 3 cabin, 8 other details. The numbers differ, so at most one flag
            // is 1.
            if (selectedType == 5) {
                bodySelected = 1;
            } else {
                bodySelected = 0;
            }
            if (selectedType == 2) {
                chassisSelected = 1;
            } else {
                chassisSelected = 0;
            }
            if (selectedType == 7) {
                loadSelected = 1;
            } else {
                loadSelected = 0;
            }
            if (selectedType == 4) {
                engineSelected = 1;
            } else {
                engineSelected = 0;
            }
            if (selectedType == 1) {
                vehicleSelected = 1;
            } else {
                vehicleSelected = 0;
            }
            if (selectedType == 6) {
                photosSelected = 1;
            } else {
                photosSelected = 0;
            }
            if (selectedType == 3) {
                cabinSelected = 1;
            } else {
                cabinSelected = 0;
            }
            if (selectedType == 8) {
                otherDetailSelected = 1;
            } else {
                otherDetailSelected = 0;
            }
            // Each pair of bits (512/256 body, 2048/1024 chassis, 128/64 load, 32768/16384 engine,
            // 32/16 vehicle, 131072/65536 photos, 8/4 cabin, 8192/4096 other details) records
            // which way a section went, in the local copy only; the field was already cleared and
            // is not written, so hasPendingBindings is unaffected.
            if ((dirtyFlags & 3) != 0) {
                if (bodySelected != 0) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (chassisSelected != 0) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (loadSelected != 0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (engineSelected != 0) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (vehicleSelected != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (photosSelected != 0) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (cabinSelected != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (otherDetailSelected != 0) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, type 4 gives
            // engineSelected 1 and engineSectionVisibility 0, and the other seven get 8; a null,
            // 0, 9 or negative type gives 8 to all eight.
            if (bodySelected != 0) {
                bodySectionVisibility = 0;
            } else {
                bodySectionVisibility = 8;
            }
            if (chassisSelected != 0) {
                chassisSectionVisibility = 0;
            } else {
                chassisSectionVisibility = 8;
            }
            if (loadSelected != 0) {
                loadSectionVisibility = 0;
            } else {
                loadSectionVisibility = 8;
            }
            if (engineSelected != 0) {
                engineSectionVisibility = 0;
            } else {
                engineSectionVisibility = 8;
            }
            if (vehicleSelected != 0) {
                vehicleSectionVisibility = 0;
            } else {
                vehicleSectionVisibility = 8;
            }
            if (photosSelected != 0) {
                photosSectionVisibility = 0;
            } else {
                photosSectionVisibility = 8;
            }
            if (cabinSelected != 0) {
                cabinSectionVisibility = 0;
            } else {
                cabinSectionVisibility = 8;
            }
            if (otherDetailSelected != 0) {
                otherDetailSectionVisibility = 0;
            } else {
                otherDetailSectionVisibility = 8;
            }
        } else {
            // Reached only when neither bit is set; these values only satisfy definite assignment
            // and never reach a view, because the setVisibility calls below use the same mask.
            bodySectionVisibility = 0;
            cabinSectionVisibility = 0;
            otherDetailSectionVisibility = 0;
            chassisSectionVisibility = 0;
            loadSectionVisibility = 0;
            vehicleSectionVisibility = 0;
            engineSectionVisibility = 0;
            photosSectionVisibility = 0;
        }
        // All eight sections are set together on each pass, so picking another type hides the one
        // shown before; going from 2 to 7 hides chassisSection and shows loadSection.
        if ((dirtyFlags & 3) != 0) {
            this.bodySection.setVisibility(bodySectionVisibility);
            this.engineSection.setVisibility(engineSectionVisibility);
            this.chassisSection.setVisibility(chassisSectionVisibility);
            this.cabinSection.setVisibility(cabinSectionVisibility);
            this.otherDetailSection.setVisibility(otherDetailSectionVisibility);
            this.loadSection.setVisibility(loadSectionVisibility);
            this.photosSection.setVisibility(photosSectionVisibility);
            this.vehicleSection.setVisibility(vehicleSectionVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings after construction, and again after any setter call
        // or invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 2, which still triggers the full visibility pass, since
            // mask 3 includes it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        // Each value is the slot index read in the constructor, e.g. R.id.vehicle_type maps to 10,
        // which becomes vehicleTypeSpinner, and R.id.submit maps to 62, which becomes
        // submitButton; slots 0 to 8 have no entry.
        sViewsWithIds.put(R.id.menu, 9);
        sViewsWithIds.put(R.id.vehicle_type, 10);
        sViewsWithIds.put(R.id.Vehicle_Detail, 11);
        sViewsWithIds.put(R.id.spnmake, 12);
        sViewsWithIds.put(R.id.etModelno, 13);
        sViewsWithIds.put(R.id.spnclass, 14);
        sViewsWithIds.put(R.id.spnyear, 15);
        sViewsWithIds.put(R.id.etMajor, 16);
        sViewsWithIds.put(R.id.etChassis, 17);
        sViewsWithIds.put(R.id.Engine, 18);
        sViewsWithIds.put(R.id.etModelnoE, 19);
        sViewsWithIds.put(R.id.etHorsePower, 20);
        sViewsWithIds.put(R.id.etenginetype, 21);
        sViewsWithIds.put(R.id.spnfuel, 22);
        sViewsWithIds.put(R.id.etDisplacement, 23);
        sViewsWithIds.put(R.id.etMileage, 24);
        sViewsWithIds.put(R.id.etanyOther, 25);
        sViewsWithIds.put(R.id.Gear, 26);
        sViewsWithIds.put(R.id.etGearBox, 27);
        sViewsWithIds.put(R.id.etRearAxle, 28);
        sViewsWithIds.put(R.id.Cabin, 29);
        sViewsWithIds.put(R.id.etForm, 30);
        sViewsWithIds.put(R.id.etWidth, 31);
        sViewsWithIds.put(R.id.etRuf, 32);
        sViewsWithIds.put(R.id.etGrade, 33);
        sViewsWithIds.put(R.id.Body, 34);
        sViewsWithIds.put(R.id.spnStyle, 35);
        sViewsWithIds.put(R.id.Loadingcapacity, 36);
        sViewsWithIds.put(R.id.etSize, 37);
        sViewsWithIds.put(R.id.Photos, 38);
        sViewsWithIds.put(R.id.etchoseOne, 39);
        sViewsWithIds.put(R.id.etchoseTwo, 40);
        sViewsWithIds.put(R.id.etchoseThree, 41);
        sViewsWithIds.put(R.id.etchoseFour, 42);
        sViewsWithIds.put(R.id.PersonalDetail, 43);
        sViewsWithIds.put(R.id.etName, 44);
        sViewsWithIds.put(R.id.etMobile, 45);
        sViewsWithIds.put(R.id.etlandline, 46);
        sViewsWithIds.put(R.id.etEmail, 47);
        sViewsWithIds.put(R.id.etAddress, 48);
        sViewsWithIds.put(R.id.spnState, 49);
        sViewsWithIds.put(R.id.spnCity, 50);
        sViewsWithIds.put(R.id.etPIN, 51);
        sViewsWithIds.put(R.id.OtherDetail, 52);
        sViewsWithIds.put(R.id.etPriceFrom, 53);
        sViewsWithIds.put(R.id.etPriceTo, 54);
        sViewsWithIds.put(R.id.rbImmediately, 55);
        sViewsWithIds.put(R.id.rbWithinMonth, 56);
        sViewsWithIds.put(R.id.rbThisYear, 57);
        sViewsWithIds.put(R.id.rbPriceRight, 58);
        sViewsWithIds.put(R.id.spnYouAre, 59);
        sViewsWithIds.put(R.id.etSafety, 60);
        sViewsWithIds.put(R.id.etComments, 61);
        sViewsWithIds.put(R.id.submit, 62);
    }
}
