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

public class CustomerPresenter2 extends BasePresenter<CustomerView2> {

    public CustomerPresenter2() {}

    public void saveCustomerDetails(final Activity activity, FreightEnquiry item, String data1, String data2, String data3, String data4) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").completeVehiclePayment(UserPrefs.getUserId(activity),
                item.getEnquiryId(),
                UserPrefs.getEmailId(activity),
                data1,
                data2,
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
                data4,
                data3,
                item.getPaymentCustomerId(),
                "YOUR_API_KEY");

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onReceiptGenerated(response.body());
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

    public void fetchCustomer(final Activity activity, String data) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<ChargeResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").viewExtraPaymentRequest2(UserPrefs.getUserId(activity), data, "YOUR_API_KEY");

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

    public void fetchAccount(final Activity activity, String data1, String data2) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<RatingResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").viewUserRate(UserPrefs.getUserId(activity), data2, data1, "YOUR_API_KEY");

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

    public void fetchStatusList(final Activity activity, final String data1, String data2, String data3) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").changeCustomerStatus(UserPrefs.getUserId(activity), data2, "2", data1, data3, "YOUR_API_KEY");

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onContractFlagUpdated(response.body(), data1);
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

    public void fetchBookings(final Activity activity, String data1, String data2, String data3, String data4) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<TripUpdateResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").updatePaymentStatus(UserPrefs.getUserId(activity), data1, data2, data3, data4, "YOUR_API_KEY");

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

    public void submitBooking(final Activity activity, String data1, String data2, String data3, String data4, String data5, String data6, String data7) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").updateVehicleStatus(data1, data2, data3, data4, "YOUR_API_KEY", data5, data6, data7);

        call.enqueue(new Callback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                getView().toggleDialog(activity, false, "");
                getView().onTripStatusChanged(response.body(), data2);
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

    public void submitOrder(final Activity activity, String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<OrderResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").saveVechilePayment(data1, data1, data2, "", data3,
                data4, "start", data5, data6, data7, UserPrefs.getUserId(activity), data8, "YOUR_API_KEY");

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

    public void fetchInvoice(final Context context, String data) {
        getView().toggleDialog(context, true, context.getResources().getString(R.string.loading));
        Call<ResponseWrapper> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").getEcontract(data);

        call.enqueue(new Callback<ResponseWrapper>() {
            @Override
            public void onResponse(Call<ResponseWrapper> call, Response<ResponseWrapper> response) {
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

    public void deleteCustomer(final Activity activity, String data1, String data2, String data3) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<PaymentResponse> call = AppController.getInstance().getApiService("https://freightapp.example/api/customer/").getVehiclePaymentView(data1, data2, data3, "YOUR_API_KEY");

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

    public void sendRawRequest(final Activity activity, String data1, String data2, String data3, String data4, String data5, String data6, String data7) {
        getView().toggleDialog(activity, true, activity.getResources().getString(R.string.loading));
        Call<String> call = AppController.getInstance().getCareService("http://203.0.113.10:9191/").submitEnquiry(data1, data2, data3, data4, data5, data6, data7);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                getView().toggleDialog(activity, false, "");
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
