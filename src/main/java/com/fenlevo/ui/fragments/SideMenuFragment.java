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

/**
 * Drawer menu shared by several host activities. List rows arrive through onItemClick, and the two
 * header text views arrive through onClick.
 */
public class SideMenuFragment extends BaseFragment implements SideMenuAdapter.SideMenuClickListener {


    public SideMenuBinding binding;

    /**
     * Each host getter returns null when s() is not that activity type. closeDrawer relies on this
     * to pick the host whose drawer it closes.
     */
    private HomeActivity getHomeActivity()
    {
        if( s() instanceof HomeActivity)
            return (HomeActivity) s();

        return null;
    }

    private BookLoadActivity getBookLoadActivity()
    {
        if( s() instanceof BookLoadActivity)
            return (BookLoadActivity) s();

        return null;
    }

    private BuyTruckActivity getBuyTruckActivity()
    {
        if( s() instanceof BuyTruckActivity)
            return (BuyTruckActivity) s();

        return null;
    }

    private BookShipActivity getBookShipActivity()
    {
        if( s() instanceof BookShipActivity)
            return (BookShipActivity) s();

        return null;
    }

    private void showLogoutDialog() {

        android.support.v7.app.b_2.a_2 builder = new android.support.v7.app.b_2.a_2(s());

        builder.b("Are you sure you want to logout.")
                .a(false)
                .a("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("WrongConstant")
                    public void onClick(DialogInterface dialog, int which) {
                        // Prefs are cleared before LoginActivity starts, so the login screen finds
                        // no stored user.
                        UserPrefs.clearPrefs();
                        Intent intent = new Intent(s(), LoginActivity.class);
                        // CLEAR_TASK only works together with NEW_TASK. With both, every activity
                        // in the task is dropped, so Back cannot return into the logged-out
                        // screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags((Intent.FLAG_ACTIVITY_NEW_TASK));
                        s().startActivity(intent);
                        s().finish();
                    }})

                .b("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        android.support.v7.app.b_2 d = builder.b();
        d.setTitle("Confirmation");
        d.show();
    }


    @Override
    public void I() {
        super.I();

    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.f.a(inflater,
                R.layout.fragment_side_menu, container, false);

        binding.setFragment(this);

        return binding.e();
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent;
        // Positions 0 to 11 are fixed row indexes. Any other position does nothing and leaves the
        // drawer open.
        if(pos == 0)
        {
            // CLEAR_TOP brings back an existing HomeActivity and the current host is finished. The
            // early return skips the shared closeDrawer at the end.
            intent = new Intent(s(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            a(intent);
            closeDrawer();
            s().finish();
            return;
        }
        else if(pos == 1)
        {
            intent = new Intent(s(), EnquiryActivity.class);
            intent.putExtra("poss",1);
            a(intent);
        }
        else  if(pos == 2)
        {
            intent = new Intent(s(), QuotationActivity.class);
            a(intent);
        }
        else  if(pos == 3)
        {
            intent = new Intent(s(), OrderActivity.class);
            a(intent);
        }
        else  if(pos == 4)
        {
            intent = new Intent(s(), DocumentActivity.class);
            a(intent);
        }
        else  if(pos == 5)
        {
            intent = new Intent(s(), AdvertisingActivity.class);
            a(intent);
        }
         else if(pos == 6)
        {
            intent = new Intent(s(), DealAndOffer.class);
            a(intent);
        }
        else if(pos == 7)
        {
            intent = new Intent(s(), LoyalityPoint.class);
            a(intent);
        }
        else if(pos == 8)
        {
            intent = new Intent(s(), CustomPaymnet.class);
            a(intent);
        }
        else if(pos == 9)
        {
            intent = new Intent(s(), CustomerCare.class);
            a(intent);
        }
        else  if(pos == 10)
        {
            intent = new Intent(s(), AboutActivity.class);
            a(intent);
        }
        else  if(pos == 11)
        {
            // Only the dialog is shown here; logout waits for Ok. The drawer closes while the
            // dialog is pending.
            showLogoutDialog();
            closeDrawer();
            return;
        }
        else
        {
            return;
        }

       closeDrawer();
    }

    // Closes the drawer of whichever host activity this menu is shown in
    void closeDrawer()
    {
        (getHomeActivity() != null ? getHomeActivity().getDrawerLayout()
                : getBuyTruckActivity() != null ? getBuyTruckActivity().getDrawer()
                : getBookShipActivity() != null ? getBookShipActivity().getDrawer()
                : getBookLoadActivity().getDrawer()).b();
    }

    /**
     * Picks one entry of R.array.wel_str at random on each call. The array needs at least one
     * entry, because nextInt(0) throws.
     */
    public String randomWelcome() {
        String[] array = s().getResources().getStringArray(R.array.wel_str);
        Random r = new Random();
        return array[r.nextInt(array.length)];
    }


    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // Nested scrolling is off so the list scrolls together with the surrounding drawer
        // content.
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(s()));
        SideMenuAdapter sideMenuAdapter = new SideMenuAdapter(s(), this);
        binding.recyclerList.setAdapter(sideMenuAdapter);
        binding.welcomeText.setText(randomWelcome());

        try {
            // This shows versionCode, the integer, even though the variable says name. If the
            // lookup fails, the version text keeps its layout value.
            PackageInfo pInfo = s().getPackageManager().getPackageInfo(s().getPackageName(), 0);
            String myVersionName = pInfo.versionCode + "";
            binding.versionText.setText(myVersionName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Only the two ids below open a screen and close the drawer. Any other view returns without
     * either.
     */
    public void onClick(View view)
    {
        Intent intent;
        switch(view.getId()) {
            case R.id.tvUpdateprofile:
                intent = new Intent(s(), UpdateProfileActivity.class);
                break;

            case R.id.tvFreelisting:
                intent = new Intent(s(), FreeListing.class);
                break;

            default:
                return;
        }
        a(intent);
        closeDrawer();
    }
}
