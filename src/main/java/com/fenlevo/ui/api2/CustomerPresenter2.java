/*
 * Runs customer-side booking, payment, rating and contract requests against the backend and sends
 * each result to a CustomerView2. Each public method follows the same path. It shows the loading
 * dialog, builds a Retrofit call from an AppController service with fixed base URLs, enqueues it,
 * and returns at once. When the reply arrives, the dialog is hidden and the body goes to one view
 * callback. If the call fails, the dialog is hidden, the stack trace is printed and
 * showError(null) is called. The only shared state is the view held by BasePresenter.
 */
package com.fenlevo.ui.api2;

import android.app.Activity;
import android.content.Context;

import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.PaymentResponse;
import com.fenlevo.ui.model.RatingResponse;
import com.fenlevo.ui.model.ResponseWrapper;
import com.fenlevo.ui.model.TripUpdateResponse;
import com.fenlevo.ui.views.CustomerView2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view comes from BasePresenter. getView() is called at the start of every method and again
 * inside the callbacks, so a view must be attached before any call and still be reachable when the
 * reply arrives.
 */
public class CustomerPresenter2 extends BasePresenter<CustomerView2> {

    public CustomerPresenter2() {}

    /**
     * Combines fields from the enquiry item with the user id, email and mobile stored in
     * UserPrefs. Several slots are sent as empty strings. Arguments are positional, so reordering
     * them would shift the values into other server fields.
     */
    public void saveCustomerDetails(final Activity activity, FreightEnquiry item, String extraPaid, String totalPaidAmount, String type, String enqType) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").completeVehiclePayment(UserPrefs.getUserId(activity),
                item.getEnquiryId(),
                UserPrefs.getEmailId(activity),
                extraPaid,
                totalPaidAmount,
                item.getOrderNo(),
                UserPrefs.getUserMobile(activity),
                "",
                item.getDateTime(),
                item.getGoodsVehicleAvailableDate(),
                "",
                item.getGoodsLocationFrom(),
                item.getGoodsLocationTo(),
                "",
                item.getMaterialType(),
                "",
                "",
                item.getTruckNo(),
                enqType,
                type,
                item.getPaymentCustomerId(),
                "YOUR_API_KEY");

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                // The dialog is hidden before the body is passed on, so the view can show its own
                // dialog or screen without the loading dialog on top.
                getView().toggleDialog(activity, false, "");
                // Retrofit's body() returns null when the HTTP status is not successful, so
                // onReceiptGenerated must accept null. The same holds for every onResponse in this
                // class.
                getView().onReceiptGenerated(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                // Printing the failure is wrapped so that nothing thrown there can stop the error
                // from reaching the view.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view gets no message, so it chooses the error text itself. Every failure
                // path here does the same.
                getView().showError(null);
            }
        });
    }

    /**
     * Asks viewExtraPaymentRequest2 for the charges on this enquiry for the stored user. The
     * ChargeResponse goes to calculateBalance.
     */
    public void fetchCustomer(final Activity activity, String enquiryId) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<ChargeResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").viewExtraPaymentRequest2(UserPrefs.getUserId(activity), enquiryId, "YOUR_API_KEY");

        call.enqueue(new Callback<ChargeResponse>() {
            @Override
            public void onResponse(Call<ChargeResponse> call, Response<ChargeResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().calculateBalance(response.body());
            }

            @Override
            public void onFailure(Call<ChargeResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Loads the user's rating data for the enquiry and enquiry type through viewUserRate, then
     * hands it to onRatingLoaded.
     */
    public void fetchAccount(final Activity activity, String enqType, String enquiryId) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<RatingResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").viewUserRate(UserPrefs.getUserId(activity), enquiryId, enqType, "YOUR_API_KEY");

        call.enqueue(new Callback<RatingResponse>() {
            @Override
            public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onRatingLoaded(response.body());
            }

            @Override
            public void onFailure(Call<RatingResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Calls changeCustomerStatus with the stored user id, enqType, the fixed value "2", the
     * requested status and orderId. status is final so the callback can send it back to the view.
     */
    public void fetchStatusList(final Activity activity, final String status, String enqType, String orderId) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").changeCustomerStatus(UserPrefs.getUserId(activity), enqType, "2", status, orderId, "YOUR_API_KEY");

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // The view receives the status it asked for along with the reply, so it can tell
                // which change this response confirms.
                getView().onContractFlagUpdated(response.body(), status);
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Sends the three status flags for the order to updatePaymentStatus unchanged, then passes the
     * TripUpdateResponse to onTripUpdated.
     */
    public void fetchBookings(final Activity activity, String orderId, String paymentAccept, String ownerPaymentStatus, String goodDeliveryStatus) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<TripUpdateResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").updatePaymentStatus(UserPrefs.getUserId(activity), orderId, paymentAccept, ownerPaymentStatus, goodDeliveryStatus, "YOUR_API_KEY");

        call.enqueue(new Callback<TripUpdateResponse>() {
            @Override
            public void onResponse(Call<TripUpdateResponse> call, Response<TripUpdateResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onTripUpdated(response.body());
            }

            @Override
            public void onFailure(Call<TripUpdateResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Calls updateVehicleStatus without the stored user id. The API key sits in the middle of the
     * argument list, between enqType and date, to match that method's parameter order.
     */
    public void submitBooking(final Activity activity, String enquiryId, String type, String status, String enqType, String date, String insuranceCheck, String driverInsuranceCheck) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").updateVehicleStatus(enquiryId, type, status, enqType, "YOUR_API_KEY", date, insuranceCheck, driverInsuranceCheck);

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                // type is captured by the anonymous callback without being declared final. This
                // compiles only while type is never reassigned in this method.
                getView().onTripStatusChanged(response.body(), type);
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Calls saveVechilePayment. paymentInstruction fills both of the first two slots, one slot is
     * an empty string, and the literal "start" is sent before extraAmount. The stored user id and
     * totalPaidAmount are sent near the end.
     */
    public void submitOrder(final Activity activity, String paymentInstruction, String kms, String receiptStatus, String enquiryId, String extraAmount, String type, String enqType, String totalPaidAmount) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").saveVechilePayment(paymentInstruction, paymentInstruction, kms, "", receiptStatus,
                enquiryId, "start", extraAmount, type, enqType, UserPrefs.getUserId(activity), totalPaidAmount, "YOUR_API_KEY");

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onDataSaved(response.body());
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Takes a Context instead of an Activity, so it can be started from any component that has
     * resources. getEcontract receives only the order number, with no user id or key.
     */
    public void fetchInvoice(final Context context, String orderNo) {
        getView().toggleDialog(context, true, context.getResources().getString(R.string.loading));
        Call<ResponseWrapper> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").getEcontract(orderNo);

        call.enqueue(new Callback<ResponseWrapper>() {
            @Override
            public void onResponse(Call<ResponseWrapper> call, Response<ResponseWrapper> response) {
                // Uses the captured context both to show and to hide the dialog, so the view gets
                // the same object it received when the dialog was opened.
                getView().toggleDialog(context, false, "");
                getView().openEContract(response.body());
            }

            @Override
            public void onFailure(Call<ResponseWrapper> call, Throwable t) {
                getView().toggleDialog(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Requests getVehiclePaymentView for the enquiry, type and enqType, then passes the
     * PaymentResponse to onPaymentStatusLoaded.
     */
    public void deleteCustomer(final Activity activity, String enquiryId, String type, String enqType) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<PaymentResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").getVehiclePaymentView(enquiryId, type, enqType, "YOUR_API_KEY");

        call.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onPaymentStatusLoaded(response.body());
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }

    /**
     * Uses getCareService with its own base URL instead of the customer API. The enquiry fields
     * are sent as given, and the raw String reply goes to onMessage.
     */
    public void sendRawRequest(final Activity activity, String enquiryNo, String supplyDate, String goods, String deliveryLocation, String noOfVehicles, String weight, String vehicle) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<String> call = AppController.getInstance().getCareService("https://203.0.113.10:9191/").submitEnquiry(enquiryNo, supplyDate, goods, deliveryLocation, noOfVehicles, weight, vehicle);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                getView().toggleDialog(activity, false, "");
                // If the status is not successful, body() is null and onMessage receives null.
                getView().onMessage(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getView().toggleDialog(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().showError(null);
            }
        });
    }
}
