/*
 * Fills and runs the navigation drawer for several host activities: a SideMenuAdapter list, a
 * random welcome line, the app version code, and profile and free-listing links. onActivityCreated
 * fills the views after onCreateView has inflated the binding. Taps come back through onItemClick
 * by list position and through onClick by view id, and each starts an activity and then closes the
 * host's drawer through closeDrawer. Position 11 asks for logout confirmation, then clears
 * UserPrefs and restarts at LoginActivity in a new task.
 */
package com.fenlevo.ui.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.SideMenuBinding;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.activities.AboutActivity;
import com.fenlevo.ui.activities.AdvertisingActivity;
import com.fenlevo.ui.activities.BookLoadActivity;
import com.fenlevo.ui.activities.BookShipActivity;
import com.fenlevo.ui.activities.BuyTruckActivity;
import com.fenlevo.ui.activities.CustomPaymnet;
import com.fenlevo.ui.activities.CustomerCare;
import com.fenlevo.ui.activities.DealAndOffer;
import com.fenlevo.ui.activities.DocumentActivity;
import com.fenlevo.ui.activities.EnquiryActivity;
import com.fenlevo.ui.activities.FreeListing;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.LoginActivity;
import com.fenlevo.ui.activities.LoyalityPoint;
import com.fenlevo.ui.activities.OrderActivity;
import com.fenlevo.ui.activities.QuotationActivity;
import com.fenlevo.ui.activities.UpdateProfileActivity;
import com.fenlevo.ui.adapters.SideMenuAdapter;

import java.util.Random;

public class SideMenuFragment extends BaseFragment implements SideMenuAdapter.SideMenuClickListener {


    /**
     * setFragment in onCreateView gives the layout a reference to this fragment.
     */
    public SideMenuBinding binding;

    /**
     * Each host getter returns null when getActivity() is not that activity type. closeDrawer relies on this
     * to pick the host whose drawer it closes.
     */
    private HomeActivity getHomeActivity()
    {
        if( getActivity() instanceof HomeActivity)
            return (HomeActivity) getActivity();

        return null;
    }

    private BookLoadActivity getBookLoadActivity()
    {
        if( getActivity() instanceof BookLoadActivity)
            return (BookLoadActivity) getActivity();

        return null;
    }

    private BuyTruckActivity getBuyTruckActivity()
    {
        if( getActivity() instanceof BuyTruckActivity)
            return (BuyTruckActivity) getActivity();

        return null;
    }

    private BookShipActivity getBookShipActivity()
    {
        if( getActivity() instanceof BookShipActivity)
            return (BookShipActivity) getActivity();

        return null;
    }

    /**
     * The dialog is non-cancelable, so the user has to choose. Ok clears UserPrefs and starts
     * LoginActivity with CLEAR_TASK and NEW_TASK, which removes the existing task, then finishes
     * the current host. No only dismisses.
     */
    private void showLogoutDialog() {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());

        builder.setMessage("Are you sure you want to logout.")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("WrongConstant")
                    public void onClick(DialogInterface dialog, int which) {
                        UserPrefs.clearPrefs();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }})

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        android.support.v7.app.AlertDialog d = builder.create();
        d.setTitle("Confirmation");
        d.show();
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_side_menu, container, false);

        // Bound before the root is returned, so the layout's bindings see this fragment from the
        // start.
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent;
        if(pos == 0)
        {
            intent = new Intent(getActivity(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            closeDrawer();
            getActivity().finish();
            return;
        }
        else if(pos == 1)
        {
            intent = new Intent(getActivity(), EnquiryActivity.class);
            // EnquiryActivity receives "poss" set to 1.
            intent.putExtra("poss",1);
            startActivity(intent);
        }
        else  if(pos == 2)
        {
            intent = new Intent(getActivity(), QuotationActivity.class);
            startActivity(intent);
        }
        else  if(pos == 3)
        {
            intent = new Intent(getActivity(), OrderActivity.class);
            startActivity(intent);
        }
        else  if(pos == 4)
        {
            intent = new Intent(getActivity(), DocumentActivity.class);
            startActivity(intent);
        }
        else  if(pos == 5)
        {
            intent = new Intent(getActivity(), AdvertisingActivity.class);
            startActivity(intent);
        }
         else if(pos == 6)
        {
            intent = new Intent(getActivity(), DealAndOffer.class);
            startActivity(intent);
        }
        else if(pos == 7)
        {
            intent = new Intent(getActivity(), LoyalityPoint.class);
            startActivity(intent);
        }
        else if(pos == 8)
        {
            intent = new Intent(getActivity(), CustomPaymnet.class);
            startActivity(intent);
        }
        else if(pos == 9)
        {
            intent = new Intent(getActivity(), CustomerCare.class);
            startActivity(intent);
        }
        else  if(pos == 10)
        {
            intent = new Intent(getActivity(), AboutActivity.class);
            startActivity(intent);
        }
        else  if(pos == 11)
        {
            // Shows the logout dialog and closes the drawer, then returns early so the closeDrawer
            // call at the end is skipped.
            showLogoutDialog();
            closeDrawer();
            return;
        }
        else
        {
            return;
        }

       // Only positions 1 to 10 reach this call.
       closeDrawer();
    }

    // Closes the drawer of whichever host activity this menu is shown in
    void closeDrawer()
    {
        (getHomeActivity() != null ? getHomeActivity().getDrawerLayout()
                : getBuyTruckActivity() != null ? getBuyTruckActivity().getDrawer()
                : getBookShipActivity() != null ? getBookShipActivity().getDrawerLayout()
                : getBookLoadActivity().getDrawerLayout()).closeDrawers();
    }

    /**
     * Picks one entry of R.array.wel_str at random, with a new Random on each call. The array
     * needs at least one entry, because nextInt(0) throws.
     */
    public String randomWelcome() {
        String[] array = getActivity().getResources().getStringArray(R.array.wel_str);
        Random r = new Random();
        return array[r.nextInt(array.length)];
    }


    /**
     * Runs after onCreateView, so binding is already set. Nested scrolling is turned off for the
     * list, which gets a linear layout manager and the menu adapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        SideMenuAdapter sideMenuAdapter = new SideMenuAdapter(getActivity(), this);
        binding.recyclerList.setAdapter(sideMenuAdapter);
        binding.welcomeText.setText(randomWelcome());

        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            // Shows the integer versionCode as text. Any failure is printed, and the version text
            // keeps its value from the layout.
            String myVersionName = pInfo.versionCode + "";
            binding.versionText.setText(myVersionName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Reached from the layout for the profile and free-listing views. Any other id returns without
     * starting an activity or closing the drawer.
     */
    public void onClick(View view)
    {
        Intent intent;
        switch(view.getId()) {
            case R.id.tvUpdateprofile:
                intent = new Intent(getActivity(), UpdateProfileActivity.class);
                break;

            case R.id.tvFreelisting:
                intent = new Intent(getActivity(), FreeListing.class);
                break;

            default:
                return;
        }
        startActivity(intent);
        closeDrawer();
    }
}
