/*
 * Registers a user from a name, a mobile number and an optional email, then logs them in from the
 * server reply. onClick checks the form and sends it through signUpPresenter, which onCreate binds
 * to this activity and which reports back through handleSignUpResponse. On status 1 the reply's
 * user id, name, mobile, frequency and email are saved in UserPrefs, and HomeActivity replaces
 * this screen.
 */
package com.fenlevo.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.SignupFormBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.InquiryPresenter;
import com.fenlevo.ui.views.InquiryView;
import com.fenlevo.ui.model.InquiryResponse;

/**
 * Call For Signupform
 */
public class SignUpActivity extends MediaActivity implements InquiryView {

    /**
     * Created and bound in onCreate; onClick depends on it being set.
     */
    InquiryPresenter signUpPresenter;
    SignupFormBinding binding;

    @Override
    public void handleSignUpResponse(InquiryResponse response) {
        // Any status other than 1 shows the wrong-credentials message and keeps the form open.
        if (response.getStatus() == 1) {
            UserPrefs.setUserId(SignUpActivity.this, response.getUserId());
            UserPrefs.setUserName(SignUpActivity.this, response.getUserName());
            UserPrefs.setUserMobile(SignUpActivity.this, response.getMobile());
            UserPrefs.setFrequency(SignUpActivity.this, response.getFrequency());
            UserPrefs.setEmailId(SignUpActivity.this, response.getEmail());
            showToast(SignUpActivity.this, "successfully logged in");
            Intent intent = new Intent(SignUpActivity.this, HomeActivity.class);
            intent.putExtra("email", response.getEmail());
            // CLEAR_TOP together with finish keeps the sign-up screen off the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            String message = "The email or password you entered is incorrect.!!!";
            showToast(SignUpActivity.this, message);
        }
    }
    /**
     * Checks stop at the first failure, which gets focus and an error: the name must be non-empty
     * and the mobile exactly 10 characters after trimming, while the email is checked only when
     * something was typed.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_signup:
                if (binding.nameInput.getText().toString().trim().length() == 0) {
                    binding.nameInput.requestFocus();
                    binding.nameInput.setError("Please Enter name");
                    return;
                } else if (binding.mobileInput.getText().toString().trim().length() == 0) {
                    binding.mobileInput.requestFocus();
                    binding.mobileInput.setError("Please enter mobile No.");
                    return;
                } else if (binding.mobileInput.getText().toString().trim().length() != 10) {
                    binding.mobileInput.requestFocus();
                    binding.mobileInput.setError("Please enter valid mobile No.");
                    return;
                }
                // An empty email skips the check and is still sent, as empty text.
                if (binding.emailInput.getText().toString().trim().length() > 0) {
                    if (!AppUtils.isValidEmail(binding.emailInput.getText().toString().trim())) {
                        binding.emailInput.requestFocus();
                        binding.emailInput.setError("Please enter valid email");
                        return;
                    }else if (AppUtils.isNetworkAvailable(SignUpActivity.this)) {
                        // Only the mobile number is trimmed before sending; the name and email go
                        // as typed.
                        signUpPresenter.searchInquiry(SignUpActivity.this, binding.nameInput.getText().toString(), binding.mobileInput.getText().toString().trim(), binding.emailInput.getText().toString());
                    } else {
                        showToast(this, getResources().getString(R.string.Internet_connection));
                    }
                } else if (AppUtils.isNetworkAvailable(SignUpActivity.this)) {
                    // Same request as above, reached when the email field was left blank.
                    signUpPresenter.searchInquiry(SignUpActivity.this, binding.nameInput.getText().toString(), binding.mobileInput.getText().toString().trim(), binding.emailInput.getText().toString());
                } else {
                    showToast(this, getResources().getString(R.string.Internet_connection));
                }

                break;
            case R.id.loginlink:
                // Opens login and finishes, so Back does not return to sign-up.
                startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sign_up);
        signUpPresenter = new InquiryPresenter();
        signUpPresenter.setView(this);
    }

}
