/*
 * Lists the vehicles stored as JSON in UserPrefs and passes the one the user picks to the
 * EnquiryActivity host. onCreateDialog parses the stored list with Gson and, when its status is 1,
 * fills the RecyclerView through a FilterAdapter that calls back onItemSelected. The chosen name
 * waits in selectedValue until OK passes it to applySearchText. Cancel closes the dialog without
 * passing anything.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlevo.R;
import com.fenlevo.databinding.OptionBinding;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.VehicleListResponse2;
import com.fenlevo.ui.activities.EnquiryActivity;
import com.fenlevo.ui.adapters.FilterAdapter;

import java.lang.reflect.Type;

public class MultiSelectDialog extends BaseDialogFragment implements FilterAdapter.FilterClickListener{
    FilterAdapter adapter;
    OptionBinding multiSelectBinding;
    /**
     * Name of the last item tapped; each tap overwrites it.
     */
    String selectedValue = "";
    private EnquiryActivity getEnquiryActivity() {
        if (getActivity() instanceof EnquiryActivity){
            return ((EnquiryActivity)getActivity());
        }
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onItemSelected(View view, int position, String name) {
        selectedValue = name;
        // Posting the refresh to the list runs it after the current click handling on the UI
        // thread, not inside the adapter's callback.
        multiSelectBinding.dataList.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        multiSelectBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_multiselect, null, false);
        multiSelectBinding.setViewModel(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(multiSelectBinding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width-70;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        multiSelectBinding.dataList.setHasFixedSize(true);
        multiSelectBinding.dataList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The anonymous TypeToken subclass gives Gson the target type; for this non-generic class
        // it equals VehicleListResponse2.class.
        Type listType = new TypeToken<VehicleListResponse2>() {
        }.getType();
        VehicleListResponse2 vehicleListResponse = new Gson().fromJson(UserPrefs.getVehicleList(getActivity()), listType);
        // Any status other than 1 leaves the list with no adapter, so it stays empty and
        // onItemSelected is never called.
        if (vehicleListResponse.getStatus()==1) {

            adapter=new FilterAdapter(vehicleListResponse.getVehicleList(),this);
            multiSelectBinding.dataList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        return dialog;
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ok:
                // No break: OK falls through so that both buttons reach dismiss(). selectedValue may
                // still be "".
                getEnquiryActivity().applySearchText(selectedValue);
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
